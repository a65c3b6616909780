/*
 * An empty object with no members, holding no state or behaviour.
 */
package de.obrevex.podologix.features.dokumente.ui

object DokumenteUiHelper
