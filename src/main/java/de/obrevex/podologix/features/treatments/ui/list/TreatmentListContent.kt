/*
 * Draws the body of the treatment list screen from the collected ui state. While there are
 * entries, or loading is still under way, it shows a lazy column with one EntryItemContent row per
 * record; otherwise it shows TreatmentListUi.EmptyState. The row-building lambda is stored via e0
 * and rebuilt only when uiState or onEditEntry changes. The lambda reads the entries from uiState
 * when the list runs it, so new entries reach it without a rebuild. Keys come from
 * EntryKeyFunction and content types from NullContentType.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.treatments.ui.list

import obf.*

import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.lazy.H_2
import androidx.compose.runtime.n2_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.compose.ui.u_2
import lists.LazyLists
import app.model.Behandlungseintrag as TreatmentRecord

internal class TreatmentListContent(
    private val uiState: n2_2<*>,
    private val onEditEntry: (TreatmentRecord) -> Unit,
) : (c0_2, r, Int) -> Unit {
    override fun invoke(
        layoutScope: c0_2,
        composer: r,
        changed: Int,
    ) {
        var listChanged = changed
        // layoutScope is checked only when the caller left bits 0x6 at zero: g returning true adds
        // 4, and false adds 2.
        if ((changed and 6) == 0) {
            listChanged =
                listChanged or (
                    if ((composer as y_2).g(
                            (
                                layoutScope
                            ),
                        )
                    ) {
                        4
                    } else {
                        2
                    }
                    )
        }
        // Example: an unchanged scope adds 2, and with no caller bits 2 and 0x13 gives 2, not 18,
        // so the body is drawn. The body is skipped only when the caller also set 0x10 and x() is
        // true.
        if ((listChanged and 0x13) == 18 && (composer as y_2).x()) {
            (composer as y_2).N()
        } else {
            // Example: no entries with isLoading true still takes the list branch with zero items,
            // while no entries with isLoading false shows EmptyState.
            if (!((uiState.getValue() as TreatmentListUiState).entries.isEmpty()) ||
                (uiState.getValue() as TreatmentListUiState).isLoading
            ) {
                (composer as y_2).T(1267019374)
                val listModifier = (layoutScope as d0_2).b(u_2.a_3, false)
                val contentPadding = androidx.compose.foundation.layout.b_2.b(0.0f, 4, 1)
                val arrangement = F_2.g(8)
                composer.T(-651857886)
                // Both g calls always run because or does not short-circuit.
                val invalid = composer.g(uiState) or composer.g(onEditEntry)
                var content = composer.H()
                if (invalid || content == r.a.getEmpty()) {
                    // Emits one list item per treatment entry, keyed by the entry id.
                    content = { lazyListScope: H_2 ->
                        val entries = (uiState.getValue() as TreatmentListUiState).entries
                        (lazyListScope as androidx.compose.foundation.lazy.m_2).q(
                            entries.size,
                            EntryKeyFunction({ entry: TreatmentRecord -> entry.id }, entries),
                            EntryContentTypeFunction(NullContentType, entries),
                            androidx.compose.runtime.internal.g_2(
                                -632812321,
                                EntryItemContent(entries, onEditEntry),
                                true,
                            ),
                        )
                    }
                    composer.e0(content)
                }
                @Suppress("UNCHECKED_CAST")
                val listContent = content as (H_2) -> Unit
                composer.p(false)
                LazyLists.lazyColumn(
                    listModifier,
                    null,
                    contentPadding,
                    false,
                    arrangement,
                    null,
                    null,
                    false,
                    null,
                    listContent,
                    composer,
                    24960,
                    490,
                )
                composer.p(false)
            } else {
                (composer as y_2).T(1266953530)
                TreatmentListUi.EmptyState(composer, 0)
                composer.p(false)
            }
        }
    }
}
