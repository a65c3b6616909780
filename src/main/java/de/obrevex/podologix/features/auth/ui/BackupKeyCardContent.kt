/*
 * Shows a backup key in a card: a column with the key as bold, centred, full-width text, a gap,
 * and a full-width button whose click puts the key on the clipboard under a localized label. The
 * column node is set up by hand before its children and closed with p(true) after the button. The
 * click handler is a ContextAction kept in the composer's slot and rebuilt only when the context,
 * label or key differ from the previous pass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.auth.ui

import obf.*
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.G8
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.compose.ui.text.h1_2
import authresources.AuthStringIds

/**
 * Inhalt der Karte mit dem Backup-Key: fett und zentriert dargestellter Key + Kopier-Button.
 */
class BackupKeyCardContent(
    private val backupKey: String,
    private val context: Context,
) : (c0_2, r, Int) -> Unit {
    override fun invoke(
        it: c0_2,
        composer: r,
        `$changed`: Int,
    ) {
        // Draws only when the changed flags masked with 17 are not exactly 16, or when x() returns
        // false; for example, 16 with x() true goes to N() below, while 0 or 17 always draws.
        if (`$changed` and 17 != 16 || !(composer as y_2).x()) {
            val composerImpl = composer as y_2
            val modifier = androidx.compose.ui.u_2.a_3
            val fillWidth: FillElement = P1_2.a
            val paddedModifier = androidx.compose.foundation.layout.b_2.s(modifier.then(fillWidth), 16f)
            val centerHorizontally = androidx.compose.ui.g_2.a.getCenterHorizontally()
            val columnPolicy = androidx.compose.foundation.layout.Z_2.a(
                androidx.compose.foundation.layout.F_2.c,
                centerHorizontally,
                composer,
                48,
            )
            // R and m() are read before the node is created and used after it: R is compared with
            // H() at the key check, and m() goes to S0.a_2.r together with the column policy.
            val compositeKeyHash = composerImpl.R
            val localMap: b1_2 = composerImpl.m()
            val materializedModifier = androidx.compose.ui.v_2.e(composer, paddedModifier)
            val nodeFactory = androidx.compose.ui.node.t_2.f
            val constructor = nodeFactory.getConstructor()
            // Spalten-Knoten anlegen bzw. wiederverwenden
            if (composerImpl.b !is androidx.compose.runtime.c_2<*>) {
                androidx.compose.runtime.b_2.r()
            }
            composerImpl.X()
            // With Q true, the factory's constructor is passed to l(); otherwise h0() is called
            // and the constructor goes unused.
            if (composerImpl.Q) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            val keyHashSetter = S0.a_2.r(nodeFactory, composer, columnPolicy, composer, localMap)
            // S0.a_2.x runs on every pass where Q is true, and otherwise only when H() no longer
            // equals the R captured above.
            if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
                S0.a_2.x(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter)
            }
            androidx.compose.runtime.b_2.w(composer, materializedModifier, nodeFactory.getSetModifier())

            val typographyLocal: o2_2 = Yc.a
            val keyStyle: h1_2 = (composerImpl.k(typographyLocal) as Wc).h
            val bold = androidx.compose.ui.text.font.w_2.o.getBold()
            val center = androidx.compose.ui.text.style.y_2.b.getCenter_e0LSkKk()
            Gb.b(
                backupKey,
                modifier.then(fillWidth),
                0L, 0L, null,
                bold,
                null, 0L, null,
                androidx.compose.ui.text.style.y_2(center),
                0L, 0, false, 0, 0, null,
                keyStyle,
                composer,
                196656,
                0,
                64988,
            )
            androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(modifier, 8f))
            val clipLabel = androidx.work.impl.x_2.Q(composer, AuthStringIds.auth_backup_key_clipboard_label)
            composerImpl.T(343853553)
            // The Boolean `or` does not short-circuit, so i() and both g() calls run on every
            // pass, even when the first already returns true.
            val changed = composerImpl.i(context) or composerImpl.g(clipLabel) or composerImpl.g(backupKey)
            var copyCallback = composerImpl.H()
            // A new ContextAction is built when any input changed or the slot read by H() still
            // holds the empty marker; with the same context, label and key as last time, the
            // stored action is passed on unchanged.
            if (changed || copyCallback == r.a.getEmpty()) {
                // R8's merged copy lambda, kind 0: copyText below.
                val copyAction = ContextAction(context, clipLabel, backupKey, 0)
                copyCallback = copyAction
                composerImpl.e0(copyCallback)
            }
            composerImpl.p(false)
            @Suppress("UNCHECKED_CAST")
            G8.i(
                copyCallback as () -> Unit,
                modifier.then(fillWidth),
                false, null, null, null, null, null, null,
                { scope: androidx.compose.foundation.layout.RowScope, c: r, changed: Int -> (CopyBackupKeyButtonContent as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, c, changed) },
                composer,
                805306416,
                508,
            )
            // p(true) comes after the last child, so the key text, the gap and the button are all
            // emitted between it and the X() call above.
            composerImpl.p(true)
        } else {
            (composer as y_2).N()
        }
    }

    companion object {
        /** The copy button's click (`ContextAction` kind 0): the key onto the clipboard under its label. */
        @JvmStatic
        fun copyText(context: Context, clipLabel: String, backupKey: String): Any =
                    com.github.skydoves.colorpicker.compose.m_2.Y(context, clipLabel, backupKey, null, 12)
    }
}
