/*
 * Declares the Retrofit calls for two document kinds, templates and signed documents. Each kind
 * has the same three operations: a JSON sync of records, a multipart upload of the file for one
 * id, and a streamed download of that file. For each kind, upload and download share one path and
 * differ only by POST versus GET.
 */
package api;

import retrofit2.http.Body;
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

import app.sync.dto.DokumentDateiAntwortDto;
import app.sync.dto.DokumentSyncRequestDto;
import app.sync.dto.DokumentSyncResponseDto;
import app.sync.dto.VorlageSyncRequestDto;
import app.sync.dto.VorlageSyncResponseDto;

/**
 * HTTP-Client für die Dokumenten-Sync-Endpunkte (`/api/v2/dokumente/...`).
 *
 *  - Datei-Blobs werden separat hochgeladen (multipart/form-data)
 *    oder heruntergeladen ([ResponseBody] + [Streaming]).
 *  - [Streaming] verhindert, dass Retrofit/OkHttp den Response-Body
 *    eagerly in einen String/Byte-Array dekodiert.
 */
public interface DokumentApi {

    @POST("/api/v2/dokumente/vorlagen/sync")
    Object syncDocumentTemplates(
            @Body VorlageSyncRequestDto request,
            Continuation<? super Response<VorlageSyncResponseDto>> continuation
    );

    @POST("/api/v2/dokumente/unterschrieben/sync")
    Object syncSignedDocuments(
            @Body DokumentSyncRequestDto request,
            Continuation<? super Response<DokumentSyncResponseDto>> continuation
    );

    // --- Datei-Uploads (multipart) ---

    @Multipart
    @POST("/api/v2/dokumente/vorlagen/{id}/file")
    Object uploadTemplateFile(
            @Path("id") String id,
            @Part MultipartBody.Part file,
            Continuation<? super Response<DokumentDateiAntwortDto>> continuation
    );

    @Multipart
    @POST("/api/v2/dokumente/unterschrieben/{id}/file")
    Object uploadSignedDocumentFile(
            @Path("id") String id,
            @Part MultipartBody.Part file,
            Continuation<? super Response<DokumentDateiAntwortDto>> continuation
    );

    // --- Datei-Downloads (stream erhalten) ---

    @GET("/api/v2/dokumente/vorlagen/{id}/file")
    @Streaming
    Object downloadTemplateFile(
            @Path("id") String id,
            Continuation<? super Response<ResponseBody>> continuation
    );

    /**
     * The caller must close the returned ResponseBody after reading it, because the stream keeps
     * the connection open until then.
     */
    @GET("/api/v2/dokumente/unterschrieben/{id}/file")
    @Streaming
    Object downloadSignedDocumentFile(
            @Path("id") String id,
            Continuation<? super Response<ResponseBody>> continuation
    );
}
