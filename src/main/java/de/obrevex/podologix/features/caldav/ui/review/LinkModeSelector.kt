/*
 * Renders two selectable segments for one review group, marks the segment that matches
 * group.linkMode, and sends clicks to the shared onLinkModeChanged callback through a cached
 * ComponentActionDispatcher. Both segments receive the same scope, the same scope flags and a
 * content lambda from ComposableLambdas. They differ only in their selection test, their
 * dispatcher tag, their T key and the first argument passed to f9.c. The companion functions call
 * the callback with one fixed LinkMode each.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.caldav.ui.review

import obf.*

import androidx.compose.material3.N9
import androidx.compose.material3.f9
import androidx.compose.material3.r9
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.compose.ui.graphics.z0_2
import de.obrevex.podologix.core.ui.components.ComponentActionDispatcher

/**
 * Content of the segmented button row choosing between CREATE_NEW and LINK_EXISTING.
 * Two segments, the one matching the group's current link mode is selected.
 */
class LinkModeSelector(
    private val group: CalDavReviewGroupUiState,
    private val onLinkModeChanged: (LinkMode) -> Unit,
) : Function3<N9, r, Int, Unit> {
    override fun invoke(
        scope: N9,
        composer: r,
        flags: Int,
    ) {
        var changed = flags
        // When the bits under mask 6 are empty, they are filled from g(scope): 4 if it returns
        // true, otherwise 2. For example, flags 0 with a true result gives 4.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as y_2).g(scope)) 4 else 2
        }
        // N() runs and the method returns before emitting either segment only when the masked
        // value is exactly 18 and x() is true. Flags 18 already has a bit under mask 6 (18 and 6
        // is 2), so it reaches this test unchanged.
        if ((changed and 0x13) == 18) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        val createNewSelected = group.linkMode == LinkMode.CREATE_NEW
        val composerImpl = composer as y_2
        composerImpl.T(984175074)
        val createNewChanged = composerImpl.g(onLinkModeChanged)
        var onCreateNew = composerImpl.H()
        val emptyState = r.a.empty
        // A new dispatcher is built and stored through e0 only when g reports the callback as
        // changed or H() returned r.a.empty. Otherwise the value from H() is reused.
        if (createNewChanged || onCreateNew == emptyState) {
            onCreateNew = ComponentActionDispatcher(onLinkModeChanged, 9)
            composerImpl.e0(onCreateNew)
        }
        composerImpl.p(false)
        val createNewShape: z0_2 = f9.c(0, 2, composerImpl)
        // Both segment calls share these masked bits. Changed 4 stays 4, and changed 18 becomes 2.
        val scopeFlags = changed and 0xe
        r9.a(
            scope, createNewSelected, onCreateNew as () -> Unit, createNewShape,
            null, false, null, null, null, null,
            ComposableLambdas.INSTANCE.`getLambda_3$caldav_release`(),
            composerImpl, scopeFlags, 6, 504,
        )
        // Exactly one segment is selected when linkMode is CREATE_NEW or LINK_EXISTING. Any other
        // value leaves both segments unselected.
        val linkExistingSelected = group.linkMode == LinkMode.LINK_EXISTING
        composerImpl.T(984186693)
        val linkExistingChanged = composerImpl.g(onLinkModeChanged)
        var onLinkExisting = composerImpl.H()
        if (linkExistingChanged || onLinkExisting == emptyState) {
            onLinkExisting = ComponentActionDispatcher(onLinkModeChanged, 10)
            composerImpl.e0(onLinkExisting)
        }
        composerImpl.p(false)
        r9.a(
            scope, linkExistingSelected, onLinkExisting as () -> Unit, f9.c(1, 2, composerImpl),
            null, false, null, null, null, null,
            ComposableLambdas.INSTANCE.`getLambda_4$caldav_release`(),
            composerImpl, scopeFlags, 6, 504,
        )
    }

    /**
     * Each function forwards one fixed LinkMode to the given callback, so both segments end in the
     * same handler.
     */
    companion object {
        @JvmStatic
        fun selectCreateNew(onLinkModeChanged: (LinkMode) -> Unit) {
            onLinkModeChanged.invoke(LinkMode.CREATE_NEW)
        }

        @JvmStatic
        fun selectLinkExisting(onLinkModeChanged: (LinkMode) -> Unit) {
            onLinkModeChanged.invoke(LinkMode.LINK_EXISTING)
        }
    }
}
