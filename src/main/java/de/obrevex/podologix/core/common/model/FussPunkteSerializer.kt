/*
 * Converts app.model.FussPunkte, a pair of FootPoint lists named left and right, to and from a
 * two-element structure, passing each list entry through the FootPoint serializer. Both elements
 * are optional: a missing list decodes as empty, and an empty list is left out on encode unless
 * the encoder asks for defaults. No bit mask is kept because no element is required.
 */
package de.obrevex.podologix.core.common.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FussPunkteSerializer : GeneratedSerializer<app.model.FussPunkte> {
    override val descriptor = buildClassSerialDescriptor("de.obrevex.podologix.core.common.model.FussPunkte") {
        // Indices 0 and 1 are used by both deserialize and serialize, and childSerializers lists
        // the same ListSerializer in the same order.
        element<List<app.model.FootPoint>>("left", isOptional = true)
        element<List<app.model.FootPoint>>("right", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(serializer<app.model.FootPoint>()),
        ListSerializer(serializer<app.model.FootPoint>())
    )

    override fun deserialize(decoder: Decoder): app.model.FussPunkte {
        val dec = decoder.beginStructure(descriptor)
        // Empty lists as starting values mean that input lacking left or right, such as an empty
        // object, produces empty lists. This gives the !! calls below a list to return in the loop
        // path.
        var left: List<app.model.FootPoint>? = emptyList()
        var right: List<app.model.FootPoint>? = emptyList()
        if (dec.decodeSequentially()) {
            left = dec.decodeSerializableElement(descriptor, 0, ListSerializer(serializer<app.model.FootPoint>()), null)
            right = dec.decodeSerializableElement(descriptor, 1, ListSerializer(serializer<app.model.FootPoint>()), null)
        } else {
            while (true) {
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The current list is passed as the old value, and the decoder decides whether
                    // a repeated key replaces it or merges with it.
                    0 -> left = dec.decodeSerializableElement(descriptor, 0, ListSerializer(serializer<app.model.FootPoint>()), left)
                    1 -> right = dec.decodeSerializableElement(descriptor, 1, ListSerializer(serializer<app.model.FootPoint>()), right)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        return app.model.FussPunkte(left!!, right!!)
    }

    override fun serialize(encoder: Encoder, value: app.model.FussPunkte) {
        val enc = encoder.beginStructure(descriptor)
        // The comparison with emptyList() uses list equality, so any empty list counts as the
        // default and is skipped, while a list holding even one FootPoint is written.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.left != emptyList<app.model.FootPoint>()) enc.encodeSerializableElement(descriptor, 0, ListSerializer(serializer<app.model.FootPoint>()), value.left)
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.right != emptyList<app.model.FootPoint>()) enc.encodeSerializableElement(descriptor, 1, ListSerializer(serializer<app.model.FootPoint>()), value.right)
        enc.endStructure(descriptor)
    }
}
