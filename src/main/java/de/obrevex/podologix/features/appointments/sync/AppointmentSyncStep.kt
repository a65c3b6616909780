package de.obrevex.podologix.features.appointments.sync

import app.sync.dto.AppointmentSyncRequestDto
import kotlinx.serialization.json.internal.W_2
import network.ApiResult

class AppointmentSyncStep(private val adapter: AppointmentSyncAdapter) {
    /**
     * Delegates the network call to the adapter's appointmentSyncApi, so this step has no API
     * reference of its own.
     */
    suspend fun sync(request: AppointmentSyncRequestDto): ApiResult =
        W_2.n(adapter.appointmentSyncApi.sync(request))
}
