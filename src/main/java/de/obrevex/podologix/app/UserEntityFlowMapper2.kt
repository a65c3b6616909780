package de.obrevex.podologix.app

import de.obrevex.podologix.core.database.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector
import app.model.ExceptionFilter
import app.model.User

/**
 * Mappt eine UserEntity aus dem Flow auf [User].
 * Einträge ohne Ergebnis (null) werden übersprungen statt emittiert.
 */
internal suspend fun FlowCollector<User>.emitUser(entity: UserEntity?) {
    // A null entity, or a null mapping result, emits nothing, so collectors only ever receive
    // non-null users.
    val user = entity?.let { ExceptionFilter.toUser(it) }
    if (user != null) {
        emit(user)
    }
}
