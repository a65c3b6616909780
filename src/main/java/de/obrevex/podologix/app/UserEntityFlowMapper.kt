/*
 * Turns each emitted UserEntity into a User and forwards it, dropping null entities and null
 * conversion results, so the downstream collector only receives non-null users.
 */
package de.obrevex.podologix.app

import de.obrevex.podologix.core.database.entity.UserEntity
import app.model.toUser
import app.model.User
import kotlinx.coroutines.flow.FlowCollector

internal class UserEntityFlowMapper(
    private val unsafeFlow: FlowCollector<User>
) : FlowCollector<UserEntity?> {
    override suspend fun emit(value: UserEntity?) {
        val user = value?.toUser()
        if (user != null) unsafeFlow.emit(user)
    }
}
