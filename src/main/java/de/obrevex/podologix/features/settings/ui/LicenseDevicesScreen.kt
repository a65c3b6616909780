/*
 * Builds the licence and devices page and its purchase dialogs. SettingsViewModelScreen collects
 * the view model's UI state, loads offers, calls confirmPendingPayPal on every resume and collects
 * one-off events. It then passes the state and four remembered dialog flags to
 * SettingsScreenContent3 inside a scrollable screen layout. LicenseCard lays out the stored
 * licence and the refresh, code, PayPal and Play actions, with each button disabled while its
 * in-progress flag is set, and it registers a restart scope that repeats the call with the same
 * arguments. The three dialogs keep their input (code text, PayPal key, Play tier) in local
 * remembered state and hand it on only through their confirm buttons.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.github.skydoves.colorpicker.compose.h
import de.obrevex.podologix.R
import de.obrevex.podologix.core.license.domain.LicenseInfo
import de.obrevex.podologix.core.license.domain.LicenseOption
import de.obrevex.podologix.core.license.domain.LicenseStatus
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout

/**
 * The `settings_license_devices` page on the settings entry's view model: the licence card and the device list
 * ([SettingsScreenContent3]). The device list is loaded on opening; a PayPal approval link from [SettingsViewModel.messages]
 * opens in PayPal's app or the browser (SettingsEventCollector). [onProceed] leaves the page.
 */
@Composable
fun SettingsViewModelScreen(viewModel: SettingsViewModel, onProceed: () -> Unit, guardExternalActivity: () -> Unit = {}) {
    val context = LocalContext.current
    // The State object, not its value, is passed to the content. The value is therefore read
    // there, and a state change recomposes that content rather than this whole function.
    val uiState = viewModel.uiState.collectAsState()
    // Opening the page loads the devices, and the Play offers where billing is available.
    PlayOffersLoader(viewModel)
    // PayPal's return link brings the app back here (MainActivity stores the order); each resume confirms it, and a
    // pause has nothing to undo (LifecycleEffectHolder).
    LifecycleResumeEffect(viewModel) {
        // The effect also runs on the first resume, not only on returns. Because viewModel is the
        // effect's key, the effect restarts if a different view model instance arrives.
        viewModel.confirmPendingPayPal()
        // A LifecycleResumeEffect block must end with a pause-or-dispose result, and
        // LifecycleEffectHolder built on this scope provides it.
        LifecycleEffectHolder(this)
    }
    SettingsEventCollector(viewModel, guardExternalActivity, context)
    // Each dialog has its own flag, held here rather than in the view model. An open dialog
    // therefore closes when the page leaves composition or the activity is recreated. The content
    // reads and sets these flags.
    val showLicenseCodeDialog = remember { mutableStateOf(false) }
    val showPayPalTierDialog = remember { mutableStateOf(false) }
    val showCancelSubscriptionDialog = remember { mutableStateOf(false) }
    val showPlayTierDialog = remember { mutableStateOf(false) }
    // With scrollable set, the licence card and the device list scroll within the layout. The
    // bar's back action calls onProceed.
    PodologixScreenLayout(title = stringResource(R.string.settings_license_devices_title), onNavigateBack = onProceed, scrollable = true) {
        // invoke(this) runs the content in the layout's content scope, using the state and the
        // four flags.
        SettingsScreenContent3(
            viewModel, guardExternalActivity, context, uiState, showLicenseCodeDialog, showPayPalTierDialog,
            showCancelSubscriptionDialog, showPlayTierDialog,
        ).invoke(this)
    }
}

/** A result message with its dismiss button where it has one; nothing when [message] is null. */
@Composable
private fun LicenseMessage(message: Int?, onDismiss: (() -> Unit)?) {
    // A null message means the action has nothing to report, so no row is emitted and no space is
    // taken.
    if (message == null) return
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(message), Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
        // When onDismiss is null, as for the Play message, the message shows without a close
        // button.
        if (onDismiss != null) IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null) }
    }
}

/**
 * The when has no else branch, so adding a value to LicenseOption fails to compile here until that
 * value gets a label.
 */
private fun LicenseOption.label(): Int = when (this) {
    LicenseOption.DEMO -> R.string.settings_license_tier_demo
    LicenseOption.BASIC -> R.string.settings_license_tier_basic
    LicenseOption.PRO -> R.string.settings_license_tier_pro
    LicenseOption.PRAXIS -> R.string.settings_license_tier_praxis
    LicenseOption.LIFETIME -> R.string.settings_license_tier_lifetime
}

/**
 * This when is exhaustive in the same way: a new LicenseStatus must get a label here before the
 * code compiles.
 */
private fun LicenseStatus.label(): Int = when (this) {
    LicenseStatus.DEMO_ACTIVE -> R.string.settings_license_status_demo
    LicenseStatus.DEMO_EXPIRED -> R.string.settings_license_demo_expired
    LicenseStatus.DEMO_BLOCKED -> R.string.settings_license_status_demo_blocked
    LicenseStatus.ACTIVE -> R.string.settings_license_status_active
    LicenseStatus.EXPIRED -> R.string.settings_license_status_expired
    LicenseStatus.LOCKED -> R.string.settings_license_status_locked
}

/**
 * The licence card: tier, status, end date and demo days of the stored licence, the refresh, the code activation,
 * PayPal (checkout and cancelling a subscription) where this build sells through PayPal, and Play (purchase, restore,
 * management) where billing is available; each action's message can be dismissed. It is the first commit's
 * `LicenseSectionKt.LicenseSection`, whose restart lambda `SettingsDialogContent` is (the first commit names it so).
 */
@Composable
@NonRestartableComposable
fun LicenseCard(
    licenseInfo: LicenseInfo?,
    demoDaysRemaining: Int?,
    refreshInProgress: Boolean,
    refreshMessage: Int?,
    onRefresh: () -> Unit,
    onDismissRefreshMessage: () -> Unit,
    activationInProgress: Boolean,
    activationMessage: Int?,
    onActivate: () -> Unit,
    onDismissActivationMessage: () -> Unit,
    payPalInProgress: Boolean,
    payPalMessage: Int?,
    onPayPal: () -> Unit,
    onDismissPayPalMessage: () -> Unit,
    onCancelSubscription: () -> Unit,
    payPalAvailable: Boolean,
    billingAvailable: Boolean,
    playInProgress: Boolean,
    playMessage: Int?,
    onPlay: () -> Unit,
    onRestorePlay: () -> Unit,
    onManagePlay: () -> Unit,
    modifier: Modifier?,
) {
    // The card's restart group in the first commit's Java shape: a recomposition of the card runs SettingsDialogContent,
    // which calls this again with the same values.
    val composer = currentComposer
    // The integer key identifies this restart group. It must stay paired with the endRestartGroup
    // call after the card.
    composer.startRestartGroup(-1218345040)
    // A null modifier falls back to the empty Modifier.
    PodologixSectionCard(modifier ?: Modifier) {
        SectionTitle(stringResource(R.string.settings_section_license))
        // Without stored licence data, the tier, status and end date rows are left out, but the
        // demo days and all actions still show.
        if (licenseInfo != null) {
            h(stringResource(R.string.settings_license_tier), stringResource(licenseInfo.tier.label()))
            h(stringResource(R.string.settings_license_status), stringResource(licenseInfo.status.label()))
            // take(10) keeps the first ten characters of validUntil's text, which is the date part
            // when that text starts in year-month-day form. A shorter text is kept whole.
            licenseInfo.validUntil?.let { h(stringResource(R.string.settings_license_valid_until), it.toString().take(10)) }
        }
        // A null value hides this row. Zero still shows, as "0".
        if (demoDaysRemaining != null) h(stringResource(R.string.settings_license_demo_days), demoDaysRemaining.toString())
        // The button is disabled while a refresh runs, and RefreshButtonContent receives the same
        // flag.
        OutlinedButton(onClick = onRefresh, enabled = !refreshInProgress) { RefreshButtonContent(refreshInProgress).invoke(this, currentComposer, 0) }
        LicenseMessage(refreshMessage, onDismissRefreshMessage)
        Text(stringResource(R.string.settings_license_activate_hint), style = MaterialTheme.typography.bodySmall)
        OutlinedButton(onClick = onActivate, enabled = !activationInProgress) { Text(stringResource(R.string.settings_license_activate)) }
        LicenseMessage(activationMessage, onDismissActivationMessage)
        // The PayPal buttons and the PayPal message appear only when payPalAvailable is true, so
        // hiding the section hides its message too.
        if (payPalAvailable) {
            Button(onClick = onPayPal, enabled = !payPalInProgress, content = PayPalButtonContent(payPalInProgress).asRowContent())
            // Only a running subscription can be cancelled: a paid tier other than the one-off lifetime licence.
            if (licenseInfo?.status == LicenseStatus.ACTIVE && licenseInfo.tier != LicenseOption.LIFETIME) {
                // The cancel button shares payPalInProgress with checkout, so neither button can
                // be pressed while a PayPal action runs.
                OutlinedButton(onClick = onCancelSubscription, enabled = !payPalInProgress, content = PayPalCancelButton(payPalInProgress).asRowContent())
            }
            LicenseMessage(payPalMessage, onDismissPayPalMessage)
        }
        // Purchase and restore are disabled while a Play action runs, but the manage button has no
        // enabled flag. The Play message has no dismiss button.
        if (billingAvailable) {
            Button(onClick = onPlay, enabled = !playInProgress, content = PlayBillingButton(playInProgress))
            OutlinedButton(onClick = onRestorePlay, enabled = !playInProgress, content = { StaticSettingsLambdas.INSTANCE.`getLambda_2$settings_release`().invoke(this, currentComposer, 0) })
            OutlinedButton(onClick = onManagePlay, content = { StaticSettingsLambdas.INSTANCE.`getLambda_3$settings_release`().invoke(this, currentComposer, 0) })
            LicenseMessage(playMessage, null)
        }
    }
    // endRestartGroup returns null when nothing in the group needs a restart scope. Otherwise the
    // scope gets a lambda that calls the card again with these same arguments, so each value
    // listed here must match the parameter order.
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(
        SettingsDialogContent(
            licenseInfo, demoDaysRemaining, refreshInProgress, refreshMessage, u2.a_2.of(onRefresh),
            u2.a_2.of(onDismissRefreshMessage), activationInProgress, activationMessage, u2.a_2.of(onActivate),
            u2.a_2.of(onDismissActivationMessage), payPalInProgress, payPalMessage, u2.a_2.of(onPayPal),
            u2.a_2.of(onDismissPayPalMessage), u2.a_2.of(onCancelSubscription), payPalAvailable, billingAvailable,
            playInProgress, playMessage, u2.a_2.of(onPlay), u2.a_2.of(onRestorePlay), u2.a_2.of(onManagePlay), modifier,
            0, 0, 0,
        ) as (Composer, Int) -> Unit,
    )
}

/**
 * The licence code dialog (R8's `x_2.n`) through the first commit's pieces: the code field ([LicenseActivateDialogContent])
 * and the button that hands on the trimmed code while no activation runs ([ActivateCodeButton]).
 */
@Composable
fun LicenseCodeDialog(inProgress: Boolean, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    // The typed code lives only in this dialog. It starts empty each time the dialog enters
    // composition and is lost when the dialog is dismissed.
    val code = remember { mutableStateOf("") }
    // ActivateCodeButton receives code.value.isNotBlank(), which is re-evaluated on each
    // recomposition as the user types, together with the progress flag and the code state itself.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = ActivateCodeButton(onConfirm, code.value.isNotBlank(), inProgress, code).asContent(),
        dismissButton = ConfirmDismissDialog(onDismiss, inProgress).asContent(),
        title = LicenseActivateTitleLambda.INSTANCE.asContent(),
        text = LicenseActivateDialogContent(inProgress, code).asContent(),
    )
}

/** A radio choice among [options] (label string ids), [selected] the chosen index. */
@Composable
private fun TierChoice(options: List<LicenseOption>, selected: androidx.compose.runtime.MutableState<LicenseOption?>, enabled: Boolean) {
    // Each row and its radio button both set the shared state to that row's option. When enabled
    // is false, for example while a purchase runs, neither one reacts.
    Column {
        options.forEach { option ->
            Row(
                Modifier.fillMaxWidth().selectable(selected.value == option, enabled) { selected.value = option },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The radio button repeats the row's action, so tapping the circle selects the
                // option as well. Both write the same value to the same state.
                RadioButton(selected = selected.value == option, onClick = { selected.value = option }, enabled = enabled)
                Text(stringResource(option.label()))
            }
        }
    }
}

/** The PayPal tiers the checkout sells, with their server keys (`lifetime` is a one-off order). */
private val PAYPAL_TIERS = listOf(
    "basic" to R.string.settings_license_paypal_tier_basic,
    "pro" to R.string.settings_license_paypal_tier_pro,
    "praxis" to R.string.settings_license_paypal_tier_praxis,
    "lifetime" to R.string.settings_license_paypal_tier_lifetime,
)

/**
 * The PayPal tier dialog (R8's `x_2.r`) through the first commit's pieces: the tier list with its hint
 * ([TierListDialogContent]) and the confirm button that hands on the chosen tier's key ([ConfirmTierButton]); the first
 * tier is chosen at the start, as the confirm button takes whichever is chosen.
 */
@Composable
fun PayPalTierDialog(inProgress: Boolean, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    val selectedTier = remember { mutableStateOf(PAYPAL_TIERS.first().first) }
    // The list and the confirm button share selectedTier, so the key picked in the list is the one
    // that confirm hands on.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = ConfirmTierButton(onConfirm, inProgress, selectedTier).asContent(),
        dismissButton = DismissDialogContent(onDismiss, inProgress).asContent(),
        title = PaypalTierTitleLambda.INSTANCE.asContent(),
        text = TierListDialogContent(PAYPAL_TIERS, inProgress, selectedTier).asContent(),
    )
}

/** The subscription tiers sold through Play. */
private val PLAY_TIERS = listOf(LicenseOption.BASIC, LicenseOption.PRO, LicenseOption.PRAXIS)

/**
 * The Play tier dialog (R8's `j_2.l`): while no offers have loaded it says so; then a tier is chosen and confirming
 * hands it on.
 */
@Composable
fun PlayTierDialog(offers: List<*>, inProgress: Boolean, onDismiss: () -> Unit, onSelect: (LicenseOption) -> Unit) {
    // Unlike the PayPal dialog, this one starts with no tier chosen, and ConfirmSelectionButton
    // receives the nullable state.
    val selected = remember { mutableStateOf<LicenseOption?>(null) }
    // onSelect is wrapped so that the picked value is cast back to LicenseOption before it reaches
    // the caller.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = ConfirmSelectionButton(selected, { onSelect(it as LicenseOption) }, inProgress).asContent(),
        dismissButton = InfoDismissDialog(onDismiss, inProgress).asContent(),
        title = SettingsDialogSingletons.INSTANCE.`getLambda_2$settings_release`().asContent(),
        text = {
            if (offers.isEmpty()) {
                // offers is only checked for emptiness, and its elements are never read here. Any
                // non-empty list shows the three fixed tiers.
                Text(stringResource(R.string.settings_license_play_offers_loading))
            } else {
                Column {
                    // The choice is disabled while a purchase runs, so the selection cannot change
                    // in the middle of a purchase.
                    TierChoice(PLAY_TIERS, selected, !inProgress)
                    Text(stringResource(R.string.settings_license_play_dialog_hint), style = MaterialTheme.typography.bodySmall)
                }
            }
        },
    )
}

/** The first commit's compiled content lambdas (composer and changed flags, a button's row scope first) as slots. */
@Suppress("UNCHECKED_CAST")
private fun Function2<*, *, *>.asContent() = this as @Composable () -> Unit

/**
 * Treats a function that takes a row scope plus two more arguments as a button's row content slot.
 * The cast is unchecked, so the function must have that shape at run time.
 */
@Suppress("UNCHECKED_CAST")
private fun Function3<androidx.compose.foundation.layout.RowScope, *, *, *>.asRowContent() =
    this as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit
