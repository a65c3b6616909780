package de.obrevex.podologix.features.dokumente.sync

import app.sync.dto.VorlageSyncRequestDto
import kotlinx.serialization.json.internal.n
import network.ApiError
import network.ApiNetworkFailure
import network.ApiResult
import network.ApiSuccess
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class DocumentFileClient(private val templateSync: DocumentTemplateSync) {
    suspend fun sync(vorlage: VorlageSyncRequestDto): ApiResult<Unit> =
        templateSync.api.postVorlagenSync(vorlage).n()

    suspend fun hochladen(
        vorlageId: String,
        bytes: ByteArray,
    ): ApiResult<Unit> {
        // Each call sends the whole byte array as one part named "file" with a fixed file name,
        // whatever template id it belongs to.
        val requestBody = bytes.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", "dokument.bin", requestBody)
        return templateSync.api.uploadDatei(vorlageId, part).n()
    }

    /**
     * The response body is closed by use once its bytes are read. Error and network-failure
     * results pass through unchanged.
     */
    suspend fun herunterladen(vorlageId: String): ApiResult<ByteArray?> =
        when (val r = templateSync.api.downloadDatei(vorlageId).n()) {
            is ApiSuccess -> ApiSuccess(r.data.use { it.bytes() })
            is ApiError -> r
            is ApiNetworkFailure -> r
        }
}
