/*
 * Encodes and decodes DeviceRenameRequestDto as a structure with a single optional, nullable
 * string element "deviceName". Null counts as the default: serialize skips it unless the format
 * requests defaults, and deserialize yields null when the key is absent. Both directions and
 * childSerializers use the same nullable string serializer for index 0.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.DeviceRenameRequestDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DeviceRenameRequestDtoSerializer : GeneratedSerializer<DeviceRenameRequestDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.DeviceRenameRequestDto", this, 1).apply {
        addElement("deviceName", true)
    }
    override fun serialize(encoder: Encoder, value: DeviceRenameRequestDto): Unit = encoder.encodeStructure(descriptor) {
        val skip0 = shouldEncodeElementDefault(descriptor, 0)
        val value0 = value.deviceName
        // A null name is left out entirely rather than written as an explicit null, unless
        // shouldEncodeElementDefault returned true.
        if (skip0 || value0 != null) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, value0)
        }
    }
    override fun deserialize(decoder: Decoder): DeviceRenameRequestDto = decoder.decodeStructure(descriptor) {
        var value0: String? = null
        // Sequential decoding means the format delivers elements in descriptor order, so index 0
        // is read directly without the index loop.
        if (decodeSequentially()) {
            value0 = decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable)
        } else {
            var index: Int
            while (decodeElementIndex(descriptor).also{ index = it } != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    // An index outside the descriptor's single element falls to the else branch
                    // and raises UnknownFieldException.
                    0 -> value0 = (decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, value0))
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        DeviceRenameRequestDto(deviceName = value0)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)
}
