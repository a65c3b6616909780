/*
 * Renders one CalDAV review group as a vertical set of sections. The sections are a header with a
 * control bound to group.isSelected and the appointment count, first and last name fields, a link
 * mode selector, then either an existing-customer area or the new-customer badge text, an inferred
 * type summary with an override selector, and two actions. All shown values are read from group
 * and allCustomers, and every edit leaves through the constructor callbacks. The code itself
 * writes only showCustomerSearch and showIgnoreConfirm. The generic invoke casts its arguments and
 * hands them to the typed invoke, which emits the sections strictly in this top-to-bottom order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.caldav.ui.review

import obf.*

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.K1_2
import androidx.compose.foundation.layout.M1_2
import androidx.compose.foundation.layout.O1_2
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.G8
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.material3.r9
import androidx.compose.material3.v0_2
import androidx.compose.runtime.F0_2
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.o2_2
import androidx.compose.ui.text.h1_2
import de.obrevex.podologix.app.ActionHandlerFunction
import de.obrevex.podologix.app.DispatchingAction
import app.model.AppointmentType
import app.model.Kunde as Customer
import resources.R.string as CaldavStrings
import de.obrevex.podologix.features.caldav.ui.review.ComposableLambdas as CaldavReviewLambdas

/**
 * Holds no state of its own beyond its constructor arguments, so each call of invoke reads the
 * current group, customer list and callbacks. Handlers built from them are kept across calls only
 * as long as their inputs are unchanged.
 */
class CaldavReviewGroupContent(
    private val group: CalDavReviewGroupUiState,
    private val allCustomers: List<Customer>,
    private val onCustomerSearchChanged: u2.c_2,
    private val onToggleSelected: u2.c_2,
    private val onNameChanged: u2.e_2,
    private val onLinkModeChanged: u2.c_2,
    private val showCustomerSearch: F0_2<Boolean>,
    private val onCustomerSelected: u2.c_2,
    private val onTypeOverrideChanged: u2.c_2,
    private val onAccept: u2.a_2,
    private val showIgnoreConfirm: F0_2<Boolean>,
) : u2.f {

    /**
     * Casts the untyped arguments: scope to c0_2, composer to the runtime type, and changed from
     * Number to Int. A caller passing other types gets a ClassCastException before anything is
     * emitted.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as c0_2, composer as androidx.compose.runtime.r, (changed as Number).toInt())
        return j2.L_2.a
    }

    /**
     * podologixSectionCard is never read. The body relies only on composer and changed, and the
     * nested groups it opens must stay balanced by the matching p calls below.
     */
    fun invoke(podologixSectionCard: c0_2, composer: androidx.compose.runtime.r, changed: Int) {
        // Masking with 0x11 and comparing with 16 means bit 4 is set and bit 0 is clear. Only then
        // may x() let the whole body be skipped through N().
        if ((changed and 0x11) == 16) {
            val skipComposer = composer as androidx.compose.runtime.y_2
            if (skipComposer.x()) {
                skipComposer.N()
                return
            }
        }
        // The same base modifier is reused for every child below, and fillMaxWidth is combined
        // onto it where a row or section must span the width.
        val modifier = androidx.compose.ui.u_2.a_3
        val fillMaxWidth: FillElement = P1_2.a
        val headerModifier = modifier.then(fillMaxWidth)
        val alignment = androidx.compose.ui.g_2.a
        val centerVertically = alignment.getCenterVertically()
        // Builds the header row policy from F_2.a and vertical centring. The flag 48 is passed
        // unchanged, while later rows use 6.
        val headerPolicy: M1_2 = K1_2.a(androidx.compose.foundation.layout.F_2.a, centerVertically, composer, 48)
        // R and m() are captured before the node is set up, because the key check after s compares
        // H() against this captured R.
        val composerImpl = composer as androidx.compose.runtime.y_2
        val headerKey = composerImpl.R
        val headerLocals: b1_2 = composerImpl.m()
        val headerMaterialized = androidx.compose.ui.v_2.e(composer, headerModifier)
        val nodeFactory = androidx.compose.ui.node.t_2.f
        val headerConstructor = nodeFactory.getConstructor()
        // Layout nodes can only be emitted through the UI applier
        val hasUiApplier = composerImpl.b is androidx.compose.runtime.c_2
        if (!hasUiApplier) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        // Each row and column repeats this sequence. First X(), then l with the constructor when Q
        // is set, otherwise h0(). Next s or r with the policy and locals, then x only when Q is
        // set or H() differs from the captured key, and finally w with the materialized modifier.
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(headerConstructor)
        } else {
            composerImpl.h0()
        }
        val headerKeyHash = S0.a_2.s(nodeFactory, composer, headerPolicy, composer, headerLocals)
        if (composerImpl.Q || composerImpl.H() != headerKey) {
            S0.a_2.x(headerKey, composerImpl, headerKey, headerKeyHash)
        }
        androidx.compose.runtime.b_2.w(composer, headerMaterialized, nodeFactory.getSetModifier())
        val rowScope = O1_2.a
        // The first child of the header is bound to group.isSelected, and its changes go straight
        // to onToggleSelected with no local copy.
        v0_2.a(group.isSelected, onToggleSelected, null, false, null, null, composer, 0, 60)
        val smallSpacing = 4f
        androidx.compose.foundation.layout.b_2.e(composer, P1_2.p(modifier, smallSpacing))
        // Formats the count resource with the number of appointments in the group, so a group of 3
        // appointments passes 3 as the single argument.
        val groupCount = androidx.work.impl.x_2.P(
            CaldavStrings.caldav_review_group_count,
            arrayOf<Any?>(group.appointments.size),
            composer
        )
        val localTypography: o2_2 = Yc.a
        val countStyle: h1_2 = (composerImpl.k(localTypography) as Wc).n
        val localColorScheme: o2_2 = c1_2.a
        val secondaryTextColor = (composerImpl.k(localColorScheme) as Z0).s
        // Gets rowScope.a(modifier, true), the same modifier the two name fields receive, and is
        // drawn in colour s of the colour scheme with style n of the typography.
        Gb.b(groupCount, rowScope.a(modifier, true), secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 65528)
        // Matches the header row opened above; every row and column node in this method is closed
        // by p(true).
        composerImpl.p(true)
        val fieldSpacing = 8f
        androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(modifier, fieldSpacing))
        val nameRowModifier = modifier.then(fillMaxWidth)
        // The name row spaces its children 8 apart with F_2.g and aligns them to the top.
        val nameRowArrangement = androidx.compose.foundation.layout.F_2.g(fieldSpacing)
        val nameRowPolicy: M1_2 = K1_2.a(nameRowArrangement, alignment.getTop(), composer, 6)
        val nameRowKey = composerImpl.R
        val nameRowLocals: b1_2 = composerImpl.m()
        val nameRowMaterialized = androidx.compose.ui.v_2.e(composer, nameRowModifier)
        val nameRowConstructor = nodeFactory.getConstructor()
        // Reuses the applier check computed once for the header instead of testing the applier
        // again.
        if (!hasUiApplier) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(nameRowConstructor)
        } else {
            composerImpl.h0()
        }
        val nameRowKeyHash = S0.a_2.s(nodeFactory, composer, nameRowPolicy, composer, nameRowLocals)
        if (composerImpl.Q || composerImpl.H() != nameRowKey) {
            S0.a_2.x(nameRowKey, composerImpl, nameRowKey, nameRowKeyHash)
        }
        androidx.compose.runtime.b_2.w(composer, nameRowMaterialized, nodeFactory.getSetModifier())
        val vorname = group.editedVorname
        // The handler is rebuilt whenever onNameChanged or group changes. The handler captures
        // group, so a kept old one would send the other name from a previous state.
        composerImpl.T(984151677)
        val vornameInvalid = composerImpl.g(onNameChanged) or composerImpl.g(group)
        var vornameHandler = composerImpl.H()
        val composerCompanion = androidx.compose.runtime.r.a
        // A value from H() equal to the empty marker means no handler has been stored yet, so the
        // handler is built and stored with e0.
        if (vornameInvalid || vornameHandler === composerCompanion.getEmpty()) {
            // The last argument selects the field; 0 is used for the first-name handler and 1 for
            // the last-name handler built below.
            vornameHandler = StringAction(onNameChanged, group, 0)
            composerImpl.e0(vornameHandler)
        }
        val onVornameChanged = vornameHandler as u2.c_2
        // Closes the group opened by T(984151677). Each T in this method is followed by a p(false)
        // on every branch.
        composerImpl.p(false)
        androidx.work.impl.utils.i_2.h(
            vorname, onVornameChanged, androidx.work.impl.x_2.Q(composer, CaldavStrings.caldav_review_vorname),
            rowScope.a(modifier, true), null, 0, 0, 0, false, false, false, false, 0, null, null, composer, 0, 0, 32752
        )
        // The last-name handler uses the same keys as the first-name handler, so both are replaced
        // together when group changes.
        composerImpl.T(984160892)
        val nachnameInvalid = composerImpl.g(onNameChanged) or composerImpl.g(group)
        var nachnameHandler = composerImpl.H()
        if (nachnameInvalid || nachnameHandler === composerCompanion.getEmpty()) {
            nachnameHandler = StringAction(onNameChanged, group, 1)
            composerImpl.e0(nachnameHandler)
        }
        val onNachnameChanged = nachnameHandler as u2.c_2
        composerImpl.p(false)
        val nachnameLabel = androidx.work.impl.x_2.Q(composer, CaldavStrings.caldav_review_nachname)
        val nachnameModifier = rowScope.a(modifier, true)
        androidx.work.impl.utils.i_2.h(
            group.editedNachname, onNachnameChanged, nachnameLabel, nachnameModifier, null, 0, 0, 0,
            false, false, false, false, 0, null, null, composer, 0, 0, 32752
        )
        composerImpl.p(true)
        androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(modifier, fieldSpacing))
        // The link mode selector receives group and onLinkModeChanged cast to a LinkMode callback.
        // An onLinkModeChanged of another function shape would fail at this cast.
        r9.b(
            modifier.then(fillMaxWidth), 0f,
            androidx.compose.runtime.internal.h_2.e(-1347051714, LinkModeSelector(group, onLinkModeChanged as (LinkMode) -> Unit), composer),
            composer, 390, 2
        )
        androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(modifier, fieldSpacing))
        // Any mode other than CREATE_NEW shows the existing-customer area, and only CREATE_NEW
        // shows the badge.
        if (group.linkMode != LinkMode.CREATE_NEW) {
            composerImpl.T(-737963706)
            // Looks up the chosen customer by id. If group.selectedExistingKundeId is null or
            // matches nobody in allCustomers, the search branch is shown instead.
            val selectedCustomer = allCustomers.firstOrNull { it.id == group.selectedExistingKundeId }
            // The chosen customer is shown read-only only while the search is hidden. Setting
            // showCustomerSearch to true switches back to the search field even when a customer is
            // chosen.
            if (selectedCustomer != null && !showCustomerSearch.value) {
                composerImpl.T(-737850680)
                val columnModifier = androidx.compose.ui.u_2.a_3
                val columnPolicy: b0_2 = androidx.compose.foundation.layout.Z_2.a(
                    androidx.compose.foundation.layout.F_2.c,
                    androidx.compose.ui.g_2.a.getStart(), composer, 0
                )
                val columnKey = composerImpl.R
                val columnLocals: b1_2 = composerImpl.m()
                val columnMaterialized = androidx.compose.ui.v_2.e(composer, columnModifier)
                val columnNodeFactory = androidx.compose.ui.node.t_2.f
                val columnConstructor = columnNodeFactory.getConstructor()
                if (!hasUiApplier) {
                    androidx.compose.runtime.b_2.r()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.Q) {
                    composerImpl.l(columnConstructor)
                } else {
                    composerImpl.h0()
                }
                val columnKeyHash = S0.a_2.r(columnNodeFactory, composer, columnPolicy, composer, columnLocals)
                if (composerImpl.Q || composerImpl.H() != columnKey) {
                    S0.a_2.x(columnKey, composerImpl, columnKey, columnKeyHash)
                }
                androidx.compose.runtime.b_2.w(composer, columnMaterialized, columnNodeFactory.getSetModifier())
                // Null name parts become empty strings and the result is trimmed. A customer with
                // vorname null and nachname "Bec" therefore shows "Bec" without a leading space.
                val customerName = "${selectedCustomer.vorname ?: ""} ${selectedCustomer.nachname ?: ""}".trim()
                val typography: o2_2 = Yc.a
                Gb.b(customerName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.k(typography) as Wc).k, composer, 0, 0, 65534)
                composerImpl.T(984220025)
                // The extra label appears only when the chosen customer is the one the group
                // matched automatically. A manual pick of another customer hides it.
                if (group.matchedKunde?.id == selectedCustomer.id) {
                    val matchedLabel = androidx.work.impl.x_2.Q(composer, CaldavStrings.caldav_review_matched_kunde)
                    val matchedStyle: h1_2 = (composerImpl.k(typography) as Wc).o
                    Gb.b(matchedLabel, null, (composerImpl.k(c1_2.a) as Z0).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, matchedStyle, composer, 0, 0, 65530)
                }
                // This handler captures only showCustomerSearch, so it is built once, when the
                // stored value is the empty marker, and is never re-keyed.
                var changeHandler = androidx.compose.ui.autofill.a_2.f(composerImpl, false, 984232527)
                if (changeHandler === composerCompanion.getEmpty()) {
                    changeHandler = ActionHandlerFunction(showCustomerSearch, 28)
                    composerImpl.e0(changeHandler)
                }
                val onChangeCustomer = changeHandler as u2.a_2
                composerImpl.p(false)
                // Calling onChangeCustomer sets showCustomerSearch to true, which on the next
                // composition swaps this block for the search field.
                G8.k(onChangeCustomer, null, false, null, null, null, null, null, null, CaldavReviewLambdas.INSTANCE.`getLambda_5$caldav_release`(), composer, 805306374, 510)
                composerImpl.p(true)
                composerImpl.p(false)
            } else {
                composerImpl.T(-736993406)
                // The search text comes from group and flows out through onCustomerSearchChanged.
                // No local copy exists, so the field shows whatever the caller stores back into
                // group.
                androidx.work.impl.utils.i_2.h(
                    group.customerSearchQuery, onCustomerSearchChanged,
                    androidx.work.impl.x_2.Q(composer, CaldavStrings.caldav_review_customer_search_hint),
                    androidx.compose.ui.u_2.a_3.then(P1_2.a), null, 0, 0, 0, false, false, false, false, 0, null,
                    null, composer, 3072, 0, 32752
                )
                val query = group.customerSearchQuery.trim()
                // No result column is emitted for an empty or blank query, because the query is
                // trimmed first.
                if (query.length > 0) {
                    // At most five customers whose full name contains the query
                    val matches = allCustomers.filter { customer ->
                        "${customer.vorname ?: ""} ${customer.nachname ?: ""}".trim().contains(query, ignoreCase = true)
                    }.take(5)
                    val columnModifier = androidx.compose.ui.u_2.a_3
                    val columnPolicy: b0_2 = androidx.compose.foundation.layout.Z_2.a(
                        androidx.compose.foundation.layout.F_2.c,
                        androidx.compose.ui.g_2.a.getStart(), composer, 0
                    )
                    val columnKey = composerImpl.R
                    val columnLocals: b1_2 = composerImpl.m()
                    val columnMaterialized = androidx.compose.ui.v_2.e(composer, columnModifier)
                    val columnNodeFactory = androidx.compose.ui.node.t_2.f
                    val columnConstructor = columnNodeFactory.getConstructor()
                    if (!hasUiApplier) {
                        androidx.compose.runtime.b_2.r()
                        throw NullPointerException()
                    }
                    composerImpl.X()
                    if (composerImpl.Q) {
                        composerImpl.l(columnConstructor)
                    } else {
                        composerImpl.h0()
                    }
                    val columnKeyHash = S0.a_2.r(columnNodeFactory, composer, columnPolicy, composer, columnLocals)
                    if (composerImpl.Q || composerImpl.H() != columnKey) {
                        S0.a_2.x(columnKey, composerImpl, columnKey, columnKeyHash)
                    }
                    androidx.compose.runtime.b_2.w(composer, columnMaterialized, columnNodeFactory.getSetModifier())
                    composerImpl.T(984262253)
                    // Each result opens its own keyed group inside the loop, so the handler stored
                    // for one customer is kept apart from the others.
                    for (customer in matches) {
                        val name = "${customer.vorname ?: ""} ${customer.nachname ?: ""}".trim()
                        val nameStyle: h1_2 = (composerImpl.k(Yc.a) as Wc).k
                        val itemModifier = androidx.compose.ui.u_2.a_3.then(P1_2.a)
                        composerImpl.T(-1309791587)
                        // Rebuilt when the callback or the customer changes. A match list that
                        // reorders still gets a handler capturing the right customer for each row.
                        val selectInvalid = composerImpl.g(onCustomerSelected) or composerImpl.g(customer)
                        var selectHandler = composerImpl.H()
                        if (selectInvalid || selectHandler === composerCompanion.getEmpty()) {
                            // Calls to this handler pass the chosen customer to
                            // onCustomerSelected, then hide the search so the read-only view of
                            // the chosen customer appears.
                            selectHandler = DispatchingAction(onCustomerSelected, customer, showCustomerSearch, 8)
                            composerImpl.e0(selectHandler)
                        }
                        val onSelect = selectHandler as () -> Unit
                        composerImpl.p(false)
                        Gb.b(
                            name,
                            androidx.compose.foundation.layout.b_2.u(
                                androidx.compose.foundation.v_2.j(itemModifier, false, null, null, onSelect, 7), 0f, 6f, 1
                            ),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65532
                        )
                    }
                    // Closes the loop group, then p(true) closes the result column node.
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
                composerImpl.p(false)
            }
            composerImpl.p(false)
        } else {
            composerImpl.T(-738278883)
            // The badge is drawn with colour j of the colour scheme and style o of the typography,
            // and takes no data from group.
            val newBadge = androidx.work.impl.x_2.Q(composer, CaldavStrings.caldav_review_new_kunde_badge)
            val badgeStyle: h1_2 = (composerImpl.k(localTypography) as Wc).o
            Gb.b(newBadge, null, (composerImpl.k(localColorScheme) as Z0).j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 0, 0, 65530)
            composerImpl.p(false)
        }
        androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(androidx.compose.ui.u_2.a_3, fieldSpacing))
        // Only PRACTICE and HOUSE_VISIT are counted, so any other type in inferredTypes.values
        // adds to neither number. Values PRACTICE, PRACTICE and HOUSE_VISIT give 2 and 1.
        val practiceCount = group.inferredTypes.values.count { it == AppointmentType.PRACTICE }
        val houseVisitCount = group.inferredTypes.values.count { it == AppointmentType.HOUSE_VISIT }
        val typeSummary = androidx.work.impl.x_2.P(
            CaldavStrings.caldav_review_type_summary,
            arrayOf<Any?>(practiceCount, houseVisitCount),
            composer
        )
        val summaryStyle: h1_2 = (composerImpl.k(Yc.a) as Wc).l
        Gb.b(typeSummary, null, (composerImpl.k(c1_2.a) as Z0).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530)
        val sectionModifier = androidx.compose.ui.u_2.a_3
        androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(sectionModifier, smallSpacing))
        val fillWidth: FillElement = P1_2.a
        // The override selector receives onTypeOverrideChanged cast to a callback taking a
        // nullable AppointmentType, so null can be passed through to the caller.
        r9.b(
            sectionModifier.then(fillWidth), 0f,
            androidx.compose.runtime.internal.h_2.e(635060533, TypeOverrideSelector(group, onTypeOverrideChanged as (AppointmentType?) -> Unit), composer),
            composer, 390, 2
        )
        // A 12 gap, larger than the 8 between fields, separates the actions from the form.
        androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(sectionModifier, 12f))
        val buttonRowModifier = sectionModifier.then(fillWidth)
        val buttonArrangement = androidx.compose.foundation.layout.F_2.b
        val buttonRowPolicy: M1_2 = K1_2.a(buttonArrangement, androidx.compose.ui.g_2.a.getTop(), composer, 6)
        val buttonRowKey = composerImpl.R
        val buttonRowLocals: b1_2 = composerImpl.m()
        val buttonRowMaterialized = androidx.compose.ui.v_2.e(composer, buttonRowModifier)
        val buttonNodeFactory = androidx.compose.ui.node.t_2.f
        val buttonRowConstructor = buttonNodeFactory.getConstructor()
        if (!hasUiApplier) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(buttonRowConstructor)
        } else {
            composerImpl.h0()
        }
        val buttonRowKeyHash = S0.a_2.s(buttonNodeFactory, composer, buttonRowPolicy, composer, buttonRowLocals)
        if (composerImpl.Q || composerImpl.H() != buttonRowKey) {
            S0.a_2.x(buttonRowKey, composerImpl, buttonRowKey, buttonRowKeyHash)
        }
        androidx.compose.runtime.b_2.w(composer, buttonRowMaterialized, buttonNodeFactory.getSetModifier())
        // This handler captures only showIgnoreConfirm, so like the change handler it is built
        // once and kept.
        composerImpl.T(984346766)
        var ignoreHandler = composerImpl.H()
        if (ignoreHandler === composerCompanion.getEmpty()) {
            ignoreHandler = ActionHandlerFunction(showIgnoreConfirm, 29)
            composerImpl.e0(ignoreHandler)
        }
        val onIgnore = ignoreHandler as u2.a_2
        composerImpl.p(false)
        val lambdas = CaldavReviewLambdas.INSTANCE
        // The ignore action does not discard the group directly. It only sets showIgnoreConfirm to
        // true and leaves the confirmation to whoever reads that state.
        G8.k(onIgnore, null, false, null, null, null, null, null, null, lambdas.`getLambda_9$caldav_release`(), composer, 805306374, 510)
        // Accept is enabled either when a new customer will be created or when an existing
        // customer id is set. In existing-customer mode with no pick it stays disabled.
        G8.k(
            onAccept, null, group.linkMode == LinkMode.CREATE_NEW || group.selectedExistingKundeId != null,
            null, null, null, null, null, null, lambdas.`getLambda_10$caldav_release`(), composer, 805306368, 506
        )
        // Closes the action row, the last node opened in this method.
        composerImpl.p(true)
    }

    // Callbacks run by the remembered handler objects
    companion object {
        @JvmStatic
        fun selectCustomer(onCustomerSelected: u2.c_2, customer: Customer, showCustomerSearch: F0_2<Boolean>): Unit {
            onCustomerSelected.invoke(customer)
            showCustomerSearch.setValue(false)
            return j2.L_2.a
        }

        @JvmStatic
        fun openIgnoreConfirm(showIgnoreConfirm: F0_2<Boolean>): Unit {
            showIgnoreConfirm.setValue(true)
            return j2.L_2.a
        }

        @JvmStatic
        fun changeNachname(onNameChanged: u2.e_2, group: CalDavReviewGroupUiState, it: String): Any {
            onNameChanged.invoke(group.editedVorname, it)
            return j2.L_2.a
        }

        @JvmStatic
        fun changeVorname(onNameChanged: u2.e_2, group: CalDavReviewGroupUiState, it: String): Any {
            onNameChanged.invoke(it, group.editedNachname)
            return j2.L_2.a
        }

        @JvmStatic
        fun openCustomerSearch(showCustomerSearch: F0_2<Boolean>): Unit {
            showCustomerSearch.setValue(true)
            return j2.L_2.a
        }
    }
}
