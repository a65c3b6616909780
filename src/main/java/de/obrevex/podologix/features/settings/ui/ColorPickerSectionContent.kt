/*
 * Lays out the colour section of the settings screen as one row whose children sit 16 dp apart and
 * are centred both horizontally and vertically. The row holds two colour entries, for the primary
 * and secondary hex values of editedValue, followed by a reset button. Tapping an entry writes the
 * matching ColorTarget into colorPickerForDelegate, which this class only writes and never reads.
 * The button calls viewModel.resetColors(), and nothing here changes editedValue directly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.settings.ui

import obf.*
import androidx.compose.material3.G8
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import de.obrevex.podologix.core.common.model.Einstellungen as Settings
import res.R

/**
 * Holds the three inputs that the invoke body reads; the scope argument passed to invoke is never
 * used.
 */
internal class ColorPickerSectionContent(
    private val editedValue: Settings,
    private val viewModel: SettingsViewModel,
    private val colorPickerForDelegate: MutableState<ColorTarget?>,
) : (androidx.compose.foundation.layout.c0_2, Composer, Int) -> Unit {
    override fun invoke(
        sectionCardScope: androidx.compose.foundation.layout.c0_2,
        composer: Composer,
        changed: Int,
    ) {
        // With changed = 0x10, masking with 0x11 gives 16, so x() is consulted, and if it returns
        // true, N() runs and nothing below is emitted; changed = 0x11 gives 17 and always falls
        // through to the full body.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        val rowModifier = Modifier.a_3.then(androidx.compose.foundation.layout.P1_2.a)
        val alignment = androidx.compose.ui.g_2.a
        val centerHorizontally = alignment.getCenterHorizontally()
        // spacedBy with an alignment puts 16 dp between neighbouring children and centres the
        // whole group when the row is wider than its content.
        val horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(
            androidx.compose.ui.unit.Dp(16f),
            centerHorizontally,
        )
        val centerVertically = alignment.getCenterVertically()
        val rowMeasurePolicy = androidx.compose.foundation.layout.K1_2.a(
            horizontalArrangement,
            centerVertically,
            composer,
            54,
        )
        val composerImpl = composer as ComposerImpl
        // R is read before the node is started so it can be compared with H() further down; a
        // mismatch, or Q being set, triggers the x update call.
        val compositeKeyHash = composerImpl.R
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.v_2.e(composer, rowModifier)
        val nodeFactory = androidx.compose.ui.node.t_2.f
        val constructor = nodeFactory.getConstructor()
        if (composerImpl.b !is androidx.compose.runtime.c_2) {
            // Always throws: the applier does not match the node type.
            androidx.compose.runtime.b_2.r()
        }
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        val setCompositeKeyHash = S0.a_2.s(nodeFactory, composer, rowMeasurePolicy, composer, localMap)
        if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
            S0.a_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.w(composer, materializedModifier, nodeFactory.getSetModifier())

        val primaryLabel = androidx.work.impl.x_2.Q(composer, R.string.settings_field_primary_color)
        val primaryColorHex = editedValue.primaryColorHex
        composerImpl.T(1359479053)
        var onPrimaryClick = composerImpl.H()
        // This handler is built only when H() returns the empty marker, with no input check like
        // the one on the reset handler, so otherwise the value from H() is used as is.
        if (onPrimaryClick == Composer.a.getEmpty()) {
            onPrimaryClick = {
                colorPickerForDelegate.value = ColorTarget.PRIMARY
            }
            composerImpl.e0(onPrimaryClick)
        }
        composerImpl.p(false)
        com.github.skydoves.colorpicker.compose.x_2.g(
            primaryLabel,
            primaryColorHex,
            onPrimaryClick as () -> Unit,
            composer,
            384,
        )

        val secondaryLabel = androidx.work.impl.x_2.Q(composer, R.string.settings_field_secondary_color)
        composerImpl.T(1359488399)
        var onSecondaryClick = composerImpl.H()
        // Same pattern as the primary handler, differing only in the ColorTarget it writes.
        if (onSecondaryClick == Composer.a.getEmpty()) {
            onSecondaryClick = {
                colorPickerForDelegate.value = ColorTarget.SECONDARY
            }
            composerImpl.e0(onSecondaryClick)
        }
        composerImpl.p(false)
        com.github.skydoves.colorpicker.compose.x_2.g(
            secondaryLabel,
            editedValue.secondaryColorHex,
            onSecondaryClick as () -> Unit,
            composer,
            384,
        )

        composerImpl.T(1359492762)
        val viewModelChanged = composerImpl.i(viewModel)
        var onResetColors = composerImpl.H()
        // Unlike the two colour handlers, this one is also rebuilt when i(viewModel) returns true,
        // so the lambda follows the viewModel it calls.
        if (viewModelChanged || onResetColors == Composer.a.getEmpty()) {
            onResetColors = {
                viewModel.resetColors()
            }
            composerImpl.e0(onResetColors)
        }
        composerImpl.p(false)
        val buttonModifier = androidx.compose.foundation.layout.P1_2.l(Modifier.a_3, 48f)
        val localColorScheme = androidx.compose.material3.c1_2.a
        // The button's modifier is P1_2.l with 48f, then v_2.f with the r colour read through k
        // from the colour-scheme local and the o.g_2.a value; its content is the shared lambda_5
        // from SettingsComposableSingletons.
        G8.g(
            onResetColors as () -> Unit,
            androidx.compose.foundation.v_2.f(
                buttonModifier,
                (composerImpl.k(localColorScheme) as androidx.compose.material3.Z0).r,
                o.g_2.a,
            ),
            false,
            null,
            null,
            SettingsComposableSingletons.INSTANCE.`getLambda_5$settings_release`(),
            composer,
            196608,
            28,
        )
        // This is the only p(true) in the method and it follows all three children, whereas each
        // p(false) above closes one T(key) handler block.
        composerImpl.p(true)
    }
}
