/*
 * Wraps Retrofit responses in a sealed result, so callers branch on a success, a server error or a
 * transport failure. toApiResult only ever yields Success or Error.
 */
package network

import app.sync.dto.ServerErrorDto
import kotlinx.serialization.json.Json
import retrofit2.Response

/**
 * Outcome of a backend call: the decoded body, an HTTP error (with the code and message of the server's
 * ServerErrorDto body, and the raw body), or a failure to reach the server at all.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    /**
     * code is the HTTP status. The optional fields default to null for errors made without a
     * response body.
     */
    data class Error(
        val code: Int,
        val message: String?,
        val serverCode: String? = null,
        val responseBody: String? = null,
    ) : ApiResult<Nothing>()

    /**
     * Carries the thrown cause when no HTTP response was received.
     */
    data class NetworkFailure(val throwable: Throwable) : ApiResult<Nothing>()
}

/**
 * Short names for the three cases.
 */
typealias ApiSuccess<T> = ApiResult.Success<T>
typealias ApiError = ApiResult.Error
typealias ApiNetworkFailure = ApiResult.NetworkFailure

/**
 * Lenient and ignores unknown keys, so extra or loosely formatted fields in an error body do not
 * spoil the decode.
 */
private val errorJson = Json { ignoreUnknownKeys = true; isLenient = true }

/**
 * A 2xx response is Success; an empty 2xx body (a Unit endpoint) gives Unit. Any other status is Error; a body
 * that is no ServerErrorDto leaves message and serverCode to the HTTP status line.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Response<T>.toApiResult(): ApiResult<T> {
    // The cast is unchecked: when the body is null, T must be Unit, or the mismatch surfaces when
    // the caller uses data.
    if (isSuccessful) return ApiResult.Success((body() ?: Unit) as T)
    // string() consumes the error body, so it can be read only once, here.
    val raw = errorBody()?.string()
    val error = raw?.let { runCatching { errorJson.decodeFromString(ServerErrorDto.serializer(), it) }.getOrNull() }
    // A 409 with a ServerErrorDto body gives that message and code. A 500 with an HTML body gives
    // the status text, or null if that is blank, with serverCode null; raw is kept in both cases.
    return ApiResult.Error(code(), error?.message ?: message().ifBlank { null }, error?.code, raw)
}
