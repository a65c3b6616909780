/*
 * Empty class whose private constructor blocks creating instances from outside it.
 */
package de.obrevex.podologix.features.dokumente.ui

class DokumentUiHelper private constructor()
