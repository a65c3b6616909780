/*
 * Reads a template's felderJson into a list whose elements are Formularfeld values. Blank or
 * whitespace-only text returns an empty list without parsing, and any other text must be a JSON
 * array.
 */
package app.model

import de.obrevex.podologix.core.common.model.Formularfeld
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The JSON of a template's fields (felderJson): a list of Formularfeld. Dokumentvorlage keeps
 * them as List<Any>, so the serializer is typed that way.
 */
object FieldCodec {
    /**
     * Extra keys in stored JSON are skipped instead of failing the decode.
     */
    val json: Json = Json { ignoreUnknownKeys = true }

    /**
     * The cast changes only the static type, so any list encoded with this serializer must hold
     * only Formularfeld elements.
     */
    @Suppress("UNCHECKED_CAST")
    val serializer: KSerializer<List<Any>> = ListSerializer(Formularfeld.serializer()) as KSerializer<List<Any>>

    /** The fields of [text]; blank text is no field. */
    fun decode(text: String): List<Any> =
        if (text.isBlank()) emptyList() else json.decodeFromString(serializer, text)
}
