/*
 * Converts app.model.FootPoint to and from a structure named
 * de.obrevex.podologix.core.common.model.FussPunkt. It holds coordinates x and y, a label, two
 * optional strings, and an AnamnesisSide under the name ansicht. Only x, y and label are required
 * on input; when absent, colorHex and typeId stay null and ansicht stays SOHLE. On output, the
 * three optional elements are skipped when they equal those defaults, unless the encoder asks for
 * defaults, so written data decodes back to the same values. Descriptor indices, childSerializers
 * order and the element calls in both methods must stay aligned.
 */
package de.obrevex.podologix.core.common.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FussPunktSerializer : GeneratedSerializer<app.model.FootPoint> {
    override val descriptor = buildClassSerialDescriptor("de.obrevex.podologix.core.common.model.FussPunkt") {
        element<Double>("x")
        element<Double>("y")
        element<String>("label")
        // isOptional marks these three elements as allowed to be missing, in which case
        // deserialize keeps the starting values it set for them.
        element<String?>("colorHex", isOptional = true)
        element<String?>("typeId", isOptional = true)
        element<app.model.AnamnesisSide>("ansicht", isOptional = true)
    }

    /**
     * Entries 3 and 4 are nullable so that an explicit null for colorHex or typeId decodes, while
     * entry 5 is the plain AnamnesisSide serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer(),
        Double.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        serializer<app.model.AnamnesisSide>()
    )

    override fun deserialize(decoder: Decoder): app.model.FootPoint {
        val dec = decoder.beginStructure(descriptor)
        var x = 0.0
        var y = 0.0
        var label: String? = null
        var colorHex: String? = null
        var typeId: String? = null
        // Starting at SOHLE means input without ansicht yields a FootPoint on that side. serialize
        // omits SOHLE by the same rule.
        var ansicht: app.model.AnamnesisSide? = app.model.AnamnesisSide.SOHLE
        // One bit per decoded element; x, y and label are required.
        var seen = 0
        // In sequential mode all six elements are read, so seen becomes 0x3f even though only the
        // low three bits are checked.
        if (dec.decodeSequentially()) {
            x = dec.decodeDoubleElement(descriptor, 0)
            y = dec.decodeDoubleElement(descriptor, 1)
            label = dec.decodeStringElement(descriptor, 2)
            colorHex = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, null)
            typeId = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, null)
            ansicht = dec.decodeSerializableElement(descriptor, 5, serializer<app.model.AnamnesisSide>(), null)
            seen = 0x3f
        } else {
            while (true) {
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> { x = dec.decodeDoubleElement(descriptor, 0); seen = seen or 0x01 }
                    1 -> { y = dec.decodeDoubleElement(descriptor, 1); seen = seen or 0x02 }
                    2 -> { label = dec.decodeStringElement(descriptor, 2); seen = seen or 0x04 }
                    // The previous value is passed as the old value so that a decoder which merges
                    // elements can build on it. Bits 0x08, 0x10 and 0x20 record the optional
                    // elements but play no part in the required-field check.
                    3 -> { colorHex = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, colorHex); seen = seen or 0x08 }
                    4 -> { typeId = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, typeId); seen = seen or 0x10 }
                    5 -> { ansicht = dec.decodeSerializableElement(descriptor, 5, serializer<app.model.AnamnesisSide>(), ansicht); seen = seen or 0x20 }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // Mask 0x07 covers only x, y and label. For example, input with x and label but no y gives
        // seen and 0x07 equal to 0x05, which fails and reports y as missing.
        if ((seen and 0x07) != 0x07) throwMissingFieldException(seen, 0x07, descriptor)
        return app.model.FootPoint(x, y, checkNotNull(label), colorHex, typeId, ansicht!!)
    }

    override fun serialize(encoder: Encoder, value: app.model.FootPoint) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeDoubleElement(descriptor, 0, value.x)
        enc.encodeDoubleElement(descriptor, 1, value.y)
        enc.encodeStringElement(descriptor, 2, value.label)
        // Each optional element is written when the encoder is set to include defaults or when its
        // value differs from the deserialize default: null for the two strings and SOHLE for
        // ansicht.
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.colorHex != null) enc.encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, value.colorHex)
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.typeId != null) enc.encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, value.typeId)
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.ansicht != app.model.AnamnesisSide.SOHLE) enc.encodeSerializableElement(descriptor, 5, serializer<app.model.AnamnesisSide>(), value.ansicht)
        enc.endStructure(descriptor)
    }
}
