package de.obrevex.podologix.app

import androidx.compose.runtime.MutableState
import de.obrevex.podologix.features.auth.data.AuthService

/**
 * Signs out, then marks the app as unlocked.
 */
internal suspend fun lockStateResetTask(
    authService: AuthService,
    isLocked: MutableState<Boolean>,
) {
    // The unlocked flag is set only after logout returns. If it throws, isLocked stays
    // unchanged.
    authService.logout()
    isLocked.value = false
}
