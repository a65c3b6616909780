/*
 * Reads and writes the images attached to a treatment backup record in a v1 shape of eight
 * optional string keys. The descriptor fixes key names and indices, and deserialize, serialize and
 * childSerializers all use those same indices, so they must stay in step. Reading collects the
 * keys into locals, in descriptor order or in the order the decoder reports them, and builds
 * TreatmentImageDto once; writing drops every null key unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.obrevex.podologix.features.backup.data.v1

import app.backup.dto.TreatmentImageDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Stateless singleton implementing GeneratedSerializer; V1TreatmentDtoSerializer wraps it in a
 * list serializer for its images and photos elements.
 */
@OptIn(InternalSerializationApi::class)
object V1TreatmentImageDtoSerializer : GeneratedSerializer<TreatmentImageDto> {
    /**
     * The count 8 must equal the number of addElement calls, and passing this lets the descriptor
     * take its element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("de.obrevex.podologix.features.backup.data.v1.V1TreatmentImageDto", this, 8).apply {
            // Position gives the element index; the key "id" fills recordId, and every key is
            // optional, so an entry with none of them still decodes.
            addElement("id", isOptional = true)
            addElement("fileName", isOptional = true)
            addElement("mimeType", isOptional = true)
            // base64 and data are separate elements, as are path and uri; both members of each
            // pair are kept as read, with no merging.
            addElement("base64", isOptional = true)
            addElement("data", isOptional = true)
            addElement("path", isOptional = true)
            addElement("uri", isOptional = true)
            addElement("createdAt", isOptional = true)
        }

    /**
     * All eight fields are nullable strings whose default is null, so unlike the treatment
     * serializer there is no default to substitute after reading.
     */
    override fun deserialize(decoder: Decoder): TreatmentImageDto = decoder.decodeStructure(descriptor) {
        var recordId: String? = null
        var fileName: String? = null
        var mimeType: String? = null
        var base64: String? = null
        var data: String? = null
        var path: String? = null
        var uri: String? = null
        var createdAt: String? = null
        // Sequential decoding reads indices 0 to 7 in order exactly once; the loop handles keys in
        // any order and leaves missing ones null.
        if (decodeSequentially()) {
            recordId = decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            fileName = decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            mimeType = decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            base64 = decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            data = decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
            path = decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
            uri = decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
            createdAt = decodeNullableSerializableElement(descriptor, 7, StringSerializer, null)
        } else {
            while (true) {
                // An index outside 0 to 7 ends decoding with UnknownFieldException; each branch
                // passes the value read so far as the previous value, which is null unless that
                // key has already appeared in this entry.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> recordId = decodeNullableSerializableElement(descriptor, 0, StringSerializer, recordId)
                    1 -> fileName = decodeNullableSerializableElement(descriptor, 1, StringSerializer, fileName)
                    2 -> mimeType = decodeNullableSerializableElement(descriptor, 2, StringSerializer, mimeType)
                    3 -> base64 = decodeNullableSerializableElement(descriptor, 3, StringSerializer, base64)
                    4 -> data = decodeNullableSerializableElement(descriptor, 4, StringSerializer, data)
                    5 -> path = decodeNullableSerializableElement(descriptor, 5, StringSerializer, path)
                    6 -> uri = decodeNullableSerializableElement(descriptor, 6, StringSerializer, uri)
                    7 -> createdAt = decodeNullableSerializableElement(descriptor, 7, StringSerializer, createdAt)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Built only after the whole structure has been read.
        TreatmentImageDto(
            recordId = recordId,
            fileName = fileName,
            mimeType = mimeType,
            base64 = base64,
            data = data,
            path = path,
            uri = uri,
            createdAt = createdAt,
        )
    }

    /**
     * A null field is omitted unless the format encodes defaults; for example, with defaults off,
     * an image holding only fileName and mimeType comes out as exactly those two keys.
     */
    override fun serialize(encoder: Encoder, value: TreatmentImageDto) = encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, 0) || value.recordId != null) {
            encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.recordId)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.fileName != null) {
            encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.fileName)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.mimeType != null) {
            encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.mimeType)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.base64 != null) {
            encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.base64)
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.data != null) {
            encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.data)
        }
        if (shouldEncodeElementDefault(descriptor, 5) || value.path != null) {
            encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.path)
        }
        if (shouldEncodeElementDefault(descriptor, 6) || value.uri != null) {
            encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.uri)
        }
        if (shouldEncodeElementDefault(descriptor, 7) || value.createdAt != null) {
            encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.createdAt)
        }
    }

    /**
     * Eight nullable string serializers, one per element index in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )
}
