/*
 * Converts AppointmentEncryptedPayloadDto to and from any kotlinx.serialization format as a
 * structure of eleven elements. One descriptor, held in the companion, lists the elements in a
 * fixed order. deserialize, serialize and childSerializers all address elements by those
 * positions, so the three must change together. Reading sets one mask bit per element seen, then
 * checks that the four elements without defaults were present. Writing always emits those four and
 * drops any other element that holds its default, unless the encoder asks for defaults.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import app.sync.dto.AppointmentEncryptedDataDto
import app.sync.dto.AppointmentEncryptedPayloadDto
import kotlinx.serialization.Serializable as Serializable2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
class `AppointmentEncryptedPayloadDto$$serializer` private constructor() : GeneratedSerializer<AppointmentEncryptedPayloadDto> {
    companion object {
        /**
         * The shared serializer object. The descriptor below passes it to
         * PluginGeneratedSerialDescriptor, which takes element descriptors from its
         * childSerializers, so INSTANCE must be declared before descriptor in this companion or a
         * null would be handed over.
         */
        val INSTANCE: `AppointmentEncryptedPayloadDto$$serializer` =
            `AppointmentEncryptedPayloadDto$$serializer`()

        /**
         * The order of addElement calls fixes the indices 0 to 10 used by every method. The second
         * argument marks an element as optional. The four marked false (lastModified 3, startTime
         * 5, endTime 6, encrypted 10) are the bits that the mask check after decoding requires.
         */
        private val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.AppointmentEncryptedPayloadDto", INSTANCE, 11).apply {
                addElement("changeVector", true)
                addElement("clientNonce", true)
                addElement("syncHash", true)
                addElement("lastModified", false)
                addElement("kundeId", true)
                addElement("startTime", false)
                addElement("endTime", false)
                addElement("isAllDay", true)
                addElement("caldavUid", true)
                addElement("colorHex", true)
                addElement("encrypted", false)
            }
    }

    /**
     * Values are collected in locals and the DTO is built only at the end, so no partial object
     * exists if reading fails. The locals start at the values kept when an optional element is
     * absent: null strings and false for isAllDay. The Long fields start at 0 but are required, so
     * a missing one fails the mask check instead of yielding 0.
     */
    override fun deserialize(decoder: Decoder): AppointmentEncryptedPayloadDto {
        val descriptor = Companion.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var changeVector: String? = null
        var clientNonce: String? = null
        var syncHash: String? = null
        var lastModified = 0L
        var kundeId: String? = null
        var startTime = 0L
        var endTime = 0L
        var isAllDay = false
        var caldavUid: String? = null
        var colorHex: String? = null
        var encrypted: AppointmentEncryptedDataDto? = null
        // One bit per element index that was read
        var bitMask = 0
        // When the format promises every element once, in descriptor order, each index is read
        // directly without asking which comes next.
        if (compositeDecoder.decodeSequentially()) {
            val stringSerializer = StringSerializer
            changeVector = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null)
            clientNonce = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null)
            syncHash = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null)
            lastModified = compositeDecoder.decodeLongElement(descriptor, 3)
            kundeId = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null)
            startTime = compositeDecoder.decodeLongElement(descriptor, 5)
            endTime = compositeDecoder.decodeLongElement(descriptor, 6)
            isAllDay = compositeDecoder.decodeBooleanElement(descriptor, 7)
            caldavUid = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null)
            colorHex = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, stringSerializer, null)
            encrypted = compositeDecoder.decodeSerializableElement(
                descriptor,
                10,
                AppointmentEncryptedDataDto.serializer(),
                null
            )
            // 2047 is 2^11 - 1, so bits 0 to 10 are set, one per element, all counted as read.
            bitMask = 2047
        } else {
            // Otherwise the decoder names each element as it arrives, in any order and with
            // optional ones possibly absent. The loop ends when decodeElementIndex returns -1, and
            // any other index outside 0 to 10 throws UnknownFieldException.
            var keepReading = true
            while (keepReading) {
                when (val decodedIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> keepReading = false
                    0 -> {
                        // The value read so far is passed as the previous value, so a repeated key
                        // hands the element serializer what was already decoded.
                        changeVector = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer,
                            changeVector
                        )
                        // Bit n of the mask stands for element index n; each branch sets its own
                        // bit, here 0x1 for index 0.
                        bitMask = bitMask or 0x1
                    }

                    1 -> {
                        clientNonce = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringSerializer,
                            clientNonce
                        )
                        bitMask = bitMask or 0x2
                    }

                    2 -> {
                        syncHash = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer,
                            syncHash
                        )
                        bitMask = bitMask or 0x4
                    }

                    3 -> {
                        lastModified = compositeDecoder.decodeLongElement(descriptor, 3)
                        bitMask = bitMask or 0x8
                    }

                    4 -> {
                        kundeId = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            StringSerializer,
                            kundeId
                        )
                        bitMask = bitMask or 0x10
                    }

                    5 -> {
                        startTime = compositeDecoder.decodeLongElement(descriptor, 5)
                        bitMask = bitMask or 0x20
                    }

                    6 -> {
                        endTime = compositeDecoder.decodeLongElement(descriptor, 6)
                        bitMask = bitMask or 0x40
                    }

                    7 -> {
                        isAllDay = compositeDecoder.decodeBooleanElement(descriptor, 7)
                        bitMask = bitMask or 0x80
                    }

                    8 -> {
                        caldavUid = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            StringSerializer,
                            caldavUid
                        )
                        bitMask = bitMask or 0x100
                    }

                    9 -> {
                        colorHex = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            StringSerializer,
                            colorHex
                        )
                        bitMask = bitMask or 0x200
                    }

                    10 -> {
                        // encrypted goes through the nested AppointmentEncryptedDataDto serializer
                        // without a nullable wrapper, matching its non-null type in
                        // childSerializers.
                        encrypted = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            10,
                            AppointmentEncryptedDataDto.serializer(),
                            encrypted
                        )
                        bitMask = bitMask or 0x400
                    }

                    else -> throw UnknownFieldException(decodedIndex)
                }
            }
        }
        // The structure is ended before the mask check, so the decoder finishes reading it even
        // when the result is about to be rejected.
        compositeDecoder.endStructure(descriptor)
        // 1128 is 8 + 32 + 64 + 1024, the bits of lastModified, startTime, endTime and encrypted.
        // Example: input without startTime gives a mask lacking 0x20, so bitMask and 1128 is 1096,
        // not 1128. The exception then names the missing element from the descriptor.
        if (bitMask and 1128 != 1128) throwMissingFieldException(bitMask, 1128, descriptor)
        // Optional elements that were never read keep their initial values. encrypted is set here
        // because its bit 0x400 passed the check.
        return AppointmentEncryptedPayloadDto(changeVector = changeVector, clientNonce = clientNonce, syncHash = syncHash, lastModified = lastModified!!, kundeId = kundeId, startTime = startTime!!, endTime = endTime!!, isAllDay = isAllDay ?: false, caldavUid = caldavUid, colorHex = colorHex, encrypted = encrypted!!)
    }

    /**
     * Writes elements in index order. Required elements are always written. Optional ones are
     * written only when shouldEncodeElementDefault says the format wants defaults, or when the
     * value differs from its default.
     */
    override fun serialize(
        encoder: Encoder,
        value: AppointmentEncryptedPayloadDto
    ) {
        val descriptor = Companion.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val companion = AppointmentEncryptedPayloadDto.Companion
        // Example: if changeVector is null and the encoder does not encode defaults, element 0 is
        // left out entirely, and decoding it back leaves changeVector null again.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.changeVector != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                StringSerializer,
                value.changeVector
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.clientNonce != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                StringSerializer,
                value.clientNonce
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.syncHash != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                2,
                StringSerializer,
                value.syncHash
            )
        }
        // lastModified has no default, so it is written unconditionally, as are startTime and
        // endTime below.
        compositeEncoder.encodeLongElement(descriptor, 3, value.lastModified)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.kundeId != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                4,
                StringSerializer,
                value.kundeId
            )
        }
        compositeEncoder.encodeLongElement(descriptor, 5, value.startTime)
        compositeEncoder.encodeLongElement(descriptor, 6, value.endTime)
        // The default of isAllDay is false, so only true is written unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.isAllDay) {
            compositeEncoder.encodeBooleanElement(descriptor, 7, value.isAllDay)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.caldavUid != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                8,
                StringSerializer,
                value.caldavUid
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.colorHex != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                9,
                StringSerializer,
                value.colorHex
            )
        }
        // encrypted is required and is always written with the same nested serializer that
        // deserialize uses.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            10,
            AppointmentEncryptedDataDto.serializer(),
            value.encrypted
        )
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns one serializer per element, in descriptor index order. The six optional strings get
     * nullable wrappers to match their nullable reads and writes. Changing an element's type means
     * updating this array as well as both methods.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        val changeVectorSerializer = stringSerializer.nullable
        val clientNonceSerializer = stringSerializer.nullable
        val syncHashSerializer = stringSerializer.nullable
        val kundeIdSerializer = stringSerializer.nullable
        val caldavUidSerializer = stringSerializer.nullable
        val colorHexSerializer = stringSerializer.nullable
        return arrayOf(
            changeVectorSerializer,
            clientNonceSerializer,
            syncHashSerializer,
            LongSerializer,
            kundeIdSerializer,
            LongSerializer,
            LongSerializer,
            BooleanSerializer,
            caldavUidSerializer,
            colorHexSerializer,
            AppointmentEncryptedDataDto.serializer()
        )
    }

    /**
     * The interface default is kept; the payload has no type parameters to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()

    /**
     * Returns the companion's single descriptor, so every caller shares the same instance.
     */
    override val descriptor: SerialDescriptor
        get() = Companion.descriptor
}
