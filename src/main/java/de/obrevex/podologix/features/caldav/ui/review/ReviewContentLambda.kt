/*
 * Chooses one of three layouts for the CalDAV review from the current CalDavReviewUiState. While
 * loading it shows a centered y8.b element. When there are no groups and no unrecognized
 * appointments it shows centered empty-state text. Otherwise it shows a column with an optional
 * error header, a submit button while anything is selected, and a lazy list. Each branch opens its
 * own T group, sets up one layout node in the same fixed sequence, and closes with p(true) and
 * then p(false). The companion builds the list rows from the same state delegate and collects the
 * selected groups for submitSelection.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.caldav.ui.review

import obf.*

import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.M_2
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.Z_2
import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.lazy.H_2
import androidx.compose.foundation.lazy.LazyListScopeStatics
import androidx.compose.foundation.lazy.m_2
import androidx.compose.material3.G8
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.material3.y8
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.b_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.internal.h_2
import androidx.compose.runtime.n2_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.compose.ui.g_2
import androidx.compose.ui.node.t_2
import androidx.compose.ui.text.h1_2
import androidx.compose.ui.u_2
import androidx.compose.ui.v_2
import androidx.work.impl.x_2
import lists.LazyLists
import resources.R.string as CalDavStringRes
import shared.InlineHelpers as HashHelper
import de.obrevex.podologix.features.caldav.ui.review.AcceptSelectedButtonContent as SelectionSubmitButtonContent
import de.obrevex.podologix.features.caldav.ui.review.ItemKeyFactory as IndexedKeyLambda
import de.obrevex.podologix.features.caldav.ui.review.ItemContentTypeFactory as IndexedContentTypeLambda

/**
 * Holds the state delegate, the view model and the edit callback. The delegate is read here to
 * choose a branch, and it is also passed on so the button content and the list builder can read it
 * again.
 */
class ReviewContentLambda(
    private val uiStateDelegate: n2_2<CalDavReviewUiState>,
    private val viewModel: CalDavReviewViewModel,
    private val onEditAppointment: Function1<*, Unit>,
) : Function3<c0_2, r, Int, Unit> {
    override fun invoke(
        scope: c0_2,
        composer: r,
        flags: Int,
    ) {
        var changed = flags
        // Flags 16 gives 16 under mask 0x11, so x() decides whether N() runs and the call returns
        // early. Flags 17 gives 17 and is never skipped. Unlike the selector classes, no bits are
        // added to the flags before this test.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }

        // One snapshot drives the branch choice, the error header and the button's visibility.
        val uiState = uiStateDelegate.value

        // Order matters here. isLoading is tested first, so loading wins even when groups are
        // present. The empty case needs both lists empty, so unrecognized appointments alone still
        // lead to the list branch.
        when {
            uiState.isLoading -> {
                val composerImpl = composer as y_2
                composerImpl.T(-1433846486)
                val modifier = u_2.a_3.then(P1_2.c)
                val policyResult = M_2.d(
                    g_2.a.center,
                    false,
                )
                val compositeKeyHash = composerImpl.R
                val currentCompositionLocalMap: b1_2 = composerImpl.m()
                val materializedModifier = v_2.e(
                    composerImpl,
                    modifier,
                )
                val key = t_2.f
                val constructor = key.constructor
                // If b is not a c_2, b_2.r() runs and a NullPointerException is thrown, so the
                // node setup below only continues with a c_2 in b.
                if (composerImpl.b !is c_2) {
                    b_2.r()
                    throw NullPointerException()
                }
                composerImpl.X()
                // Q chooses between l(constructor) and h0(). Q is checked again in the hash step
                // below.
                if (composerImpl.Q) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.h0()
                }
                val updater = HashHelper.updateMeasurePolicy(key, composerImpl, policyResult, composerImpl, currentCompositionLocalMap)
                // The hash helper runs when Q is true or when H() differs from the R value read
                // before the node was opened.
                if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
                    HashHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, updater)
                }
                b_2.w(composerImpl, materializedModifier, key.setModifier)
                y8.b(null, 0L, 0.0f, 0L, 0, composerImpl, 0, 31)
                // p(true) closes what X() opened, and p(false) closes the T(-1433846486) group.
                // Adding or dropping one side of either pair leaves them unmatched.
                composerImpl.p(true)
                composerImpl.p(false)
            }
            uiState.groups.isEmpty() && uiState.unrecognized.isEmpty() -> {
                val composerImpl = composer as y_2
                composerImpl.T(-1433593030)
                val modifier = u_2.a_3.then(P1_2.c)
                val policyResult = M_2.d(
                    g_2.a.center,
                    false,
                )
                val compositeKeyHash = composerImpl.R
                val currentCompositionLocalMap: b1_2 = composerImpl.m()
                val materializedModifier = v_2.e(
                    composerImpl,
                    modifier,
                )
                val key = t_2.f
                val constructor = key.constructor
                if (composerImpl.b !is c_2) {
                    b_2.r()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.Q) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.h0()
                }
                val updater = HashHelper.updateMeasurePolicy(key, composerImpl, policyResult, composerImpl, currentCompositionLocalMap)
                if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
                    HashHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, updater)
                }
                b_2.w(composerImpl, materializedModifier, key.setModifier)
                // Passes the text resolved by x_2.Q for caldav_review_empty, together with the j
                // field of the Wc read from Yc.a.
                Gb.b(
                    x_2.Q(composerImpl, CalDavStringRes.caldav_review_empty),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.k(Yc.a) as Wc).j,
                    composerImpl, 0, 0, 65534,
                )
                composerImpl.p(true)
                composerImpl.p(false)
            }
            else -> {
                val composerImpl = composer as y_2
                composerImpl.T(-1433169849)
                val modifier = u_2.a_3.then(P1_2.c)
                val columnPolicy: b0_2 = Z_2.a(
                    F_2.c,
                    g_2.a.start,
                    composerImpl,
                    0,
                )
                val compositeKeyHash = composerImpl.R
                val currentCompositionLocalMap: b1_2 = composerImpl.m()
                val materializedModifier = v_2.e(
                    composerImpl,
                    modifier,
                )
                val key = t_2.f
                val constructor = key.constructor
                if (composerImpl.b !is c_2) {
                    b_2.r()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.Q) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.h0()
                }
                // This branch uses updateColumnMeasurePolicy with the Z_2.a result, where the
                // other two branches pass the M_2.d result to updateMeasurePolicy.
                val updater = HashHelper.updateColumnMeasurePolicy(key, composerImpl, columnPolicy, composerImpl, currentCompositionLocalMap)
                if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
                    HashHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, updater)
                }
                b_2.w(composerImpl, materializedModifier, key.setModifier)
                composerImpl.T(1407451758)
                // errorMessage is treated as a resource id. When it is non-null, it is converted
                // with toInt(), resolved by x_2.Q, and shown with the w color from c1_2.a, the k
                // style from Yc.a, and a modifier built from P1_2.a and b_2.w.
                val headerRes = uiState.errorMessage
                if (headerRes != null) {
                    val headerText = x_2.Q(composerImpl, headerRes.toInt())
                    val headerColor = (composerImpl.k(c1_2.a) as Z0).w
                    val headerStyle: h1_2 = (composerImpl.k(Yc.a) as Wc).k
                    val headerModifier = u_2.a_3.then(P1_2.a)
                    Gb.b(
                        headerText,
                        androidx.compose.foundation.layout.b_2.w(headerModifier, 0.0f, 0.0f, 0.0f, 8.0f, 7),
                        headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        headerStyle,
                        composerImpl, 48, 0, 65528,
                    )
                }
                composerImpl.p(false)
                // This group is opened whether or not anything is selected, so its closing
                // p(false) runs in both cases. Only the inner T(1407469990) group depends on
                // selectedCount.
                composerImpl.T(1407466925)
                // A selectedCount of 0 hides the button, and any count of 1 or more shows it.
                if (uiState.selectedCount > 0) {
                    composerImpl.T(1407469990)
                    val vm = viewModel
                    val changedFlag = composerImpl.i(vm)
                    var action = composerImpl.H()
                    val emptyState = r.a.empty
                    // The ViewModelAction is rebuilt only when i(vm) reports a change or nothing
                    // was stored yet.
                    if (changedFlag || action == emptyState) {
                        action = ViewModelAction(vm, 1)
                        composerImpl.e0(action)
                    }
                    val onSubmit = action as () -> Unit
                    composerImpl.p(false)
                    // The button content gets the delegate through SelectionSubmitButtonContent,
                    // so it reads the state on its own instead of using this snapshot.
                    G8.k(
                        onSubmit,
                        u_2.a_3.then(P1_2.a),
                        false, null, null, null, null, null, null,
                        h_2.e(1135032824, SelectionSubmitButtonContent(uiStateDelegate), composerImpl),
                        composerImpl, 805306416, 508,
                    )
                }
                composerImpl.p(false)
                val listModifier = u_2.a_3.then(P1_2.c)
                val arrangement = F_2.g(12.0f)
                composerImpl.T(1407486900)
                val onAppointmentEditClick = onEditAppointment
                val stateValue = uiStateDelegate
                val emptyState = r.a.empty
                val reviewVm = viewModel
                // Kotlin's or on Booleans evaluates both sides, so all three checks always run.
                // The cached list content is rebuilt if any of them reports a change or if H()
                // returned r.a.empty.
                val changedFlag = composerImpl.g(stateValue) or composerImpl.i(reviewVm) or composerImpl.g(onAppointmentEditClick)
                var cachedItemFactory = composerImpl.H()
                if (changedFlag || cachedItemFactory == emptyState) {
                    cachedItemFactory = androidx.room.support.f(stateValue, reviewVm, onAppointmentEditClick, 8)
                    composerImpl.e0(cachedItemFactory)
                }
                val listContent = cachedItemFactory as (H_2) -> Unit
                composerImpl.p(false)
                LazyLists.lazyColumn(
                    listModifier, null, null, false, arrangement, null, null, false, null,
                    listContent,
                    composerImpl, 24582, 494,
                )
                composerImpl.p(true)
                composerImpl.p(false)
            }
        }
    }

    companion object {
        /** Fills the list: one item per group, then the unassigned appointments if any, then a trailing item. */
        @JvmStatic
        fun buildLazyColumn(
            uiStateDelegate: n2_2<CalDavReviewUiState>,
            viewModel: CalDavReviewViewModel,
            onAppointmentEditClick: Function1<*, Unit>,
            scope: H_2,
        ) {
            val groups = uiStateDelegate.value.groups
            // Keys must be non-null. groupKey returns group.key, and the !! throws
            // NullPointerException for a group whose key is null.
            val keySelector = { group: CalDavReviewGroupUiState -> groupKey(group)!! }
            val contentTypeFactory = NullKeyFactory
            val size = groups.size
            val itemKey = IndexedKeyLambda(keySelector, groups)
            val itemContentType = IndexedContentTypeLambda(contentTypeFactory, groups)
            val itemContent = GroupItemContent(groups, viewModel, uiStateDelegate)
            val content = androidx.compose.runtime.internal.g_2(-632812321, itemContent, true)
            (scope as m_2).q(size, itemKey, itemContentType, content)
            // Group rows come first, then one unassigned row only when unrecognized is non-empty,
            // and then the lambda_2 row, which is always added. For example, 3 groups with 2
            // unrecognized appointments give 5 rows, and with no unrecognized appointments they
            // give 4.
            if (!uiStateDelegate.value.unrecognized.isEmpty()) {
                // The callback is held as Function1<*, Unit> and is cast here to accept an
                // Appointment.
                val unassignedContent = AppointmentsListItemContent(onAppointmentEditClick as (app.model.Appointment) -> Unit, uiStateDelegate)
                LazyListScopeStatics.a(scope, null, androidx.compose.runtime.internal.g_2(-1309272624, unassignedContent, true), 3)
            }
            LazyListScopeStatics.a(scope, null, ComposableLambdas.INSTANCE.`getLambda_2$caldav_release`(), 3)
        }

        @JvmStatic
        fun groupKey(group: CalDavReviewGroupUiState): Any? {
            return group.key
        }

        /** Hands all groups currently marked as selected to the view model. */
        @JvmStatic
        fun onSelectionSubmit(viewModel: CalDavReviewViewModel) {
            // Reads viewModel.uiState, not the delegate, and keeps list order. For groups A
            // (selected), B (not selected) and C (selected), submitSelection receives [A, C]. If
            // nothing is selected, it receives an empty list.
            val groups = viewModel.uiState.value.groups
            val selected = ArrayList<CalDavReviewGroupUiState>()
            for (item in groups) {
                if (item.isSelected) {
                    selected.add(item)
                }
            }
            viewModel.submitSelection(selected)
        }
    }
}
