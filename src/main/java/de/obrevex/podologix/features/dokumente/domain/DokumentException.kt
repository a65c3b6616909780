package de.obrevex.podologix.features.dokumente.domain

/**
 * Fehler beim Unterschreiben. [grund] trägt den konkreten Grund.
 */
class DokumentException(val grund: DocumentResult) : Exception(grund.toString())
