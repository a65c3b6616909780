package de.obrevex.podologix.features.images.sync

import kotlinx.serialization.json.internal.W_2
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import t1.ApiError
import t1.ApiNetworkFailure
import t1.ApiResult
import t1.ApiSuccess
import app.sync.dto.ImageSyncRequest
import app.sync.dto.ImageSyncResponse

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
        W_2.n(adapter.imageSyncApi.sync(request))

    /**
     * Laedt ein Bild herunter
     *
     * @param bildId ID des Bildes
     * @return ApiResult mit verschluesselten Byte-Daten oder Fehler
     */
    suspend fun herunterladen(bildId: String): ApiResult<ByteArray> =
        when (val result = W_2.n(adapter.imageFileApi.download(bildId))) {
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
    suspend fun hochladen(bildId: String, data: ByteArray): ApiResult<Unit> {
        // The bytes are already encrypted, so they are sent as opaque octet-stream data.
        val body = data.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        // The part is named "file" with a fixed file name; the image id travels as a separate
        // argument.
        val part = MultipartBody.Part.createFormData("file", "image.bin", body)
        return W_2.n(adapter.imageFileApi.upload(bildId, part))
    }
}
