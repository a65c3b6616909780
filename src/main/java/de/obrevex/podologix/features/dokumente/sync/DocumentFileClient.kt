/*
 * Exposes the template API held by a DocumentTemplateSync as three suspend calls: metadata sync,
 * file upload and file download. Each call turns the raw API response into an ApiResult through
 * toApiResult, so callers only handle success, error and network failure.
 */
package de.obrevex.podologix.features.dokumente.sync

import app.sync.dto.DokumentDateiAntwortDto
import app.sync.dto.VorlageSyncRequestDto
import app.sync.dto.VorlageSyncResponseDto
import network.toApiResult
import network.ApiError
import network.ApiNetworkFailure
import network.ApiResult
import network.ApiSuccess
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class DocumentFileClient(private val templateSync: DocumentTemplateSync) {
    suspend fun sync(vorlage: VorlageSyncRequestDto): ApiResult<VorlageSyncResponseDto> =
        templateSync.api.syncDocumentTemplates(vorlage).toApiResult()

    suspend fun hochladen(
        vorlageId: String,
        bytes: ByteArray,
    ): ApiResult<DokumentDateiAntwortDto> {
        val requestBody = bytes.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        // The bytes go out as a multipart part named "file" with the fixed file name
        // "dokument.bin" and an octet-stream type, whatever the real document format is.
        val part = MultipartBody.Part.createFormData("file", "dokument.bin", requestBody)
        return templateSync.api.uploadTemplateFile(vorlageId, part).toApiResult()
    }

    /**
     * On success the whole body is read into memory and closed by use. Error and network-failure
     * results are returned as they are.
     */
    suspend fun herunterladen(vorlageId: String): ApiResult<ByteArray?> =
        when (val r = templateSync.api.downloadTemplateFile(vorlageId).toApiResult()) {
            is ApiSuccess -> ApiSuccess(r.data.use { it.bytes() })
            is ApiError -> r
            is ApiNetworkFailure -> r
        }
}
