/*
 * Renders three selectable segments for one group's AppointmentType override: no override,
 * PRACTICE and HOUSE_VISIT. It marks the segment equal to group.typeOverride and sends clicks to
 * onTypeOverrideChanged through cached ComponentActionDispatcher instances. Each segment has its
 * own T key, its own stored dispatcher, its own dispatcher tag and its own content lambda. All
 * three share the scope flags computed at the start. The companion functions call the callback
 * with HOUSE_VISIT, PRACTICE or null.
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
import app.model.AppointmentType

/**
 * Content of the segmented button row for the AppointmentType override.
 * Three segments: null (no override), PRACTICE, HOUSE_VISIT.
 */
class TypeOverrideSelector(
    private val group: CalDavReviewGroupUiState,
    private val onTypeOverrideChanged: (AppointmentType?) -> Unit,
) : Function3<N9, r, Int, Unit> {
    override fun invoke(
        scope: N9,
        composer: r,
        flags: Int,
    ) {
        var changed = flags
        // Bits under mask 6 are filled from g(scope) only when they are empty. For example, flags
        // 0 becomes 4 if g returns true and 2 if it returns false.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as y_2).g(scope)) 4 else 2
        }
        // Flags 18 gives 18 under mask 0x13, so x() decides whether N() runs and all three
        // segments are skipped. Flags 4 gives 0 and always renders.
        if ((changed and 0x13) == 18) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        // A null override selects the first segment, and PRACTICE or HOUSE_VISIT select their own
        // segment. Any other AppointmentType value leaves all three unselected.
        val noneSelected = group.typeOverride == null
        val composerImpl = composer as y_2
        composerImpl.T(984304561)
        val noneChanged = composerImpl.g(onTypeOverrideChanged)
        var onNone = composerImpl.H()
        val emptyState = r.a.empty
        // A new dispatcher is stored through e0 only when g reports the callback as changed or H()
        // returned r.a.empty. Otherwise the stored one is reused.
        if (noneChanged || onNone == emptyState) {
            onNone = ComponentActionDispatcher(onTypeOverrideChanged, 11)
            composerImpl.e0(onNone)
        }
        composerImpl.p(false)
        // Across the three segments, f9.c receives 0, 1 and 2 as its first argument and always 3
        // as its second.
        val noneShape: z0_2 = f9.c(0, 3, composerImpl)
        // All three r9.a calls share these masked bits. Changed 4 stays 4, and changed 18 becomes
        // 2.
        val scopeFlags = changed and 0xe
        r9.a(
            scope, noneSelected, onNone as () -> Unit, noneShape,
            null, false, null, null, null, null,
            ComposableLambdas.INSTANCE.`getLambda_6$caldav_release`(),
            composerImpl, scopeFlags, 6, 504,
        )
        val practiceSelected = group.typeOverride == AppointmentType.PRACTICE
        composerImpl.T(984317189)
        val practiceChanged = composerImpl.g(onTypeOverrideChanged)
        var onPractice = composerImpl.H()
        // Each segment checks g(onTypeOverrideChanged) inside its own T group, so each cached
        // dispatcher is replaced independently of the others.
        if (practiceChanged || onPractice == emptyState) {
            onPractice = ComponentActionDispatcher(onTypeOverrideChanged, 12)
            composerImpl.e0(onPractice)
        }
        composerImpl.p(false)
        r9.a(
            scope, practiceSelected, onPractice as () -> Unit, f9.c(1, 3, composerImpl),
            null, false, null, null, null, null,
            ComposableLambdas.INSTANCE.`getLambda_7$caldav_release`(),
            composerImpl, scopeFlags, 6, 504,
        )
        val houseVisitSelected = group.typeOverride == AppointmentType.HOUSE_VISIT
        composerImpl.T(984330504)
        val houseVisitChanged = composerImpl.g(onTypeOverrideChanged)
        var onHouseVisit = composerImpl.H()
        if (houseVisitChanged || onHouseVisit == emptyState) {
            onHouseVisit = ComponentActionDispatcher(onTypeOverrideChanged, 13)
            composerImpl.e0(onHouseVisit)
        }
        composerImpl.p(false)
        r9.a(
            scope, houseVisitSelected, onHouseVisit as () -> Unit, f9.c(2, 3, composerImpl),
            null, false, null, null, null, null,
            ComposableLambdas.INSTANCE.`getLambda_8$caldav_release`(),
            composerImpl, scopeFlags, 6, 504,
        )
    }

    companion object {
        @JvmStatic
        fun selectHouseVisit(onTypeOverrideChanged: (AppointmentType?) -> Unit) {
            onTypeOverrideChanged.invoke(AppointmentType.HOUSE_VISIT)
        }

        @JvmStatic
        fun selectPractice(onTypeOverrideChanged: (AppointmentType?) -> Unit) {
            onTypeOverrideChanged.invoke(AppointmentType.PRACTICE)
        }

        /**
         * Passing null means no override, which is the value the first segment's selection test
         * matches.
         */
        @JvmStatic
        fun selectNoOverride(onTypeOverrideChanged: (AppointmentType?) -> Unit) {
            onTypeOverrideChanged.invoke(null)
        }
    }
}
