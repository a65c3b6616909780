/*
 * Turns each emitted list of stored customer rows into a list of domain customers for a downstream
 * collector, using the repository's key and serializer. The key is read once per list, so all rows
 * of one list are decrypted with the same key. Downstream gets one list per upstream list, which
 * may be shorter or empty.
 */
package de.obrevex.podologix.core.database.repository

import de.obrevex.podologix.core.database.entity.KundeEntity
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import app.customer.mapping.KundeEntityMapper
import app.model.Kunde as Customer
import app.model.ExceptionFilter

// Nicht entschluesselbare Kunden werden aus der Liste ausgelassen; ohne Schluessel
// wird eine leere Liste weitergegeben.
class DecryptingListFlowCollector(
    private val repository: CustomerRepository,
    private val unsafeFlow: FlowCollector<List<Customer>>,
) : FlowCollector<List<KundeEntity>> {
    override suspend fun emit(value: List<KundeEntity>) {
        val key = repository.keyHolder.data
        val customers =
            if (key == null) {
                emptyList()
            } else {
                // mapNotNull drops rows that map to null while keeping the order of the rest. For
                // example, 5 rows with 1 undecryptable row yield 4 customers.
                value.mapNotNull { entity ->
                    try {
                        KundeEntityMapper.toDomain(entity, key, repository.serializer)
                    } catch (failure: Exception) {
                        // Any other failure aborts the whole list instead of dropping one row.
                        if (!ExceptionFilter.isDecryptionFailure(failure)) {
                            throw failure
                        }
                        Logger.w("%s nicht entschluesselbar - in der Anzeige ausgelassen", "Kunde")
                        null
                    }
                }
            }
        unsafeFlow.emit(customers)
    }
}
