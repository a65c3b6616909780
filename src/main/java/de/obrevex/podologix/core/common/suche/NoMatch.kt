package de.obrevex.podologix.core.common.suche

/**
 * Outcome of the customer search for one customer that matched: a [HiddenMatch] with its excerpt,
 * or [NoMatch] when the hit is in a field the list already shows.
 */
sealed interface CustomerMatch

/** The customer matched in a visible field (or the term is empty), so no excerpt is shown. */
data object NoMatch : CustomerMatch
