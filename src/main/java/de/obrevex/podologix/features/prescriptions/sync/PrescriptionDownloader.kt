/*
 * Performs one prescription sync round trip by sending the request through the adapter's
 * PrescriptionSyncApi and wrapping the response as an ApiResult.
 */
package de.obrevex.podologix.features.prescriptions.sync

import app.sync.dto.PrescriptionSyncRequestDto
import app.sync.dto.PrescriptionSyncResponseDto
import network.toApiResult
import network.ApiResult

class PrescriptionDownloader(
    private val adapter: PrescriptionSyncAdapter,
) {
    suspend fun sync(req: PrescriptionSyncRequestDto): ApiResult<PrescriptionSyncResponseDto> =
        adapter.prescriptionSyncApi.syncPrescriptions(req).toApiResult()
}
