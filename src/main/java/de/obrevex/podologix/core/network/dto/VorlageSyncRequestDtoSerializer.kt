/*
 * Converts VorlageSyncRequestDto, a syncToken plus lists of uploads and tombstones, to and from a
 * kotlinx.serialization format. The list serializers are fetched through the private extension on
 * every childSerializers, deserialize and serialize call rather than held in fields. deserialize
 * sets a bit for each element it reads and requires only syncToken, so absent lists stay empty.
 * serialize leaves empty lists out unless the encoder asks for defaults.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/** The plugin serializer's child serializers of VorlageSyncRequestDto, index for index. */
@Suppress("UNCHECKED_CAST")
private fun VorlageSyncRequestDto.Companion.childSerializers(): Array<KSerializer<*>> =
    (VorlageSyncRequestDto.serializer() as GeneratedSerializer<*>).childSerializers()

/**
 * Reads and writes VorlageSyncRequestDto. The list serializers come from
 * VorlageSyncRequestDto.childSerializers(), so the unchecked casts hold only while its entries 1
 * and 2 handle List<VorlageUploadDto> and List<DokumentTombstoneUploadDto>.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object VorlageSyncRequestDtoSerializer : GeneratedSerializer<VorlageSyncRequestDto> {
    // Index 0 is required. Indexes 1 and 2 may be absent, and in that case they decode as empty
    // lists.
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.VorlageSyncRequestDto", this, 3)
        .apply {
            addElement("syncToken", false)
            addElement("uploads", true)
            addElement("tombstones", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 0 is a plain String serializer, while entries 1 and 2 are reused from the fetched
        // array, so these positions must keep matching the descriptor.
        val childSerializers = VorlageSyncRequestDto.childSerializers()
        return arrayOf(
            String.serializer(),
            childSerializers[1],
            childSerializers[2],
        )
    }

    override fun deserialize(decoder: Decoder): VorlageSyncRequestDto {
        val descriptor = descriptor
        // Fetched on each call. The casts at indexes 1 and 2 are unchecked, so a serializer of the
        // wrong type would only fail once elements are read.
        val localChildSerializers = VorlageSyncRequestDto.childSerializers()
        val compositeDecoder = decoder.beginStructure(descriptor)
        var seen = 0
        var syncToken: String? = null
        // Empty lists are the fallback for absent uploads and tombstones, and they are also the
        // value serialize skips.
        var uploads: List<VorlageUploadDto> = emptyList()
        var tombstones: List<DokumentTombstoneUploadDto> = emptyList()

        if (compositeDecoder.decodeSequentially()) {
            syncToken = compositeDecoder.decodeStringElement(descriptor, 0)
            uploads = compositeDecoder.decodeSerializableElement(descriptor, 1, localChildSerializers[1] as KSerializer<List<VorlageUploadDto>>, null)
            tombstones = compositeDecoder.decodeSerializableElement(descriptor, 2, localChildSerializers[2] as KSerializer<List<DokumentTombstoneUploadDto>>, null)
            // 7 covers bits 0, 1 and 2, meaning all three elements were read.
            seen = 7
        } else {
            while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // Each branch sets its own bit, so an unknown index throws before any bit
                    // changes. A repeated list element is decoded with the current list passed in
                    // as the previous value.
                    0 -> { syncToken = compositeDecoder.decodeStringElement(descriptor, 0); seen = seen or 1 }
                    1 -> { uploads = compositeDecoder.decodeSerializableElement(descriptor, 1, localChildSerializers[1] as KSerializer<List<VorlageUploadDto>>, uploads); seen = seen or 2 }
                    2 -> { tombstones = compositeDecoder.decodeSerializableElement(descriptor, 2, localChildSerializers[2] as KSerializer<List<DokumentTombstoneUploadDto>>, tombstones); seen = seen or 4 }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // syncToken has no default value
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return VorlageSyncRequestDto(
            syncToken = syncToken!!,
            uploads = uploads,
            tombstones = tombstones,
        )
    }

    override fun serialize(encoder: Encoder, value: VorlageSyncRequestDto) {
        val descriptor = descriptor
        // Fetched again for writing, with the same unchecked casts at indexes 1 and 2 as in
        // deserialize.
        val localChildSerializers = VorlageSyncRequestDto.childSerializers()
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.syncToken)
        // The != test uses list equality, so any empty list is skipped, not only the instance
        // returned by emptyList.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.uploads != emptyList<VorlageUploadDto>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 1, localChildSerializers[1] as KSerializer<List<VorlageUploadDto>>, value.uploads)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.tombstones != emptyList<DokumentTombstoneUploadDto>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, localChildSerializers[2] as KSerializer<List<DokumentTombstoneUploadDto>>, value.tombstones)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
