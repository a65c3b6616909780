/*
 * Converts SettingsSyncRequestDto to and from a structure holding a required syncToken string and
 * two optional lists, uploads and tombstones. The list serializers are fetched by index, through a
 * private extension, from the array returned by SettingsSyncRequestDto.serializer(). Decoded lists
 * are held untyped and cast to their element types only when the DTO is built. Absent lists become
 * empty lists, and serialize omits empty lists unless defaults are requested.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import app.sync.dto.SettingsSyncRequestDto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** The plugin serializer's child serializers of SettingsSyncRequestDto, index for index. */
@Suppress("UNCHECKED_CAST")
private val SettingsSyncRequestDto.Companion.childSerializers: Array<KSerializer<Any?>>
    get() = (SettingsSyncRequestDto.serializer() as GeneratedSerializer<*>).childSerializers() as Array<KSerializer<Any?>>

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object `SettingsSyncRequestDto$$serializer` : GeneratedSerializer<SettingsSyncRequestDto> {
    override val descriptor: SerialDescriptor

    override fun deserialize(
        decoder: Decoder
    ): SettingsSyncRequestDto {
        val descriptor = this.descriptor
        // Typed as List<*> because the child serializers are untyped; the casts to element types
        // happen at construction.
        var uploads: List<*>? = null
        var tombstones: List<*>? = null
        var syncToken: String? = null
        // Bit mask of the elements present in the input
        var seenMask = 0
        val composite = decoder.beginStructure(descriptor)
        // Only indices 1 and 2 of this array are used here, as the serializers for the two lists.
        val serializers = SettingsSyncRequestDto.childSerializers
        if (composite.decodeSequentially()) {
            // In the sequential case all three elements are read in index order, and the mask
            // becomes 7 (bits 0 to 2).
            syncToken = composite.decodeStringElement(descriptor, 0)
            uploads = composite.decodeSerializableElement(descriptor, 1, serializers[1], null) as List<*>?
            tombstones = composite.decodeSerializableElement(descriptor, 2, serializers[2], null) as List<*>?
            seenMask = 7
        } else {
            var reading = true
            while (reading) {
                // Returns the next present index in input order, or -1 at the end; any index above
                // 2 is rejected below.
                val index = composite.decodeElementIndex(descriptor)
                if (index == -1) {
                    reading = false
                } else if (index == 0) {
                    syncToken = composite.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                } else if (index == 1) {
                    uploads = composite.decodeSerializableElement(descriptor, 1, serializers[1], uploads) as List<*>?
                    seenMask = seenMask or 2
                } else {
                    if (index != 2) {
                        throw UnknownFieldException(index)
                    }
                    tombstones = composite.decodeSerializableElement(descriptor, 2, serializers[2], tombstones) as List<*>?
                    seenMask = seenMask or 4
                }
            }
        }
        composite.endStructure(descriptor)
        // Only bit 0, syncToken, is required. Input holding only uploads gives seenMask 2, and 2
        // and 1 is 0, so it throws.
        if (seenMask and 1 != 1) throwMissingFieldException(seenMask, 1, descriptor)
        // Absent lists become empty lists; because of erasure, the casts to the typed lists are
        // not checked against element types at runtime.
        return SettingsSyncRequestDto(syncToken = syncToken!!, uploads = (uploads ?: emptyList<Any?>()) as List<SettingsUploadDto>, tombstones = (tombstones ?: emptyList<Any?>()) as List<SettingsTombstoneUploadDto>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SettingsSyncRequestDto) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // syncToken is required, so it is always written first.
        composite.encodeStringElement(descriptor, 0, value.syncToken)
        val emptyDefault = emptyList<Any?>()
        val serializers = SettingsSyncRequestDto.childSerializers
        // List equality compares contents, so any empty list equals emptyDefault and is skipped
        // unless defaults are requested; a list holding one upload is written.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.uploads != emptyDefault) {
            composite.encodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<Any?>, value.uploads)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.tombstones != emptyDefault) {
            composite.encodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<Any?>, value.tombstones)
        }
        composite.endStructure(descriptor)
    }

    // Reuses the same list serializers, so the descriptor's element types and the encoding agree.
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = SettingsSyncRequestDto.childSerializers
        val uploadsSerializer = serializers[1]
        val tombstonesSerializer = serializers[2]
        return arrayOf(String.serializer(), uploadsSerializer, tombstonesSerializer)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    // false marks syncToken as required, which matches the mask check against 1 in deserialize.
    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.SettingsSyncRequestDto", this, 3)
        serialDescriptor.addElement("syncToken", false)
        serialDescriptor.addElement("uploads", true)
        serialDescriptor.addElement("tombstones", true)
        descriptor = serialDescriptor
    }
}
