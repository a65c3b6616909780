/*
 * Converts AuthResponseDto to and from a sixteen-element structure. Indices 0 to 5 (accessToken,
 * refreshToken, userId, salt, backupKey, encryptionVersion) are required and have no default.
 * Indices 6 to 15 are optional: nullable strings, a nullable nested LicenseResponseDto, or
 * Booleans that default to false. Encoding writes the required elements unconditionally, and
 * writes each optional one only when it differs from its default or the format asks for defaults.
 * Decoding gathers values into locals, in order or by index, then builds the DTO and throws
 * SerializationException for any required element that never appeared.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.AuthResponseDto
import app.sync.dto.LicenseResponseDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

// Serializer for AuthResponseDto
@OptIn(InternalSerializationApi::class)
object AuthResponseDtoSerializer : GeneratedSerializer<AuthResponseDto> {
    /**
     * Index numbers come from this declaration order and are hard-coded in every member below. The
     * six elements without isOptional are exactly the ones deserialize checks for presence.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("de.obrevex.podologix.core.network.dto.AuthResponseDto") {
        element("accessToken", String.serializer().descriptor)
        element("refreshToken", String.serializer().descriptor)
        element("userId", String.serializer().descriptor)
        element("salt", String.serializer().descriptor)
        element("backupKey", String.serializer().descriptor)
        element("encryptionVersion", Int.serializer().descriptor)
        element("deviceToken", String.serializer().nullable.descriptor, isOptional = true)
        // license reuses LicenseResponseDto's own serializer, wrapped as nullable, so both a
        // missing key and an explicit null decode to null.
        element("license", LicenseResponseDto.serializer().nullable.descriptor, isOptional = true)
        element("emailVerified", Boolean.serializer().descriptor, isOptional = true)
        element("caldavUrl", String.serializer().nullable.descriptor, isOptional = true)
        element("caldavUsername", String.serializer().nullable.descriptor, isOptional = true)
        element("caldavPassword", String.serializer().nullable.descriptor, isOptional = true)
        element("email", String.serializer().nullable.descriptor, isOptional = true)
        element("twoFactorEnabled", Boolean.serializer().descriptor, isOptional = true)
        element("avvAcceptanceRequired", Boolean.serializer().descriptor, isOptional = true)
        element("wrappedKey", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: AuthResponseDto) =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.accessToken)
            encodeStringElement(descriptor, 1, value.refreshToken)
            encodeStringElement(descriptor, 2, value.userId)
            encodeStringElement(descriptor, 3, value.salt)
            encodeStringElement(descriptor, 4, value.backupKey)
            // encryptionVersion is written as a plain Int with no default check, so it is present
            // in the output even when it is 0.
            encodeIntElement(descriptor, 5, value.encryptionVersion)
            // Each nullable optional is left out when it is null, unless
            // shouldEncodeElementDefault returns true. For example, with defaults off, a DTO whose
            // caldavUrl, caldavUsername and caldavPassword are all null produces no caldav keys at
            // all.
            if (shouldEncodeElementDefault(descriptor, 6) || value.deviceToken != null) {
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.deviceToken)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.license != null) {
                encodeNullableSerializableElement(descriptor, 7, LicenseResponseDto.serializer(), value.license)
            }
            // The Boolean flags use false as their default: emailVerified = false is dropped
            // unless defaults are requested, and emailVerified = true is always written. The same
            // holds for twoFactorEnabled and avvAcceptanceRequired.
            if (shouldEncodeElementDefault(descriptor, 8) || value.emailVerified) {
                encodeBooleanElement(descriptor, 8, value.emailVerified)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.caldavUrl != null) {
                encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.caldavUrl)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.caldavUsername != null) {
                encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.caldavUsername)
            }
            if (shouldEncodeElementDefault(descriptor, 11) || value.caldavPassword != null) {
                encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.caldavPassword)
            }
            if (shouldEncodeElementDefault(descriptor, 12) || value.email != null) {
                encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.email)
            }
            if (shouldEncodeElementDefault(descriptor, 13) || value.twoFactorEnabled) {
                encodeBooleanElement(descriptor, 13, value.twoFactorEnabled)
            }
            if (shouldEncodeElementDefault(descriptor, 14) || value.avvAcceptanceRequired) {
                encodeBooleanElement(descriptor, 14, value.avvAcceptanceRequired)
            }
            if (shouldEncodeElementDefault(descriptor, 15) || value.wrappedKey != null) {
                encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.wrappedKey)
            }
        }

    override fun deserialize(decoder: Decoder): AuthResponseDto =
        decoder.decodeStructure(descriptor) {
            // Required values start as null so that the checks at construction can tell a missing
            // element from a decoded one.
            var accessToken: String? = null
            var refreshToken: String? = null
            var userId: String? = null
            var salt: String? = null
            var backupKey: String? = null
            // Held as Int? rather than Int so that a missing encryptionVersion can be told apart
            // from a decoded 0 and rejected below.
            var encryptionVersion: Int? = null
            var deviceToken: String? = null
            var license: LicenseResponseDto? = null
            // The three Boolean flags start at false, which is the value the DTO gets when the key
            // is missing.
            var emailVerified = false
            var caldavUrl: String? = null
            var caldavUsername: String? = null
            var caldavPassword: String? = null
            var email: String? = null
            var twoFactorEnabled = false
            var avvAcceptanceRequired = false
            var wrappedKey: String? = null

            // Formats that deliver every element in declaration order skip the index lookup
            if (decodeSequentially()) {
                // Every element, optional ones included, is read strictly in index order, so a
                // sequential format must supply all sixteen.
                accessToken = decodeStringElement(descriptor, 0)
                refreshToken = decodeStringElement(descriptor, 1)
                userId = decodeStringElement(descriptor, 2)
                salt = decodeStringElement(descriptor, 3)
                backupKey = decodeStringElement(descriptor, 4)
                encryptionVersion = decodeIntElement(descriptor, 5)
                deviceToken = decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
                license = decodeNullableSerializableElement(descriptor, 7, LicenseResponseDto.serializer(), null)
                emailVerified = decodeBooleanElement(descriptor, 8)
                caldavUrl = decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
                caldavUsername = decodeNullableSerializableElement(descriptor, 10, String.serializer(), null)
                caldavPassword = decodeNullableSerializableElement(descriptor, 11, String.serializer(), null)
                email = decodeNullableSerializableElement(descriptor, 12, String.serializer(), null)
                twoFactorEnabled = decodeBooleanElement(descriptor, 13)
                avvAcceptanceRequired = decodeBooleanElement(descriptor, 14)
                wrappedKey = decodeNullableSerializableElement(descriptor, 15, String.serializer(), null)
            } else {
                // The format returns element indices in the order they appear in the input.
                // DECODE_DONE ends the loop, and any index this when does not handle raises
                // SerializationException.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> accessToken = decodeStringElement(descriptor, 0)
                        1 -> refreshToken = decodeStringElement(descriptor, 1)
                        2 -> userId = decodeStringElement(descriptor, 2)
                        3 -> salt = decodeStringElement(descriptor, 3)
                        4 -> backupKey = decodeStringElement(descriptor, 4)
                        5 -> encryptionVersion = decodeIntElement(descriptor, 5)
                        6 -> deviceToken = decodeNullableSerializableElement(descriptor, 6, String.serializer(), deviceToken)
                        // The nested LicenseResponseDto serializer reads the whole license
                        // structure at this position. The license read so far is passed as the
                        // previous value, and the result replaces it.
                        7 -> license = decodeNullableSerializableElement(descriptor, 7, LicenseResponseDto.serializer(), license)
                        8 -> emailVerified = decodeBooleanElement(descriptor, 8)
                        9 -> caldavUrl = decodeNullableSerializableElement(descriptor, 9, String.serializer(), caldavUrl)
                        10 -> caldavUsername = decodeNullableSerializableElement(descriptor, 10, String.serializer(), caldavUsername)
                        11 -> caldavPassword = decodeNullableSerializableElement(descriptor, 11, String.serializer(), caldavPassword)
                        12 -> email = decodeNullableSerializableElement(descriptor, 12, String.serializer(), email)
                        13 -> twoFactorEnabled = decodeBooleanElement(descriptor, 13)
                        14 -> avvAcceptanceRequired = decodeBooleanElement(descriptor, 14)
                        15 -> wrappedKey = decodeNullableSerializableElement(descriptor, 15, String.serializer(), wrappedKey)
                        else -> throw SerializationException("Unknown index $index")
                    }
                }
            }

            // Required elements are checked in declaration order, so the first missing one names
            // the exception. For example, a response lacking both salt and backupKey reports
            // "Missing salt".
            AuthResponseDto(
                accessToken = accessToken ?: throw SerializationException("Missing accessToken"),
                refreshToken = refreshToken ?: throw SerializationException("Missing refreshToken"),
                userId = userId ?: throw SerializationException("Missing userId"),
                salt = salt ?: throw SerializationException("Missing salt"),
                backupKey = backupKey ?: throw SerializationException("Missing backupKey"),
                encryptionVersion = encryptionVersion ?: throw SerializationException("Missing encryptionVersion"),
                deviceToken = deviceToken,
                license = license,
                emailVerified = emailVerified,
                caldavUrl = caldavUrl,
                caldavUsername = caldavUsername,
                caldavPassword = caldavPassword,
                email = email,
                twoFactorEnabled = twoFactorEnabled,
                avvAcceptanceRequired = avvAcceptanceRequired,
                wrappedKey = wrappedKey,
            )
        }

    /**
     * Sixteen entries, matching the descriptor one to one in both order and nullability. For
     * example, index 7 must stay the nullable LicenseResponseDto serializer, and indices 13 and 14
     * the non-null Boolean ones.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            String.serializer().nullable,
            LicenseResponseDto.serializer().nullable,
            Boolean.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            Boolean.serializer(),
            String.serializer().nullable,
        )
}
