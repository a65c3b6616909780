/*
 * Pairs search fields with values that have text, and shares one regex that matches any run of
 * whitespace.
 */
package de.obrevex.podologix.core.common.suche;

import kotlin.text.Regex;
import kotlin.Pair;
import kotlin.text.StringsKt;
import java.util.List;

public abstract class SearchHelper {
    public static final Regex whitespaceRegex = new Regex("\\s+");

    /**
     * Null, empty and blank values are skipped; repeated pairs are still added.
     */
    public static final void addField(List<Pair<SearchField, String>> entries, SearchField searchField, String value) {
        if (value != null && !StringsKt.isBlank(value)) {
            entries.add(new Pair<>(searchField, value));
        }
    }
}
