/*
 * Holds the full state of signing the open templates one after another. Derived properties look up
 * the current template by index and say whether it is the last one and whether it needs a
 * signature.
 */
package de.obrevex.podologix.features.dokumente.ui

import android.graphics.Bitmap
import app.model.Dokumentvorlage as DocumentTemplate
import app.model.FeldTyp
import de.obrevex.podologix.core.common.model.Formularfeld

/**
 * The defaults describe the start of loading: laedt is true and offene is empty, so vorlage is
 * null and istLetzte is true.
 */
data class DokumenteUiState(
    val laedt: Boolean = true,
    /** Alle offenen Dokumente, der Reihe nach abzuarbeiten. */
    val offene: List<DocumentTemplate> = emptyList(),
    val aktuell: Int = 0,
    /** Bereits gerenderte PDF-Seiten des aktuellen Dokuments. */
    val seiten: List<Bitmap> = emptyList(),
    val speichert: Boolean = false,
    val fehlerRes: Int? = null,
    /** true, wenn alle offenen Dokumente unterschrieben wurden. */
    val fertig: Boolean = false,
    val kundenname: String = "",
) {
    /**
     * Null when aktuell is outside offene, e.g. when there are no open documents.
     */
    val vorlage: DocumentTemplate? get() = offene.getOrNull(aktuell)
    /**
     * Also true for an empty list: aktuell 0 >= -1.
     */
    val istLetzte: Boolean get() = aktuell >= offene.size - 1
    /**
     * False when there is no current document or it has no signature field.
     */
    val brauchtUnterschrift: Boolean
        get() = vorlage?.felder?.any { (it as Formularfeld).typ == FeldTyp.UNTERSCHRIFT } ?: false
}
