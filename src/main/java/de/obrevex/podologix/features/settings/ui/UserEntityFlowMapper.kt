package de.obrevex.podologix.features.settings.ui

import de.obrevex.podologix.core.database.entity.UserEntity
import app.model.User
import app.model.toUser

/**
 * Maps nullable UserEntity flow to non-null User flow, filtering nulls.
 */
internal class UserEntityFlowMapper(private val upstream: kotlinx.coroutines.flow.FlowCollector<User>) : kotlinx.coroutines.flow.FlowCollector<UserEntity?> {
    /**
     * A null entity, or one whose mapping gives null, emits nothing, so downstream only ever sees
     * users.
     */
    override suspend fun emit(value: UserEntity?) {
        (value?.toUser())?.let { upstream.emit(it) }
    }
}
