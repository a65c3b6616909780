package de.obrevex.podologix.features.treatments.sync

import app.sync.dto.TreatmentSyncRequestDto

import kotlinx.serialization.json.internal.W_2

import network.ApiResult

/**
 * HTTP-Fetcher für den Treatment-Sync.
 * Ruft die Sync-API über den Adapter auf.
 */
class TreatmentSyncFetcher(
    private val adapter: TreatmentSyncAdapter,
) {
    /**
     * Calls the sync endpoint through the adapter's API and converts the response into an
     * ApiResult through W_2.n.
     */
    suspend fun sync(request: TreatmentSyncRequestDto): ApiResult = W_2.n(adapter.treatmentSyncApi.syncTreatments(request))
}
