/*
 * Wraps LoginViewModel.onEmailChanged as a (String) -> Unit and forwards each new string
 * unchanged.
 */
package de.obrevex.podologix.features.auth.ui

import de.obrevex.podologix.features.auth.viewmodel.LoginViewModel

/** Verweis auf [LoginViewModel.onEmailChanged]. */
class AltEmailChangeHandler(private val receiver: LoginViewModel) : (String) -> Unit {

    override fun invoke(p0: String) {
        receiver.onEmailChanged(p0)
    }
}
