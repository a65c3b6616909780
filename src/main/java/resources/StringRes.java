/*
 * Mirrors the documents screens' R.string ids as constants with unchanged names.
 */
package resources;

import de.obrevex.podologix.R;

/** String ids of the documents screens under the name their Java composables use; each is the id of the string of the same name. */
public final class StringRes {
    /**
     * Entries are grouped by name prefix: dokumente_vorlage_, dokumente_feld_ and
     * dokumente_dokument_.
     */
    public static final int dokumente_entfernen = R.string.dokumente_entfernen;
    public static final int dokumente_vorlage_bearbeiten = R.string.dokumente_vorlage_bearbeiten;
    public static final int dokumente_vorlage_hinzufuegen = R.string.dokumente_vorlage_hinzufuegen;
    public static final int dokumente_feld_entfernen = R.string.dokumente_feld_entfernen;
    public static final int dokumente_dokument_entfernen = R.string.dokumente_dokument_entfernen;
    public static final int dokumente_dokument_entfernen_frage = R.string.dokumente_dokument_entfernen_frage;
    public static final int dokumente_entfernen_frage = R.string.dokumente_entfernen_frage;

    /**
     * Private constructor: the class holds only constants.
     */
    private StringRes() {
    }
}
