/*
 * Fills an exposed dropdown box for choosing a duration. A text field anchored to the box shows
 * formatDuration(selectedDuration), and a menu below it lists the durations. The menu is open
 * while expanded holds true. The same expanded state goes to DurationDropdownLabel for the field's
 * trailing content and to DurationMenuItems for the menu items, so opening, choosing and closing
 * all act on one state. The value-change and dismiss handlers are remembered under fixed group
 * keys and built only on the first pass.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.compose.foundation.layout.P1_2
import androidx.compose.material3.G4
import androidx.compose.material3.R7
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.material3.f8
import androidx.compose.material3.sb
import androidx.compose.runtime.F0_2
import androidx.compose.runtime.internal.h_2
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import de.obrevex.podologix.app.ActionHandlerFunction
import de.obrevex.podologix.core.sync.einstellungen.SettingsFieldSelector

class DurationDropdownContent(
    private val selectedDuration: Int,
    private val expanded: F0_2<Boolean>,
    private val durations: List<Int>,
    private val onDurationChange: (Int) -> Unit,
) : (G4, r, Int) -> Unit {

    companion object {
        /** Ignores text input to the duration field. */
        @JvmStatic
        fun ignoreText(text: String) {
        }

        /** Closes the duration menu. */
        @JvmStatic
        fun closeDropdown(expanded: F0_2<Boolean>) {
            // Setting false closes the menu, because the menu's visibility is read from expanded
            // on every pass.
            expanded.setValue(false)
        }
    }

    override fun invoke(ExposedDropdownMenuBox: G4, Composer: r, changed: Int) {
        var changed = changed
        // When bits 1 and 2 are both clear, the box is checked with g or i, chosen by bit 3. A
        // true result ORs in 4 and a false one ORs in 2. For example, changed 0 with an unchanged
        // box becomes 2.
        if ((changed and 6) == 0) {
            changed = changed or if (if ((changed and 8) == 0) {
                        (Composer as y_2).g(ExposedDropdownMenuBox)
                    } else {
                        (Composer as y_2).i(ExposedDropdownMenuBox)
                    }) 4 else 2
        }
        // The 0x13 mask keeps bits 0, 1 and 4, and only 18 allows the skip. So a box flagged as
        // changed (bit 2 value 4) never skips.
        if ((changed and 0x13) == 18) {
            val skippingComposer = Composer as y_2
            if (skippingComposer.x()) {
                skippingComposer.N()
                return
            }
        }
        val durationLabel = formatDuration(selectedDuration)
        val durationFieldModifier = ExposedDropdownMenuBox.menuAnchor(androidx.compose.ui.u_2.a_3.then(P1_2.a))
        val rpadding16 = o.g_2.a(16)
        val colorSchemeLocal: o2_2 = c1_2.a
        val composerImpl = Composer as y_2
        // R7.d receives the same p value twice, both read through colorSchemeLocal.
        val ofDefaults: sb = R7.d((composerImpl.k(colorSchemeLocal) as Z0).p, (composerImpl.k(colorSchemeLocal) as Z0).p, Composer)
        // The remembered value has no inputs, so the SettingsFieldSelector(21) built on the first
        // pass stays for the life of this group.
        composerImpl.T(423688754)
        var rememberedValue = composerImpl.H()
        val composerCompanion = r.a
        if (rememberedValue === composerCompanion.getEmpty()) {
            rememberedValue = SettingsFieldSelector(21)
            composerImpl.e0(rememberedValue)
        }
        val onValueChange = rememberedValue as (String) -> Unit
        composerImpl.p(false)
        // The trailing lambda wraps DurationDropdownLabel(expanded) under key 1107585717. The
        // label lambda is EditScreenLambdas.durationFieldLabel.
        f8.b(durationLabel, onValueChange, durationFieldModifier, false, true, null, EditScreenLambdas.durationFieldLabel, null, null,
                h_2.e(1107585717, DurationDropdownLabel(expanded), composerImpl), null, null, null,
                false, null, null, null, false, 0, 0, null, rpadding16, ofDefaults, composerImpl, 806903856, 0, 0, 2096552)
        // The menu's visibility is the current value of expanded, read right before the menu call.
        val booleanValue = expanded.getValue()
        composerImpl.T(423712611)
        var rememberedValue1 = composerImpl.H()
        if (rememberedValue1 === composerCompanion.getEmpty()) {
            rememberedValue1 = ActionHandlerFunction(expanded, 22)
            composerImpl.e0(rememberedValue1)
        }
        val onDismissRequest = rememberedValue1 as () -> Unit
        composerImpl.p(false)
        // The last flag word carries the box's changed bits moved into 0x70. For example, changed
        // 4 gives (4 shl 3) and 0x70 = 32.
        ExposedDropdownMenuBox.ExposedDropdownMenu_vNxi1II(booleanValue, onDismissRequest, null, null, false, null, 0L, 0.0f,
                0.0f, null,
                h_2.e(-621070706,
                        DurationMenuItems(durations, onDurationChange, expanded), composerImpl), composerImpl, 48,
                (G4.`$stable` shl 3) or 6 or ((changed shl 3) and 0x70), 1020)
    }
}
