/*
 * Renders a pair of choice buttons for whether the appointment is for an existing or a new
 * customer. Each button gets its own remembered ComponentActionDispatcher around
 * onIsNewCustomerChange, a shape from f9.c and a prepared label, and r9.a emits it in scope, with
 * the existing-customer button first. isNewCustomer marks exactly one of the two as selected,
 * because the first flag is its negation. The companion functions pass false for the
 * existing-customer choice and true for the new-customer one.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.compose.material3.N9
import androidx.compose.material3.f9
import androidx.compose.material3.r9
import de.obrevex.podologix.core.ui.components.ComponentActionDispatcher

class CustomerTypeSegmentedButtons(
    private val isNewCustomer: Boolean,
    private val onIsNewCustomerChange: (Boolean) -> Unit,
) : (N9, androidx.compose.runtime.r, Int) -> Unit {
    override fun invoke(
        scope: N9,
        composer: androidx.compose.runtime.r,
        changed: Int,
    ) {
        var mask = changed
        // Adds 4 when g(scope) is true and 2 otherwise, but only if changed left bits 2 and 4
        // clear. For example, changed = 0 with g false gives 2, and 2 and 0x13 = 2, which is not
        // 0x12, so no early return is tried.
        if ((mask and 6) == 0) {
            mask = mask or if ((composer as androidx.compose.runtime.y_2).g(scope)) 4 else 2
        }
        if ((mask and 0x13) == 0x12) {
            val skippingComposer = composer as androidx.compose.runtime.y_2
            if (skippingComposer.x()) {
                skippingComposer.N()
                return
            }
        }

        val existingCustomerSelected = !isNewCustomer
        val composerImpl = composer as androidx.compose.runtime.y_2

        // Remembered click handler, recreated when the callback changes.
        composerImpl.T(-310884827)
        val existingCallbackChanged = composerImpl.g(onIsNewCustomerChange)
        var cachedLambda = composerImpl.H()
        val composerCompanion = androidx.compose.runtime.r.a
        // The handler is rebuilt when g reports a changed callback or the slot is still Empty. The
        // second button does the same under its own group key, with 5 in place of 4.
        if (existingCallbackChanged || cachedLambda === composerCompanion.Empty) {
            cachedLambda = ComponentActionDispatcher(onIsNewCustomerChange, 4)
            composerImpl.e0(cachedLambda)
        }
        composerImpl.p(false)

        // Both shapes come from f9.c with 2 as the second argument; the first argument is 0 here
        // and 1 for the second button.
        val defaultShape = f9.c(0, 2, composerImpl)
        val existingCustomerLabel = AppointmentsLambdas.lambda_10
        // Only these bits of mask are forwarded, and the same value goes to both r9.a calls.
        val scopeChanged = mask and 0xe
        r9.a(
            scope,
            existingCustomerSelected,
            cachedLambda as () -> Unit,
            defaultShape,
            null,
            false,
            null,
            null,
            null,
            null,
            existingCustomerLabel,
            composerImpl,
            scopeChanged,
            6,
            504,
        )

        val newCustomerSelected = isNewCustomer
        composerImpl.T(-310874652)
        val newCallbackChanged = composerImpl.g(onIsNewCustomerChange)
        var newCustomerLambda = composerImpl.H()
        if (newCallbackChanged || newCustomerLambda === composerCompanion.Empty) {
            newCustomerLambda = ComponentActionDispatcher(onIsNewCustomerChange, 5)
            composerImpl.e0(newCustomerLambda)
        }
        composerImpl.p(false)

        val newCustomerShape = f9.c(1, 2, composerImpl)
        val newCustomerLabel = AppointmentsLambdas.lambda_11
        r9.a(
            scope,
            newCustomerSelected,
            newCustomerLambda as () -> Unit,
            newCustomerShape,
            null,
            false,
            null,
            null,
            null,
            null,
            newCustomerLabel,
            composerImpl,
            scopeChanged,
            6,
            504,
        )
    }

    companion object {
        @JvmStatic
        fun selectExistingCustomer(onIsNewCustomerChange: (Boolean) -> Unit): Unit {
            onIsNewCustomerChange(false)
            return Unit
        }

        @JvmStatic
        fun selectNewCustomer(onIsNewCustomerChange: (Boolean) -> Unit): Unit {
            onIsNewCustomerChange(true)
            return Unit
        }
    }
}
