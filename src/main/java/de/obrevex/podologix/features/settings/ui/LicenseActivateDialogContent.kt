/*
 * Builds the body of the license-activation dialog: the description string, a b_2.e call with a
 * 12f modifier, then i_2.h bound to codeDelegate. All three are emitted under a node whose measure
 * policy comes from Z_2.a with F_2.c and start alignment. Edits flow through updateCode into
 * codeDelegate, and the next pass reads the value back. inProgress only reaches i_2.h in negated
 * form.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.settings.ui

import androidx.compose.material3.Gb
import obf.*
import app.strings.StringIds

class LicenseActivateDialogContent(
    private val inProgress: Boolean,
    private val codeDelegate: androidx.compose.runtime.F0_2<String>,
) : (androidx.compose.runtime.r, Int) -> Unit {
    override operator fun invoke(composer: androidx.compose.runtime.r, changed: Int) {
        val dirty = changed
        // Unlike the label objects, here the mask is 0x3 and the skip value is 0x2. For example,
        // changed 0x2 may skip, while 0x3 always runs.
        if (dirty and 0x3 == 0x2) {
            val composerImpl = composer as androidx.compose.runtime.y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        val modifier = androidx.compose.ui.u_2.a_3
        val measurePolicy = androidx.compose.foundation.layout.Z_2.a(
            androidx.compose.foundation.layout.F_2.c,
            androidx.compose.ui.g_2.a.start,
            composer,
            0,
        )
        val composerImpl = composer as androidx.compose.runtime.y_2
        val compositeKeyHash = composerImpl.R
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.v_2.e(composer, modifier)
        val node = androidx.compose.ui.node.t_2.f
        val factory = node.Constructor
        if (composerImpl.b !is androidx.compose.runtime.c_2) {
            androidx.compose.runtime.b_2.r()
        }
        composerImpl.X()
        // When Q is true, l(factory) is called with node.Constructor; otherwise h0() runs instead.
        if (composerImpl.Q) {
            composerImpl.l(factory)
        } else {
            composerImpl.h0()
        }
        val setCompositeKeyHash = S0.a_2.r(node, composer, measurePolicy, composer, localMap)
        // The hash is rewritten when Q is true or when H() differs from compositeKeyHash, which
        // was captured before the node calls.
        if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
            S0.a_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.w(composer, materializedModifier, node.SetModifier)
        Gb.b(
            androidx.work.impl.x_2.Q(composer, StringIds.settings_license_activate_dialog_description),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer,
            0,
            0,
            131070,
        )
        androidx.compose.foundation.layout.b_2.e(
            composer,
            androidx.compose.foundation.layout.P1_2.d(modifier, 12f),
        )
        val code = codeDelegate.value
        val label = androidx.work.impl.x_2.Q(composer, StringIds.settings_license_activate_dialog_label)
        val enabled = !inProgress
        val fieldModifier = modifier.then(androidx.compose.foundation.layout.P1_2.a)
        composerImpl.T(-1052786492)
        // When H() returns r.Empty, nothing is cached yet, so the lambda is built once, stored
        // with e0 and reused as the same instance on later passes. No input invalidates it.
        var onCodeChange = composerImpl.H()
        if (onCodeChange === androidx.compose.runtime.r.Empty) {
            onCodeChange = { value: String -> updateCode(codeDelegate, value) }
            composerImpl.e0(onCodeChange)
        }
        composerImpl.p(false)
        androidx.work.impl.utils.i_2.h(
            code,
            onCodeChange as (String) -> Unit,
            label,
            fieldModifier,
            null, 0, 0, 0, false, false,
            enabled,
            false, 0, null, null,
            composer,
            3120,
            0,
            31728,
        )
        // Runs only after the description and code calls, so every child call sits between X() and
        // this p(true).
        composerImpl.p(true)
    }

    companion object {
        // Stores the entered license code.
        @JvmStatic
        fun updateCode(codeDelegate: androidx.compose.runtime.F0_2<String>, it: String) {
            // The next composition picks this write up through codeDelegate.value before calling
            // i_2.h.
            codeDelegate.value = it
        }
    }
}
