/*
 * Turns DeviceListResponseDto into a one-element structure under the key "devices" and back,
 * through the kotlinx.serialization encodeStructure and decodeStructure API. The list serializer
 * is not built here. It comes from the plugin-generated serializer of DeviceListResponseDto
 * through the private companion extension, so serialize, deserialize and childSerializers all
 * share that one serializer at index 0. An empty list acts as the default both ways: it is left
 * out on write unless the format asks for defaults, and a missing key reads back as an empty list.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.DeviceDto
import app.sync.dto.DeviceListResponseDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** The plugin serializer's child serializers of DeviceListResponseDto, index for index. */
@Suppress("UNCHECKED_CAST")
private val DeviceListResponseDto.Companion.childSerializers: Array<KSerializer<List<DeviceDto>>>
    get() = (DeviceListResponseDto.serializer() as GeneratedSerializer<*>).childSerializers() as Array<KSerializer<List<DeviceDto>>>

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DeviceListResponseDtoSerializer : GeneratedSerializer<DeviceListResponseDto> {
    // One element at index 0, flagged optional by true, which is what lets a payload leave out
    // "devices" without a missing-field error.
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.DeviceListResponseDto", this, 1).apply {
        addElement("devices", true)
    }
    override fun serialize(encoder: Encoder, value: DeviceListResponseDto): Unit = encoder.encodeStructure(descriptor) {
        val skip0 = shouldEncodeElementDefault(descriptor, 0)
        val value0 = value.devices
        // The list is written when the format forces defaults or the list is non-empty. For
        // example, an empty devices list with default encoding off produces a structure with no
        // elements at all.
        if (skip0 || value0 != listOf<DeviceDto>()) {
            encodeSerializableElement(descriptor, 0, DeviceListResponseDto.childSerializers[0], value0)
        }
    }
    override fun deserialize(decoder: Decoder): DeviceListResponseDto = decoder.decodeStructure(descriptor) {
        var value0: List<DeviceDto>? = null
        if (decodeSequentially()) {
            value0 = decodeSerializableElement(descriptor, 0, DeviceListResponseDto.childSerializers[0])
        } else {
            var index: Int
            while (decodeElementIndex(descriptor).also{ index = it } != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    // The value read so far is handed to the element serializer as the previous
                    // value, and any index other than 0 is rejected with UnknownFieldException.
                    0 -> value0 = (decodeSerializableElement(descriptor, 0, DeviceListResponseDto.childSerializers[0], value0))
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Covers both an absent key and the sequential path, so the constructor never receives
        // null.
        DeviceListResponseDto(devices = value0 ?: listOf<DeviceDto>())
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DeviceListResponseDto.childSerializers[0])
}
