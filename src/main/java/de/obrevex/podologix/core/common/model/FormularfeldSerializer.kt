/*
 * Converts app.model.FormField to and from a six-element structure named
 * de.obrevex.podologix.core.common.model.Formularfeld. That structure holds the field type, the
 * page number and four float coordinates. serialize writes them in fixed index order and
 * deserialize reads them back. The descriptor fixes the element names and indices 0 to 5, and
 * childSerializers lists the matching serializers in the same order, so the three must change
 * together. Decoding either reads all elements in sequence or loops over indices, records each one
 * with a bit in a mask, and fails if any element is absent.
 */
package de.obrevex.podologix.core.common.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FormularfeldSerializer : GeneratedSerializer<app.model.FormField> {
    /**
     * The element names are German serial names such as seite, breite and hoehe, while serialize
     * reads page, posX, posY, width and height from the model. The index position, not the name,
     * links each property to its element.
     */
    override val descriptor = buildClassSerialDescriptor("de.obrevex.podologix.core.common.model.Formularfeld") {
        element<app.model.FeldTyp>("typ")
        element<Int>("seite")
        element<Float>("x")
        element<Float>("y")
        element<Float>("breite")
        element<Float>("hoehe")
    }

    /**
     * The order must match the descriptor indices: entry 0 is the FeldTyp serializer, entry 1 is
     * the Int serializer, and entries 2 to 5 are the Float serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<app.model.FeldTyp>(),
        Int.serializer(),
        Float.serializer(),
        Float.serializer(),
        Float.serializer(),
        Float.serializer()
    )

    override fun deserialize(decoder: Decoder): app.model.FormField {
        val dec = decoder.beginStructure(descriptor)
        var typ: app.model.FeldTyp? = null
        var seite = 0
        var x = 0f
        var y = 0f
        var breite: Float? = null
        var hoehe: Float? = null
        // One bit per decoded element; all six are required.
        var seen = 0
        // Sequential formats deliver every element in descriptor order with no index calls, so all
        // six bits are set at once as 0x3f.
        if (dec.decodeSequentially()) {
            typ = dec.decodeSerializableElement(descriptor, 0, serializer<app.model.FeldTyp>(), null)
            seite = dec.decodeIntElement(descriptor, 1)
            x = dec.decodeFloatElement(descriptor, 2)
            y = dec.decodeFloatElement(descriptor, 3)
            breite = dec.decodeFloatElement(descriptor, 4)
            hoehe = dec.decodeFloatElement(descriptor, 5)
            seen = 0x3f
        } else {
            while (true) {
                // Elements can arrive in any order, and each branch sets the bit 1 shl index; for
                // example, index 4 (breite) sets 0x10. A repeated index overwrites the earlier
                // value and ORs in the same bit again.
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> { typ = dec.decodeSerializableElement(descriptor, 0, serializer<app.model.FeldTyp>(), typ); seen = seen or 0x01 }
                    1 -> { seite = dec.decodeIntElement(descriptor, 1); seen = seen or 0x02 }
                    2 -> { x = dec.decodeFloatElement(descriptor, 2); seen = seen or 0x04 }
                    3 -> { y = dec.decodeFloatElement(descriptor, 3); seen = seen or 0x08 }
                    4 -> { breite = dec.decodeFloatElement(descriptor, 4); seen = seen or 0x10 }
                    5 -> { hoehe = dec.decodeFloatElement(descriptor, 5); seen = seen or 0x20 }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // If only typ, seite, x and y arrive, seen is 0x0f and this check fails, reporting the
        // unset bits 0x10 and 0x20 as missing. Because the check runs before the !! calls below,
        // those calls are not reached with nulls.
        if ((seen and 0x3f) != 0x3f) throwMissingFieldException(seen, 0x3f, descriptor)
        return app.model.FormField(checkNotNull(typ), seite, x, y, breite!!, hoehe!!)
    }

    /**
     * Every element is written unconditionally in index order, so the output always carries all
     * six fields that deserialize requires.
     */
    override fun serialize(encoder: Encoder, value: app.model.FormField) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(descriptor, 0, serializer(), value.typ)
        enc.encodeIntElement(descriptor, 1, value.page)
        enc.encodeFloatElement(descriptor, 2, value.posX)
        enc.encodeFloatElement(descriptor, 3, value.posY)
        enc.encodeFloatElement(descriptor, 4, value.width)
        enc.encodeFloatElement(descriptor, 5, value.height)
        enc.endStructure(descriptor)
    }
}
