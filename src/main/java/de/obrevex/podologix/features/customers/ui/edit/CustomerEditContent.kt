/*
 * Shows the customer edit body inside a layout scope. When the UI state holds an edited customer,
 * it passes the customer, the Ort suggestions, the view model's smsRemindersAvailable flag and
 * three callbacks bound to the view model to CustomerFormContent. Otherwise it shows an error
 * text. The callbacks are UpdateFieldReference, SelectOrtSuggestionReference and
 * SmsReminderOptOutReference, and each writes into the view model's _uiState. The error branch
 * treats errorMessage as a string id, the same kind of value SaveActionContent stores there.
 */
package de.obrevex.podologix.features.customers.ui.edit

import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.runtime.n2_2
import de.obrevex.podologix.features.customers.ui.edit.CustomerEditViewModel.CustomerField
import app.res.strings.AppStringIds

private class CustomerEditContent(
    private val viewModel: CustomerEditViewModel,
    private val uiState: n2_2,
) : Function3<c0_2, androidx.compose.runtime.r, Int, Unit> {
    override fun invoke(
        layoutScope: c0_2,
        composer: androidx.compose.runtime.r,
        changed: Int,
    ) {
        if ((changed and 0x11) != 16 || !(composer as androidx.compose.runtime.y_2).x()) {
            val dateFormatter = DATE_FORMATTER
            val customer = (uiState.value).editedCustomer
            // A null editedCustomer always selects the error branch. Any state without an edited
            // customer shows the error text, whatever the cause.
            if (customer != null) {
                val composerImpl = (composer as androidx.compose.runtime.y_2)
                composerImpl.T(1562493980)
                val fieldViewModel = viewModel
                composerImpl.T(-1612162128)
                val fieldChanged = composerImpl.i(fieldViewModel)
                var rememberedField =
                    composerImpl.H()
                val composerCompanion = androidx.compose.runtime.r.a
                // A callback object is built only when i reports a change for the view model or H
                // yields the companion's empty value. Otherwise the H result is cast and used as
                // is. The same rule governs the Ort and SMS callbacks below.
                if (fieldChanged || rememberedField == composerCompanion.empty) {
                    rememberedField =
                        UpdateFieldReference(fieldViewModel)
                    composerImpl.e0(rememberedField)
                }
                val onFieldChange = rememberedField as Function2<CustomerField, String, Unit>
                composerImpl.p(false)
                // ortSuggestions is read from uiState as it stands here.
                // SelectOrtSuggestionReference leaves it untouched. UpdateFieldReference empties
                // it on a manual Ort edit and on a PLZ that is not five digits.
                val list = (uiState.value).ortSuggestions
                val ortViewModel = viewModel
                composerImpl.T(-1612158184)
                val ortChanged = composerImpl.i(ortViewModel)
                var rememberedOrt = composerImpl.H()
                if (ortChanged || rememberedOrt == composerCompanion.empty) {
                    rememberedOrt =
                        SelectOrtSuggestionReference(ortViewModel)
                    composerImpl.e0(rememberedOrt)
                }
                val onOrtSuggestionPick = rememberedOrt as Function1<String, Unit>
                composerImpl.p(false)
                val smsViewModel = viewModel
                composerImpl.T(-1612155751)
                val smsChanged = composerImpl.i(smsViewModel)
                var rememberedSms = composerImpl.H()
                if (smsChanged || rememberedSms == composerCompanion.empty) {
                    rememberedSms =
                        SmsReminderOptOutReference(smsViewModel)
                    composerImpl.e0(rememberedSms)
                }
                val onSmsReminderOptOutChange = rememberedSms as Function1<Boolean, Unit>
                composerImpl.p(false)
                // smsRemindersAvailable comes straight from the view model, not from uiState. The
                // customer, the suggestion list and the three callbacks come from the steps above.
                CustomerFormContent(
                    customer,
                    onFieldChange,
                    list,
                    onOrtSuggestionPick,
                    onSmsReminderOptOutChange,
                    viewModel.smsRemindersAvailable,
                    composerImpl,
                    0,
                )
                composerImpl.p(false)
            } else {
                // errorMessage carries string ids. SaveActionContent writes AppStringIds values
                // such as customer_edit_error_name_required or license_read_only_message, and
                // toInt() hands that id to Q.
                val errorMessage = (uiState.value).errorMessage
                val composerImpl = (composer as androidx.compose.runtime.y_2)
                composerImpl.T(1562919021)
                composerImpl.T(-1612149388)
                val message: String? = if (errorMessage != null) androidx.work.impl.x_2.Q(composerImpl, errorMessage.toInt()) else null
                composerImpl.p(false)
                composerImpl.T(-1612149994)
                // The generic error id is used whenever message is null, which includes every
                // state whose errorMessage is null.
                val text = message ?: androidx.work.impl.x_2.Q(composerImpl, AppStringIds.customer_edit_error_generic)
                composerImpl.p(false)
                Gb.b(
                    text,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.k(Yc.a) as Wc).j,
                    composerImpl,
                    0,
                    0,
                    65534,
                )
                composerImpl.p(false)
            }
        } else {
            (composer as androidx.compose.runtime.y_2).N()
        }
    }
}
