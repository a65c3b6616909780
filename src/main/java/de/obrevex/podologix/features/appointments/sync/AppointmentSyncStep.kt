/*
 * Lets AppointmentSyncer reach the adapter's appointmentSyncApi, because the adapter creates this
 * step with itself and hands it to the syncer.
 */
package de.obrevex.podologix.features.appointments.sync

import app.sync.dto.AppointmentSyncRequestDto
import app.sync.dto.AppointmentSyncResponseDto
import network.ApiResult
import network.toApiResult

class AppointmentSyncStep(private val adapter: AppointmentSyncAdapter) {
    /**
     * The raw API reply is turned into an ApiResult by toApiResult.
     */
    suspend fun sync(request: AppointmentSyncRequestDto): ApiResult<AppointmentSyncResponseDto> =
        adapter.appointmentSyncApi.syncAppointments(request).toApiResult()
}
