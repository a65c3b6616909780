/*
 * Handles the enable action on the two-factor setup screen by rejecting a blank code with an error
 * resource or, if the code is present, marking verification as running and launching
 * verifyCodeAction in the view model's scope.
 */
package de.obrevex.podologix.features.auth.ui

import androidx.lifecycle.viewModelScope
import de.obrevex.podologix.features.auth.viewmodel.TwoFactorSetupViewModel
import de.obrevex.podologix.features.auth.viewmodel.verifyCodeAction
import kotlinx.coroutines.launch
import authresources.AuthStringIds

class EnableRef(private val receiver: TwoFactorSetupViewModel) : () -> Unit {
    override fun invoke() {
        val stateFlow = receiver.mutableState
        // The state is captured before either update, so verifyCodeAction receives the values as
        // they were, with the old isVerifying and error fields.
        val current = stateFlow.value
        // A blank code only shows an error; otherwise verification is marked running and started
        if (current.code.isBlank()) {
            while (true) {
                val value = stateFlow.value
                if (stateFlow.compareAndSet(value, value.copy(errorRes = AuthStringIds.auth_error_two_factor_code_required))) break
            }
        } else {
            // isVerifying is set before the coroutine is launched, so the state already shows
            // verification running when verifyCodeAction starts.
            while (true) {
                val value = stateFlow.value
                if (stateFlow.compareAndSet(value, value.copy(isVerifying = true, error = null, errorRes = null))) break
            }
            receiver.viewModelScope.launch { verifyCodeAction(receiver, current) }
        }
    }
}
