/*
 * Declares the per-image file transfer calls. A multipart POST uploads the bytes for an id, and a
 * streamed GET on the same path downloads them.
 */
package api;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import app.sync.dto.ImageFileUploadResponseDto;

public interface ImageFileApi {
    @Multipart
    @POST("/api/v2/images/{id}/file")
    Object uploadImageFile(
        @Path("id") String id,
        @Part MultipartBody.Part file,
        Continuation<? super Response<ImageFileUploadResponseDto>> continuation
    );

    /**
     * As with any streamed ResponseBody, the caller must close it after reading to release the
     * connection.
     */
    @GET("/api/v2/images/{id}/file")
    @Streaming
    Object downloadImageFile(
        @Path("id") String id,
        Continuation<? super Response<ResponseBody>> continuation
    );
}
