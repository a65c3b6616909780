/*
 * Converts PersistedFeatureFlag to and from any kotlinx.serialization format as a two-element
 * structure, with the featureId string at index 0 and the enabled boolean at index 1. The
 * descriptor fixes these indices, and serialize, deserialize and childSerializers all rely on
 * them. Serialize always writes both elements in order. Deserialize reads them either in one fixed
 * pass or by looping over whatever indices the decoder reports. It records which elements arrived
 * in a bit set and passes that set to the PersistedFeatureFlag constructor together with the
 * values.
 */
package de.obrevex.podologix.core.license.data

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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

@Serializable2
@OptIn(InternalSerializationApi::class)
object PersistedFeatureFlagSerializer : GeneratedSerializer<PersistedFeatureFlag> {
    /**
     * Element order here defines indices 0 and 1. Reordering the elements means changing
     * deserialize, serialize and childSerializers as well.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("de.obrevex.podologix.core.license.data.PersistedFeatureFlag") {
            element("featureId", String.serializer().descriptor)
            element("enabled", Boolean.serializer().descriptor)
        }

    override fun deserialize(decoder: Decoder): PersistedFeatureFlag {
        var featureId: String? = null
        var enabled = false
        // Bit set of the elements read, handed to the constructor
        var seen = 0
        
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                featureId = decodeStringElement(descriptor, 0)
                enabled = decodeBooleanElement(descriptor, 1)
                // A sequential decoder supplies every element, so both bits are set: 1 for
                // featureId plus 2 for enabled gives 3.
                seen = 3
            } else {
                while (true) {
                    // Indices may arrive in any order or not at all. For example, input holding
                    // only enabled leaves featureId null and gives a mask of 2, while enabled
                    // keeps its starting value of false when absent.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            featureId = decodeStringElement(descriptor, index)
                            seen = seen or 1
                        }
                        1 -> {
                            enabled = decodeBooleanElement(descriptor, index)
                            seen = seen or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        
        return PersistedFeatureFlag(featureId, seen, enabled)
    }

    override fun serialize(encoder: Encoder, value: PersistedFeatureFlag) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.featureId)
            encodeBooleanElement(descriptor, 1, value.enabled)
        }
    }

    /**
     * Same order and types as the descriptor: a String serializer for index 0 and a Boolean
     * serializer for index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), Boolean.serializer())
}
