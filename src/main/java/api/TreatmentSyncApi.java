/*
 * Declares a suspending Retrofit call for treatment sync, which must run in a coroutine. A non-2xx
 * reply returns a Response rather than throwing, so callers check isSuccessful.
 */
package api;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import app.sync.dto.TreatmentSyncRequestDto;
import app.sync.dto.TreatmentSyncResponseDto;

public interface TreatmentSyncApi {
    /**
     * This is a single bidirectional sync call for treatments, with the request sent as a JSON
     * body.
     */
    @POST("/api/v2/treatments/sync")
    Object syncTreatments(
        @Body TreatmentSyncRequestDto request,
        Continuation<? super Response<TreatmentSyncResponseDto>> continuation
    );
}
