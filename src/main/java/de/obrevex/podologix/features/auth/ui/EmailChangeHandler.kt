/*
 * Wraps LoginViewModel2.onEmailChanged as a (String) -> Unit and forwards each new string
 * unchanged.
 */
package de.obrevex.podologix.features.auth.ui

import de.obrevex.podologix.features.auth.viewmodel.LoginViewModel2

/** Verweis auf [LoginViewModel2.onEmailChanged]. */
class EmailChangeHandler(private val receiver: LoginViewModel2) : (String) -> Unit {

    override fun invoke(p0: String) {
        receiver.onEmailChanged(p0)
    }
}
