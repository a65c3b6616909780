package de.obrevex.podologix.features.treatments.ui.list

import app.model.Behandlungseintrag as TreatmentRecord

/** An entry card's click (EntryItemContent remembers it per entry): hands the entry to the list's edit callback. */
internal class EntryActionCallback(
    private val onEditEntry: (TreatmentRecord) -> Unit,
    private val entry: TreatmentRecord,
) : () -> Unit {
    override fun invoke() = onEditEntry(entry)
}
