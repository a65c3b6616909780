/*
 * Records a search match as a field plus excerpt; data-class equality covers both.
 */
package de.obrevex.podologix.core.common.suche

data class HiddenMatch(
    val feld: SearchField,
    val ausschnitt: String,
) : CustomerMatch {
    override fun toString(): String = "Verborgen(feld=$feld, ausschnitt=$ausschnitt)"
}
