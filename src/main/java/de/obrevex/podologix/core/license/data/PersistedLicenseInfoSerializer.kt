/*
 * Converts PersistedLicenseInfo to and from kotlinx.serialization formats as a nine-element
 * structure in which only tier and status are required. The descriptor order fixes the element
 * indices, and deserialize, serialize and childSerializers share them. The featureFlags list
 * serializer is borrowed from PersistedLicenseInfo.childSerializers at index 6. Deserialize
 * collects the values and a nine-bit presence mask and passes both to the PersistedLicenseInfo
 * constructor. Serialize always writes the two required strings. It writes each optional element
 * only when the format asks for defaults or the value differs from the value it is compared
 * against.
 */
package de.obrevex.podologix.core.license.data

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
import app.license.storage.PersistedFeatureFlag
import app.license.storage.PersistedLicenseInfo

@Serializable2
@OptIn(InternalSerializationApi::class)
object PersistedLicenseInfoSerializer : GeneratedSerializer<PersistedLicenseInfo> {
    // Serializer of the featureFlags element, taken from the class's own child serializers
    @Suppress("UNCHECKED_CAST")
    private val featureFlagsSerializer: KSerializer<List<PersistedFeatureFlag>>
        get() = PersistedLicenseInfo.childSerializers[6] as KSerializer<List<PersistedFeatureFlag>>

    /**
     * Elements marked isOptional may be missing from input, but tier and status may not. The
     * nullable string descriptors let an explicit null be written and read for the four date and
     * token fields.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("de.obrevex.podologix.core.license.data.PersistedLicenseInfo") {
            element("tier", String.serializer().descriptor)
            element("status", String.serializer().descriptor)
            element("demoEndsAt", String.serializer().nullable.descriptor, isOptional = true)
            element("validUntil", String.serializer().nullable.descriptor, isOptional = true)
            element("gracePeriodDays", Int.serializer().descriptor, isOptional = true)
            element("maxDevices", Int.serializer().descriptor, isOptional = true)
            element("featureFlags", featureFlagsSerializer.descriptor, isOptional = true)
            element("deviceToken", String.serializer().nullable.descriptor, isOptional = true)
            element("lastVerifiedAt", String.serializer().nullable.descriptor, isOptional = true)
        }

    override fun deserialize(decoder: Decoder): PersistedLicenseInfo {
        var tier: String? = null
        var status: String? = null
        var demoEndsAt: String? = null
        var validUntil: String? = null
        // These are the fallbacks for elements the input leaves out. The mask passed alongside
        // them records which elements were actually read.
        var gracePeriodDays = 0
        var maxDevices = 0
        var featureFlags: List<PersistedFeatureFlag>? = null
        var deviceToken: String? = null
        var lastVerifiedAt: String? = null
        // Bit set of the elements read, handed to the constructor
        var seen = 0
        
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                tier = decodeStringElement(descriptor, 0)
                status = decodeStringElement(descriptor, 1)
                demoEndsAt = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
                validUntil = decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
                gracePeriodDays = decodeIntElement(descriptor, 4)
                maxDevices = decodeIntElement(descriptor, 5)
                featureFlags = decodeSerializableElement(descriptor, 6, featureFlagsSerializer, null)
                deviceToken = decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
                lastVerifiedAt = decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
                // 511 is 2^9 − 1, one bit for each of the nine elements, because a sequential
                // decoder supplies all of them.
                seen = 511
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            tier = decodeStringElement(descriptor, index)
                            seen = seen or 1
                        }
                        1 -> {
                            status = decodeStringElement(descriptor, index)
                            seen = seen or 2
                        }
                        2 -> {
                            // The value already held is passed as the previous value. If index 2
                            // appears twice, the decoder therefore receives the result of the
                            // first read, and the last read wins the variable.
                            demoEndsAt = decodeNullableSerializableElement(descriptor, index, String.serializer(), demoEndsAt)
                            seen = seen or 4
                        }
                        3 -> {
                            validUntil = decodeNullableSerializableElement(descriptor, index, String.serializer(), validUntil)
                            seen = seen or 8
                        }
                        4 -> {
                            gracePeriodDays = decodeIntElement(descriptor, index)
                            // Each bit matches its index: index 4 sets 0x10 (16) and index 8 sets
                            // 0x100 (256). For example, input holding only tier, status and
                            // featureFlags yields 1 + 2 + 0x40 = 67.
                            seen = seen or 0x10
                        }
                        5 -> {
                            maxDevices = decodeIntElement(descriptor, index)
                            seen = seen or 0x20
                        }
                        6 -> {
                            // Like the nullable strings, the list already decoded is handed back
                            // as the previous value, so a repeated featureFlags key is decoded
                            // with the earlier list available to the serializer.
                            featureFlags = decodeSerializableElement(descriptor, index, featureFlagsSerializer, featureFlags)
                            seen = seen or 0x40
                        }
                        7 -> {
                            deviceToken = decodeNullableSerializableElement(descriptor, index, String.serializer(), deviceToken)
                            seen = seen or 0x80
                        }
                        8 -> {
                            lastVerifiedAt = decodeNullableSerializableElement(descriptor, index, String.serializer(), lastVerifiedAt)
                            seen = seen or 0x100
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        
        // The mask comes first, followed by the values in descriptor order. This argument order
        // must match the PersistedLicenseInfo constructor exactly.
        return PersistedLicenseInfo(
            seen,
            tier,
            status,
            demoEndsAt,
            validUntil,
            gracePeriodDays,
            maxDevices,
            featureFlags,
            deviceToken,
            lastVerifiedAt,
        )
    }

    override fun serialize(encoder: Encoder, value: PersistedLicenseInfo) {
        // Tier and status are written unconditionally. Leaving out an optional element here only
        // drops it from the output; on reading, it then falls back to the starting values in
        // deserialize.
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.tier)
            encodeStringElement(descriptor, 1, value.status)
            // shouldEncodeElementDefault lets the format force default values out. Otherwise a
            // null demoEndsAt is omitted entirely rather than written as null.
            if (shouldEncodeElementDefault(descriptor, 2) || value.demoEndsAt != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.demoEndsAt)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.validUntil != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.validUntil)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.gracePeriodDays != 0) {
                encodeIntElement(descriptor, 4, value.gracePeriodDays)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.maxDevices != 1) {
                encodeIntElement(descriptor, 5, value.maxDevices)
            }
            // The comparison uses list equality, so any empty list counts as the default and is
            // omitted, while a non-empty list is always written.
            if (shouldEncodeElementDefault(descriptor, 6) || value.featureFlags != emptyList<PersistedFeatureFlag>()) {
                encodeSerializableElement(descriptor, 6, featureFlagsSerializer, value.featureFlags)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.deviceToken != null) {
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.deviceToken)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.lastVerifiedAt != null) {
                encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.lastVerifiedAt)
            }
        }
    }

    /**
     * The order must match the descriptor, including the nullable wrappers at indices 2, 3, 7 and
     * 8 and the shared list serializer at index 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer(),
            Int.serializer(),
            featureFlagsSerializer,
            String.serializer().nullable,
            String.serializer().nullable,
        )
}
