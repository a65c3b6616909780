package de.obrevex.podologix.app

import androidx.compose.runtime.MutableState
import de.obrevex.podologix.features.auth.data.AuthService

/**
 * Loads whether AVV acceptance is required; the state is left unchanged when the result is null.
 */
internal suspend fun avvAcceptanceLoader(
    authService: AuthService,
    avvAcceptanceRequired: MutableState<Boolean>,
) {
    // A null result keeps the previous value, so a failed refresh does not reset an earlier
    // answer.
    authService.refreshAvvRequired()?.let { avvAcceptanceRequired.value = it }
}
