/*
 * Reads and writes DokumentDateiAntwortDto as a three-element structure of id, fileHash and
 * fileSize, all required. serialize writes every field unconditionally with the primitive string
 * and long element encoders. deserialize either builds the object straight from three sequential
 * reads, or loops over the reported indexes, marks each one in bits0 and refuses to construct the
 * object until all three bits are set.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.DokumentDateiAntwortDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DokumentDateiAntwortDtoSerializer : GeneratedSerializer<DokumentDateiAntwortDto> {
    /**
     * Every element is flagged non-optional, so there are no defaults to skip on write and no
     * fallback values on read.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.DokumentDateiAntwortDto", this, 3).apply {
        addElement("id", false)
        addElement("fileHash", false)
        addElement("fileSize", false)
    }
    override fun serialize(encoder: Encoder, value: DokumentDateiAntwortDto): Unit = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.fileHash)
        encodeLongElement(descriptor, 2, value.fileSize)
    }
    override fun deserialize(decoder: Decoder): DokumentDateiAntwortDto = decoder.decodeStructure(descriptor) {
        if (decodeSequentially()) {
            // Arguments are evaluated left to right, so the three reads happen in index order 0,
            // 1, 2, as sequential decoding requires.
            DokumentDateiAntwortDto(id = decodeStringElement(descriptor, 0), fileHash = decodeStringElement(descriptor, 1), fileSize = decodeLongElement(descriptor, 2))
        } else {
            var index: Int
            var bits0: Int = 0
            var value0: String? = null
            var value1: String? = null
            // A Long cannot be null, so whether fileSize was present is known only from bit 4, not
            // from this value.
            var value2: Long = 0L
            while (decodeElementIndex(descriptor).also{ index = it } != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        value0 = decodeStringElement(descriptor, 0)
                        bits0 = bits0 or 1
                    }
                    1 -> {
                        value1 = decodeStringElement(descriptor, 1)
                        bits0 = bits0 or 2
                    }
                    2 -> {
                        value2 = decodeLongElement(descriptor, 2)
                        bits0 = bits0 or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // All three fields are required
            if ((bits0 and 7) != 7) {
                // Mask 7 is bits 1, 2 and 4 combined. For example, a payload with id and fileSize
                // but no fileHash leaves bits0 = 5, and 5 and 7 = 5, so this throws instead of
                // building a partial object.
                throwMissingFieldException(bits0, 7, descriptor)
            }
            // Reaching this line means bits 1 and 2 were set, so both strings were assigned and
            // the !! assertions hold.
            DokumentDateiAntwortDto(id = value0!!, fileHash = value1!!, fileSize = value2)
        }
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), Long.serializer())
}
