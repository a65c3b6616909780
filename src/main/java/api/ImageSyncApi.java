/*
 * Declares one suspend Retrofit call that posts an image sync request and returns the sync
 * response wrapped with its HTTP status.
 */
package api;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import app.sync.dto.ImageSyncRequestDto;
import app.sync.dto.ImageSyncResponseDto;

public interface ImageSyncApi {
    @POST("/api/v2/images/sync")
    Object syncImages(
        @Body ImageSyncRequestDto request,
        Continuation<? super Response<ImageSyncResponseDto>> continuation
    );
}
