/*
 * Turns each list of prescription rows from an upstream flow into VerordnungMitVerbrauch values.
 * Each row's entity is decrypted through VerordnungEntityMapper with the repository's master key
 * and crypto and paired with the row's verbraucht count. Rows that fail to decrypt are dropped, a
 * missing key yields an empty list, and other exceptions propagate.
 */
package de.obrevex.podologix.core.database.repository

import app.model.ExceptionFilter
import app.model.VerordnungMitVerbrauch
import app.entity.mapping.VerordnungEntityMapper
import de.obrevex.podologix.core.database.dao.VerordnungWithVerbrauchRow
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal class PrescriptionDecryptListCollector(
    private val collector: FlowCollector<List<VerordnungMitVerbrauch>>,
    private val repository: VerordnungRepository,
) : FlowCollector<List<VerordnungWithVerbrauchRow>> {
    override suspend fun emit(value: List<VerordnungWithVerbrauchRow>) {
        val result =
            repository.masterKeyHolder.data?.let { key ->
                value.mapNotNull { row ->
                    try {
                        // Only the entity part needs the key; the consumed-unit count is taken
                        // from the query row unchanged.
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
                        // A non-decryption exception is rethrown, so the whole emission fails
                        // instead of the row being hidden.
                        if (!ExceptionFilter.isDecryptionFailure(exception)) throw exception
                        Logger.w("%s nicht entschluesselbar - in der Anzeige ausgelassen", "Verordnung")
                        null
                    }
                }
            }.orEmpty()
        // Exactly one list is emitted per upstream list, including an empty one.
        collector.emit(result)
    }
}
