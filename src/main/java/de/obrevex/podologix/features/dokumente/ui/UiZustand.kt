package de.obrevex.podologix.features.dokumente.ui

import app.model.Dokumentvorlage as DocumentTemplate

/**
 * Darstellungszustand des Vorlagen-Screens.
 *
 * @property vorlagen sichtbare Vorlagen.
 * @property laedt ob noch geladen wird.
 * @property fehlerRes Ressourcen-ID eines Fehlertexts, falls ein Fehler auftrat.
 * @property entwurf vorbereiteter Unterschriftsentwurf.
 */
data class UiZustand(
  val vorlagen: List<DocumentTemplate> = emptyList(),
  val laedt: Boolean = true,
  val fehlerRes: Int? = null,
  val entwurf: Entwurf? = null,
)
