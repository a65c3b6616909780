/*
 * Composable lambda that emits one layout node holding a message that names the device and a text
 * field bound to eingabeState, with one element between them. Every edit goes through
 * onDeviceRenameChange, which writes to eingabeState only for values within the length limit. The
 * caller therefore reads the accepted name from that shared state.
 */
package de.obrevex.podologix.features.settings.ui

import obf.*
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.Z_2
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.f8
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.c_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.g_2
import androidx.compose.ui.node.t_2
import androidx.compose.ui.v_2
import androidx.work.impl.x_2
import de.obrevex.podologix.core.license.domain.DeviceInfo
import app.strings.StringIds

class DeviceRenameField(
    private val device: DeviceInfo,
    private val eingabeState: MutableState<String>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The body can end early through x() and N() only when the low two bits of changed equal
        // 2, for example changed = 6; with changed = 3 the body always runs.
        if (changed and 3 == 2) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        val measurePolicy = Z_2.a(F_2.c, g_2.a.getStart(), composer, 0)
        val composerImpl = composer as y_2
        val compositeKeyHash = composerImpl.R
        val localMap = composerImpl.m()
        val materializedModifier = v_2.e(composer, Modifier)
        val node = t_2.f
        val constructor = node.getConstructor()
        // Unless composerImpl.b is a c_2, composition ends here with a NullPointerException, so
        // nothing below runs.
        if (composerImpl.b !is c_2) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        val setCompositeKeyHash = S0.a_2.r(node, composer, measurePolicy, composer, localMap)
        // The hash branch runs whenever Q is true, which is also the case in which l received
        // constructor, or when H() differs from the compositeKeyHash read above.
        if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
            S0.a_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.w(composer, materializedModifier, node.getSetModifier())

        val deviceName = device.deviceName
        composerImpl.T(749957446)
        // Example: a device whose deviceName is null is named in the message with the
        // settings_devices_unknown_name text.
        val shownName = deviceName ?: x_2.Q(composer, StringIds.settings_devices_unknown_name)
        composerImpl.p(false)
        val message = x_2.P(StringIds.settings_devices_rename_message, arrayOf<Any>(shownName), composer)
        Gb.b(
            message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composerImpl.k(Yc.a) as Wc).k, composer, 0, 0, 65534
        )
        androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(Modifier, 12))

        val value = eingabeState.value
        val fieldModifier = Modifier.then(P1_2.a)
        composerImpl.T(749969408)
        val stateChanged = composerImpl.g(eingabeState)
        var onValueChange = composerImpl.H()
        // A new callback is built only when g reports eingabeState as changed or H() returns
        // Composer.Empty. Otherwise the value H() gave is reused, and the cast below relies on it
        // being a (String) -> Unit.
        if (stateChanged || onValueChange == Composer.Empty) {
            onValueChange = { it: String -> onDeviceRenameChange(eingabeState, it) }
            composerImpl.e0(onValueChange)
        }
        @Suppress("UNCHECKED_CAST")
        val valueChangeAction = onValueChange as (String) -> Unit
        composerImpl.p(false)
        f8.b(
            value, valueChangeAction, fieldModifier, false, false, null,
            RenameDeviceLabelLambda.INSTANCE, null, null, null, null,
            null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
            1573248, 12582912, 0, 8257464
        )
        composerImpl.p(true)
    }

    companion object {
        // Device names longer than 80 characters are not accepted
        @JvmStatic
        fun onDeviceRenameChange(eingabeState: MutableState<String>, it: String) {
            // Example: a 79-character value is stored, but an 81-character paste is dropped, so
            // the field keeps showing the previous text rather than a shortened one.
            if (it.length <= 80) {
                eingabeState.value = it
            }
        }
    }
}
