/*
 * Declares one suspend Retrofit call that posts a crash report. The Response<Unit> result exposes
 * only the HTTP status, since no body is read.
 */
package api;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

import app.sync.dto.CrashReportRequestDto;

/**
 * Retrofit Interface for crash report endpoint.
 */
public interface CrashReportApi {
    @POST("/api/v2/crash-reports")
    Object uploadCrashReport(
            @Body CrashReportRequestDto request,
            Continuation<? super Response<Unit>> continuation
    );
}
