/*
 * Serializable backup form of a signed document; timestamps and data stay strings, and nullable
 * fields default to null, so JSON lacking them still decodes.
 */
package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

@Serializable
data class UnterschriebenesDokumentBackupDto(
    val id: String,
    val vorlageId: String,
    val behandlungstagebuchEintragId: String? = null,
    val dokumentenId: String,
    val vorlageVersion: Int,
    val datenJson: String,
    val unterschriebenAt: String,
    val unterschriebenVon: String,
    val standort: String? = null,
    val aufbewahrungBis: String? = null,
    val pdfPfad: String,
    val version: Int,
    val isDeleted: Boolean,
)
