/*
 * Reads and writes TreatmentDto backup records in a fixed v1 shape of twenty optional keys, and
 * hands each entry of the two image lists to V1TreatmentImageDtoSerializer. The descriptor fixes
 * every key name and its index, and deserialize, serialize and childSerializers all address
 * elements by those same indices, so the four places must change together. Reading fills one local
 * per key, either in descriptor order or in whatever order the decoder reports keys, then builds
 * the DTO once at the end. Writing leaves out any key whose value is null or an empty list unless
 * the format asks for defaults. The file-level suppression lets the object use the library's
 * internal StringSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.obrevex.podologix.features.backup.data.v1

import app.backup.dto.TreatmentDto
import app.backup.dto.TreatmentImageDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Implements GeneratedSerializer, which adds childSerializers to the KSerializer contract; the
 * object keeps no per-call state, so one instance serves every encode and decode.
 */
@OptIn(InternalSerializationApi::class)
object V1TreatmentDtoSerializer : GeneratedSerializer<TreatmentDto> {

    /**
     * Built once and reused for index 17 and index 18, so entries of both images and photos are
     * read and written with the v1 image keys.
     */
    private val imageListSerializer = ListSerializer(V1TreatmentImageDtoSerializer)

    /**
     * The serial name is the v1 name, not TreatmentDto's own; the count 20 must equal the number
     * of addElement calls below, and passing this lets the descriptor take its element descriptors
     * from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("de.obrevex.podologix.features.backup.data.v1.V1TreatmentDto", this, 20).apply {
            // Each addElement position is the element index used everywhere else, so reordering
            // these lines silently swaps fields; all are optional, so a record lacking any key
            // still decodes, and the key "id" fills recordId.
            addElement("id", isOptional = true)
            // German and English spellings of the same field are separate elements with separate
            // fields, and nothing here merges a pair: both values reach TreatmentDto exactly as
            // read.
            addElement("customerId", isOptional = true)
            addElement("kundeId", isOptional = true)
            addElement("appointmentId", isOptional = true)
            addElement("terminId", isOptional = true)
            addElement("date", isOptional = true)
            addElement("datum", isOptional = true)
            addElement("diagnose", isOptional = true)
            addElement("diagnosis", isOptional = true)
            addElement("behandlung", isOptional = true)
            addElement("treatment", isOptional = true)
            addElement("materialien", isOptional = true)
            addElement("materials", isOptional = true)
            addElement("empfehlungen", isOptional = true)
            addElement("recommendations", isOptional = true)
            addElement("notizen", isOptional = true)
            addElement("notes", isOptional = true)
            // The only list-valued elements, 17 and 18.
            addElement("images", isOptional = true)
            addElement("photos", isOptional = true)
            addElement("createdAt", isOptional = true)
        }

    /**
     * Decodes into locals first and constructs TreatmentDto only after the whole structure has
     * been read.
     */
    override fun deserialize(decoder: Decoder): TreatmentDto = decoder.decodeStructure(descriptor) {
        // Every local starts at null, so a key the input lacks stays null.
        var recordId: String? = null
        var customerId: String? = null
        var kundeId: String? = null
        var appointmentId: String? = null
        var terminId: String? = null
        var date: String? = null
        var datum: String? = null
        var diagnose: String? = null
        var diagnosis: String? = null
        var behandlung: String? = null
        var treatment: String? = null
        var materialien: String? = null
        var materials: String? = null
        var empfehlungen: String? = null
        var recommendations: String? = null
        var notizen: String? = null
        var notes: String? = null
        var images: List<TreatmentImageDto>? = null
        var photos: List<TreatmentImageDto>? = null
        var createdAt: String? = null
        // Taken only when the decoder says all elements arrive in descriptor order; each index
        // from 0 to 19 is then read exactly once with no index lookup.
        if (decodeSequentially()) {
            recordId = decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            customerId = decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            kundeId = decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            appointmentId = decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            terminId = decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
            date = decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
            datum = decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
            diagnose = decodeNullableSerializableElement(descriptor, 7, StringSerializer, null)
            diagnosis = decodeNullableSerializableElement(descriptor, 8, StringSerializer, null)
            behandlung = decodeNullableSerializableElement(descriptor, 9, StringSerializer, null)
            treatment = decodeNullableSerializableElement(descriptor, 10, StringSerializer, null)
            materialien = decodeNullableSerializableElement(descriptor, 11, StringSerializer, null)
            materials = decodeNullableSerializableElement(descriptor, 12, StringSerializer, null)
            empfehlungen = decodeNullableSerializableElement(descriptor, 13, StringSerializer, null)
            recommendations = decodeNullableSerializableElement(descriptor, 14, StringSerializer, null)
            notizen = decodeNullableSerializableElement(descriptor, 15, StringSerializer, null)
            notes = decodeNullableSerializableElement(descriptor, 16, StringSerializer, null)
            // Lists use the non-nullable call, matching the non-nullable list serializer listed
            // for indices 17 and 18.
            images = decodeSerializableElement(descriptor, 17, imageListSerializer, null)
            photos = decodeSerializableElement(descriptor, 18, imageListSerializer, null)
            createdAt = decodeNullableSerializableElement(descriptor, 19, StringSerializer, null)
        } else {
            // The decoder reports the index of each key it finds, in input order, until
            // DECODE_DONE; keys the input lacks are never reported and keep their initial null,
            // and an index outside 0 to 19 ends decoding with UnknownFieldException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // Each branch hands back the value read so far as the previous value, which is
                    // null unless that key has already appeared in this record.
                    0 -> recordId = decodeNullableSerializableElement(descriptor, 0, StringSerializer, recordId)
                    1 -> customerId = decodeNullableSerializableElement(descriptor, 1, StringSerializer, customerId)
                    2 -> kundeId = decodeNullableSerializableElement(descriptor, 2, StringSerializer, kundeId)
                    3 -> appointmentId = decodeNullableSerializableElement(descriptor, 3, StringSerializer, appointmentId)
                    4 -> terminId = decodeNullableSerializableElement(descriptor, 4, StringSerializer, terminId)
                    5 -> date = decodeNullableSerializableElement(descriptor, 5, StringSerializer, date)
                    6 -> datum = decodeNullableSerializableElement(descriptor, 6, StringSerializer, datum)
                    7 -> diagnose = decodeNullableSerializableElement(descriptor, 7, StringSerializer, diagnose)
                    8 -> diagnosis = decodeNullableSerializableElement(descriptor, 8, StringSerializer, diagnosis)
                    9 -> behandlung = decodeNullableSerializableElement(descriptor, 9, StringSerializer, behandlung)
                    10 -> treatment = decodeNullableSerializableElement(descriptor, 10, StringSerializer, treatment)
                    11 -> materialien = decodeNullableSerializableElement(descriptor, 11, StringSerializer, materialien)
                    12 -> materials = decodeNullableSerializableElement(descriptor, 12, StringSerializer, materials)
                    13 -> empfehlungen = decodeNullableSerializableElement(descriptor, 13, StringSerializer, empfehlungen)
                    14 -> recommendations = decodeNullableSerializableElement(descriptor, 14, StringSerializer, recommendations)
                    15 -> notizen = decodeNullableSerializableElement(descriptor, 15, StringSerializer, notizen)
                    16 -> notes = decodeNullableSerializableElement(descriptor, 16, StringSerializer, notes)
                    // Same shared image-list serializer as the sequential branch, so both paths
                    // read entries with the v1 image keys.
                    17 -> images = decodeSerializableElement(descriptor, 17, imageListSerializer, images)
                    18 -> photos = decodeSerializableElement(descriptor, 18, imageListSerializer, photos)
                    19 -> createdAt = decodeNullableSerializableElement(descriptor, 19, StringSerializer, createdAt)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Absent list fields take their empty default
        TreatmentDto(
            recordId = recordId,
            customerId = customerId,
            kundeId = kundeId,
            appointmentId = appointmentId,
            terminId = terminId,
            date = date,
            datum = datum,
            diagnose = diagnose,
            diagnosis = diagnosis,
            behandlung = behandlung,
            treatment = treatment,
            materialien = materialien,
            materials = materials,
            empfehlungen = empfehlungen,
            recommendations = recommendations,
            notizen = notizen,
            notes = notes,
            images = images ?: emptyList(),
            photos = photos ?: emptyList(),
            createdAt = createdAt,
        )
    }

    /**
     * Writes elements in index order, skipping any that hold their default unless the format
     * requests defaults; for example, with encodeDefaults off, a record with only recordId "a" set
     * and both lists empty comes out as a single "id" key.
     */
    override fun serialize(encoder: Encoder, value: TreatmentDto) = encoder.encodeStructure(descriptor) {
        // Null counts as the default for each string element, matching deserialize, which leaves
        // an absent key null, so omitting it still reads back the same value.
        if (shouldEncodeElementDefault(descriptor, 0) || value.recordId != null) {
            encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.recordId)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.customerId != null) {
            encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.customerId)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.kundeId != null) {
            encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.kundeId)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.appointmentId != null) {
            encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.appointmentId)
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.terminId != null) {
            encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.terminId)
        }
        if (shouldEncodeElementDefault(descriptor, 5) || value.date != null) {
            encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.date)
        }
        if (shouldEncodeElementDefault(descriptor, 6) || value.datum != null) {
            encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.datum)
        }
        if (shouldEncodeElementDefault(descriptor, 7) || value.diagnose != null) {
            encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.diagnose)
        }
        if (shouldEncodeElementDefault(descriptor, 8) || value.diagnosis != null) {
            encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.diagnosis)
        }
        if (shouldEncodeElementDefault(descriptor, 9) || value.behandlung != null) {
            encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.behandlung)
        }
        if (shouldEncodeElementDefault(descriptor, 10) || value.treatment != null) {
            encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.treatment)
        }
        if (shouldEncodeElementDefault(descriptor, 11) || value.materialien != null) {
            encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.materialien)
        }
        if (shouldEncodeElementDefault(descriptor, 12) || value.materials != null) {
            encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.materials)
        }
        if (shouldEncodeElementDefault(descriptor, 13) || value.empfehlungen != null) {
            encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.empfehlungen)
        }
        if (shouldEncodeElementDefault(descriptor, 14) || value.recommendations != null) {
            encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.recommendations)
        }
        if (shouldEncodeElementDefault(descriptor, 15) || value.notizen != null) {
            encodeNullableSerializableElement(descriptor, 15, StringSerializer, value.notizen)
        }
        if (shouldEncodeElementDefault(descriptor, 16) || value.notes != null) {
            encodeNullableSerializableElement(descriptor, 16, StringSerializer, value.notes)
        }
        // List equality compares contents, so any empty images list equals emptyList() and is
        // skipped, which round-trips because an absent key reads back as an empty list.
        if (shouldEncodeElementDefault(descriptor, 17) || value.images != emptyList<TreatmentImageDto>()) {
            encodeSerializableElement(descriptor, 17, imageListSerializer, value.images)
        }
        // Same rule as images: photos is written only when it holds at least one entry or defaults
        // are requested.
        if (shouldEncodeElementDefault(descriptor, 18) || value.photos != emptyList<TreatmentImageDto>()) {
            encodeSerializableElement(descriptor, 18, imageListSerializer, value.photos)
        }
        // createdAt is the last index, so a key added after it must take index 20 and raise the
        // descriptor count.
        if (shouldEncodeElementDefault(descriptor, 19) || value.createdAt != null) {
            encodeNullableSerializableElement(descriptor, 19, StringSerializer, value.createdAt)
        }
    }

    /**
     * One serializer per element index, in descriptor order: the nullable string serializer for
     * the seventeen string elements before the lists, the non-nullable list serializer at 17 and
     * 18, and the nullable string serializer again at 19.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable, imageListSerializer, imageListSerializer,
        StringSerializer.nullable,
    )
}
