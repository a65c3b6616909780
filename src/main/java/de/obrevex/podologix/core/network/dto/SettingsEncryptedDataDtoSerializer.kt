/*
 * Converts SettingsEncryptedDataDto to and from any kotlinx.serialization format as a structure of
 * ten elements: nine nullable strings, and one boolean at index 8. The descriptor built in init
 * fixes each element's name and index and marks all ten as optional. childSerializers, deserialize
 * and serialize all follow that same index order. Reading accepts elements in any order and leaves
 * absent ones at their defaults, which are null, or true for the boolean. Writing skips an element
 * whose value equals that default unless the encoder asks for defaults.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import app.sync.dto.SettingsEncryptedDataDto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object `SettingsEncryptedDataDto$$serializer` : GeneratedSerializer<SettingsEncryptedDataDto> {
    /**
     * Assigned once in init, and every method reads it; element indices 0 to 9 follow the order of
     * the addElement calls there.
     */
    override val descriptor: SerialDescriptor

    /**
     * Opens the structure, reads elements into locals, closes it and then builds the DTO. No
     * element is required, so an empty JSON object {} gives a DTO with every string null and
     * caldavUseDigestAuth true.
     */
    override fun deserialize(
        decoder: Decoder
    ): SettingsEncryptedDataDto {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var praxisName: String? = null
        var praxisAnschrift: String? = null
        var praxisTelefon: String? = null
        var praxisEmail: String? = null
        var logoBytes: String? = null
        var caldavUrl: String? = null
        var caldavUsername: String? = null
        var caldavPassword: String? = null
        // The DTO's default, which stands when index 8 never arrives.
        var caldavUseDigestAuth = true
        var caldavHiddenTitles: String? = null
        // Bit mask of the elements present in the input
        var seenMask = 0
        // True only when the decoder promises every element in index order, so each one is read by
        // its fixed index without asking decodeElementIndex.
        if (composite.decodeSequentially()) {
            val stringSerializer = String.serializer()
            praxisName = composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null)
            praxisAnschrift = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null)
            praxisTelefon = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null)
            praxisEmail = composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null)
            logoBytes = composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null)
            caldavUrl = composite.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null)
            caldavUsername = composite.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null)
            caldavPassword = composite.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null)
            caldavUseDigestAuth = composite.decodeBooleanElement(descriptor, 8)
            caldavHiddenTitles = composite.decodeNullableSerializableElement(descriptor, 9, stringSerializer, null)
            // All ten bits are set (2^10 − 1 = 1023) because every element was read; the mask is
            // not checked afterward, as no element is required.
            seenMask = 1023
        } else {
            var reading = true
            while (reading) {
                // Returns the index of the next element present in the input, in the input's
                // order; a key that appears twice reaches the same branch again, and the later
                // read sets the local.
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        // The value read so far is passed as the previous value, and bit 0 (1)
                        // records that praxisName was present; each branch below sets the bit for
                        // its own index, up to 512 for index 9.
                        praxisName = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), praxisName)
                        seenMask = seenMask or 1
                    }

                    1 -> {
                        praxisAnschrift = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), praxisAnschrift)
                        seenMask = seenMask or 2
                    }

                    2 -> {
                        praxisTelefon = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), praxisTelefon)
                        seenMask = seenMask or 4
                    }

                    3 -> {
                        praxisEmail = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), praxisEmail)
                        seenMask = seenMask or 8
                    }

                    4 -> {
                        logoBytes = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), logoBytes)
                        seenMask = seenMask or 16
                    }

                    5 -> {
                        caldavUrl = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), caldavUrl)
                        seenMask = seenMask or 32
                    }

                    6 -> {
                        caldavUsername = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), caldavUsername)
                        seenMask = seenMask or 64
                    }

                    7 -> {
                        caldavPassword = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), caldavPassword)
                        seenMask = seenMask or 128
                    }

                    8 -> {
                        // Read as a non-null primitive; bit 8 (256) marks it present, and without
                        // it the local keeps true.
                        caldavUseDigestAuth = composite.decodeBooleanElement(descriptor, 8)
                        seenMask = seenMask or 256
                    }

                    9 -> {
                        caldavHiddenTitles = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), caldavHiddenTitles)
                        seenMask = seenMask or 512
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure opened above; it must pair with beginStructure on the same
        // descriptor before the DTO is returned.
        composite.endStructure(descriptor)
        // Every field is passed by name, so absent strings arrive as null and the boolean stays
        // true unless index 8 was read.
        return SettingsEncryptedDataDto(praxisName = praxisName, praxisAnschrift = praxisAnschrift, praxisTelefon = praxisTelefon, praxisEmail = praxisEmail, logoBytes = logoBytes, caldavUrl = caldavUrl, caldavUsername = caldavUsername, caldavPassword = caldavPassword, caldavUseDigestAuth = caldavUseDigestAuth ?: true, caldavHiddenTitles = caldavHiddenTitles)
    }

    /**
     * Writes each element only when shouldEncodeElementDefault asks for defaults at that index or
     * the value differs from the DTO default. For example, a DTO with only caldavUrl set writes
     * just index 5 under a format that drops defaults.
     */
    override fun serialize(encoder: Encoder, value: SettingsEncryptedDataDto) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.praxisName != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.praxisName)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.praxisAnschrift != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.praxisAnschrift)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.praxisTelefon != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.praxisTelefon)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.praxisEmail != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.praxisEmail)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.logoBytes != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.logoBytes)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.caldavUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.caldavUrl)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.caldavUsername != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.caldavUsername)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.caldavPassword != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.caldavPassword)
        }
        // The default is true, so only false is written unless defaults are requested; a skipped
        // true reads back through the initial value in deserialize.
        if (composite.shouldEncodeElementDefault(descriptor, 8) || !value.caldavUseDigestAuth) {
            composite.encodeBooleanElement(descriptor, 8, value.caldavUseDigestAuth)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.caldavHiddenTitles != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.caldavHiddenTitles)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Returns one serializer per element in descriptor index order. The nine string slots share
     * one serializer made nullable, while index 8 uses the non-null boolean serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val praxisNameSerializer = stringSerializer.nullable
        val praxisAnschriftSerializer = stringSerializer.nullable
        val praxisTelefonSerializer = stringSerializer.nullable
        val praxisEmailSerializer = stringSerializer.nullable
        val logoBytesSerializer = stringSerializer.nullable
        val caldavUrlSerializer = stringSerializer.nullable
        val caldavUsernameSerializer = stringSerializer.nullable
        val caldavPasswordSerializer = stringSerializer.nullable
        val caldavHiddenTitlesSerializer = stringSerializer.nullable
        return arrayOf(praxisNameSerializer, praxisAnschriftSerializer, praxisTelefonSerializer, praxisEmailSerializer, logoBytesSerializer, caldavUrlSerializer, caldavUsernameSerializer, caldavPasswordSerializer, Boolean.serializer(), caldavHiddenTitlesSerializer)
    }

    /**
     * The DTO has no type parameters, so the inherited behaviour is kept.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    /**
     * Runs when the object is first used and must set descriptor before any method reads it. The
     * true flag marks each element optional, which matches deserialize never checking seenMask.
     */
    init {
        // The serial name and the element count of 10 must agree with the addElement calls below
        // and with the indices used in deserialize and serialize.
        val serialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.SettingsEncryptedDataDto", this, 10)
        serialDescriptor.addElement("praxisName", true)
        serialDescriptor.addElement("praxisAnschrift", true)
        serialDescriptor.addElement("praxisTelefon", true)
        serialDescriptor.addElement("praxisEmail", true)
        serialDescriptor.addElement("logoBytes", true)
        serialDescriptor.addElement("caldavUrl", true)
        serialDescriptor.addElement("caldavUsername", true)
        serialDescriptor.addElement("caldavPassword", true)
        serialDescriptor.addElement("caldavUseDigestAuth", true)
        serialDescriptor.addElement("caldavHiddenTitles", true)
        descriptor = serialDescriptor
    }
}
