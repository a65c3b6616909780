/*
 * A view model that holds the auth service, the external activity tracker and the app lock it is
 * given.
 */
package de.obrevex.podologix.app

import androidx.lifecycle.ViewModel
import de.obrevex.podologix.features.auth.data.AuthService
import lock.AppLock
import tracking.ExternalActivityTracker

class AuthViewModel(
    val authService: AuthService,
    val externalActivityTracker: ExternalActivityTracker,
    val appSperre: AppLock
) : ViewModel()
