/*
 * Converts an Anamnese to and from any kotlinx.serialization format as a structure of 36 named
 * elements: free-text strings, boolean findings mostly paired as Links and Rechts, and one nested
 * FussPunkte. The descriptor fixes each element's name and index. serialize, both decoding paths
 * in deserialize and childSerializers all address elements by those same indices, and deserialize
 * passes the collected values to the Anamnese constructor in that order. Encoding omits an element
 * that equals its default unless the format asks for defaults, and decoding restores that default
 * for every absent element. Adding, removing or reordering an element therefore means changing all
 * of these places together.
 */
package de.obrevex.podologix.core.common.model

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

import app.model.Anamnese
import app.model.FussPunkte

/**
 * GeneratedSerializer and PluginGeneratedSerialDescriptor belong to the library's internal
 * serialization API, and using them requires this opt-in.
 */
@OptIn(InternalSerializationApi::class)
object AnamneseSerializer : GeneratedSerializer<Anamnese> {
    /**
     * The serial name is the identity that formats see for this structure. The count 36 must equal
     * the number of addElement calls below, which assign indices 0 through 35 in call order.
     * Passing this object as the generated serializer lets the descriptor take its element
     * descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.common.model.Anamnese", this, 36).apply {
            // The true flag marks every element as optional in the descriptor. deserialize never
            // checks for missing elements; it keeps the preset default for any element the input
            // lacks.
            addElement("allergien", true)
            addElement("medikamente", true)
            addElement("erkrankungen", true)
            addElement("schmerzen", true)
            addElement("zusatzinformationen", true)
            // Indices 5 to 7 are booleans, and index 8 switches back to a string. The index order
            // therefore mixes types, and childSerializers must list the serializer kinds in this
            // same mixed order.
            addElement("diabetes", true)
            addElement("blutverduenner", true)
            addElement("polyneuropathie", true)
            addElement("allergienText", true)
            // From index 9 on, each Links element directly precedes its Rechts partner. The only
            // strings in this stretch are the text elements 11 and 34, which follow the
            // fussfehlstellung and zehenfehlstellung pairs.
            addElement("fussfehlstellungLinks", true)
            addElement("fussfehlstellungRechts", true)
            addElement("fussfehlstellungText", true)
            addElement("krampfadernLinks", true)
            addElement("krampfadernRechts", true)
            addElement("hornhautLinks", true)
            addElement("hornhautRechts", true)
            addElement("halluxValgusLinks", true)
            addElement("halluxValgusRechts", true)
            addElement("warzenLinks", true)
            addElement("warzenRechts", true)
            addElement("hautpilzLinks", true)
            addElement("hautpilzRechts", true)
            addElement("nagelpilzLinks", true)
            addElement("nagelpilzRechts", true)
            addElement("eingewachseneNaegelLinks", true)
            addElement("eingewachseneNaegelRechts", true)
            addElement("huehneraugenLinks", true)
            addElement("huehneraugenRechts", true)
            addElement("rollnaegelLinks", true)
            addElement("rollnaegelRechts", true)
            addElement("missempfindungLinks", true)
            addElement("missempfindungRechts", true)
            addElement("zehenfehlstellungLinks", true)
            addElement("zehenfehlstellungRechts", true)
            addElement("zehenfehlstellungText", true)
            // Index 35 is the only nested structure. Its element descriptor comes from
            // FussPunkteSerializer at the last position of childSerializers.
            addElement("fussPunkte", true)
        }

    /**
     * Each element is written only if the format asks for defaults through
     * shouldEncodeElementDefault, or if the value differs from its default. The defaults are an
     * empty string for text, false for booleans and a freshly built FussPunkte() for the nested
     * value. For example, when defaults are not encoded, an Anamnese whose only non-default field
     * is diabetes = true writes just element 5, diabetes. When defaults are encoded, all 36
     * elements are written.
     */
    override fun serialize(encoder: Encoder, value: Anamnese) {
        encoder.encodeStructure(descriptor) {
            // The defaults tested in these conditions must stay identical to the initial values in
            // deserialize. Otherwise an omitted element would be read back as a different value
            // than the one that was skipped.
            if (shouldEncodeElementDefault(descriptor, 0) || value.allergien != "") {
                encodeStringElement(descriptor, 0, value.allergien)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.medikamente != "") {
                encodeStringElement(descriptor, 1, value.medikamente)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.erkrankungen != "") {
                encodeStringElement(descriptor, 2, value.erkrankungen)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.schmerzen != "") {
                encodeStringElement(descriptor, 3, value.schmerzen)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.zusatzinformationen != "") {
                encodeStringElement(descriptor, 4, value.zusatzinformationen)
            }
            // For booleans the value itself is the test: false counts as the default and is
            // skipped, and true is always written.
            if (shouldEncodeElementDefault(descriptor, 5) || value.diabetes) {
                encodeBooleanElement(descriptor, 5, value.diabetes)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.blutverduenner) {
                encodeBooleanElement(descriptor, 6, value.blutverduenner)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.polyneuropathie) {
                encodeBooleanElement(descriptor, 7, value.polyneuropathie)
            }
            // allergienText at index 8 is separate from allergien at index 0, and each is skipped
            // independently when empty.
            if (shouldEncodeElementDefault(descriptor, 8) || value.allergienText != "") {
                encodeStringElement(descriptor, 8, value.allergienText)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.fussfehlstellungLinks) {
                encodeBooleanElement(descriptor, 9, value.fussfehlstellungLinks)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.fussfehlstellungRechts) {
                encodeBooleanElement(descriptor, 10, value.fussfehlstellungRechts)
            }
            if (shouldEncodeElementDefault(descriptor, 11) || value.fussfehlstellungText != "") {
                encodeStringElement(descriptor, 11, value.fussfehlstellungText)
            }
            if (shouldEncodeElementDefault(descriptor, 12) || value.krampfadernLinks) {
                encodeBooleanElement(descriptor, 12, value.krampfadernLinks)
            }
            if (shouldEncodeElementDefault(descriptor, 13) || value.krampfadernRechts) {
                encodeBooleanElement(descriptor, 13, value.krampfadernRechts)
            }
            if (shouldEncodeElementDefault(descriptor, 14) || value.hornhautLinks) {
                encodeBooleanElement(descriptor, 14, value.hornhautLinks)
            }
            if (shouldEncodeElementDefault(descriptor, 15) || value.hornhautRechts) {
                encodeBooleanElement(descriptor, 15, value.hornhautRechts)
            }
            if (shouldEncodeElementDefault(descriptor, 16) || value.halluxValgusLinks) {
                encodeBooleanElement(descriptor, 16, value.halluxValgusLinks)
            }
            if (shouldEncodeElementDefault(descriptor, 17) || value.halluxValgusRechts) {
                encodeBooleanElement(descriptor, 17, value.halluxValgusRechts)
            }
            if (shouldEncodeElementDefault(descriptor, 18) || value.warzenLinks) {
                encodeBooleanElement(descriptor, 18, value.warzenLinks)
            }
            if (shouldEncodeElementDefault(descriptor, 19) || value.warzenRechts) {
                encodeBooleanElement(descriptor, 19, value.warzenRechts)
            }
            if (shouldEncodeElementDefault(descriptor, 20) || value.hautpilzLinks) {
                encodeBooleanElement(descriptor, 20, value.hautpilzLinks)
            }
            if (shouldEncodeElementDefault(descriptor, 21) || value.hautpilzRechts) {
                encodeBooleanElement(descriptor, 21, value.hautpilzRechts)
            }
            if (shouldEncodeElementDefault(descriptor, 22) || value.nagelpilzLinks) {
                encodeBooleanElement(descriptor, 22, value.nagelpilzLinks)
            }
            if (shouldEncodeElementDefault(descriptor, 23) || value.nagelpilzRechts) {
                encodeBooleanElement(descriptor, 23, value.nagelpilzRechts)
            }
            if (shouldEncodeElementDefault(descriptor, 24) || value.eingewachseneNaegelLinks) {
                encodeBooleanElement(descriptor, 24, value.eingewachseneNaegelLinks)
            }
            if (shouldEncodeElementDefault(descriptor, 25) || value.eingewachseneNaegelRechts) {
                encodeBooleanElement(descriptor, 25, value.eingewachseneNaegelRechts)
            }
            if (shouldEncodeElementDefault(descriptor, 26) || value.huehneraugenLinks) {
                encodeBooleanElement(descriptor, 26, value.huehneraugenLinks)
            }
            if (shouldEncodeElementDefault(descriptor, 27) || value.huehneraugenRechts) {
                encodeBooleanElement(descriptor, 27, value.huehneraugenRechts)
            }
            if (shouldEncodeElementDefault(descriptor, 28) || value.rollnaegelLinks) {
                encodeBooleanElement(descriptor, 28, value.rollnaegelLinks)
            }
            if (shouldEncodeElementDefault(descriptor, 29) || value.rollnaegelRechts) {
                encodeBooleanElement(descriptor, 29, value.rollnaegelRechts)
            }
            if (shouldEncodeElementDefault(descriptor, 30) || value.missempfindungLinks) {
                encodeBooleanElement(descriptor, 30, value.missempfindungLinks)
            }
            if (shouldEncodeElementDefault(descriptor, 31) || value.missempfindungRechts) {
                encodeBooleanElement(descriptor, 31, value.missempfindungRechts)
            }
            if (shouldEncodeElementDefault(descriptor, 32) || value.zehenfehlstellungLinks) {
                encodeBooleanElement(descriptor, 32, value.zehenfehlstellungLinks)
            }
            if (shouldEncodeElementDefault(descriptor, 33) || value.zehenfehlstellungRechts) {
                encodeBooleanElement(descriptor, 33, value.zehenfehlstellungRechts)
            }
            // Index 34 is the last string element. An empty text produces no key at all in formats
            // that write names.
            if (shouldEncodeElementDefault(descriptor, 34) || value.zehenfehlstellungText != "") {
                encodeStringElement(descriptor, 34, value.zehenfehlstellungText)
            }
            // The nested value is compared with != against a new FussPunkte(), so FussPunkte's own
            // equality decides whether it is skipped. It is written through FussPunkteSerializer
            // directly rather than through a serializer looked up at runtime.
            if (shouldEncodeElementDefault(descriptor, 35) || value.fussPunkte != FussPunkte()) {
                encodeSerializableElement(descriptor, 35, FussPunkteSerializer, value.fussPunkte)
            }
        }
    }

    /**
     * Every field starts at the same default that serialize skips, and only the elements actually
     * present in the input overwrite it. A missing element therefore decodes to an empty string or
     * false. Which of the two reading modes runs depends on decodeSequentially.
     */
    override fun deserialize(decoder: Decoder): Anamnese {
        var allergien = ""
        var medikamente = ""
        var erkrankungen = ""
        var schmerzen = ""
        var zusatzinformationen = ""
        var diabetes = false
        var blutverduenner = false
        var polyneuropathie = false
        var allergienText = ""
        var fussfehlstellungLinks = false
        var fussfehlstellungRechts = false
        var fussfehlstellungText = ""
        var krampfadernLinks = false
        var krampfadernRechts = false
        var hornhautLinks = false
        var hornhautRechts = false
        var halluxValgusLinks = false
        var halluxValgusRechts = false
        var warzenLinks = false
        var warzenRechts = false
        var hautpilzLinks = false
        var hautpilzRechts = false
        var nagelpilzLinks = false
        var nagelpilzRechts = false
        var eingewachseneNaegelLinks = false
        var eingewachseneNaegelRechts = false
        var huehneraugenLinks = false
        var huehneraugenRechts = false
        var rollnaegelLinks = false
        var rollnaegelRechts = false
        var missempfindungLinks = false
        var missempfindungRechts = false
        var zehenfehlstellungLinks = false
        var zehenfehlstellungRechts = false
        var zehenfehlstellungText = ""
        // Kept nullable so that an absent element 35 can be told apart from a decoded one. It is
        // replaced by FussPunkte() only when the result is built.
        var fussPunkte: FussPunkte? = null
        // decodeStructure opens the structure, runs the block and then ends the structure, so
        // every element read has to happen inside this block.
        decoder.decodeStructure(descriptor) {
            // Only formats that report sequential decoding take this branch. No index is read from
            // the input, so the order of the reads below must match the descriptor indices
            // exactly.
            if (decodeSequentially()) {
                // The format delivers every element in declaration order
                allergien = decodeStringElement(descriptor, 0)
                medikamente = decodeStringElement(descriptor, 1)
                erkrankungen = decodeStringElement(descriptor, 2)
                schmerzen = decodeStringElement(descriptor, 3)
                zusatzinformationen = decodeStringElement(descriptor, 4)
                diabetes = decodeBooleanElement(descriptor, 5)
                blutverduenner = decodeBooleanElement(descriptor, 6)
                polyneuropathie = decodeBooleanElement(descriptor, 7)
                allergienText = decodeStringElement(descriptor, 8)
                fussfehlstellungLinks = decodeBooleanElement(descriptor, 9)
                fussfehlstellungRechts = decodeBooleanElement(descriptor, 10)
                fussfehlstellungText = decodeStringElement(descriptor, 11)
                krampfadernLinks = decodeBooleanElement(descriptor, 12)
                krampfadernRechts = decodeBooleanElement(descriptor, 13)
                hornhautLinks = decodeBooleanElement(descriptor, 14)
                hornhautRechts = decodeBooleanElement(descriptor, 15)
                halluxValgusLinks = decodeBooleanElement(descriptor, 16)
                halluxValgusRechts = decodeBooleanElement(descriptor, 17)
                warzenLinks = decodeBooleanElement(descriptor, 18)
                warzenRechts = decodeBooleanElement(descriptor, 19)
                hautpilzLinks = decodeBooleanElement(descriptor, 20)
                hautpilzRechts = decodeBooleanElement(descriptor, 21)
                nagelpilzLinks = decodeBooleanElement(descriptor, 22)
                nagelpilzRechts = decodeBooleanElement(descriptor, 23)
                eingewachseneNaegelLinks = decodeBooleanElement(descriptor, 24)
                eingewachseneNaegelRechts = decodeBooleanElement(descriptor, 25)
                huehneraugenLinks = decodeBooleanElement(descriptor, 26)
                huehneraugenRechts = decodeBooleanElement(descriptor, 27)
                rollnaegelLinks = decodeBooleanElement(descriptor, 28)
                rollnaegelRechts = decodeBooleanElement(descriptor, 29)
                missempfindungLinks = decodeBooleanElement(descriptor, 30)
                missempfindungRechts = decodeBooleanElement(descriptor, 31)
                zehenfehlstellungLinks = decodeBooleanElement(descriptor, 32)
                zehenfehlstellungRechts = decodeBooleanElement(descriptor, 33)
                zehenfehlstellungText = decodeStringElement(descriptor, 34)
                // The previous value is null because this mode reads each element exactly once.
                fussPunkte = decodeSerializableElement<FussPunkte>(descriptor, 35, FussPunkteSerializer, null)
            } else {
                // In index-driven mode the format reports which element comes next, in any order
                // and possibly skipping some, until it returns DECODE_DONE. For example, JSON
                // {"diabetes":true} yields index 5 and then DECODE_DONE, so diabetes becomes true
                // and the other 35 elements keep their defaults.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        // break leaves the enclosing while loop, because when is not a loop, and
                        // that ends reading the structure.
                        CompositeDecoder.DECODE_DONE -> break
                        // If the input repeats an index, the later read overwrites the earlier
                        // value for every scalar element.
                        0 -> allergien = decodeStringElement(descriptor, 0)
                        1 -> medikamente = decodeStringElement(descriptor, 1)
                        2 -> erkrankungen = decodeStringElement(descriptor, 2)
                        3 -> schmerzen = decodeStringElement(descriptor, 3)
                        4 -> zusatzinformationen = decodeStringElement(descriptor, 4)
                        5 -> diabetes = decodeBooleanElement(descriptor, 5)
                        6 -> blutverduenner = decodeBooleanElement(descriptor, 6)
                        7 -> polyneuropathie = decodeBooleanElement(descriptor, 7)
                        8 -> allergienText = decodeStringElement(descriptor, 8)
                        9 -> fussfehlstellungLinks = decodeBooleanElement(descriptor, 9)
                        10 -> fussfehlstellungRechts = decodeBooleanElement(descriptor, 10)
                        11 -> fussfehlstellungText = decodeStringElement(descriptor, 11)
                        12 -> krampfadernLinks = decodeBooleanElement(descriptor, 12)
                        13 -> krampfadernRechts = decodeBooleanElement(descriptor, 13)
                        14 -> hornhautLinks = decodeBooleanElement(descriptor, 14)
                        15 -> hornhautRechts = decodeBooleanElement(descriptor, 15)
                        16 -> halluxValgusLinks = decodeBooleanElement(descriptor, 16)
                        17 -> halluxValgusRechts = decodeBooleanElement(descriptor, 17)
                        18 -> warzenLinks = decodeBooleanElement(descriptor, 18)
                        19 -> warzenRechts = decodeBooleanElement(descriptor, 19)
                        20 -> hautpilzLinks = decodeBooleanElement(descriptor, 20)
                        21 -> hautpilzRechts = decodeBooleanElement(descriptor, 21)
                        22 -> nagelpilzLinks = decodeBooleanElement(descriptor, 22)
                        23 -> nagelpilzRechts = decodeBooleanElement(descriptor, 23)
                        24 -> eingewachseneNaegelLinks = decodeBooleanElement(descriptor, 24)
                        25 -> eingewachseneNaegelRechts = decodeBooleanElement(descriptor, 25)
                        26 -> huehneraugenLinks = decodeBooleanElement(descriptor, 26)
                        27 -> huehneraugenRechts = decodeBooleanElement(descriptor, 27)
                        28 -> rollnaegelLinks = decodeBooleanElement(descriptor, 28)
                        29 -> rollnaegelRechts = decodeBooleanElement(descriptor, 29)
                        30 -> missempfindungLinks = decodeBooleanElement(descriptor, 30)
                        31 -> missempfindungRechts = decodeBooleanElement(descriptor, 31)
                        32 -> zehenfehlstellungLinks = decodeBooleanElement(descriptor, 32)
                        33 -> zehenfehlstellungRechts = decodeBooleanElement(descriptor, 33)
                        34 -> zehenfehlstellungText = decodeStringElement(descriptor, 34)
                        // The value decoded so far is passed as the previous value, so a format
                        // that handles a repeated element can build on it. On the first occurrence
                        // that value is still null.
                        35 -> fussPunkte = decodeSerializableElement<FussPunkte>(descriptor, 35, FussPunkteSerializer, fussPunkte)
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // The arguments are positional, so their order must follow the Anamnese constructor's
        // parameter order. A swapped pair of booleans would compile and silently exchange the two
        // findings. fussPunkte falls back to a new FussPunkte() when the input had no element 35.
        return Anamnese(
            allergien,
            medikamente,
            erkrankungen,
            schmerzen,
            zusatzinformationen,
            diabetes,
            blutverduenner,
            polyneuropathie,
            allergienText,
            fussfehlstellungLinks,
            fussfehlstellungRechts,
            fussfehlstellungText,
            krampfadernLinks,
            krampfadernRechts,
            hornhautLinks,
            hornhautRechts,
            halluxValgusLinks,
            halluxValgusRechts,
            warzenLinks,
            warzenRechts,
            hautpilzLinks,
            hautpilzRechts,
            nagelpilzLinks,
            nagelpilzRechts,
            eingewachseneNaegelLinks,
            eingewachseneNaegelRechts,
            huehneraugenLinks,
            huehneraugenRechts,
            rollnaegelLinks,
            rollnaegelRechts,
            missempfindungLinks,
            missempfindungRechts,
            zehenfehlstellungLinks,
            zehenfehlstellungRechts,
            zehenfehlstellungText,
            fussPunkte ?: FussPunkte()
        )
    }

    /**
     * Returns one serializer per element index from 0 to 35, and the descriptor reads its element
     * descriptors from this array. A kind placed out of order here would describe an element with
     * the wrong type. For example, position 5 must be the boolean serializer for diabetes,
     * position 8 the string serializer for allergienText and position 35 FussPunkteSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Each serializer is fetched once and reused for every position of that type.
        val stringSerializer = String.serializer()
        val booleanSerializer = Boolean.serializer()
        // The array length must be 36 to match the count passed to the descriptor and the indices
        // used by serialize and deserialize.
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            stringSerializer,
            booleanSerializer,
            booleanSerializer,
            stringSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            stringSerializer,
            FussPunkteSerializer
        )
    }
}
