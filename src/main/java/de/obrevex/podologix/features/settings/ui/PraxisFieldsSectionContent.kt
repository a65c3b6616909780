/*
 * Renders the practice section of the settings screen from editedValue. It shows an optional logo
 * upload error, the logo row with its pick and reset-theme actions, and four full-width text
 * fields for name, address, phone and email. Each field's handler is a SettingsDispatchLambda over
 * editedValue and editedDelegate, and the companion update functions write a copied Settings into
 * editedDelegate, storing blank input as null. Text edits never call the view model. The error, in
 * contrast, is read from uiStateDelegate, so it reflects view-model state rather than the unsaved
 * edit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.settings.ui

import obf.*
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import de.obrevex.podologix.core.common.model.Einstellungen as Settings
import res.R

/**
 * The scope argument of invoke is unused. The error comes from uiStateDelegate and the field
 * values from editedValue, while the other three inputs are only captured by handlers or checked
 * with i().
 */
internal class PraxisFieldsSectionContent(
    private val editedValue: Settings,
    private val logoPickerLauncher: E1.b_2,
    private val viewModel: SettingsViewModel,
    private val uiStateDelegate: State<SettingsUiState>,
    private val editedDelegate: MutableState<Settings?>,
) : (androidx.compose.foundation.layout.c0_2, Composer, Int) -> Unit {
    override fun invoke(
        sectionCardScope: androidx.compose.foundation.layout.c0_2,
        composer: Composer,
        changed: Int,
    ) {
        // As in the colour section, changed = 0x10 masks to 16 and may end early through x() and
        // N(), while 0x11 masks to 17 and always renders.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        val logoUploadError = uiStateDelegate.value.logoUploadError
        val composerImpl = composer as ComposerImpl
        composerImpl.T(-293538358)
        // With no logoUploadError, neither the error text nor the 8f spacer after it is emitted;
        // the surrounding T and p(false) calls run in both cases.
        if (logoUploadError != null) {
            val errorText = androidx.work.impl.x_2.Q(composerImpl, logoUploadError)
            val errorColor = (composerImpl.k(androidx.compose.material3.c1_2.a) as androidx.compose.material3.Z0).w
            val errorStyle = (composerImpl.k(Yc.a) as Wc).k
            Gb.b(
                errorText,
                Modifier.a_3.then(androidx.compose.foundation.layout.P1_2.a),
                errorColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                errorStyle,
                composerImpl,
                48, 0, 65528,
            )
            androidx.compose.foundation.layout.b_2.e(
                composerImpl,
                androidx.compose.foundation.layout.P1_2.d(Modifier.a_3, 8f),
            )
        }
        composerImpl.p(false)
        val logoBytes = editedValue.logoBytes
        composerImpl.T(-293522037)
        // The pick handler is rebuilt when i(logoPickerLauncher) returns true or H() returns the
        // empty marker, so it holds the launcher given to this instance.
        val launcherChanged = composerImpl.i(logoPickerLauncher)
        var onPickLogo = composerImpl.H()
        if (launcherChanged || onPickLogo == Composer.a.getEmpty()) {
            onPickLogo = de.obrevex.podologix.features.backup.ui.EventAction(logoPickerLauncher, 2)
            composerImpl.e0(onPickLogo)
        }
        composerImpl.p(false)
        composerImpl.T(-293511591)
        // The reset-theme handler follows the same rule, keyed on i(viewModel).
        val viewModelChanged = composerImpl.i(viewModel)
        var onResetTheme = composerImpl.H()
        if (viewModelChanged || onResetTheme == Composer.a.getEmpty()) {
            onResetTheme = {
                viewModel.resetTheme()
            }
            composerImpl.e0(onResetTheme)
        }
        composerImpl.p(false)
        com.github.skydoves.colorpicker.compose.x_2.o(
            logoBytes,
            onPickLogo as () -> Unit,
            onResetTheme as () -> Unit,
            composerImpl,
            0,
        )
        // A 12f spacer separates the logo row from the first text field.
        androidx.compose.foundation.layout.b_2.e(
            composerImpl,
            androidx.compose.foundation.layout.P1_2.d(Modifier.a_3, 12f),
        )

        // A null name is shown as empty text, so together with the blank-to-null rule in the
        // companion, clearing the field stores null and the field shows empty text again.
        val praxisName = editedValue.praxisName ?: ""
        val nameLabel = androidx.work.impl.x_2.Q(composerImpl, R.string.settings_field_praxis_name)
        val nameIcon = kotlinx.serialization.json.internal.W_2.e()
        // This single FillElement serves the name, address, phone and email modifiers, and matches
        // the one on the error text.
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.P1_2.a
        val nameModifier = Modifier.a_3.then(fillMaxWidth)
        composerImpl.T(-293504051)
        // The handler is rebuilt whenever g(editedValue) returns true or H() returns the empty
        // marker; the address, phone and email handlers are guarded by the same check.
        val nameEditedChanged = composerImpl.g(editedValue)
        var onNameChange = composerImpl.H()
        if (nameEditedChanged || onNameChange == Composer.a.getEmpty()) {
            onNameChange = SettingsDispatchLambda(editedValue, editedDelegate, 2)
            composerImpl.e0(onNameChange)
        }
        composerImpl.p(false)
        androidx.work.impl.utils.i_2.h(
            praxisName, onNameChange as (String) -> Unit, nameLabel, nameModifier, nameIcon,
            0, 0, 0, false, false, false, false, 0, null, null,
            composerImpl, 3072, 0, 32736,
        )

        val addressText = editedValue.praxisAnschrift ?: ""
        val addressLabel = androidx.work.impl.x_2.Q(composerImpl, R.string.settings_field_praxis_address)
        val addressIcon = kotlinx.serialization.json.internal.W_2.e()
        val addressModifier = Modifier.a_3.then(fillMaxWidth)
        composerImpl.T(-293490414)
        val addressEditedChanged = composerImpl.g(editedValue)
        var onAddressChange = composerImpl.H()
        if (addressEditedChanged || onAddressChange == Composer.a.getEmpty()) {
            onAddressChange = SettingsDispatchLambda(editedValue, editedDelegate, 4)
            composerImpl.e0(onAddressChange)
        }
        composerImpl.p(false)
        // The address field is the only one passing 2 instead of 0 as the thirteenth argument, and
        // its trailing values (432, 26592) differ from those of the other fields.
        androidx.work.impl.utils.i_2.h(
            addressText, onAddressChange as (String) -> Unit, addressLabel, addressModifier, addressIcon,
            0, 0, 0, false, false, false, false, 2, null, null,
            composerImpl, 3072, 432, 26592,
        )

        val phoneNumber = editedValue.praxisTelefon ?: ""
        val phoneLabel = androidx.work.impl.x_2.Q(composerImpl, R.string.settings_field_praxis_phone)
        val phoneIcon = m.a_2.l()
        val phoneModifier = Modifier.a_3.then(fillMaxWidth)
        composerImpl.T(-293474224)
        val phoneEditedChanged = composerImpl.g(editedValue)
        var onPhoneChange = composerImpl.H()
        if (phoneEditedChanged || onPhoneChange == Composer.a.getEmpty()) {
            onPhoneChange = SettingsDispatchLambda(editedValue, editedDelegate, 5)
            composerImpl.e0(onPhoneChange)
        }
        composerImpl.p(false)
        androidx.work.impl.utils.i_2.h(
            phoneNumber, onPhoneChange as (String) -> Unit, phoneLabel, phoneModifier, phoneIcon,
            0, 0, 0, false, false, false, false, 0, null, null,
            composerImpl, 3072, 0, 32736,
        )

        val email = editedValue.praxisEmail ?: ""
        val emailLabel = androidx.work.impl.x_2.Q(composerImpl, R.string.settings_field_praxis_email)
        val emailIcon = m.a_2.i()
        val emailModifier = Modifier.a_3.then(fillMaxWidth)
        composerImpl.T(-293460690)
        val emailEditedChanged = composerImpl.g(editedValue)
        var onEmailChange = composerImpl.H()
        if (emailEditedChanged || onEmailChange == Composer.a.getEmpty()) {
            onEmailChange = SettingsDispatchLambda(editedValue, editedDelegate, 3)
            composerImpl.e0(onEmailChange)
        }
        composerImpl.p(false)
        androidx.work.impl.utils.i_2.h(
            email, onEmailChange as (String) -> Unit, emailLabel, emailModifier, emailIcon,
            0, 0, 0, false, false, false, false, 0, null, null,
            composerImpl, 3072, 0, 32736,
        )
    }

    /**
     * All four setters share one shape: they copy the editedValue argument with exactly one
     * practice field replaced and assign the result to editedDelegate.value, so each call produces
     * a new Settings object built from that argument rather than from editedDelegate.value.
     */
    companion object {
        /** The name field (R8's `SettingsDispatchLambda` 2); like the others, blank text is stored as null. */
        @JvmStatic
        fun updatePraxisName(editedValue: Settings, editedDelegate: MutableState<Settings?>, it: String) {
            // Blank means empty or whitespace only, so "" and "   " both store null, while " Mitte
            // " is kept with its spaces because nothing is trimmed.
            editedDelegate.value = editedValue.copy(praxisName = it.takeIf { _ -> it.isNotBlank() })
        }

        /** The email field (`SettingsDispatchLambda` 3). */
        @JvmStatic
        fun updatePraxisEmail(editedValue: Settings, editedDelegate: MutableState<Settings?>, it: String) {
            editedDelegate.value = editedValue.copy(praxisEmail = it.takeIf { _ -> it.isNotBlank() })
        }

        /** The address field (`SettingsDispatchLambda` 4). */
        @JvmStatic
        fun updatePraxisAddress(editedValue: Settings, editedDelegate: MutableState<Settings?>, it: String) {
            editedDelegate.value = editedValue.copy(praxisAnschrift = it.takeIf { _ -> it.isNotBlank() })
        }

        /** The phone field (`SettingsDispatchLambda` 5). */
        @JvmStatic
        fun updatePraxisPhone(editedValue: Settings, editedDelegate: MutableState<Settings?>, it: String) {
            editedDelegate.value = editedValue.copy(praxisTelefon = it.takeIf { _ -> it.isNotBlank() })
        }

        /** The logo row's pick (EventAction 2): the system's image picker, images only. */
        @JvmStatic
        fun launch(logoPickerLauncher: E1.b_2): Any =
            logoPickerLauncher.a(PickVisualMediaRequest.Builder().setMediaType(c.n_2.INSTANCE).build())
    }
}
