/*
 * Declares a suspending Retrofit call that posts a prescription sync request. Because the result
 * is a Response, an error status comes back as a value for the caller to check.
 */
package api;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import app.sync.dto.PrescriptionSyncRequestDto;
import app.sync.dto.PrescriptionSyncResponseDto;

public interface PrescriptionSyncApi {
    /**
     * This is a single bidirectional sync call for prescriptions, and its path is absolute to the
     * host.
     */
    @POST("/api/v2/prescriptions/sync")
    Object syncPrescriptions(
        @Body PrescriptionSyncRequestDto request,
        Continuation<? super Response<PrescriptionSyncResponseDto>> continuation
    );
}
