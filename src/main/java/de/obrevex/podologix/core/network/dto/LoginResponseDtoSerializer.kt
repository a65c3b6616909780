/*
 * Converts LoginResponseDto to and from any kotlinx.serialization format by reading and writing
 * each element by index. The descriptor fixes nineteen elements, all optional. deserialize,
 * serialize and childSerializers all address elements by those indices, so the three must keep the
 * same order. Decoding reads either a fixed sequence or an index-driven loop into local variables
 * that start at false or null, then builds the DTO after endStructure. Encoding skips any element
 * that still holds false or null unless the format asks for defaults, so an all-default value
 * encodes as an empty structure.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Opting in is required because the implemented interface belongs to the library's internal
 * serialization API.
 */
@OptIn(InternalSerializationApi::class)
object LoginResponseDtoSerializer : GeneratedSerializer<LoginResponseDto> {
    /**
     * Element indices 0 to 18 follow the declaration order here, and every index used below refers
     * back to this list; for example index 11 is license and index 18 is wrappedKey. Because all
     * nineteen are marked optional, an absent key never raises a missing-field error.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("de.obrevex.podologix.core.network.dto.LoginResponseDto") {
        element<Boolean>("twoFactorRequired", isOptional = true)
        element<String?>("challengeToken", isOptional = true)
        element<Boolean>("avvAcceptanceRequired", isOptional = true)
        element<String?>("avvChallengeToken", isOptional = true)
        element<String?>("accessToken", isOptional = true)
        element<String?>("refreshToken", isOptional = true)
        element<String?>("userId", isOptional = true)
        element<String?>("salt", isOptional = true)
        element<String?>("backupKey", isOptional = true)
        element<Int?>("encryptionVersion", isOptional = true)
        element<String?>("deviceToken", isOptional = true)
        // A nested object element; its own serializer handles the inner structure, wrapped as
        // nullable so an explicit null is accepted.
        element<LicenseResponseDto?>("license", isOptional = true)
        element<Boolean>("emailVerified", isOptional = true)
        element<String?>("caldavUrl", isOptional = true)
        element<String?>("caldavUsername", isOptional = true)
        element<String?>("caldavPassword", isOptional = true)
        element<String?>("email", isOptional = true)
        element<Boolean>("twoFactorEnabled", isOptional = true)
        element<String?>("wrappedKey", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): LoginResponseDto {
        val descriptor = descriptor
        // beginStructure must be paired with endStructure on the same descriptor once every
        // element has been read.
        val dec = decoder.beginStructure(descriptor)
        // These starting values are the result for any element the input omits: false for the four
        // Booleans and null for all the others.
        var twoFactorRequired = false
        var challengeToken: String? = null
        var avvAcceptanceRequired = false
        var avvChallengeToken: String? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        var userId: String? = null
        var salt: String? = null
        var backupKey: String? = null
        var encryptionVersion: Int? = null
        var deviceToken: String? = null
        var license: LicenseResponseDto? = null
        var emailVerified = false
        var caldavUrl: String? = null
        var caldavUsername: String? = null
        var caldavPassword: String? = null
        var email: String? = null
        var twoFactorEnabled = false
        var wrappedKey: String? = null
        // The sequential branch runs only when the decoder promises every element in declaration
        // order. Indices 0 to 18 are then read unconditionally, with no index lookup.
        if (dec.decodeSequentially()) {
            twoFactorRequired = dec.decodeBooleanElement(descriptor, 0)
            // null is passed as the previous value because nothing has been decoded for this
            // element yet.
            challengeToken = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, null)
            avvAcceptanceRequired = dec.decodeBooleanElement(descriptor, 2)
            avvChallengeToken = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, null)
            accessToken = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, null)
            refreshToken = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, null)
            userId = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, null)
            salt = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer().nullable, null)
            backupKey = dec.decodeNullableSerializableElement(descriptor, 8, String.serializer().nullable, null)
            encryptionVersion = dec.decodeNullableSerializableElement(descriptor, 9, Int.serializer().nullable, null)
            deviceToken = dec.decodeNullableSerializableElement(descriptor, 10, String.serializer().nullable, null)
            license = dec.decodeNullableSerializableElement(descriptor, 11, LicenseResponseDto.serializer().nullable, null)
            emailVerified = dec.decodeBooleanElement(descriptor, 12)
            caldavUrl = dec.decodeNullableSerializableElement(descriptor, 13, String.serializer().nullable, null)
            caldavUsername = dec.decodeNullableSerializableElement(descriptor, 14, String.serializer().nullable, null)
            caldavPassword = dec.decodeNullableSerializableElement(descriptor, 15, String.serializer().nullable, null)
            email = dec.decodeNullableSerializableElement(descriptor, 16, String.serializer().nullable, null)
            twoFactorEnabled = dec.decodeBooleanElement(descriptor, 17)
            wrappedKey = dec.decodeNullableSerializableElement(descriptor, 18, String.serializer().nullable, null)
        } else {
            // The decoder reports which element comes next, so keys may arrive in any order or be
            // absent. For input holding only accessToken and emailVerified=true, the loop sees 4,
            // then 12, then DECODE_DONE, and the other seventeen locals keep their defaults.
            var index = dec.decodeElementIndex(descriptor)
            while (index != CompositeDecoder.DECODE_DONE) {
                // Any index outside 0 to 18 aborts decoding with UnknownFieldException.
                when (index) {
                    0 -> twoFactorRequired = dec.decodeBooleanElement(descriptor, 0)
                    // The current local is handed in as the previous value, so a decoder that
                    // builds on an earlier value for the same element can use it.
                    1 -> challengeToken = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, challengeToken)
                    2 -> avvAcceptanceRequired = dec.decodeBooleanElement(descriptor, 2)
                    3 -> avvChallengeToken = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, avvChallengeToken)
                    4 -> accessToken = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, accessToken)
                    5 -> refreshToken = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, refreshToken)
                    6 -> userId = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, userId)
                    7 -> salt = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer().nullable, salt)
                    8 -> backupKey = dec.decodeNullableSerializableElement(descriptor, 8, String.serializer().nullable, backupKey)
                    9 -> encryptionVersion = dec.decodeNullableSerializableElement(descriptor, 9, Int.serializer().nullable, encryptionVersion)
                    10 -> deviceToken = dec.decodeNullableSerializableElement(descriptor, 10, String.serializer().nullable, deviceToken)
                    11 -> license = dec.decodeNullableSerializableElement(descriptor, 11, LicenseResponseDto.serializer().nullable, license)
                    12 -> emailVerified = dec.decodeBooleanElement(descriptor, 12)
                    13 -> caldavUrl = dec.decodeNullableSerializableElement(descriptor, 13, String.serializer().nullable, caldavUrl)
                    14 -> caldavUsername = dec.decodeNullableSerializableElement(descriptor, 14, String.serializer().nullable, caldavUsername)
                    15 -> caldavPassword = dec.decodeNullableSerializableElement(descriptor, 15, String.serializer().nullable, caldavPassword)
                    16 -> email = dec.decodeNullableSerializableElement(descriptor, 16, String.serializer().nullable, email)
                    17 -> twoFactorEnabled = dec.decodeBooleanElement(descriptor, 17)
                    18 -> wrappedKey = dec.decodeNullableSerializableElement(descriptor, 18, String.serializer().nullable, wrappedKey)
                    else -> throw UnknownFieldException(index)
                }
                // The next index is requested only after the current element has been consumed,
                // which keeps the decoder's position in step with the loop.
                index = dec.decodeElementIndex(descriptor)
            }
        }
        // endStructure runs before construction, so any error it raises stops decoding before a
        // DTO exists.
        dec.endStructure(descriptor)
        // Arguments are positional in descriptor order and must match the DTO constructor's
        // parameter order. Swapping two String? entries would still compile but would put values
        // into the wrong properties.
        return LoginResponseDto(
            twoFactorRequired,
            challengeToken,
            avvAcceptanceRequired,
            avvChallengeToken,
            accessToken,
            refreshToken,
            userId,
            salt,
            backupKey,
            encryptionVersion,
            deviceToken,
            license,
            emailVerified,
            caldavUrl,
            caldavUsername,
            caldavPassword,
            email,
            twoFactorEnabled,
            wrappedKey,
        )
    }

    /**
     * Elements are written in index order inside one structure. Each check compares against the
     * same false/null starting values that deserialize uses, so a skipped element decodes back to
     * an equal value. For example, with defaults not encoded, emailVerified=false skips index 12
     * and a reader restores false.
     */
    override fun serialize(encoder: Encoder, value: LoginResponseDto) {
        val enc = encoder.beginStructure(descriptor)
        // Each optional element is written only when defaults are encoded or the value differs from its default.
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                0,
            ) || value.twoFactorRequired
        ) {
            // Booleans count as different from their default only when true.
            enc.encodeBooleanElement(descriptor, 0, value.twoFactorRequired)
        }
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                1,
            ) || value.challengeToken != null
        ) {
            // Nullable elements count as different whenever they are non-null. When the format
            // encodes defaults, an explicit null is written instead.
            enc.encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.challengeToken)
        }
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                2,
            ) || value.avvAcceptanceRequired
        ) {
            enc.encodeBooleanElement(descriptor, 2, value.avvAcceptanceRequired)
        }
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                3,
            ) || value.avvChallengeToken != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, value.avvChallengeToken)
        }
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                4,
            ) || value.accessToken != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, value.accessToken)
        }
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                5,
            ) || value.refreshToken != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, value.refreshToken)
        }
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                6,
            ) || value.userId != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, value.userId)
        }
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                7,
            ) || value.salt != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 7, String.serializer().nullable, value.salt)
        }
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                8,
            ) || value.backupKey != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 8, String.serializer().nullable, value.backupKey)
        }
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                9,
            ) || value.encryptionVersion != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 9, Int.serializer().nullable, value.encryptionVersion)
        }
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                10,
            ) || value.deviceToken != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 10, String.serializer().nullable, value.deviceToken)
        }
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                11,
            ) || value.license != null
        ) {
            // The nested license value is delegated to its own serializer, wrapped as nullable to
            // match descriptor index 11.
            enc.encodeNullableSerializableElement(descriptor, 11, LicenseResponseDto.serializer().nullable, value.license)
        }
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                12,
            ) || value.emailVerified
        ) {
            enc.encodeBooleanElement(descriptor, 12, value.emailVerified)
        }
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                13,
            ) || value.caldavUrl != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 13, String.serializer().nullable, value.caldavUrl)
        }
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                14,
            ) || value.caldavUsername != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 14, String.serializer().nullable, value.caldavUsername)
        }
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                15,
            ) || value.caldavPassword != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 15, String.serializer().nullable, value.caldavPassword)
        }
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                16,
            ) || value.email != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 16, String.serializer().nullable, value.email)
        }
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                17,
            ) || value.twoFactorEnabled
        ) {
            enc.encodeBooleanElement(descriptor, 17, value.twoFactorEnabled)
        }
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                18,
            ) || value.wrappedKey != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 18, String.serializer().nullable, value.wrappedKey)
        }
        // The structure is closed even when no element was written, which yields an empty
        // structure for an all-default value.
        enc.endStructure(descriptor)
    }

    /**
     * Positions must mirror the descriptor: Booleans at 0, 2, 12 and 17, the nullable Int at 9,
     * the nullable license at 11, and nullable Strings everywhere else.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            String.serializer().nullable,
            Boolean.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            LicenseResponseDto.serializer().nullable,
            Boolean.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            String.serializer().nullable,
        )
    }
}
