/*
 * Returns an empty list of converter classes, so none are required.
 */
package de.obrevex.podologix.core.database.dao

import kotlin.reflect.KClass

object DokumentvorlageDaoCompanion {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
