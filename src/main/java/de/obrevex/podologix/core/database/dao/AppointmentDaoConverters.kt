package de.obrevex.podologix.core.database.dao

import kotlin.reflect.KClass

/**
 * Type converters required by the appointment DAO; none are needed.
 */
object AppointmentDaoConverters {

    /**
     * The list of required type converters, always empty.
     */
    val requiredConverters: List<KClass<*>> = emptyList()

}
