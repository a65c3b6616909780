/*
 * Index-based key lookup: index i yields key(items[i]), and i must lie within items;
 * TreatmentListContent supplies each entry's id as the key.
 */
package de.obrevex.podologix.features.treatments.ui.list

import app.model.Behandlungseintrag as TreatmentRecord

internal class EntryKeyFunction(
    private val key: (TreatmentRecord) -> Any,
    private val items: List<TreatmentRecord>,
) : (Int) -> Any {
    override fun invoke(
        it: Int,
    ) = key.invoke(
        (
            items
                .get(it)
        ),
    )
}
