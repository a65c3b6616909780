/*
 * Wraps LoginViewModel2.onTwoFactorCodeChanged as a (String) -> Unit and forwards each entered
 * code string unchanged.
 */
package de.obrevex.podologix.features.auth.ui

import de.obrevex.podologix.features.auth.viewmodel.LoginViewModel2

/** Verweis auf [LoginViewModel2.onTwoFactorCodeChanged]. */
class TwoFactorCodeChangeHandler(private val receiver: LoginViewModel2) : (String) -> Unit {

    override fun invoke(p0: String) {
        receiver.onTwoFactorCodeChanged(p0)
    }
}
