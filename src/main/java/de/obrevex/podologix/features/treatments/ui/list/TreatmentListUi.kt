/*
 * Builds the treatment list screen. TreatmentListScreen resolves a TreatmentListViewModel,
 * collects its uiState and passes the title, the back action, a NewEntryAction and a
 * TreatmentListContent into one call. TreatmentListContent in turn calls EmptyState, or EntryItem
 * once per record. EntryItem formats the record's date with the shared dateFormatter and joins
 * diagnose and behandlung into a supporting line, then draws a card holding TreatmentCardContent.
 * Each function folds change checks on its parameters into a flags value, may skip its body, and
 * finally stores a restart object in the scope returned by composer.r().
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.treatments.ui.list

import obf.*

import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.Z_2
import androidx.compose.material3.G8
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.compose.ui.node.t_2
import androidx.compose.ui.u_2
import androidx.compose.ui.v_2
import androidx.work.impl.x_2
import de.obrevex.podologix.core.ui.components.SwitchComposable
import de.obrevex.podologix.features.appointments.ui.calendar.CalendarPanelLambda
import de.obrevex.podologix.features.appointments.ui.calendar.ScreenContentLambda
import extras.EmptyCreationData
import flows.FlowStates
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.text.w_2
import kotlinx.serialization.json.internal.W_2
import app.model.Behandlungseintrag as TreatmentRecord
import res.StringRes
import shapes.CornerShapes
import support.ComposeOutlines
import viewmodel.StoreOwnerLocal

object TreatmentListUi {
    /**
     * Medium localized date style, built once and shared by every EntryItem call; its locale is
     * taken when this object is first initialized.
     */
    val dateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofLocalizedDate(
            FormatStyle.MEDIUM,
        )

    fun TreatmentListScreen(
        customerId: String,
        onNavigateBack: () -> Unit,
        onNewEntry: () -> Unit,
        onEditEntry: (TreatmentRecord) -> Unit,
        viewModel: TreatmentListViewModel?,
        composer: r,
        changed: Int,
    ) {
        (composer as y_2).V(233451245)
        // Each lambda adds 32/16, 256/128 or 2048/1024 depending on i(), but only when the caller
        // left its bits at zero; in that case viewModel always adds 0x2000.
        var dirty =
            if ((changed and 0x30) == 0) {
                (if (composer.i(onNavigateBack)) 32 else 16) or changed
            } else {
                changed
            }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(onNewEntry)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.i(onEditEntry)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or 0x2000
        }
        val screenViewModel: TreatmentListViewModel?
        if ((dirty and 0x2491) == 9360 && composer.x()) {
            composer.N()
            screenViewModel = viewModel
        } else {
            composer.P()
            val defaultsDirty: Int
            // With bit 0 of changed set and w() false, the passed viewModel is used as is;
            // otherwise one is obtained below, whatever was passed.
            if ((changed and 1) != 0 && !composer.w()) {
                composer.N()
                defaultsDirty = dirty and 0xe000.inv()
                screenViewModel = viewModel
            } else {
                // Obtains the view model from the current store owner through the Hilt factory.
                composer.U(1890788296)
                // Without a store owner the IllegalStateException propagates out of this call.
                val storeOwner =
                    StoreOwnerLocal.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = com.github.skydoves.colorpicker.compose.f.J(storeOwner, composer)
                composer.U(1729797275)
                // Creation extras come from c() only when the owner is an androidx.lifecycle.q;
                // any other owner gets EmptyCreationData.INSTANCE.
                val creationExtras =
                    if (storeOwner is androidx.lifecycle.q) storeOwner.c() else EmptyCreationData.INSTANCE
                val created =
                    W_2.r(TreatmentListViewModel::class.java, storeOwner, factory, creationExtras, composer)
                composer.p(false)
                composer.p(false)
                screenViewModel = created as TreatmentListViewModel
                defaultsDirty = dirty and 0xe000.inv()
            }
            composer.q()
            // When the passed viewModel was kept and is null, !! throws a NullPointerException
            // here.
            val uiState =
                FlowStates.collectAsState(
                    screenViewModel!!.uiState,
                    composer,
                )
            // The flags argument moves onNavigateBack's bits from 0x30 up to 0x380, so 16 becomes
            // 128 and 32 becomes 256. All other dirty bits are masked away before 0x6006000 is
            // added.
            com.github.skydoves.colorpicker.compose.x_2.t(
                x_2.Q(
                    composer,
                    StringRes.treatments_list_title,
                ),
                null,
                onNavigateBack,
                null,
                androidx.compose.runtime.internal.h_2.e(
                    225527133,
                    NewEntryAction(
                        (
                            onNewEntry
                        ),
                    ),
                    composer,
                ),
                false,
                false,
                null,
                androidx.compose.runtime.internal.h_2.e(
                    367013873,
                    TreatmentListContent(
                        (
                            uiState
                        ),
                        (
                            onEditEntry
                        ),
                    ),
                    composer,
                ),
                composer,
                ((defaultsDirty shl 3) and 0x380) or 0x6006000,
                234,
            )
        }
        // The restart object keeps every argument and the original changed value. It holds the
        // resolved screenViewModel, not the viewModel parameter.
        val scope = composer.r()
        if (scope != null) {
            scope.d = CalendarPanelLambda(customerId, onNavigateBack, onNewEntry, onEditEntry, screenViewModel, changed, 4)
        }
    }

    /**
     * Empty-list message: a column whose modifier combines P1_2.c with b_2.u and 48, holding a
     * title and a subtitle from StringRes, each with its own Wc text style.
     */
    fun EmptyState(
        composer: r,
        changed: Int,
    ) {
        (composer as y_2).V(1774164844)
        // The skip is possible only when changed is exactly 0; any set bit draws both texts again.
        if (changed == 0 && composer.x()) {
            composer.N()
        } else {
            val fillModifier = u_2.a_3.then(P1_2.c)
            val paddedModifier = androidx.compose.foundation.layout.b_2.u(fillModifier, 0.0f, 48, 1)
            val centerHorizontally = androidx.compose.ui.g_2.a.getCenterHorizontally()
            val measurePolicy = Z_2.a(F_2.e, centerHorizontally, composer, 54)
            // Column layout node: created or reused, then given its policy, locals and modifier.
            val compositeKeyHash = composer.R
            val localMap = composer.m()
            val materializedModifier = v_2.e(composer, paddedModifier)
            val nodeFactory = t_2.f
            val constructor = nodeFactory.getConstructor()
            if (composer.b !is androidx.compose.runtime.c_2) {
                androidx.compose.runtime.b_2.r()
            }
            composer.X()
            if (composer.Q) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            val setCompositeKeyHash =
                ComposeOutlines.setNodeDefaults(nodeFactory, composer, measurePolicy, composer, localMap)
            // The composite key hash is written again only when Q is set or H() no longer returns
            // the current compositeKeyHash.
            if (composer.Q || composer.H() != compositeKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.w(composer, materializedModifier, nodeFactory.getSetModifier())
            val title =
                x_2.Q(
                    composer,
                    StringRes.treatments_empty_title,
                )
            // The title uses style f of Wc, and the subtitle below it uses style k.
            Gb.b(
                title,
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
                (
                    (composer.k(Yc.a) as Wc).f
                ),
                composer,
                0,
                0,
                65534,
            )
            Gb.b(
                x_2.Q(
                    composer,
                    StringRes.treatments_empty_subtitle,
                ),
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
                (
                    (composer.k(Yc.a) as Wc).k
                ),
                composer,
                0,
                0,
                65534,
            )
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = ScreenContentLambda(changed, 5)
        }
    }

    /**
     * Draws one card per treatment record. The date line comes from entry.datum, and an optional
     * second line comes from diagnose and behandlung.
     */
    fun EntryItem(
        entry: TreatmentRecord,
        onEdit: () -> Unit,
        composer: r,
        changed: Int,
    ) {
        (composer as y_2).V(1315149749)
        // entry adds 4 or 2 from g, and onEdit adds 32 or 16 from i, each only if the caller left
        // those bits at zero.
        val entryChanged =
            if ((changed and 6) == 0) {
                (if (composer.g(entry)) 4 else 2) or changed
            } else {
                changed
            }
        val itemChanged =
            if ((changed and 0x30) == 0) {
                entryChanged or (if (composer.i(onEdit)) 32 else 16)
            } else {
                entryChanged
            }
        // Example: an unchanged entry (2) and an unchanged onEdit (16) give 18, which matches only
        // while bit 0 is clear; with x() true, nothing is drawn again.
        if ((itemChanged and 0x13) == 18 && composer.x()) {
            composer.N()
        } else {
            val datum = entry.datum
            composer.T(-522567631)
            val datumChanged = composer.g(datum)
            var rememberedDate = composer.H()
            // The date text is recomputed only when g reports that datum changed or no value is
            // stored yet; x_2.V converts datum before format applies dateFormatter.
            if (datumChanged || rememberedDate == r.a.getEmpty()) {
                rememberedDate = x_2.V(entry.datum).format(dateFormatter)
                composer.e0(rememberedDate)
            }
            val dateText = rememberedDate as String
            composer.p(false)
            composer.T(-522564233)
            val diagnose = entry.diagnose
            val diagnoseChanged = composer.g(diagnose)
            val behandlung = entry.behandlung
            // or evaluates both g calls, so diagnose and behandlung are each checked every time.
            val textChanged = diagnoseChanged or composer.g(behandlung)
            var rememberedText = composer.H()
            if (textChanged || rememberedText == r.a.getEmpty()) {
                val joined =
                    kotlin.collections.x_2.D0(
                        kotlin.collections.r.A0(arrayOf(diagnose, behandlung)),
                        " \u00b7 ",
                        null,
                        null,
                        null,
                        62,
                    )
                // When w_2.d0 reports true for the joined text, null is stored, and
                // TreatmentCardContent then receives null as its supporting text.
                rememberedText = if (w_2.d0(joined)) null else joined
                composer.e0(rememberedText)
            }
            val supportingText = rememberedText as String?
            composer.p(false)
            // onEdit reaches the card only through v_2.j applied to its modifier.
            // CornerShapes.rounded(16) gives the shape, and the body is TreatmentCardContent with
            // the stored dateText and supportingText.
            G8.c(
                androidx.compose.foundation.v_2.j(
                    u_2.a_3.then(
                        P1_2.a,
                    ),
                    false,
                    null,
                    null,
                    onEdit,
                    7,
                ),
                CornerShapes
                    .rounded(16),
                null,
                G8
                    .m(
                        62,
                        2,
                    ),
                null,
                androidx.compose.runtime.internal.h_2.e(
                    402524199,
                    TreatmentCardContent(
                        (
                            dateText
                        ),
                        (
                            supportingText
                        ),
                    ),
                    composer,
                ),
                composer,
                196608,
                20,
            )
        }
        // The restart object keeps entry, onEdit and the original changed value.
        val scope = composer.r()
        if (scope != null) {
            scope.d = SwitchComposable(changed, 17, entry, onEdit)
        }
    }
}
