/*
 * Turns a per-record content-type function into an index-based one: index i yields
 * contentType(items[i]), so i must lie within items.
 */
package de.obrevex.podologix.features.treatments.ui.list

import app.model.Behandlungseintrag as TreatmentRecord

internal class EntryContentTypeFunction(
    private val contentType: (TreatmentRecord) -> Any?,
    private val items: List<TreatmentRecord>,
) : (Int) -> Any? {
    override fun invoke(
        it: Int,
    ) = contentType.invoke(
        items
            .get(it),
    )
}
