package de.obrevex.podologix.features.dokumente.sync

import app.sync.dto.DokumentDateiAntwortDto
import app.sync.dto.DokumentSyncRequestDto

import network.toApiResult

import network.ApiResult

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Thin adapter between the syncer's API and ApiResult; it holds no state of its own.
 */
class DokumenteApiClient(private val syncer: DokumenteSyncer) {
    /**
     * Übergibt den Sync-Request an die API und wandelt die Antwort in ein [ApiResult].
     */
    suspend fun sync(request: DokumentSyncRequestDto) =
        syncer.api.syncSignedDocuments(request).toApiResult()

    /**
     * Lädt die Datei eines Dokuments als Multipart-Teil "file" hoch.
     */
    suspend fun hochladen(dokumentId: String, datei: ByteArray): ApiResult<DokumentDateiAntwortDto> {
        // Raw bytes are sent unchanged as octet-stream; the filename below is fixed for every
        // document.
        val body = datei.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", "dokument.bin", body)
        return syncer.api.uploadSignedDocumentFile(dokumentId, part).toApiResult()
    }

    /**
     * Lädt die Datei eines Dokuments; bei Erfolg wird der Antwortinhalt als Bytes geliefert.
     */
    suspend fun herunterladen(dokumentId: String): ApiResult<ByteArray> =
        syncer.api.downloadSignedDocumentFile(dokumentId).toApiResult().let { r ->
            when (r) {
                is ApiResult.Success -> ApiResult.Success(r.data.use { it.bytes() })
                is ApiResult.Error -> r
                is ApiResult.NetworkFailure -> r
            }
        }
}
