/*
 * Draws the licence and device part of the settings screen and hosts the dialogs those parts open.
 * Each composition reads the current SettingsUiState, turns its fields into values and callbacks
 * for LicenseCard and DeviceList, and sends user actions to SettingsViewModel. The four
 * MutableState<Boolean> flags are shared with the caller: a card callback sets a flag to true, the
 * next recomposition shows the matching dialog, and that dialog's confirm or dismiss sets the flag
 * back to false. The companion functions carry the confirm and rename steps, each in a fixed
 * order.
 */
package de.obrevex.podologix.features.settings.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.github.skydoves.colorpicker.compose.j_2
import com.github.skydoves.colorpicker.compose.x_2
import de.obrevex.podologix.R
import de.obrevex.podologix.core.license.domain.LicenseOption

/**
 * Owns none of its state: the UI state and the dialog flags come from the caller.
 * guardExternalActivity runs before each step that hands control to another Activity, which here
 * means subscription management and a Play purchase.
 */
class SettingsScreenContent3(
    private val viewModel: SettingsViewModel,
    private val guardExternalActivity: () -> Unit,
    private val context: Context,
    private val uiState: State<SettingsUiState>,
    private val showLicenseCodeDialog: MutableState<Boolean>,
    private val showPayPalTierDialog: MutableState<Boolean>,
    private val showCancelSubscriptionDialog: MutableState<Boolean>,
    private val showPlayTierDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Every field is read from uiState.value during composition, so Compose recomposes this
        // content whenever that State changes. Each value is a snapshot for the current pass only.
        val licenseInfo = uiState.value.licenseInfo
        val demoDaysRemaining = uiState.value.demoDaysRemaining
        val licenseRefreshInProgress = uiState.value.licenseRefreshInProgress
        val licenseRefreshMessage = uiState.value.licenseRefreshMessage
        // These lambdas are rebuilt on each recomposition and only forward to the view model; no
        // result is kept here.
        val loadLicense = { viewModel.refreshLicense() }
        val dismissLicenseRefreshMessage = { viewModel.clearLicenseRefreshMessage() }
        val activationInProgress = uiState.value.licenseActivationInProgress
        val activationMessage = uiState.value.licenseActivationMessage
        // Opening a dialog only flips its flag; the dialog itself appears through the if blocks
        // further down on the next recomposition.
        val openLicenseCodeDialog = { showLicenseCodeDialog.value = true }
        val dismissActivationMessage = { viewModel.clearLicenseActivationMessage() }
        val paypalCheckoutInProgress = uiState.value.payPalCheckoutInProgress
        val paypalCheckoutMessage = uiState.value.payPalCheckoutMessage
        val openPayPalTierDialog = { showPayPalTierDialog.value = true }
        val dismissPayPalCheckoutMessage = { viewModel.clearPayPalCheckoutMessage() }
        val openCancelSubscriptionDialog = { showCancelSubscriptionDialog.value = true }
        val playBillingInProgress = uiState.value.playBillingInProgress
        val playBillingMessage = uiState.value.playBillingMessage
        val openPlayTierDialog = { showPlayTierDialog.value = true }
        val restorePlayPurchases = { viewModel.restorePlayPurchases() }
        // If context is not an Activity, the guard still runs but nothing opens and no error is
        // shown.
        val openSubscriptionManagement = {
            guardExternalActivity()
            val activity = context as? Activity
            if (activity != null) {
                viewModel.openSubscriptionManagement(activity)
            }
        }
        // Arguments are positional, so their order must match LicenseCard's parameter list. The
        // two availability flags come straight from the view model rather than from uiState.
        LicenseCard(
            licenseInfo,
            demoDaysRemaining,
            licenseRefreshInProgress,
            licenseRefreshMessage,
            loadLicense,
            dismissLicenseRefreshMessage,
            activationInProgress,
            activationMessage,
            openLicenseCodeDialog,
            dismissActivationMessage,
            paypalCheckoutInProgress,
            paypalCheckoutMessage,
            openPayPalTierDialog,
            dismissPayPalCheckoutMessage,
            openCancelSubscriptionDialog,
            viewModel.payPalCheckoutAvailable,
            viewModel.billingAvailable,
            playBillingInProgress,
            playBillingMessage,
            openPlayTierDialog,
            restorePlayPurchases,
            openSubscriptionManagement,
            null
        )
        // A fixed 16 dp gap separates the licence card from the device list.
        Spacer(Modifier.height(16.dp))
        val devices = uiState.value.devices
        val devicesLoading = uiState.value.devicesLoading
        val deviceRemovalInProgress = uiState.value.deviceRemovalInProgress
        val devicesMessage = uiState.value.devicesMessage
        // Removal needs only the device id.
        val onRemoveDevice = { id: String -> viewModel.removeDevice(id) }
        @Suppress("UNCHECKED_CAST")
        val onRenameDevice = StringPairHandler(viewModel, 1) as (String, String?) -> Unit
        DeviceList(
            devices,
            devicesLoading,
            deviceRemovalInProgress,
            devicesMessage,
            onRemoveDevice,
            onRenameDevice,
            null
        )
        Spacer(Modifier.height(16.dp))
        // Each dialog block below is composed only while its flag is true, so closing a dialog
        // means writing false to that same flag.
        if (showLicenseCodeDialog.value) {
            // Progress is read again from uiState here, so the dialog follows the latest
            // activation state on every recomposition.
            val licenseActivationInProgress = uiState.value.licenseActivationInProgress
            // Dismissing only hides the dialog; nothing is sent to the view model.
            val onDismissRequest = { showLicenseCodeDialog.value = false }
            @Suppress("UNCHECKED_CAST")
            val onConfirm = StringHandler(viewModel, showLicenseCodeDialog, 0) as (String) -> Unit
            x_2.n(
                licenseActivationInProgress,
                onDismissRequest,
                onConfirm,
                currentComposer,
                48
            )
        }
        // Works like the licence code block, but the confirmed string is a tier, and progress
        // comes from the PayPal checkout field.
        if (showPayPalTierDialog.value) {
            val payPalInProgress = uiState.value.payPalCheckoutInProgress
            val onDismissRequest1 = { showPayPalTierDialog.value = false }
            @Suppress("UNCHECKED_CAST")
            val onConfirm1 = StringHandler(viewModel, showPayPalTierDialog, 1) as (String) -> Unit
            x_2.r(
                payPalInProgress,
                onDismissRequest1,
                onConfirm1,
                currentComposer,
                48
            )
        }
        if (showPlayTierDialog.value) {
            val offers = uiState.value.playOffers
            val playPurchaseInProgress = uiState.value.playBillingInProgress
            val onDismiss = { showPlayTierDialog.value = false }
            // The flag is cleared before the guard and the purchase. The dialog therefore closes
            // even when context is not an Activity and no purchase starts.
            val onSelect = { tier: LicenseOption ->
                showPlayTierDialog.value = false
                guardExternalActivity()
                // A Play purchase needs a hosting Activity.
                val activity = context as? Activity
                if (activity != null) {
                    viewModel.startPlayPurchase(activity, tier)
                }
            }
            j_2.l(
                384,
                currentComposer,
                offers,
                onDismiss,
                onSelect,
                playPurchaseInProgress
            )
        }
        // Unlike the other dialogs, this confirmation is built inline from Material3 parts.
        if (showCancelSubscriptionDialog.value) {
            val onDismissRequest2 = { showCancelSubscriptionDialog.value = false }
            AlertDialog(
                onDismissRequest = onDismissRequest2,
                confirmButton = {
                    TextButton(onClick = {
                        showCancelSubscriptionDialog.value = false
                        viewModel.cancelSubscription()
                    }) {
                        Text(stringResource(R.string.settings_cancel_subscription_confirm))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showCancelSubscriptionDialog.value = false }) {
                        Text(stringResource(R.string.settings_cancel_subscription_dismiss))
                    }
                },
                title = { Text(stringResource(R.string.settings_cancel_subscription_title)) },
                text = { Text(stringResource(R.string.settings_cancel_subscription_text)) }
            )
        }
    }

    /**
     * JvmStatic also exposes these functions as static methods on SettingsScreenContent3, so they
     * can be called without the companion instance.
     */
    companion object {
        /** The licence code dialog's confirm (R8's `StringHandler` 0): activate, then close the dialog. */
        @JvmStatic
        fun confirmLicenseCode(viewModel: SettingsViewModel, showLicenseCodeDialog: MutableState<Boolean>, code: String) {
            // The code is forwarded exactly as entered; this function does no trimming and no
            // empty check.
            viewModel.activateLicense(code)
            showLicenseCodeDialog.value = false
        }

        /** The PayPal tier dialog's confirm (`StringHandler` 1): close the dialog, then start the checkout. */
        @JvmStatic
        fun confirmPayPalTier(viewModel: SettingsViewModel, showPayPalTierDialog: MutableState<Boolean>, tier: String) {
            // The flag is cleared before the checkout starts, which is the reverse of the licence
            // confirm's order.
            showPayPalTierDialog.value = false
            viewModel.startPayPalCheckout(tier)
        }

        /** The device list's rename (`StringPairHandler` 1): device id, then the new name. */
        @JvmStatic
        fun renameDevice(viewModel: SettingsViewModel, deviceId: String, name: String?) {
            // A null name is passed to the view model unchanged.
            viewModel.renameDevice(deviceId, name)
        }
    }
}
