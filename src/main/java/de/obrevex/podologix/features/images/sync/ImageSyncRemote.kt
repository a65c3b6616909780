package de.obrevex.podologix.features.images.sync

import network.toApiResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import network.ApiError
import network.ApiNetworkFailure
import network.ApiResult
import network.ApiSuccess
import app.sync.dto.ImageFileUploadResponseDto
import app.sync.dto.ImageSyncRequestDto as ImageSyncRequest
import app.sync.dto.ImageSyncResponseDto as ImageSyncResponse

/**
 * Entfernte Bild-Operation
 * Nutzt Sealed Classes fuer typsichere Fehlerbehandlung
 *
 * Implementiert die API-Kommunikation fuer den Bild-Sync
 */
internal class ImageSyncRemote(
    private val adapter: ImageSyncAdapter
) {

    /**
     * Sendet eine Sync-Anforderung an den Server
     *
     * @param request Sync-Anforderung
     * @return ApiResult mit Sync-Antwort oder Fehler
     */
    suspend fun sync(request: ImageSyncRequest): ApiResult<ImageSyncResponse> =
        adapter.imageSyncApi.syncImages(request).toApiResult()

    /**
     * Laedt ein Bild herunter
     *
     * @param bildId ID des Bildes
     * @return ApiResult mit verschluesselten Byte-Daten oder Fehler
     */
    suspend fun herunterladen(bildId: String): ApiResult<ByteArray> =
        when (val result = adapter.imageFileApi.downloadImageFile(bildId).toApiResult()) {
            is ApiSuccess -> ApiSuccess(result.data.use { it.bytes() })
            is ApiError -> result
            is ApiNetworkFailure -> result
        }

    /**
     * Laedt ein Bild hoch
     *
     * Erstellt Multipart-Formular-Daten und sendet diese an den Server
     *
     * @param bildId ID des Bildes
     * @param data Verschluesselte Byte-Daten zum Hochladen
     * @return ApiResult mit Erfolg oder Fehler
     */
    suspend fun hochladen(bildId: String, data: ByteArray): ApiResult<ImageFileUploadResponseDto> {
        // The bytes are already encrypted, so they are sent as opaque octet-stream data.
        val body = data.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        // The part is named "file" with a fixed file name; the image id travels as a separate
        // argument.
        val part = MultipartBody.Part.createFormData("file", "image.bin", body)
        return adapter.imageFileApi.uploadImageFile(bildId, part).toApiResult()
    }
}
