/*
 * Turns each upstream list of stored treatment entities into decrypted records and emits exactly
 * one list downstream for each list it receives. Key and cipher are read from the repository on
 * every emission, so a key that becomes available later applies from the next list onward.
 */
package de.obrevex.podologix.core.database.repository

import app.entity.mapping.entityToDomain
import app.model.Behandlungseintrag as TreatmentRecord
import app.model.ExceptionFilter
import de.obrevex.podologix.core.database.entity.BehandlungseintragEntity
import kotlinx.coroutines.flow.FlowCollector

internal class DecryptingEntryCollector(private val downstream: FlowCollector<List<TreatmentRecord>>, private val repository: BehandlungseintragRepository) : FlowCollector<List<BehandlungseintragEntity>> {
   override suspend fun emit(entities: List<BehandlungseintragEntity>) {
      // Without a cached key, an empty list goes downstream instead of an error.
      val key = repository.masterKeyHolder.data
      val records =
         if (key == null) {
            emptyList()
         } else {
            // Entries that cannot be decrypted are skipped instead of failing the whole list
            val records = mutableListOf<TreatmentRecord>()
            entities.forEach { entity ->
               val decrypted = try {
                  entityToDomain(entity, key, repository.cipher)
               } catch (e: Exception) {
                  // Only failures that ExceptionFilter classes as decryption failures are
                  // swallowed; any other exception ends the flow.
                  when {
                     ExceptionFilter.isDecryptionFailure(e) -> {
                        logger.w("%s nicht entschluesselbar - in der Anzeige ausgelassen", "Behandlungseintrag"); null
                     }
                     else -> throw e
                  }
               }
               // Upstream order is kept: three entities with the second undecryptable yield two
               // records.
               decrypted?.let { records.add(it) }
            }
            records
         }

      downstream.emit(records)
   }
}
