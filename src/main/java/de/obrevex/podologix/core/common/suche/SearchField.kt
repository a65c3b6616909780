/*
 * Declaration order is the search order, so moving a constant changes both that order and its
 * ordinal.
 */
package de.obrevex.podologix.core.common.suche

/**
 * The customer fields the list does not show but the search looks into, in the order they are
 * searched.
 */
enum class SearchField {
    DIAGNOSE,
    SCHMERZ,
    NOTIZEN,
    ALLERGIEN,
    FUSSFEHLSTELLUNG,
    ZEHENFEHLSTELLUNG,
    ZUSATZINFORMATIONEN,
}
