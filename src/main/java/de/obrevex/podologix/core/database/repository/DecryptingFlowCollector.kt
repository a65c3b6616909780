/*
 * Sits between a flow of stored customer rows and a downstream collector of domain customers. Each
 * emitted row is decrypted with the repository's current key and serializer, then passed on. A
 * null row and a missing key both yield null downstream, so exactly one value goes out per
 * upstream value.
 */
package de.obrevex.podologix.core.database.repository

import de.obrevex.podologix.core.database.entity.KundeEntity
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import app.customer.mapping.KundeEntityMapper
import app.model.Kunde as Customer
import app.model.ExceptionFilter

// Entschluesselt den Kunden eines Flows; ohne Schluessel oder bei nicht
// entschluesselbaren Daten wird null weitergegeben, andere Fehler werden weitergeworfen.
class DecryptingFlowCollector(
    private val repository: CustomerRepository,
    private val unsafeFlow: FlowCollector<Customer?>,
) : FlowCollector<KundeEntity?> {
    override suspend fun emit(value: KundeEntity?) {
        val customer =
            repository.keyHolder.data?.let { key ->
                value?.let { entity ->
                    try {
                        KundeEntityMapper.toDomain(entity, key, repository.serializer)
                    } catch (failure: Exception) {
                        // Only decryption failures are swallowed. Any other exception propagates
                        // and ends collection.
                        if (!ExceptionFilter.isDecryptionFailure(failure)) {
                            throw failure
                        }
                        Logger.w("%s nicht entschluesselbar - in der Anzeige ausgelassen", "Kunde")
                        null
                    }
                }
            }
        unsafeFlow.emit(customer)
    }
}
