/*
 * Renders the save icon button of the anamnesis screen. When clicked in read-only mode, it sets
 * the license read-only message. Otherwise it copies the edited anamnesis into the loaded customer
 * and saves that customer through SaveCustomerAndEmit in the view model's scope.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.res.strings.AppStringIds

@Composable
internal fun SaveButtonContent(
    viewModel: AnamneseViewModel,
    uiState: State<AnamnesisUiState>,
) {
    IconButton(
        onClick = {
            val state = viewModel.mutableState
            if (state.value.isReadOnly) {
                state.update { it.copy(errorMessage = AppStringIds.license_read_only_message) }
            } else {
                val customer = state.value.customer
                // With no customer loaded, the click does nothing and no message is shown.
                if (customer != null) {
                    val savedCustomer = customer.copy(anamnese = state.value.anamnese)
                    viewModel.viewModelScope.launch {
                        // The object is invoked with the launched coroutine's scope, so the save
                        // runs in viewModelScope rather than a composition-bound scope.
                        SaveCustomerAndEmit(viewModel, savedCustomer)(this)
                    }
                }
            }
        },
        enabled = !uiState.value.isReadOnly,
        content = AnamnesisComposables.INSTANCE.`getLambda_1$customers_release`() as @Composable () -> Unit,
    )
}
