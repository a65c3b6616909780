/*
 * Declares one suspend Retrofit call. It posts an appointment sync request and returns the
 * server's sync response wrapped with its HTTP status.
 */
package api;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import app.sync.dto.AppointmentSyncRequestDto;
import app.sync.dto.AppointmentSyncResponseDto;

public interface AppointmentSyncApi {
    /**
     * Sync appointments bidirectionally with the server.
     */
    @POST("/api/v2/appointments/sync")
    Object syncAppointments(
            @Body AppointmentSyncRequestDto request,
            Continuation<? super Response<AppointmentSyncResponseDto>> continuation
    );
}
