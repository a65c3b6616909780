/*
 * Renders the editor screen for a document draft by emitting Compose nodes directly through the
 * composer, using only values read from `entwurf` and the callbacks passed in. From top to bottom
 * it emits an optional error text, the title input, a row bound to `beiNeuaufnahme`, a hint text,
 * three field-type buttons, the page preview with its fields and two pointer handlers, page
 * navigation when there is more than one page, controls for the selected field, and a final row
 * with the cancel and save actions. User input leaves only through the callbacks. The one holder
 * this code writes to itself is `bildGroesse`, which the preview's size callback updates and which
 * is also handed to both pointer handlers. Each node block and each conditional group opened on
 * the composer must be closed in the same order, so sections can only be moved as whole blocks.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.dokumente.ui

import obf.*
import android.graphics.Bitmap
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.K1_2
import androidx.compose.foundation.layout.M1_2
import androidx.compose.foundation.layout.O1_2
import androidx.compose.foundation.layout.P1_2
import androidx.compose.material3.A9
import androidx.compose.material3.C9
import androidx.compose.material3.G8
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.runtime.Composer
import androidx.compose.runtime.F0_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import app.model.FeldTyp
import de.obrevex.podologix.core.common.model.Formularfeld as FormField
import shared.InlineHelpers as ComposeNodeOutlines
import resources.R.string as StringRes
import de.obrevex.podologix.features.dokumente.ui.Entwurf as Draft
import de.obrevex.podologix.features.dokumente.ui.DokumenteComposableLambdas as ComposableSingletons
import de.obrevex.podologix.features.dokumente.ui.FieldGridPointerInputHandler as FeldSchiebenHandler

/**
 * Holds the draft, an optional error resource, the shared image-size holder and all event
 * callbacks, and is itself the content lambda: the caller invokes it with a layout scope, the
 * composer and a flags int.
 */
class DokumentEditorContent(
    private val fehlerRes: Int?,
    private val entwurf: Draft,
    private val onTitel: (String) -> Unit,
    private val onNeuaufnahme: (Boolean) -> Unit,
    private val onFeldHinzufuegen: (FeldTyp) -> Unit,
    private val onFeldWaehlen: (Float, Float) -> Unit,
    private val onFeldSchieben: (Float, Float) -> Unit,
    private val bildGroesse: F0_2<Q.t_2>,
    private val onSeite: (Int) -> Unit,
    private val onFeldGroesse: (Float, Float) -> Unit,
    private val onFeldEntfernen: () -> Unit,
    private val onAbbrechen: () -> Unit,
    private val onSpeichern: () -> Unit,
) : (androidx.compose.foundation.layout.c0_2, Composer, Int) -> Unit {
    /**
     * Builds the whole screen in one pass. Each branch is bracketed by a `T(key)` call and a
     * matching `p(false)`, and each emitted layout node is closed by `p(true)`, so the calls stay
     * balanced whether or not a branch runs.
     */
    override fun invoke(podologixScreenLayout: androidx.compose.foundation.layout.c0_2, composer: Composer, flags: Int) {
        // In Kotlin, infix `and` binds tighter than `==`, so this tests `(flags and 17) == 16`.
        // For example, flags 16 gives 16 and reaches the `x()` check, while flags 17 gives 17 and
        // always falls through to a full build.
        if (flags and 0x11 == 16) {
            val skipComposer = (composer as androidx.compose.runtime.y_2)
            // When `x()` reports true, `N()` is called and nothing else is emitted for this call.
            if (skipComposer.x()) {
                skipComposer.N()
                return
            }
        }
        val fehler = fehlerRes
        val composerImpl = (composer as androidx.compose.runtime.y_2)
        composerImpl.T(-1104472864)
        // The error text is emitted only for a non-null resource id. The surrounding group is
        // still opened and closed when it is null.
        if (fehler != null) {
            val fehlerText = androidx.work.impl.x_2.Q(composerImpl, fehler)
            val fehlerFarbe = (composerImpl.k(androidx.compose.material3.c1_2.a) as androidx.compose.material3.Z0).w
            val fehlerStil = (composerImpl.k(Yc.a) as Wc).k
            Gb.b(
                fehlerText, androidx.compose.foundation.layout.b_2.w(Modifier, 0f, 0f, 0f, 8f, 7), fehlerFarbe, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fehlerStil, composerImpl, 48, 0, 65528
            )
        }
        composerImpl.p(false)
        // The title input is bound to `entwurf.titel`, and edits are passed to `onTitel`. The
        // draft itself is never modified here.
        androidx.work.impl.utils.i_2.h(
            entwurf.titel, onTitel,
            androidx.work.impl.x_2.Q(composerImpl, StringRes.dokumente_titel_feld), null, null, 0, 0, 0, false, false,
            false, false, 0, null, null, composerImpl, 0, 0, 32760
        )
        // `abstand` (8) is the small gap reused between most sections and between the two action
        // buttons. `abstandGross` (16) is used only before the hint text and before the action
        // row.
        val abstand = 8f
        androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(Modifier, abstand))

        // Zeile mit dem Kontrollkästchen für die Neuaufnahme
        val neuaufnahmePolicy: M1_2 = K1_2.a(
            androidx.compose.foundation.layout.F_2.a, Alignment.CenterVertically, composerImpl, 48
        )
        val neuaufnahmeKeyHash = composerImpl.R
        val neuaufnahmeLocals = composerImpl.m()
        val neuaufnahmeModifier = androidx.compose.ui.v_2.e(composerImpl, Modifier)
        val neuaufnahmeConstructor = ComposeUiNode.Constructor
        // Checked once and reused for all five nodes in this method. If it is false, the method
        // throws `NullPointerException` at the first node, before any node is emitted.
        val hatApplier = composerImpl.b is androidx.compose.runtime.c_2
        if (!hatApplier) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        // Every node block repeats the same order: `X()`, then `l(constructor)` when `Q` is true
        // and `h0()` otherwise, then the policy and locals update, then the key hash, then the
        // modifier via `SetModifier`. The node's children follow, and `p(true)` closes it.
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(neuaufnahmeConstructor)
        } else {
            composerImpl.h0()
        }
        val setNeuaufnahmeKeyHash = ComposeNodeOutlines.updateRowNode(
            ComposeUiNode.Companion, composerImpl, neuaufnahmePolicy, composerImpl, neuaufnahmeLocals
        )
        // The key hash is written only when `Q` is true or when the stored `H()` value differs
        // from `R`, which was read before the node was opened.
        if (composerImpl.Q || composerImpl.H() != neuaufnahmeKeyHash) {
            ComposeNodeOutlines.updateCompositeKeyHash(
                neuaufnahmeKeyHash, composerImpl, neuaufnahmeKeyHash, setNeuaufnahmeKeyHash
            )
        }
        androidx.compose.runtime.b_2.w(composerImpl, neuaufnahmeModifier, ComposeUiNode.SetModifier)
        // The value comes from `entwurf.beiNeuaufnahme`, and changes go to `onNeuaufnahme`. The
        // label text follows in the same row.
        androidx.compose.material3.v0_2.a(
            entwurf.beiNeuaufnahme, onNeuaufnahme, null, false, null, null, composerImpl, 0, 60
        )
        // The same typography local (`Yc.a`) is read again for the label and for the hint text
        // below.
        val typography = Yc.a
        Gb.b(
            androidx.work.impl.x_2.Q(composerImpl, StringRes.dokumente_bei_neuaufnahme), null, 0L, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.k(typography) as Wc).k, composerImpl, 0, 0,
            65534
        )
        // Closes the row opened at `X()` above.
        composerImpl.p(true)
        val abstandGross = 16f
        androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(Modifier, abstandGross))
        Gb.b(
            androidx.work.impl.x_2.Q(composerImpl, StringRes.dokumente_felder_hinweis), null, 0L, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.k(typography) as Wc).k, composerImpl, 0, 0,
            65534
        )
        androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(Modifier, abstand))

        // Zeile mit den Schaltflächen zum Hinzufügen von Feldern
        val feldAbstand = androidx.compose.foundation.layout.F_2.g(abstand)
        val feldZeileModifier = Modifier.then(P1_2.a)
        val feldZeilePolicy: M1_2 = K1_2.a(feldAbstand, Alignment.Top, composerImpl, 6)
        val feldZeileKeyHash = composerImpl.R
        val feldZeileLocals = composerImpl.m()
        val feldZeileMaterialized = androidx.compose.ui.v_2.e(composerImpl, feldZeileModifier)
        val feldZeileConstructor = ComposeUiNode.Constructor
        if (!hatApplier) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(feldZeileConstructor)
        } else {
            composerImpl.h0()
        }
        val setFeldZeileKeyHash = ComposeNodeOutlines.updateRowNode(
            ComposeUiNode.Companion, composerImpl, feldZeilePolicy, composerImpl, feldZeileLocals
        )
        if (composerImpl.Q || composerImpl.H() != feldZeileKeyHash) {
            ComposeNodeOutlines.updateCompositeKeyHash(
                feldZeileKeyHash, composerImpl, feldZeileKeyHash, setFeldZeileKeyHash
            )
        }
        androidx.compose.runtime.b_2.w(composerImpl, feldZeileMaterialized, ComposeUiNode.SetModifier)
        val rowScope = O1_2.a
        // Each of the three buttons gets a fixed `FeldTyp` and the same `onFeldHinzufuegen`, so
        // the caller tells them apart only by the type passed back.
        com.github.skydoves.colorpicker.compose.f.o(
            FeldTyp.UNTERSCHRIFT, rowScope.a(Modifier, true), onFeldHinzufuegen, composerImpl, 6
        )
        com.github.skydoves.colorpicker.compose.f.o(
            FeldTyp.DATUM, rowScope.a(Modifier, true), onFeldHinzufuegen, composerImpl, 6
        )
        com.github.skydoves.colorpicker.compose.f.o(
            FeldTyp.KUNDENNAME, rowScope.a(Modifier, true), onFeldHinzufuegen, composerImpl, 6
        )
        composerImpl.p(true)
        androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(Modifier, abstand))

        // Vorschau der aktuellen Seite mit den darauf platzierten Feldern
        val vorschau: Bitmap? = entwurf.vorschau
        composerImpl.T(-1104421896)
        // Without a preview bitmap, the whole preview is skipped, including both pointer handlers
        // and the field overlay.
        if (vorschau != null) {
            // `withIndex()` runs before `filter`, so the positions in the full `felder` list are
            // kept. For example, with fields A on page 0, B on page 1 and C on page 0 and current
            // page 0, the result is (0, A) and (2, C), not (0, A) and (1, C).
            val felderAufSeite = entwurf.felder.withIndex().filter { it.value.seite == entwurf.seite }
            val fillMaxWidth: FillElement = P1_2.a
            val bildModifier = androidx.compose.foundation.v_2.f(
                androidx.compose.ui.draw.h_2.a(
                    Modifier.then(fillMaxWidth),
                    (composerImpl.k(C9.a) as A9).c
                ), Color.White,
                androidx.compose.ui.graphics.u0_2.a
            )
            composerImpl.T(1955262912)
            // This slot is filled only when it reads `Composer.Empty` and no key is compared. The
            // lambda created on the first pass, and the `bildGroesse` it captured, stay in use
            // after that.
            var onGroesse = composerImpl.H()
            if (onGroesse === Composer.Empty) {
                onGroesse = { groesse: Q.t_2 -> onImageSizeChanged(bildGroesse, groesse) }
                composerImpl.e0(onGroesse)
            }
            @Suppress("UNCHECKED_CAST")
            val onGroesseCallback = onGroesse as (Q.t_2) -> Unit
            composerImpl.p(false)
            val groesseModifier = androidx.compose.ui.layout.I_2.j(bildModifier, onGroesseCallback)
            val auswahlSeite: Int? = entwurf.seite
            composerImpl.T(1955277725)
            // The selection handler is rebuilt when `g(onFeldWaehlen)` returns true or the slot is
            // empty. `bildGroesse` is not part of this check.
            val waehlenGeaendert = composerImpl.g(onFeldWaehlen)
            var auswahlHandler = composerImpl.H()
            if (waehlenGeaendert || auswahlHandler === Composer.Empty) {
                auswahlHandler = FeldSelectionPointerHandler(onFeldWaehlen, bildGroesse)
                composerImpl.e0(auswahlHandler)
            }
            val auswahlPointerHandler = auswahlHandler as PointerInputEventHandler
            composerImpl.p(false)
            // The modifiers are chained in a fixed order: size callback, then the selection
            // handler, then the drag handler. Both pointer modifiers receive the same
            // `entwurf.seite` as their second argument.
            val auswahlModifier = androidx.compose.ui.input.pointer.J_2.a(
                groesseModifier, auswahlSeite, auswahlPointerHandler
            )
            val schiebenSeite: Int? = entwurf.seite
            composerImpl.T(1955288770)
            // Boolean `or` does not short-circuit, so both `g(...)` calls run on every pass, even
            // when the first already returns true.
            val schiebenGeaendert = composerImpl.g(onFeldWaehlen) or composerImpl.g(onFeldSchieben)
            var schiebenHandler = composerImpl.H()
            if (schiebenGeaendert || schiebenHandler === Composer.Empty) {
                schiebenHandler = FeldSchiebenHandler(bildGroesse, onFeldWaehlen, onFeldSchieben)
                composerImpl.e0(schiebenHandler)
            }
            val schiebenPointerHandler = schiebenHandler as PointerInputEventHandler
            composerImpl.p(false)
            val vorschauModifier = androidx.compose.ui.input.pointer.J_2.a(
                auswahlModifier, schiebenSeite, schiebenPointerHandler
            )
            val boxPolicy = androidx.compose.foundation.layout.M_2.d(Alignment.TopStart, false)
            val boxKeyHash = composerImpl.R
            val boxLocals = composerImpl.m()
            val boxModifier = androidx.compose.ui.v_2.e(composerImpl, vorschauModifier)
            val boxConstructor = ComposeUiNode.Constructor
            if (!hatApplier) {
                androidx.compose.runtime.b_2.r()
                throw NullPointerException()
            }
            composerImpl.X()
            if (composerImpl.Q) {
                composerImpl.l(boxConstructor)
            } else {
                composerImpl.h0()
            }
            val setBoxKeyHash = ComposeNodeOutlines.updateBoxNode(
                ComposeUiNode.Companion, composerImpl, boxPolicy, composerImpl, boxLocals
            )
            if (composerImpl.Q || composerImpl.H() != boxKeyHash) {
                ComposeNodeOutlines.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setBoxKeyHash)
            }
            androidx.compose.runtime.b_2.w(composerImpl, boxModifier, ComposeUiNode.SetModifier)
            val boxScope = androidx.compose.foundation.layout.T_2.a
            // The bitmap is wrapped and emitted first. The fields of the current page and
            // `entwurf.gewaehlt` are emitted after it, inside the same box node.
            val bild = androidx.compose.ui.graphics.g_2(vorschau)
            androidx.compose.foundation.v_2.d(
                bild, null, Modifier.then(fillMaxWidth), ContentScale.FillWidth, composerImpl, 25008, 232
            )
            com.github.skydoves.colorpicker.compose.f.p(
                felderAufSeite, entwurf.gewaehlt, boxScope.b(Modifier), composerImpl, 0
            )
            composerImpl.p(true)
        }
        composerImpl.p(false)
        androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(Modifier, abstand))

        // Seitenwechsel bei mehrseitigen Dokumenten
        composerImpl.T(-1104334270)
        // Navigation is emitted only for drafts with at least two pages. For a single page, only
        // the surrounding group is opened and closed.
        if (entwurf.seitenzahl > 1) {
            val seitenZeileModifier = Modifier.then(P1_2.a)
            val seitenZeilePolicy: M1_2 = K1_2.a(
                androidx.compose.foundation.layout.F_2.e, Alignment.CenterVertically, composerImpl, 54
            )
            val seitenZeileKeyHash = composerImpl.R
            val seitenZeileLocals = composerImpl.m()
            val seitenZeileMaterialized = androidx.compose.ui.v_2.e(composerImpl, seitenZeileModifier)
            val seitenZeileConstructor = ComposeUiNode.Constructor
            if (!hatApplier) {
                androidx.compose.runtime.b_2.r()
                throw NullPointerException()
            }
            composerImpl.X()
            if (composerImpl.Q) {
                composerImpl.l(seitenZeileConstructor)
            } else {
                composerImpl.h0()
            }
            val setSeitenZeileKeyHash = ComposeNodeOutlines.updateRowNode(
                ComposeUiNode.Companion, composerImpl, seitenZeilePolicy, composerImpl, seitenZeileLocals
            )
            if (composerImpl.Q || composerImpl.H() != seitenZeileKeyHash) {
                ComposeNodeOutlines.updateCompositeKeyHash(
                    seitenZeileKeyHash, composerImpl, seitenZeileKeyHash, setSeitenZeileKeyHash
                )
            }
            androidx.compose.runtime.b_2.w(composerImpl, seitenZeileMaterialized, ComposeUiNode.SetModifier)
            composerImpl.T(1955350314)
            // The back action is rebuilt when `onSeite` changes or `i(entwurf)` reports a change,
            // so the supplier always captures the current draft. The forward action below uses the
            // same check.
            val zurueckGeaendert = composerImpl.g(onSeite) or composerImpl.i(entwurf)
            var zurueck = composerImpl.H()
            if (zurueckGeaendert || zurueck === Composer.Empty) {
                zurueck = VorlageActionSupplier(onSeite, entwurf, 0)
                composerImpl.e0(zurueck)
            }
            @Suppress("UNCHECKED_CAST")
            val onZurueck = zurueck as () -> Unit
            composerImpl.p(false)
            // On page 0 this is false. For example, with page 1 of 3 it is true.
            val zurueckAktiv = entwurf.seite > 0
            val singletons = ComposableSingletons.INSTANCE
            G8.g(
                onZurueck, null, zurueckAktiv, null, null, singletons.`getLambda_7$dokumente_release`(),
                composerImpl, 196608, 26
            )
            // The label arguments are one-based. With `seite` 0 and `seitenzahl` 3, the resource
            // is formatted with 1 and 3.
            Gb.b(
                androidx.work.impl.x_2.P(
                    StringRes.dokumente_seite_von,
                    arrayOf<Any>(entwurf.seite + 1, entwurf.seitenzahl), composerImpl
                ), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, (composerImpl.k(Yc.a) as Wc).k, composerImpl, 0, 0, 65534
            )
            composerImpl.T(1955367210)
            val weiterGeaendert = composerImpl.g(onSeite) or composerImpl.i(entwurf)
            var weiter = composerImpl.H()
            if (weiterGeaendert || weiter === Composer.Empty) {
                weiter = VorlageActionSupplier(onSeite, entwurf, 1)
                composerImpl.e0(weiter)
            }
            @Suppress("UNCHECKED_CAST")
            val onWeiter = weiter as () -> Unit
            composerImpl.p(false)
            // True except on the last page. With 3 pages, `seite` 0 or 1 gives true, and `seite` 2
            // gives `2 < 2`, which is false.
            G8.g(
                onWeiter, null, entwurf.seite < entwurf.seitenzahl - 1, null, null,
                singletons.`getLambda_8$dokumente_release`(), composerImpl, 196608, 26
            )
            composerImpl.p(true)
        }
        composerImpl.p(false)
        val gewaehltesFeld: FormField? = entwurf.gewaehltesFeld
        composerImpl.T(-1104300610)
        // The size and remove controls, with their leading gap, appear only while
        // `entwurf.gewaehltesFeld` is non-null.
        if (gewaehltesFeld != null) {
            androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(Modifier, abstand))
            com.github.skydoves.colorpicker.compose.f.n(gewaehltesFeld, onFeldGroesse, onFeldEntfernen, composerImpl, 0)
        }
        composerImpl.p(false)
        androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(Modifier, abstandGross))

        // Zeile mit Abbrechen und Speichern
        val aktionenModifier = Modifier.then(P1_2.a)
        val aktionenPolicy: M1_2 = K1_2.a(
            androidx.compose.foundation.layout.F_2.b, Alignment.Top, composerImpl, 6
        )
        val aktionenKeyHash = composerImpl.R
        val aktionenLocals = composerImpl.m()
        val aktionenMaterialized = androidx.compose.ui.v_2.e(composerImpl, aktionenModifier)
        val aktionenConstructor = ComposeUiNode.Constructor
        if (!hatApplier) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(aktionenConstructor)
        } else {
            composerImpl.h0()
        }
        val setAktionenKeyHash = ComposeNodeOutlines.updateRowNode(
            ComposeUiNode.Companion, composerImpl, aktionenPolicy, composerImpl, aktionenLocals
        )
        if (composerImpl.Q || composerImpl.H() != aktionenKeyHash) {
            ComposeNodeOutlines.updateCompositeKeyHash(aktionenKeyHash, composerImpl, aktionenKeyHash, setAktionenKeyHash)
        }
        androidx.compose.runtime.b_2.w(composerImpl, aktionenMaterialized, ComposeUiNode.SetModifier)
        val singletons = ComposableSingletons.INSTANCE
        // Cancel is passed a constant `false` in the third position. Save receives
        // `entwurf.bereit` there, so only save depends on the draft's state.
        G8.k(
            onAbbrechen, null, false, null, null, null, null, null, null,
            singletons.`getLambda_9$dokumente_release`(), composerImpl, 805306368, 510
        )
        androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.p(Modifier, abstand))
        G8.b(
            onSpeichern, null, entwurf.bereit, null, null, null, null, null, null,
            singletons.`getLambda_10$dokumente_release`(), composerImpl, 805306368, 506
        )
        composerImpl.p(true)
    }

    companion object {
        /**
         * Copies field `a` of the reported `Q.t_2` into a new `Q.t_2` and stores it in
         * `bildGroesse`. This is the same holder passed to both pointer handlers, so they get the
         * preview's latest reported size.
         */
        private fun onImageSizeChanged(
            bildGroesse: F0_2<Q.t_2>,
            groesse: Q.t_2,
        ) {
            val gepackt = groesse.a
            bildGroesse.setValue(Q.t_2(gepackt))
        }

        /** The back button's click (`VorlageActionSupplier` 0). */
        @JvmStatic
        fun goToPreviousPage(
            onSeite: (Int) -> Unit,
            entwurf: Draft,
        ): Any {
            // The target page is computed from the `entwurf` captured in the supplier. For
            // example, page 2 passes 1. No range check happens here; in the layout, the boolean
            // placed beside this action is false on page 0.
            onSeite.invoke(entwurf.seite - 1)
            return Unit
        }

        /** The forward button's click (`VorlageActionSupplier` 1). */
        @JvmStatic
        fun goToNextPage(
            onSeite: (Int) -> Unit,
            entwurf: Draft,
        ): Any {
            // For example, page 0 passes 1. As above, no range check happens here; the boolean
            // placed beside the forward action is false on the last page.
            onSeite.invoke(entwurf.seite + 1)
            return Unit
        }
    }
}
