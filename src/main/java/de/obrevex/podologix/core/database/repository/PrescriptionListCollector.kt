/*
 * Wraps a downstream collector of VerordnungMitVerbrauch lists. For each upstream emission it
 * decrypts every prescription row through VerordnungEntityMapper with the repository's master key
 * and crypto and keeps the row's verbraucht count unchanged. Its mapping, filtering and logging
 * match PrescriptionDecryptListCollector, apart from formatting.
 */
package de.obrevex.podologix.core.database.repository

import app.model.ExceptionFilter
import app.model.VerordnungMitVerbrauch
import app.entity.mapping.VerordnungEntityMapper
import de.obrevex.podologix.core.database.dao.VerordnungWithVerbrauchRow
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/**
 * Decrypts each prescription row; rows that cannot be decrypted are logged and skipped.
 */
internal class PrescriptionListCollector(
    private val collector: FlowCollector<List<VerordnungMitVerbrauch>>,
    private val repository: VerordnungRepository,
) : FlowCollector<List<VerordnungWithVerbrauchRow>> {
    override suspend fun emit(value: List<VerordnungWithVerbrauchRow>) {
        // The key is read once per emission; if masterKeyHolder holds no data, no row is mapped
        // and orEmpty forwards an empty list.
        val result =
            repository.masterKeyHolder.data?.let { key ->
                value.mapNotNull { row ->
                    try {
                        VerordnungMitVerbrauch(
                            verordnung =
                                VerordnungEntityMapper.toVerordnung(
                                    entity = row.entity,
                                    key = key,
                                    crypto = repository.crypto,
                                ),
                            verbrauchteEinheiten = row.verbraucht,
                        )
                    } catch (exception: Exception) {
                        // Exceptions other than decryption failures propagate out of emit to the
                        // upstream flow.
                        if (!ExceptionFilter.isDecryptionFailure(exception)) throw exception
                        Logger.w(
                            "%s nicht entschluesselbar - in der Anzeige ausgelassen",
                            "Verordnung",
                        )
                        // For example, rows [readable, broken, readable] produce a two-element
                        // list, and the broken row is only visible as a log warning.
                        null
                    }
                }
            }.orEmpty()
        collector.emit(result)
    }
}
