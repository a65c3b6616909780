/*
 * Declares a suspending Retrofit call that fetches app update data. Callers must run it in a
 * coroutine and check the returned Response's status.
 */
package api;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import app.sync.dto.AppUpdateResponseDto;

public interface UpdateApi {
    /**
     * This GET sends no body, and the result arrives wrapped in a Response.
     */
    @GET("/api/v2/app/update")
    Object getAppUpdate(
        Continuation<? super Response<AppUpdateResponseDto>> continuation
    );
}
