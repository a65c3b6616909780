/*
 * Sends one CalDavRequest as a blocking OkHttp call on the IO dispatcher and maps the reply to a
 * CalDavEntry of status code, body text and headers. HTTP error statuses come back as ordinary
 * entries, and only an IOException is turned into a CalDavException.
 */
package de.obrevex.podologix.features.caldav.data

import de.obrevex.podologix.core.sync.caldav.CalDavEntry
import de.obrevex.podologix.core.sync.caldav.CalDavException
import de.obrevex.podologix.core.sync.caldav.CalDavRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

class CalDavRequestExecutor(private val httpClient: Lazy<OkHttpClient>) {

    /**
     * withContext(Dispatchers.IO) is needed because newCall(...).execute() blocks the calling
     * thread until the response arrives.
     */
    suspend fun execute(anfrage: CalDavRequest): CalDavEntry = withContext(Dispatchers.IO) {
        try {
            // A null inhalt yields a null body; OkHttp's method() throws IllegalArgumentException
            // for a method such as PUT without a body, and that is not caught below.
            val body = anfrage.inhalt?.let { content ->
                val contentType = (anfrage.inhaltTyp ?: "text/plain").toMediaType()
                content.toRequestBody(contentType)
            }
            val okHttpRequest = Request.Builder()
                .url(anfrage.url)
                .method(anfrage.methode, body)
                .apply {
                    // header() replaces any earlier value, so a Content-Type inside kopfzeilen,
                    // applied afterwards, wins over inhaltTyp.
                    anfrage.inhaltTyp?.let { header("Content-Type", it) }
                    anfrage.kopfzeilen.forEach { (key, value) -> header(key, value) }
                }
                .build()

            // use closes the response after the body is read in full; a missing body becomes "",
            // and header names are lowercased, for example "ETag" becoming "etag" with all of its
            // values.
            httpClient.value.newCall(okHttpRequest).execute().use { response ->
                CalDavEntry(
                    statusCode = response.code,
                    body = response.body?.string() ?: "",
                    headers = response.headers.names().associate { name ->
                        name.lowercase() to response.headers.values(name)
                    }
                )
            }
        } catch (e: IOException) {
            // The status code is null here because no response was received; a null exception
            // message falls back to the fixed text.
            throw CalDavException(null, e.message ?: "CalDAV-Verbindung fehlgeschlagen", e)
        }
    }
}
