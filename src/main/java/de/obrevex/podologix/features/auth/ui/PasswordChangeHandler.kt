/*
 * Wraps LoginViewModel2.onPasswordChanged as a (String) -> Unit and passes each entered string
 * straight to it.
 */
package de.obrevex.podologix.features.auth.ui

import de.obrevex.podologix.features.auth.viewmodel.LoginViewModel2

class PasswordChangeHandler(private val receiver: LoginViewModel2) : (String) -> Unit {

    override fun invoke(p0: String) {
        receiver.onPasswordChanged(p0)
    }
}
