// Stand-in for the obfuscated library name converter.JsonConverterFactory: Retrofit's kotlinx-serialization
// converter (com.squareup.retrofit2:converter-kotlinx-serialization), which it hands on to.
package converter

import kotlinx.serialization.json.Json
import okhttp3.MediaType
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

object JsonConverterFactory {
    fun create(json: Json, contentType: MediaType): Converter.Factory = json.asConverterFactory(contentType)
}
