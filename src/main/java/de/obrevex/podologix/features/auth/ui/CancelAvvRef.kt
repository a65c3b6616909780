/*
 * Wraps LoginViewModel2.cancelAvvAcceptance as a no-argument function and calls it once per
 * invocation.
 */
package de.obrevex.podologix.features.auth.ui

import de.obrevex.podologix.features.auth.viewmodel.LoginViewModel2

/** Verweis auf [LoginViewModel2.cancelAvvAcceptance]. */
class CancelAvvRef(private val receiver: LoginViewModel2) : () -> Unit {

    override fun invoke() {
        receiver.cancelAvvAcceptance()
    }
}
