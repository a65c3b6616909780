/*
 * Draws one row of the treatment lazy list. For a row index it takes that record from items and
 * passes it to TreatmentListUi.EntryItem with a no-argument edit callback. That callback is an
 * EntryActionCallback built from onEditEntry and the record, stored through e0 so later runs reuse
 * it until either input changes. Before that, the incoming changed flags are widened with checks
 * on the item scope and on the index.
 */
package de.obrevex.podologix.features.treatments.ui.list

import obf.*

import androidx.compose.foundation.lazy.e_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import app.model.Behandlungseintrag as TreatmentRecord

internal class EntryItemContent(
    private val items: List<TreatmentRecord>,
    private val onEditEntry: (TreatmentRecord) -> Unit,
) : (e_2, Int, r, Int) -> Unit {
    override fun invoke(
        itemScope: e_2,
        it: Int,
        composer: r,
        changed: Int,
    ) {
        var itemChanged = changed
        // Flag bits are filled in only when the caller left them at zero: the item scope adds 4 or
        // 2 depending on g, and the index adds 32 or 16 depending on e.
        if ((changed and 6) == 0) {
            itemChanged =
                itemChanged or (
                    if ((composer as y_2).g(itemScope)) {
                        4
                    } else {
                        2
                    }
                    )
        }
        if ((changed and 0x30) == 0) {
            itemChanged =
                itemChanged or (
                    if ((composer as y_2).e(
                            it,
                        )
                    ) {
                        32
                    } else {
                        16
                    }
                    )
        }
        // K gets false as its second argument only when the masked flags equal 146, for example
        // when the caller passes 0x80 and both checks add 2 and 16, giving 0x92.
        if ((composer as y_2).K(itemChanged and 1, (itemChanged and 0x93) != 146)) {
            val entry =
                items
                    .get(it)
            composer.T(1647325503)
            composer.T(-223952302)
            // or does not short-circuit, so g is called for both onEditEntry and entry every time.
            val invalid =
                composer.g(
                    (
                        onEditEntry
                    ),
                ) or
                    composer.g((entry))
            var remembered =
                composer
                    .H()
            // A new callback is built when either value changed or H() returned r.a.getEmpty();
            // otherwise the stored one is reused.
            if (invalid ||
                remembered == r.a
                    .getEmpty()
            ) {
                remembered =
                    EntryActionCallback(onEditEntry, entry)
                composer.e0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onEdit = remembered as () -> Unit
            composer.p(false)
            TreatmentListUi.EntryItem(entry, onEdit, composer, 0)
            composer.p(false)
        } else {
            composer.N()
        }
    }
}
