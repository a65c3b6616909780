/*
 * Builds a row node holding a sync indicator and a status label, chosen by the isSyncing flag
 * fixed at construction. The row's measure policy comes from K1_2.a with an arrangement built from
 * 16f and a vertical alignment, and its modifier chains P1_2.a onto the base modifier before
 * passing it to b_2.u with 8f. While syncing, it shows y8.b at 32f with stroke 3f and the syncing
 * string. Otherwise, F5.b shows the icon from m.a_2.g() tinted with colour field a, followed by
 * the idle string. Both labels use field j of the value read through k for Yc.a.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.settings.ui

import androidx.compose.material3.F5
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.y8
import app.strings.StringIds as Strings
import obf.*

/**
 * Displays the current synchronization state with a spinner while syncing or an icon otherwise.
 */
class SyncStatusSectionContent3(private val isSyncing: Boolean) :
    (androidx.compose.foundation.layout.c0_2, androidx.compose.runtime.r, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.c0_2, composer: androidx.compose.runtime.r, i: Int) {
        // When i and 17 equal 16 and x() returns true, N() is called and no row node is created.
        if (((i and 17) == 16) && (composer as androidx.compose.runtime.y_2).x()) {
            composer.N()
            return
        }

        // Row layout node holding the status indicator and its label
        val centerVertically = androidx.compose.ui.g_2.a.getCenterVertically()
        val arrangement = androidx.compose.foundation.layout.F_2.g(16f)
        val modifier = androidx.compose.ui.u_2.a_3
        val rowModifier = androidx.compose.foundation.layout.b_2.u(
            modifier.then(androidx.compose.foundation.layout.P1_2.a),
            0.0f,
            8f,
            1
        )
        val syncing = isSyncing
        val measurePolicy = androidx.compose.foundation.layout.K1_2.a(arrangement, centerVertically, composer, 54)
        val composerImpl = composer as androidx.compose.runtime.y_2
        // The key hash R and the map from m() are captured before the node is started, because
        // both are needed by the S0.a_2 calls that run after it.
        val compositeKeyHash = composerImpl.R
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.v_2.e(composer, rowModifier)
        val nodeFactory = androidx.compose.ui.node.t_2.f
        val constructor = nodeFactory.Constructor
        if (composerImpl.b !is androidx.compose.runtime.c_2) {
            androidx.compose.runtime.b_2.r()
        }
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        val setCompositeKeyHash = S0.a_2.s(nodeFactory, composer, measurePolicy, composer, localMap)
        // S0.a_2.x runs when Q is true or when H() differs from the hash read from R earlier; when
        // the two match on a later pass, the call is skipped.
        if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
            S0.a_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.w(composer, materializedModifier, nodeFactory.SetModifier)
        // Each branch opens with T and its own key, 1850290956 or 1850641442, and closes with
        // p(false).
        if (syncing) {
            composerImpl.T(1850290956)
            // The spinner uses a 32f modifier, stroke 3f and colour 0L, so unlike the button
            // spinners its colour is not read from c1_2.a.
            y8.b(
                androidx.compose.foundation.layout.P1_2
                    .l(
                        modifier,
                        32f
                    ),
                0L,
                3f,
                0L,
                0,
                composer,
                390,
                26
            )
            val syncingText = androidx.work.impl.x_2.Q(composer, Strings.sync_status_syncing)
            val localTypography = Yc.a
            Gb.b(
                syncingText,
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
                ((composer as androidx.compose.runtime.y_2).k(localTypography) as Wc).j,
                composer,
                0,
                0,
                65534
            )
            composerImpl.p(false)
        } else {
            composerImpl.T(1850641442)
            // The idle icon is tinted with field a of the value read through k for c1_2.a and
            // sized with a 32f modifier, matching the spinner's size.
            val icon = m.a_2.g()
            val localColors = androidx.compose.material3.c1_2.a
            val tint = (composerImpl.k(localColors) as androidx.compose.material3.Z0).a
            F5.b(
                icon,
                null,
                androidx.compose.foundation.layout.P1_2.l(
                    modifier,
                    32f
                ),
                tint,
                composer,
                432,
                0
            )
            Gb.b(
                androidx.work.impl.x_2.Q(composer, Strings.sync_status_idle),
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
                composer,
                0,
                0,
                65534
            )
            composerImpl.p(false)
        }
        // Reached after either branch's p(false); it is the only p(true) here and closes the
        // sequence that X() opened before the node was created.
        composerImpl.p(true)
    }
}
