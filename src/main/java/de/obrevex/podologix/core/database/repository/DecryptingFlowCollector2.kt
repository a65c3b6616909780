package de.obrevex.podologix.core.database.repository

import de.obrevex.podologix.core.database.entity.EinstellungenEntity
import kotlinx.coroutines.flow.FlowCollector
import app.entity.mapping.EinstellungenEntityMapper
import app.model.ExceptionFilter
import logging.Logger2
import de.obrevex.podologix.core.common.model.Einstellungen

/**
 * Decrypts the settings entities emitted for a user and passes them downstream.
 * Emits null when no entity exists, the master key is not available, or the
 * entity cannot be decrypted.
 */
internal class DecryptingFlowCollector2(
    private val downstream: FlowCollector<Einstellungen?>,
    private val repository: SettingsRepositoryImpl,
) : FlowCollector<EinstellungenEntity?> {
    override suspend fun emit(value: EinstellungenEntity?) {
        Logger2.d("SettingsRepository: observeByUser emitted entity=%s", value?.userId ?: "null")
        val entity = value
        val key = repository.masterKey.data
        // The key check comes first, so a missing key yields null and a warning even when no
        // entity exists.
        val settings = when {
            key == null -> {
                Logger2.w("SettingsRepository: observeByUser key not available, returning null")
                null
            }
            entity == null -> null
            else ->
                try {
                    EinstellungenEntityMapper.toDomain(entity, key, repository.crypto)
                } catch (ex: Exception) {
                    // Only decryption failures become null; any other exception is rethrown and
                    // ends the collection.
                    if (!ExceptionFilter.isDecryptionFailure(ex)) throw ex
                    Logger2.w("%s nicht entschluesselbar - in der Anzeige ausgelassen", "Einstellungen")
                    null
                }
        }
        // A value is emitted for every upstream emission, null included, so downstream sees "no
        // settings" states as well.
        downstream.emit(settings)
    }
}
