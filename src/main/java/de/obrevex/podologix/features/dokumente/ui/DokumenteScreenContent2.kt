/*
 * Draws the documents section from uiState: an optional error line, then either an empty-state
 * column or one card per signed document, then either a button calling onVorlegen or an all-signed
 * note. A card click goes through onDokumentClick, which launches viewModel.openDocument in
 * viewModelScope with a FileActionDispatcher callback, while openPdf hands a PDF file to an
 * external viewer through FileProvider. Deleting only records the document in zuLoeschen. Every T
 * call is matched by a p call on each path through invoke, including branches that draw nothing.
 */
package de.obrevex.podologix.features.dokumente.ui

import android.content.Context
import obf.*
import android.content.Intent

import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.F5
import androidx.compose.material3.G8
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.Z0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.y_2
import androidx.compose.ui.Modifier
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.model.UnterschriebenesDokument as SignedDocument
import icons.DokumentIcons
import kotlinx.coroutines.launch
import resources.R.string as StringIds

import java.io.File

class DokumenteScreenContent2(
    onVorlegen: () -> Unit,
    uiState: State<DocumentsUiState>,
    viewModel: DokumentViewModel,
    context: Context,
    zuLoeschen: MutableState<SignedDocument?>
) : (c0_2, Composer, Int) -> Unit {

    private val onVorlegen: () -> Unit = onVorlegen

    private val uiState: State<DocumentsUiState> = uiState

    private val viewModel: DokumentViewModel = viewModel

    private val context: Context = context

    private val zuLoeschen: MutableState<SignedDocument?> = zuLoeschen

    override fun invoke(scope: c0_2, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16) {
            val skippingComposer = composer as y_2
            if (skippingComposer.x()) {
                skippingComposer.N()
                return
            }
        }
        // When fehlerRes is null the error line is skipped, yet the T/p pair around the check
        // still runs, so the call sequence is the same either way.
        val fehlerRes = uiState.value.fehlerRes
        val composerImpl = composer as y_2
        composerImpl.T(2060305261)
        if (fehlerRes != null) {
            val bodyText = androidx.work.impl.x_2.Q(composerImpl, fehlerRes)
            val myColor = (composerImpl.k(androidx.compose.material3.c1_2.a) as Z0).w
            val style = (composerImpl.k(Yc.a) as Wc).k
            Gb.b(
                bodyText,
                androidx.compose.foundation.layout.b_2.w(Modifier, 0f, 0f, 0f, 8f, 7),
                myColor,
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
                style,
                composerImpl,
                48,
                0,
                65528
            )
        }
        composerImpl.p(false)
        // The empty state needs both an empty list and laedt false; with dokumente empty and laedt
        // true the else branch runs and its loop draws nothing, so neither the empty text nor any
        // card appears.
        if (uiState.value.dokumente.isEmpty() && !uiState.value.laedt) {
            composerImpl.T(-554701379)
            val fullWidth = Modifier.then(P1_2.a)
            val paddedModifier = androidx.compose.foundation.layout.b_2.u(fullWidth, 0f, 32f, 1)
            val centerHorizontally = androidx.compose.ui.g_2.a.getCenterHorizontally()
            val columnPolicy: b0_2 = androidx.compose.foundation.layout.Z_2.a(
                androidx.compose.foundation.layout.F_2.c,
                centerHorizontally,
                composerImpl,
                48
            )
            val keyHash = composerImpl.R
            val locals = composerImpl.m()
            val modifier = androidx.compose.ui.v_2.e(composerImpl, paddedModifier)
            val factory = androidx.compose.ui.node.t_2.f
            val constructor = factory.getConstructor()
            // If composerImpl.b is not a c_2, b_2.r() runs and a NullPointerException is thrown
            // before X() opens the column.
            if (composerImpl.b !is androidx.compose.runtime.c_2) {
                androidx.compose.runtime.b_2.r()
                throw NullPointerException()
            }
            composerImpl.X()
            if (composerImpl.Q) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            // Unlike the card, this node writes measure policy, locals, key hash and modifier
            // through b_2.w with the factory setters on every pass, with no comparison against
            // H().
            androidx.compose.runtime.b_2.w(composerImpl, columnPolicy, factory.getSetMeasurePolicy())
            androidx.compose.runtime.b_2.w(composerImpl, locals, factory.getSetResolvedCompositionLocals())
            androidx.compose.runtime.b_2.w(composerImpl, keyHash, factory.getSetCompositeKeyHash())
            androidx.compose.runtime.b_2.w(composerImpl, modifier, factory.getSetModifier())
            F5.b(
                DokumentIcons.emptyStateIcon(),
                null,
                null,
                (composerImpl.k(androidx.compose.material3.c1_2.a) as Z0).s,
                composerImpl,
                48,
                4
            )
            androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(Modifier, 8f))
            val keineDokumenteText = androidx.work.impl.x_2.Q(composerImpl, StringIds.dokumente_keine_dokumente)
            val keineDokumenteStyle = (composerImpl.k(Yc.a) as Wc).h
            Gb.b(
                keineDokumenteText,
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
                keineDokumenteStyle,
                composerImpl,
                0,
                0,
                65534
            )
            // p(true) ends the column node, then p(false) closes the pair opened with
            // T(-554701379).
            composerImpl.p(true)
            composerImpl.p(false)
        } else {
            composerImpl.T(-554053324)
            // Each document gets two cached lambdas, a card from x_2.j and a 12f spacer, so n
            // documents give n cards and n spacers, the last one followed by the 8f spacer after
            // the branch.
            for (dokument in uiState.value.dokumente) {
                composerImpl.T(2077519374)
                // The infix or, unlike ||, runs all three comparisons on each pass, keeping the
                // call sequence fixed whether or not an earlier one reported a change.
                val updateCollector = composerImpl.i(viewModel) or composerImpl.g(dokument) or composerImpl.i(context)
                var rememberedClick = composerImpl.H()
                // When H() yields Composer.Empty or a compared value changed, a new lambda is
                // built and stored with e0; otherwise the stored one is reused.
                if (updateCollector || rememberedClick == Composer.Empty) {
                    rememberedClick = { onDokumentClick(viewModel, dokument, context) }
                    composerImpl.e0(rememberedClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = rememberedClick as () -> Unit
                composerImpl.p(false)
                composerImpl.T(2077527154)
                // Only dokument is compared, because the delete lambda takes no other argument;
                // zuLoeschen is reached through this instance.
                val dokumentChanged = composerImpl.g(dokument)
                var rememberedDelete = composerImpl.H()
                if (dokumentChanged || rememberedDelete == Composer.Empty) {
                    // Nothing is deleted here; the document is only stored in zuLoeschen for
                    // whatever reads that state.
                    rememberedDelete = { zuLoeschen.value = dokument }
                    composerImpl.e0(rememberedDelete)
                }
                @Suppress("UNCHECKED_CAST")
                val onDelete = rememberedDelete as () -> Unit
                composerImpl.p(false)
                com.github.skydoves.colorpicker.compose.x_2.j(dokument, onClick, onDelete, composerImpl, 0)
                androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(Modifier, 12f))
            }
            composerImpl.p(false)
        }
        androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(Modifier, 8f))
        // The button shows whenever offeneVorhanden is true, even while loading; the all-signed
        // text shows only when nothing is open and laedt is false; otherwise just an empty T/p
        // pair runs.
        if (uiState.value.offeneVorhanden) {
            composerImpl.T(-553308642)
            G8.b(
                onVorlegen,
                Modifier.then(P1_2.a),
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                PresentDocumentsButton as Function3<*, *, *, *>,
                composerImpl,
                805306416,
                508
            )
            composerImpl.p(false)
        } else if (!uiState.value.laedt) {
            composerImpl.T(-553111730)
            val allSignedText = androidx.work.impl.x_2.Q(composerImpl, StringIds.dokumente_alles_unterschrieben)
            val style = (composerImpl.k(Yc.a) as Wc).l
            val detectionOptions = (composerImpl.k(androidx.compose.material3.c1_2.a) as Z0).s
            Gb.b(
                allSignedText,
                null,
                detectionOptions,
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
                style,
                composerImpl,
                0,
                0,
                65530
            )
            composerImpl.p(false)
        } else {
            composerImpl.T(-552871480)
            composerImpl.p(false)
        }
    }

    companion object {
        /**
         * Returns without doing anything for a null file, so a callback can pass a missing file
         * straight through.
         */
        fun openPdf(context: Context, file: File?) {
            if (file == null) {
                return
            }
            // The authority is the package name plus .fileprovider; getUriForFile throws
            // IllegalArgumentException when no provider with that authority covers the file's
            // path, and nothing here catches it.
            val paddingModifier = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                file
            )
            val recomposeScope = Intent(Intent.ACTION_VIEW)
            recomposeScope.setDataAndType(paddingModifier, "application/pdf")
            // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the viewing app read the content
            // URI; 268435456 is FLAG_ACTIVITY_NEW_TASK, required when context is not an Activity.
            recomposeScope.addFlags(1)
            recomposeScope.addFlags(268435456)
            // startActivity throws ActivityNotFoundException when no installed app handles
            // application/pdf, and it is not caught here.
            context.startActivity(recomposeScope)
        }

        fun onDokumentClick(viewModel: DokumentViewModel, dokument: SignedDocument, context: Context) {
            @Suppress("UNCHECKED_CAST")
            val onPdfFile = FileActionDispatcher(context, 0) as (File?) -> Unit
            // Runs in viewModelScope, so the work is tied to the ViewModel's lifetime, not to the
            // composable that was clicked.
            viewModel.viewModelScope.launch { viewModel.openDocument(dokument, onPdfFile) }
        }
    }
}
