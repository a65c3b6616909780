/*
 * Builds the home screen body as a function object that is invoked with inner padding, a composer
 * and change flags. A scrollable column holds a header with the practice title and logo, then the
 * calls fed from systemMessage, licenseInfo, isEmailVerified, deletionScheduledFor,
 * ungesichteteTermine, backupErinnerungFaellig and nextAppointment, then six m_2.w entries and a
 * version footer. Every value is read by casting uiState.value to HomeUiState. Callbacks are
 * HomeViewModelAction or ReviewAppointmentsAction objects, kept through the composer and rebuilt
 * when their inputs change. Menu icons are built once into static fields, and the companion's
 * static helpers update state or storage, or pass job objects to H_2.x.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.app

import obf.*
import android.graphics.Bitmap
import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.runtime.n2_2
import androidx.compose.runtime.o2_2
import de.obrevex.podologix.core.license.domain.SystemMessage
import icons.IconCache
import kotlinx.datetime.Clock
import menu.MenuIcons
import app.license.storage.SystemMessageStore as DismissedMessageStore
import storage.SecureStorage as KeyValueStore
import vectors.VectorIconCache
import kotlin.time.Duration.Companion.days

/**
 * Holds the view model, the click callbacks, two colors as raw Long values and the state holder,
 * and implements the three-argument function type, so the instance itself is the content block.
 * uiState is star-projected, so each read casts value to HomeUiState; any other value throws
 * ClassCastException at the first read. onSettingsClick is wired to three calls (licenseInfo,
 * backup reminder and settings entry) and onCalendarClick to two (next appointment and calendar
 * entry), so changing one callback changes several targets.
 */
class HomeScreenContent(
    private val viewModel: HomeViewModel,
    private val onSettingsClick: () -> Unit,
    private val onReviewAppointmentsClick: () -> Unit,
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val onCalendarClick: () -> Unit,
    private val onCustomersClick: () -> Unit,
    private val onNewCustomerClick: () -> Unit,
    private val onDokumenteClick: () -> Unit,
    private val onStatisticsClick: () -> Unit,
    private val uiState: n2_2<*>,
) : (androidx.compose.foundation.layout.E1_2, androidx.compose.runtime.r, Int) -> Unit {
    /**
     * Emits in a fixed order: the skip check, the outer column sequence, the header sequence with
     * title and logo, the items below the header, the six menu calls and the footer. Two node
     * sequences start with X(), and the method calls p(true) twice: once after the logo and once
     * as its last step. Anything placed before the first p(true) therefore lands inside the header
     * sequence.
     */
    override fun invoke(
        innerPadding: androidx.compose.foundation.layout.E1_2,
        composer: androidx.compose.runtime.r,
        changed: Int,
    ) {
        // dirty starts as the caller's flags. When changed and 6 is zero, the result of
        // g(innerPadding) adds 4 when true or 2 when false. Example: changed = 0 with g returning
        // false gives dirty = 2.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if ((composer as androidx.compose.runtime.y_2).g(innerPadding)) 4 else 2)
        }
        // 0x13 is 19 (16 + 2 + 1), so the test holds only when 16 and 2 are set and 1 is clear.
        // Example: changed = 16 with g false gives dirty = 18, and 18 and 19 is 18, so x() is
        // consulted; if it returns true, N() runs and nothing is emitted. With changed = 0, dirty
        // = 2 fails the test and the body always runs.
        if ((dirty and 0x13) == 18) {
            val skippingComposer = composer as androidx.compose.runtime.y_2
            if (skippingComposer.x()) {
                skippingComposer.N()
                return
            }
        }
        // Every child modifier in this method starts from this base value, either through
        // then(...) or as the receiver of P1_2.d.
        val modifier = androidx.compose.ui.u_2.a_3
        val fillMaxSize = modifier.then(androidx.compose.foundation.layout.P1_2.c)
        // 24f is used as the left and right padding of the outer column and again as the spacing
        // passed to F_2.g for the header column, so changing it moves both.
        val horizontalPadding = 24f
        // Padded, vertically scrollable outer column
        val outerModifier = androidx.compose.foundation.v_2.r(
            androidx.compose.foundation.layout.b_2.v(fillMaxSize, horizontalPadding, 20f, horizontalPadding, innerPadding.a()),
            androidx.compose.foundation.v_2.n(composer),
        )
        // One alignment companion supplies the horizontal centering for both columns and the top
        // value wrapped by E_2.
        val alignment = androidx.compose.ui.g_2.a
        val centerHorizontally = alignment.getCenterHorizontally()
        val top = alignment.getTop()
        val topAlignment = androidx.compose.foundation.layout.E_2(top)
        // 12f is paired with the top alignment here, so the outer column gets a different
        // arrangement from the header's F_2.g(24f).
        val outerArrangement = androidx.compose.foundation.layout.y_2(12f, false, topAlignment, null)
        val outerMeasurePolicy = androidx.compose.foundation.layout.Z_2.a(outerArrangement, centerHorizontally, composer, 54)
        val composerImpl = composer as androidx.compose.runtime.y_2
        // R is captured before the node sequence starts, so that after S0.a_2.r runs it can be
        // compared with H() to decide whether S0.a_2.x is called.
        val outerKeyHash = composerImpl.R
        val outerLocals = composerImpl.m()
        val outerMaterialized = androidx.compose.ui.v_2.e(composer, outerModifier)
        val nodeCompanion = androidx.compose.ui.node.t_2.f
        val outerConstructor = nodeCompanion.getConstructor()
        // The applier type check is done once and reused for the header. If composerImpl.b is not
        // a c_2, b_2.r() is called and a NullPointerException is thrown, so nothing after this
        // point runs.
        val hasUiApplier = composerImpl.b is androidx.compose.runtime.c_2
        if (!hasUiApplier) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        // The header below repeats this sequence step for step: read R and m(), pass the modifier
        // to v_2.e, check the applier, call X(), then l(constructor) when Q is true or h0()
        // otherwise, then S0.a_2.r, the key comparison and b_2.w. Each value read early in the
        // sequence feeds a later call in it, so both copies must keep this order.
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(outerConstructor)
        } else {
            composerImpl.h0()
        }
        val setOuterKeyHash = S0.a_2.r(nodeCompanion, composer, outerMeasurePolicy, composer, outerLocals)
        // S0.a_2.x runs when Q is true or when H() differs from the R value captured above; when
        // neither holds it is skipped.
        if (composerImpl.Q || composerImpl.H() != outerKeyHash) {
            S0.a_2.x(outerKeyHash, composerImpl, outerKeyHash, setOuterKeyHash)
        }
        // As the last step of the outer sequence, b_2.w receives the modifier materialised from
        // outerModifier together with the companion's set-modifier value.
        androidx.compose.runtime.b_2.w(composer, outerMaterialized, nodeCompanion.getSetModifier())

        // Header column: practice name and logo
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.P1_2.a
        // fillMaxWidth is kept in a local because the title call reuses it for its own modifier.
        val headerModifier = modifier.then(fillMaxWidth)
        val headerCenterHorizontally = alignment.getCenterHorizontally()
        val headerMeasurePolicy = androidx.compose.foundation.layout.Z_2.a(
            androidx.compose.foundation.layout.F_2.g(horizontalPadding),
            headerCenterHorizontally,
            composer,
            54,
        )
        val headerKeyHash = composerImpl.R
        val headerLocals = composerImpl.m()
        val headerMaterialized = androidx.compose.ui.v_2.e(composer, headerModifier)
        val headerConstructor = nodeCompanion.getConstructor()
        if (!hasUiApplier) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(headerConstructor)
        } else {
            composerImpl.h0()
        }
        val setHeaderKeyHash = S0.a_2.r(nodeCompanion, composer, headerMeasurePolicy, composer, headerLocals)
        if (composerImpl.Q || composerImpl.H() != headerKeyHash) {
            S0.a_2.x(headerKeyHash, composerImpl, headerKeyHash, setHeaderKeyHash)
        }
        androidx.compose.runtime.b_2.w(composer, headerMaterialized, nodeCompanion.getSetModifier())
        // When practiceName is null, the title falls back to the x_2.Q result for app_name. The
        // same fallback is computed again for the logo description, each time from a fresh read of
        // uiState.value.
        val practiceName = (uiState.value as HomeUiState).practiceName
        // Each T(...) here is followed by a p(false) before the next T, and this pairing repeats
        // for every fallback and callback below. A T added without its p(false) leaves the pairs
        // unmatched.
        composerImpl.T(1207795611)
        val title = practiceName ?: androidx.work.impl.x_2.Q(composer, AppStringResources.app_name)
        composerImpl.p(false)
        val typographyLocal: o2_2 = Yc.a
        // The title style is field g of the Wc value read through the composer with the typography
        // local Yc.a.
        val titleStyle = ((composer as androidx.compose.runtime.y_2).k(typographyLocal) as Wc).g
        val centerAlign = androidx.compose.ui.text.style.y_2.b.getCenter_e0LSkKk()
        // Only the title, the full-width modifier, the boxed center alignment and titleStyle carry
        // values; every other position gets zero, null or false.
        Gb.b(
            title,
            modifier.then(fillMaxWidth),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            androidx.compose.ui.text.style.y_2.box(centerAlign),
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            48,
            0,
            65020,
        )
        // customLogo may be null and is passed to m_2.v unchanged, together with the description
        // computed below.
        val customLogo: Bitmap? = (uiState.value as HomeUiState).customLogo
        val practiceNameForLogo = (uiState.value as HomeUiState).practiceName
        composerImpl.T(1207807387)
        val logoDescription = practiceNameForLogo ?: androidx.work.impl.x_2.Q(composer, AppStringResources.app_name)
        composerImpl.p(false)
        com.github.skydoves.colorpicker.compose.m_2.v(customLogo, logoDescription, null, composer, 0)
        // This p(true) is the counterpart of the header's X() sequence. The calls below come after
        // it and before the final p(true).
        composerImpl.p(true)

        // The same b_2.e call with P1_2.d gets 16f here and 4f twice around the footer.
        androidx.compose.foundation.layout.b_2.e(composer, androidx.compose.foundation.layout.P1_2.d(modifier, 16f))

        // Pattern used for every callback: a new HomeViewModelAction is built and passed to e0
        // only when i(viewModel) returns true or H() returned the companion's getEmpty() marker.
        // Otherwise the value from H() is cast and reused, so an unchanged view model keeps
        // handing the same object to m_2.N.
        val systemMessage = (uiState.value as HomeUiState).systemMessage
        composerImpl.T(1492134663)
        val systemMessageChanged = composerImpl.i(viewModel)
        var onDismissSystemMessage = composerImpl.H()
        val composerCompanion = androidx.compose.runtime.r.a
        if (systemMessageChanged || onDismissSystemMessage === composerCompanion.getEmpty()) {
            // Each call site passes a different integer (2 to 7) with the same view model, and
            // that integer is all that distinguishes these objects.
            onDismissSystemMessage = HomeViewModelAction(viewModel, 2)
            composerImpl.e0(onDismissSystemMessage)
        }
        // The unchecked cast requires the held object to be a () -> Unit, whether it came from H()
        // or was just built.
        val dismissSystemMessage = onDismissSystemMessage as () -> Unit
        composerImpl.p(false)
        com.github.skydoves.colorpicker.compose.m_2.N(systemMessage, dismissSystemMessage, null, composer, 0)
        // licenseInfo and isReadOnly are read straight from the state. The call receives
        // onSettingsClick, the same callback used by the backup call and the settings entry.
        com.github.skydoves.colorpicker.compose.m_2.q(
            (uiState.value as HomeUiState).licenseInfo,
            (uiState.value as HomeUiState).isReadOnly,
            onSettingsClick,
            null,
            composer,
            0,
        )

        val emailVerified = (uiState.value as HomeUiState).isEmailVerified
        composerImpl.T(1492146218)
        // Same pattern as the system message, with integer 3 for the isEmailVerified call.
        val emailActionChanged = composerImpl.i(viewModel)
        var onEmailVerification = composerImpl.H()
        if (emailActionChanged || onEmailVerification === composerCompanion.getEmpty()) {
            onEmailVerification = HomeViewModelAction(viewModel, 3)
            composerImpl.e0(onEmailVerification)
        }
        val emailVerification = onEmailVerification as () -> Unit
        composerImpl.p(false)
        // Argument order differs from the sibling calls: the flag 0 comes first, the composer
        // second, and the callback and isEmailVerified value last.
        com.github.skydoves.colorpicker.compose.m_2.r(0, composer, null, emailVerification, emailVerified)

        val deletionScheduledFor = (uiState.value as HomeUiState).deletionScheduledFor
        composerImpl.T(1492152328)
        // deletionScheduledFor is passed as read, with the action built for integer 4.
        val deletionActionChanged = composerImpl.i(viewModel)
        var onDeletionAction = composerImpl.H()
        if (deletionActionChanged || onDeletionAction === composerCompanion.getEmpty()) {
            onDeletionAction = HomeViewModelAction(viewModel, 4)
            composerImpl.e0(onDeletionAction)
        }
        val deletionAction = onDeletionAction as () -> Unit
        composerImpl.p(false)
        com.github.skydoves.colorpicker.compose.m_2.a(deletionScheduledFor, deletionAction, null, composer, 0)

        val ungesichteteTermine = (uiState.value as HomeUiState).ungesichteteTermine
        composerImpl.T(1492158007)
        // Non-short-circuit or means both i(viewModel) and g(onReviewAppointmentsClick) are always
        // called, and the action is rebuilt when either returns true; with || the second call
        // would be skipped whenever the first is true.
        val reviewActionChanged = composerImpl.i(viewModel) or composerImpl.g(onReviewAppointmentsClick)
        var onReview = composerImpl.H()
        if (reviewActionChanged || onReview === composerCompanion.getEmpty()) {
            // ReviewAppointmentsAction captures both the view model and onReviewAppointmentsClick,
            // with 0 as its integer.
            onReview = ReviewAppointmentsAction(viewModel, 0, onReviewAppointmentsClick)
            composerImpl.e0(onReview)
        }
        val reviewAppointments = onReview as () -> Unit
        composerImpl.p(false)
        // The dismiss action has its own T/p pair keyed only on the view model, so a new
        // onReviewAppointmentsClick rebuilds the review action but not this one.
        composerImpl.T(1492162755)
        val dismissReviewChanged = composerImpl.i(viewModel)
        var onDismissReview = composerImpl.H()
        if (dismissReviewChanged || onDismissReview === composerCompanion.getEmpty()) {
            onDismissReview = HomeViewModelAction(viewModel, 5)
            composerImpl.e0(onDismissReview)
        }
        val dismissReview = onDismissReview as () -> Unit
        composerImpl.p(false)
        // ungesichteteTermine is passed with both callbacks: the review action first, the dismiss
        // action second.
        com.github.skydoves.colorpicker.compose.m_2.O(ungesichteteTermine, reviewAppointments, dismissReview, null, composer, 0)

        val backupErinnerungFaellig = (uiState.value as HomeUiState).backupErinnerungFaellig
        composerImpl.T(1492169963)
        // Same pattern with integer 6 for the backupErinnerungFaellig call.
        val snoozeChanged = composerImpl.i(viewModel)
        var onSnoozeBackup = composerImpl.H()
        if (snoozeChanged || onSnoozeBackup === composerCompanion.getEmpty()) {
            onSnoozeBackup = HomeViewModelAction(viewModel, 6)
            composerImpl.e0(onSnoozeBackup)
        }
        val snoozeBackup = onSnoozeBackup as () -> Unit
        composerImpl.p(false)
        // The backup call gets onSettingsClick as its first callback and the snooze action as its
        // second.
        com.github.skydoves.colorpicker.compose.m_2.l(backupErinnerungFaellig, onSettingsClick, snoozeBackup, null, composer, 0)
        // nextAppointment and nextAppointmentCustomerName are read separately from uiState.value.
        // onCalendarClick here is the same callback as the calendar entry below.
        com.github.skydoves.colorpicker.compose.m_2.F(
            (uiState.value as HomeUiState).nextAppointment,
            (uiState.value as HomeUiState).nextAppointmentCustomerName,
            primaryColor,
            secondaryColor,
            onCalendarClick,
            composer,
            0,
        )

        // Icons are built once and cached in static fields
        var groupsIcon: androidx.compose.ui.graphics.vector.h_2? = kotlinx.serialization.json.internal.W_2.h
        // The local is filled from the static field. Only on null is the icon built and written
        // back, so the builder code runs on the first pass and later passes skip it.
        if (groupsIcon == null) {
            // The name "Filled.Groups" comes with four 24f values; every other icon below uses the
            // same arguments apart from its name.
            val builder = androidx.compose.ui.graphics.vector.f(
                "Filled.Groups",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96,
                null,
            )
            val fillType = androidx.compose.ui.graphics.vector.M_2.c
            val black = androidx.compose.ui.graphics.B_2.b.getBlack_0d7_KjU()
            val fill = androidx.compose.ui.graphics.D0_2(black)
            val strokeCap = androidx.compose.ui.graphics.H0_2.a.getButt_KaPHkGw()
            val strokeJoin = androidx.compose.ui.graphics.J0_2.a.getBevel_LxFBmk8()
            // This path has six subpaths, each starting with i(...) and ending with b().
            val path = androidx.compose.ui.graphics.vector.i_2(0)
            path.i(12.0f, 12.75f)
            path.d(1.63f, 0.0f, 3.07f, 0.39f, 4.24f, 0.9f)
            path.d(1.08f, 0.48f, 1.76f, 1.56f, 1.76f, 2.73f)
            path.g(18.0f, 18.0f)
            path.e(6.0f)
            path.h(0.0f, -1.61f)
            path.d(0.0f, -1.18f, 0.68f, -2.26f, 1.76f, -2.73f)
            path.c(8.93f, 13.14f, 10.37f, 12.75f, 12.0f, 12.75f)
            path.b()
            path.i(4.0f, 13.0f)
            path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.k(-2.0f, 0.9f, -2.0f, 2.0f)
            path.c(2.0f, 12.1f, 2.9f, 13.0f, 4.0f, 13.0f)
            path.b()
            path.i(5.13f, 14.1f)
            path.c(4.76f, 14.04f, 4.39f, 14.0f, 4.0f, 14.0f)
            path.d(-0.99f, 0.0f, -1.93f, 0.21f, -2.78f, 0.58f)
            path.c(0.48f, 14.9f, 0.0f, 15.62f, 0.0f, 16.43f)
            path.l(18.0f)
            path.h(4.5f, 0.0f)
            path.m(-1.61f)
            path.c(4.5f, 15.56f, 4.73f, 14.78f, 5.13f, 14.1f)
            path.b()
            path.i(20.0f, 13.0f)
            path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.k(-2.0f, 0.9f, -2.0f, 2.0f)
            path.c(18.0f, 12.1f, 18.9f, 13.0f, 20.0f, 13.0f)
            path.b()
            path.i(24.0f, 16.43f)
            path.d(0.0f, -0.81f, -0.48f, -1.53f, -1.22f, -1.85f)
            path.c(21.93f, 14.21f, 20.99f, 14.0f, 20.0f, 14.0f)
            path.d(-0.39f, 0.0f, -0.76f, 0.04f, -1.13f, 0.1f)
            path.d(0.4f, 0.68f, 0.63f, 1.46f, 0.63f, 2.29f)
            path.l(18.0f)
            path.h(4.5f, 0.0f)
            path.l(16.43f)
            path.b()
            path.i(12.0f, 6.0f)
            path.d(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f)
            path.d(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f)
            path.k(-3.0f, -1.34f, -3.0f, -3.0f)
            path.c(9.0f, 7.34f, 10.34f, 6.0f, 12.0f, 6.0f)
            path.b()
            // path.a is the command list handed to addPath with the black fill, the Butt cap, the
            // Bevel join and the mask 14336; build() is called on the returned value.
            groupsIcon = androidx.compose.ui.graphics.vector.f.`addPath_oIyEayM$default`(
                builder, path.a, fillType, "", fill, 1.0f, null, 1.0f,
                1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null,
            ).build()
            // The field is written only after build() completes, so it stays null if building
            // throws.
            kotlinx.serialization.json.internal.W_2.h = groupsIcon
        }
        // Each menu call takes the icon, a title and subtitle resolved through x_2.Q from
        // home_menu_* resources, the two colors and one click callback.
        com.github.skydoves.colorpicker.compose.m_2.w(
            groupsIcon,
            androidx.work.impl.x_2.Q(composer, AppStringResources.home_menu_customers),
            androidx.work.impl.x_2.Q(composer, AppStringResources.home_menu_customers_subtitle),
            primaryColor,
            secondaryColor,
            onCustomersClick,
            composer,
            0,
        )

        var personAddIcon: androidx.compose.ui.graphics.vector.h_2? = IconCache.personAdd
        // The PersonAdd icon lives in IconCache rather than W_2, with the same null check and
        // write-back; its path has three subpaths.
        if (personAddIcon == null) {
            val builder = androidx.compose.ui.graphics.vector.f(
                "Filled.PersonAdd",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96,
                null,
            )
            val fillType = androidx.compose.ui.graphics.vector.M_2.c
            val black = androidx.compose.ui.graphics.B_2.b.getBlack_0d7_KjU()
            val fill = androidx.compose.ui.graphics.D0_2(black)
            val strokeCap = androidx.compose.ui.graphics.H0_2.a.getButt_KaPHkGw()
            val strokeJoin = androidx.compose.ui.graphics.J0_2.a.getBevel_LxFBmk8()
            val path = androidx.compose.ui.graphics.vector.i_2(0)
            path.i(15.0f, 12.0f)
            path.d(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
            path.k(-1.79f, -4.0f, -4.0f, -4.0f)
            path.k(-4.0f, 1.79f, -4.0f, 4.0f)
            path.k(1.79f, 4.0f, 4.0f, 4.0f)
            path.b()
            path.i(6.0f, 10.0f)
            path.g(6.0f, 7.0f)
            path.g(4.0f, 7.0f)
            path.m(3.0f)
            path.g(1.0f, 10.0f)
            path.m(2.0f)
            path.f(3.0f)
            path.m(3.0f)
            path.f(2.0f)
            path.m(-3.0f)
            path.f(3.0f)
            path.m(-2.0f)
            path.g(6.0f, 10.0f)
            path.b()
            path.i(15.0f, 14.0f)
            path.d(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
            path.m(2.0f)
            path.f(16.0f)
            path.m(-2.0f)
            path.d(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
            path.b()
            personAddIcon = androidx.compose.ui.graphics.vector.f.`addPath_oIyEayM$default`(
                builder, path.a, fillType, "", fill, 1.0f, null, 1.0f,
                1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null,
            ).build()
            IconCache.personAdd = personAddIcon
        }
        com.github.skydoves.colorpicker.compose.m_2.w(
            personAddIcon,
            androidx.work.impl.x_2.Q(composer, AppStringResources.home_menu_new_customer),
            androidx.work.impl.x_2.Q(composer, AppStringResources.home_menu_new_customer_subtitle),
            primaryColor,
            secondaryColor,
            onNewCustomerClick,
            composer,
            0,
        )

        var calendarMonthIcon: androidx.compose.ui.graphics.vector.h_2? = IconCache.calendarMonth
        // Same null check against IconCache.calendarMonth; the path below has eight subpaths, each
        // closed with b().
        if (calendarMonthIcon == null) {
            val builder = androidx.compose.ui.graphics.vector.f(
                "Filled.CalendarMonth",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96,
                null,
            )
            val fillType = androidx.compose.ui.graphics.vector.M_2.c
            val black = androidx.compose.ui.graphics.B_2.b.getBlack_0d7_KjU()
            val fill = androidx.compose.ui.graphics.D0_2(black)
            val strokeCap = androidx.compose.ui.graphics.H0_2.a.getButt_KaPHkGw()
            val strokeJoin = androidx.compose.ui.graphics.J0_2.a.getBevel_LxFBmk8()
            val path = androidx.compose.ui.graphics.vector.i_2(0)
            path.i(19.0f, 4.0f)
            path.f(-1.0f)
            path.l(2.0f)
            path.f(-2.0f)
            path.m(2.0f)
            path.e(8.0f)
            path.l(2.0f)
            path.e(6.0f)
            path.m(2.0f)
            path.e(5.0f)
            path.c(3.89f, 4.0f, 3.01f, 4.9f, 3.01f, 6.0f)
            path.g(3.0f, 20.0f)
            path.d(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            path.f(14.0f)
            path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.l(6.0f)
            path.c(21.0f, 4.9f, 20.1f, 4.0f, 19.0f, 4.0f)
            path.b()
            path.i(19.0f, 20.0f)
            path.e(5.0f)
            path.l(10.0f)
            path.f(14.0f)
            path.l(20.0f)
            path.b()
            path.i(9.0f, 14.0f)
            path.e(7.0f)
            path.m(-2.0f)
            path.f(2.0f)
            path.l(14.0f)
            path.b()
            path.i(13.0f, 14.0f)
            path.f(-2.0f)
            path.m(-2.0f)
            path.f(2.0f)
            path.l(14.0f)
            path.b()
            path.i(17.0f, 14.0f)
            path.f(-2.0f)
            path.m(-2.0f)
            path.f(2.0f)
            path.l(14.0f)
            path.b()
            path.i(9.0f, 18.0f)
            path.e(7.0f)
            path.m(-2.0f)
            path.f(2.0f)
            path.l(18.0f)
            path.b()
            path.i(13.0f, 18.0f)
            path.f(-2.0f)
            path.m(-2.0f)
            path.f(2.0f)
            path.l(18.0f)
            path.b()
            path.i(17.0f, 18.0f)
            path.f(-2.0f)
            path.m(-2.0f)
            path.f(2.0f)
            path.l(18.0f)
            path.b()
            calendarMonthIcon = androidx.compose.ui.graphics.vector.f.`addPath_oIyEayM$default`(
                builder, path.a, fillType, "", fill, 1.0f, null, 1.0f,
                1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null,
            ).build()
            IconCache.calendarMonth = calendarMonthIcon
        }
        // Shares onCalendarClick with the next-appointment call above.
        com.github.skydoves.colorpicker.compose.m_2.w(
            calendarMonthIcon,
            androidx.work.impl.x_2.Q(composer, AppStringResources.home_menu_calendar),
            androidx.work.impl.x_2.Q(composer, AppStringResources.home_menu_calendar_subtitle),
            primaryColor,
            secondaryColor,
            onCalendarClick,
            composer,
            0,
        )
        // documentsIcon() is called on every pass; no null check or static field is used here.
        com.github.skydoves.colorpicker.compose.m_2.w(
            MenuIcons.documentsIcon(),
            androidx.work.impl.x_2.Q(composer, AppStringResources.home_menu_dokumente),
            androidx.work.impl.x_2.Q(composer, AppStringResources.home_menu_dokumente_subtitle),
            primaryColor,
            secondaryColor,
            onDokumenteClick,
            composer,
            0,
        )

        // Unlike the other icons, the bar chart is three separate addPath calls on one builder,
        // each with its own list, fill, cap and join.
        var barChartIcon: androidx.compose.ui.graphics.vector.h_2? = VectorIconCache.barChart
        if (barChartIcon == null) {
            val builder = androidx.compose.ui.graphics.vector.f(
                "Filled.BarChart",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96,
                null,
            )
            val fillType = androidx.compose.ui.graphics.vector.M_2.c
            val colorCompanion = androidx.compose.ui.graphics.B_2.b
            val black = colorCompanion.getBlack_0d7_KjU()
            val fill = androidx.compose.ui.graphics.D0_2(black)
            val strokeCapCompanion = androidx.compose.ui.graphics.H0_2.a
            val strokeCap = strokeCapCompanion.getButt_KaPHkGw()
            val strokeJoinCompanion = androidx.compose.ui.graphics.J0_2.a
            val strokeJoin = strokeJoinCompanion.getBevel_LxFBmk8()
            // Each list starts with capacity 32 and gets five elements: q(...), w_2, C_2, w_2 with
            // the negated value, and the shared close element.
            val leftBar = ArrayList<Any>(32)
            leftBar.add(androidx.compose.ui.graphics.vector.q(4.0f, 9.0f))
            leftBar.add(androidx.compose.ui.graphics.vector.w_2(4.0f))
            leftBar.add(androidx.compose.ui.graphics.vector.C_2(11.0f))
            leftBar.add(androidx.compose.ui.graphics.vector.w_2(-4.0f))
            // One INSTANCE object is shared by all three lists.
            val close = androidx.compose.ui.graphics.vector.m_2.INSTANCE
            leftBar.add(close)
            // The return value is dropped. build() is only called on the third call's result,
            // which receives the same builder.
            androidx.compose.ui.graphics.vector.f.`addPath_oIyEayM$default`(
                builder, leftBar, fillType, "", fill, 1.0f, null, 1.0f, 1.0f,
                strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null,
            )
            val rightBarBlack = colorCompanion.getBlack_0d7_KjU()
            val rightBarFill = androidx.compose.ui.graphics.D0_2(rightBarBlack)
            val rightBarStrokeCap = strokeCapCompanion.getButt_KaPHkGw()
            val rightBarStrokeJoin = strokeJoinCompanion.getBevel_LxFBmk8()
            val rightBar = ArrayList<Any>(32)
            rightBar.add(androidx.compose.ui.graphics.vector.q(16.0f, 13.0f))
            rightBar.add(androidx.compose.ui.graphics.vector.w_2(4.0f))
            rightBar.add(androidx.compose.ui.graphics.vector.C_2(7.0f))
            rightBar.add(androidx.compose.ui.graphics.vector.w_2(-4.0f))
            rightBar.add(close)
            androidx.compose.ui.graphics.vector.f.`addPath_oIyEayM$default`(
                builder, rightBar, fillType, "", rightBarFill, 1.0f, null, 1.0f,
                1.0f, rightBarStrokeCap, rightBarStrokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null,
            )
            val middleBarBlack = colorCompanion.getBlack_0d7_KjU()
            val middleBarFill = androidx.compose.ui.graphics.D0_2(middleBarBlack)
            val middleBarStrokeCap = strokeCapCompanion.getButt_KaPHkGw()
            val middleBarStrokeJoin = strokeJoinCompanion.getBevel_LxFBmk8()
            val middleBar = ArrayList<Any>(32)
            middleBar.add(androidx.compose.ui.graphics.vector.q(10.0f, 4.0f))
            middleBar.add(androidx.compose.ui.graphics.vector.w_2(4.0f))
            middleBar.add(androidx.compose.ui.graphics.vector.C_2(16.0f))
            middleBar.add(androidx.compose.ui.graphics.vector.w_2(-4.0f))
            middleBar.add(close)
            // Lists are added left, right, then middle, and build() on this last result gives the
            // icon stored below.
            barChartIcon = androidx.compose.ui.graphics.vector.f.`addPath_oIyEayM$default`(
                builder, middleBar, fillType, "", middleBarFill, 1.0f, null,
                1.0f, 1.0f, middleBarStrokeCap, middleBarStrokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null,
            ).build()
            VectorIconCache.barChart = barChartIcon
        }
        com.github.skydoves.colorpicker.compose.m_2.w(
            barChartIcon,
            androidx.work.impl.x_2.Q(composer, AppStringResources.home_menu_statistics),
            androidx.work.impl.x_2.Q(composer, AppStringResources.home_menu_statistics_subtitle),
            primaryColor,
            secondaryColor,
            onStatisticsClick,
            composer,
            0,
        )

        // The settings icon uses field l of W_2, next to field h that holds the groups icon.
        var settingsIcon: androidx.compose.ui.graphics.vector.h_2? = kotlinx.serialization.json.internal.W_2.l
        if (settingsIcon == null) {
            val builder = androidx.compose.ui.graphics.vector.f(
                "Filled.Settings",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96,
                null,
            )
            val fillType = androidx.compose.ui.graphics.vector.M_2.c
            val black = androidx.compose.ui.graphics.B_2.b.getBlack_0d7_KjU()
            val fill = androidx.compose.ui.graphics.D0_2(black)
            val strokeCap = androidx.compose.ui.graphics.H0_2.a.getButt_KaPHkGw()
            val strokeJoin = androidx.compose.ui.graphics.J0_2.a.getBevel_LxFBmk8()
            // Two subpaths, each closed by b(); the second uses j(...) as its final segment.
            val path = androidx.compose.ui.graphics.vector.i_2(0)
            path.i(19.14f, 12.94f)
            path.d(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
            path.d(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
            path.h(2.03f, -1.58f)
            path.d(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
            path.h(-1.92f, -3.32f)
            path.d(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
            path.h(-2.39f, 0.96f)
            path.d(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
            path.g(14.4f, 2.81f)
            path.d(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
            path.f(-3.84f)
            path.d(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
            path.g(9.25f, 5.35f)
            path.c(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
            path.g(5.24f, 5.33f)
            path.d(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
            path.g(2.74f, 8.87f)
            path.c(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
            path.h(2.03f, 1.58f)
            path.c(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
            path.k(0.02f, 0.64f, 0.07f, 0.94f)
            path.h(-2.03f, 1.58f)
            path.d(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
            path.h(1.92f, 3.32f)
            path.d(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
            path.h(2.39f, -0.96f)
            path.d(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
            path.h(0.36f, 2.54f)
            path.d(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
            path.f(3.84f)
            path.d(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
            path.h(0.36f, -2.54f)
            path.d(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
            path.h(2.39f, 0.96f)
            path.d(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
            path.h(1.92f, -3.32f)
            path.d(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
            path.g(19.14f, 12.94f)
            path.b()
            path.i(12.0f, 15.6f)
            path.d(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
            path.k(1.62f, -3.6f, 3.6f, -3.6f)
            path.k(3.6f, 1.62f, 3.6f, 3.6f)
            path.j(13.98f, 15.6f, 12.0f, 15.6f)
            path.b()
            settingsIcon = androidx.compose.ui.graphics.vector.f.`addPath_oIyEayM$default`(
                builder, path.a, fillType, "", fill, 1.0f, null, 1.0f,
                1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null,
            ).build()
            kotlinx.serialization.json.internal.W_2.l = settingsIcon
        }
        // onSettingsClick appears again here, so the settings entry and the earlier licenseInfo
        // and backup calls share one target.
        com.github.skydoves.colorpicker.compose.m_2.w(
            settingsIcon,
            androidx.work.impl.x_2.Q(composer, AppStringResources.home_menu_settings),
            androidx.work.impl.x_2.Q(composer, AppStringResources.home_menu_settings_subtitle),
            primaryColor,
            secondaryColor,
            onSettingsClick,
            composer,
            0,
        )
        // 4f goes to P1_2.d on both sides of the footer call.
        val footerSpacing = 4f
        androidx.compose.foundation.layout.b_2.e(composer, androidx.compose.foundation.layout.P1_2.d(modifier, footerSpacing))
        // version and isCheckingForUpdate are passed unchanged; only the callback depends on
        // inAppUpdatesAvailable.
        val version = (uiState.value as HomeUiState).version
        val checkingForUpdate = (uiState.value as HomeUiState).isCheckingForUpdate
        composerImpl.T(1492276262)
        // The update check action is only offered when in-app updates are available
        val onCheckForUpdate: (() -> Unit)?
        if ((uiState.value as HomeUiState).inAppUpdatesAvailable) {
            // This pair is nested inside the outer T(1492276262). When the flag is false, no inner
            // T runs and the callback is null. The p(false) after the branch matches the outer T
            // in both cases.
            composerImpl.T(1492277961)
            val updateActionChanged = composerImpl.i(viewModel)
            var onUpdate = composerImpl.H()
            if (updateActionChanged || onUpdate === composerCompanion.getEmpty()) {
                // Integer 7 for the update action.
                onUpdate = HomeViewModelAction(viewModel, 7)
                composerImpl.e0(onUpdate)
            }
            onCheckForUpdate = onUpdate as () -> Unit
            composerImpl.p(false)
        } else {
            onCheckForUpdate = null
        }
        composerImpl.p(false)
        // m_2.P receives a nullable callback, which is null whenever inAppUpdatesAvailable in the
        // state is false.
        com.github.skydoves.colorpicker.compose.m_2.P(version, checkingForUpdate, onCheckForUpdate, composer, 0)
        androidx.compose.foundation.layout.b_2.e(composer, androidx.compose.foundation.layout.P1_2.d(modifier, footerSpacing))
        // Last step: the second p(true), counterpart of the outer column's sequence.
        composerImpl.p(true)
    }

    /**
     * Static helpers that take the view model; none of them touches the composer.
     */
    companion object {
        // Marks the current system message as dismissed and hides it
        @JvmStatic
        fun clearActiveLicense(viewModel: HomeViewModel) {
            // Reads the current value of licenseService.notice. A non-null message has its id
            // written under DISMISSED_MESSAGE_ID_KEY in licenseRepository's secureStorage. There
            // is one key, so each dismissal overwrites the id stored before.
            val licenseManager = viewModel.licenseService
            val systemMessageFlow = licenseManager.notice
            val value = systemMessageFlow.value as SystemMessage?
            if (value != null) {
                val dismissedMessageStore = licenseManager.licenseRepository
                val id = value.id
                val key = DismissedMessageStore.DISMISSED_MESSAGE_ID_KEY
                (dismissedMessageStore.secureStorage as KeyValueStore).putString(key, id)
            }
            // Runs in both branches, so the flow ends null even when the write is skipped. The
            // write comes first, so if putString throws, the message stays set.
            systemMessageFlow.value = null
        }

        @JvmStatic
        fun refreshAndInvoke(
            viewModel: HomeViewModel,
            action: () -> Unit,
        ) {
            // saveReviewTime runs before action; if it throws, action is never invoked.
            viewModel.saveReviewTime()
            action.invoke()
        }

        @JvmStatic
        fun triggerDataSync(viewModel: HomeViewModel) {
            // Builds an AccountDeletionJob for the view model with a null second argument. It then
            // passes the job to H_2.x with the scope from A0_2.e(viewModel), two nulls and flag 3.
            kotlinx.coroutines.H_2.x(androidx.lifecycle.A0_2.e(viewModel), null, null, AccountDeletionJob(viewModel, null), 3)
        }

        @JvmStatic
        fun refreshData(viewModel: HomeViewModel) {
            // Same saveReviewTime call as refreshAndInvoke, with no follow-up action.
            viewModel.saveReviewTime()
        }

        // Postpones the backup reminder for the current user by three days
        @JvmStatic
        fun snoozeBackupReminder(viewModel: HomeViewModel) {
            // Without a user id, nothing is stored and the state is left unchanged.
            val userId = viewModel.authService.userId
            if (userId != null) {
                val backupReminderStore = viewModel.backupErinnerung
                val jetzt = Clock.System.now()
                // The key embeds the user id, so each user has a separate snooze value; a second
                // call for the same user overwrites the earlier one.
                val key = "backup_reminder_snooze_until_" + userId
                // 3L.days adds 259,200 seconds to the current instant, and Instant.toString turns
                // the result into ISO-8601 text, which is what gets stored.
                val snoozeUntil = jetzt.plus(3L.days).toString()
                (backupReminderStore.secureStorage as KeyValueStore).putString(key, snoozeUntil)
                val stateFlow = viewModel.uiState
                // compareAndSet loop: read the state, copy it with backupErinnerungFaellig =
                // false, and retry if another update replaced the value in between, so concurrent
                // changes to other fields are not lost.
                while (true) {
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(value, (value as HomeUiState).copy(backupErinnerungFaellig = false))) {
                        break
                    }
                }
            }
        }

        @JvmStatic
        fun launchPracticeAction(viewModel: HomeViewModel) {
            // EmailVerificationJob goes to H_2.x the same way as the job in triggerDataSync.
            kotlinx.coroutines.H_2.x(androidx.lifecycle.A0_2.e(viewModel), null, null, EmailVerificationJob(viewModel, null), 3)
        }

        @JvmStatic
        fun checkForAppUpdate(viewModel: HomeViewModel) {
            // This checks appFeatures, while the screen checks inAppUpdatesAvailable in
            // HomeUiState. When this flag is false, the call does nothing even if the screen
            // offered the action.
            if (viewModel.appFeatures.inAppUpdatesAvailable) {
                kotlinx.coroutines.H_2.x(androidx.lifecycle.A0_2.e(viewModel), null, null, AppUpdateCheckJob(viewModel, null), 3)
            }
        }
    }
}
