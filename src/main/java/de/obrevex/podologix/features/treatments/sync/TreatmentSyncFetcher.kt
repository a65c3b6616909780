package de.obrevex.podologix.features.treatments.sync

import app.sync.dto.TreatmentSyncRequestDto
import app.sync.dto.TreatmentSyncResponseDto

import network.toApiResult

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
     * ApiResult through toApiResult.
     */
    suspend fun sync(request: TreatmentSyncRequestDto): ApiResult<TreatmentSyncResponseDto> = adapter.treatmentSyncApi.syncTreatments(request).toApiResult()
}
