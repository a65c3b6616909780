package de.obrevex.podologix.core.common.suche;

import j2.l_2;

import kotlin.text.Regex;
import kotlin.text.w_2;

public abstract class SearchHelper {
    public static final Regex WHITESPACE_REGEX = new Regex("\\s+");

    /**
     * Blank or null values are skipped, so entries only ever holds fields with visible text.
     */
    public static final void addIfNotBlank(k2.e_2 entries, SearchField searchField, String value) {
        if (value != null && !w_2.d0(value)) {
            entries.add(new l_2(searchField, value));
        }
    }
}
