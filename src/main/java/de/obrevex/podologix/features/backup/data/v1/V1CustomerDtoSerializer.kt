/*
 * Reads and writes the v1 backup form of a customer record, with 41 keys. German and English key
 * variants each get their own element and their own field, so each key keeps whatever value the
 * input held for it, and nothing here merges them. The descriptor fixes each key's element index,
 * and those indices must line up with deserialize, serialize, childSerializers and the
 * `serializers` slots 35 and 36. Deserialize collects each element into a local variable and
 * builds the DTO once the structure ends. Serialize skips any element that still holds its
 * default, unless the format asks for defaults.
 */
package de.obrevex.podologix.features.backup.data.v1

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [V1CustomerDto] in the v1 backup format. Every element is
 * optional; the `fussPunkte` and `footPoints` lists default to empty when
 * missing.
 */
@OptIn(InternalSerializationApi::class)
object V1CustomerDtoSerializer : GeneratedSerializer<V1CustomerDto> {

    /**
     * Serializers are looked up by element index. Only slots 35 and 36, the two list elements, are
     * read here, both in deserialize and serialize and in childSerializers.
     */
    private val serializers = V1CustomerDto.serializers

    /**
     * The first argument is the serial name of the type. The 41 is the element count and must
     * equal the number of addElement calls below. Passing `this` makes the descriptor take its
     * element descriptors from childSerializers, so that array must follow the same order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "de.obrevex.podologix.features.backup.data.v1.V1CustomerDto", this, 41
    ).apply {
        // Each addElement takes the next index, starting at 0 for "id", so the order of these
        // calls is the index mapping used everywhere else. The `true` marks every element
        // optional, which is why a key missing from the input is not an error.
        addElement("id", true)
        addElement("anrede", true)
        // "title" (2) and "titel" (3) are separate elements: an input holding both keeps both
        // values, side by side in the DTO.
        addElement("title", true)
        addElement("titel", true)
        addElement("vorname", true)
        addElement("firstName", true)
        addElement("nachname", true)
        addElement("lastName", true)
        addElement("name", true)
        // Indices 9 to 12 are four birth-date keys. Each is read and written on its own, and none
        // takes priority here.
        addElement("geburtsdatum", true)
        addElement("dateOfBirth", true)
        addElement("birthday", true)
        addElement("geburtstag", true)
        addElement("strasse", true)
        addElement("street", true)
        addElement("address", true)
        addElement("plz", true)
        addElement("postalCode", true)
        addElement("zip", true)
        addElement("ort", true)
        addElement("city", true)
        addElement("telefon", true)
        // Phone numbers are spread over five keys, at indices 21 to 25: telefon, phone, mobil,
        // mobile and cellPhone.
        addElement("phone", true)
        addElement("mobil", true)
        addElement("mobile", true)
        addElement("cellPhone", true)
        addElement("email", true)
        addElement("notizen", true)
        addElement("notes", true)
        addElement("diagnose", true)
        addElement("diagnosis", true)
        addElement("schmerz", true)
        addElement("pain", true)
        addElement("anamnese", true)
        addElement("medicalHistory", true)
        // Index 35 ("fussPunkte") and index 36 ("footPoints") are the only list elements. They use
        // `serializers[35]` and `serializers[36]` rather than a nullable String serializer.
        addElement("fussPunkte", true)
        addElement("footPoints", true)
        // Indices 37 and 38 are the only Int elements. deserialize, serialize and childSerializers
        // all use Int.serializer() for them.
        addElement("fotoCount", true)
        addElement("photoCount", true)
        // The last two elements are 39 and 40. An element added after these would need the count
        // of 41 raised and a matching entry in every branch below.
        addElement("createdAt", true)
        addElement("updatedAt", true)
    }

    /**
     * decodeStructure opens the structure with this descriptor, runs the block and ends the
     * structure before returning the DTO the block built.
     */
    override fun deserialize(decoder: Decoder): V1CustomerDto = decoder.decodeStructure(descriptor) {
        // Every local starts as null, so an element the input never mentions arrives at the
        // constructor as null. That is how "optional" is honoured: nothing here throws for a
        // missing key.
        var id: String? = null
        var anrede: String? = null
        var title: String? = null
        var titel: String? = null
        var vorname: String? = null
        var firstName: String? = null
        var nachname: String? = null
        var lastName: String? = null
        var name: String? = null
        var geburtsdatum: String? = null
        var dateOfBirth: String? = null
        var birthday: String? = null
        var geburtstag: String? = null
        var strasse: String? = null
        var street: String? = null
        var address: String? = null
        var plz: String? = null
        var postalCode: String? = null
        var zip: String? = null
        var ort: String? = null
        var city: String? = null
        var telefon: String? = null
        var phone: String? = null
        var mobil: String? = null
        var mobile: String? = null
        var cellPhone: String? = null
        var email: String? = null
        var notizen: String? = null
        var notes: String? = null
        var diagnose: String? = null
        var diagnosis: String? = null
        var schmerz: String? = null
        var pain: String? = null
        var anamnese: String? = null
        var medicalHistory: String? = null
        // The two list locals are nullable only while decoding. At construction, a null falls back
        // to an empty list, so the DTO never holds a null list.
        var fussPunkte: List<String>? = null
        var footPoints: List<String>? = null
        var fotoCount: Int? = null
        var photoCount: Int? = null
        var createdAt: String? = null
        var updatedAt: String? = null

        // The format returns true here only when it promises to supply all elements in declaration
        // order. In that case each index from 0 to 40 is read once in turn, with no element-index
        // loop and no DECODE_DONE check.
        if (decodeSequentially()) {
            // The previous value is null because nothing has been read yet on this path. A null
            // token in the input leaves the field null.
            id = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            anrede = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            title = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            titel = decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            vorname = decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            firstName = decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            nachname = decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
            lastName = decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            name = decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            geburtsdatum = decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
            dateOfBirth = decodeNullableSerializableElement(descriptor, 10, String.serializer(), null)
            birthday = decodeNullableSerializableElement(descriptor, 11, String.serializer(), null)
            geburtstag = decodeNullableSerializableElement(descriptor, 12, String.serializer(), null)
            strasse = decodeNullableSerializableElement(descriptor, 13, String.serializer(), null)
            street = decodeNullableSerializableElement(descriptor, 14, String.serializer(), null)
            address = decodeNullableSerializableElement(descriptor, 15, String.serializer(), null)
            plz = decodeNullableSerializableElement(descriptor, 16, String.serializer(), null)
            postalCode = decodeNullableSerializableElement(descriptor, 17, String.serializer(), null)
            zip = decodeNullableSerializableElement(descriptor, 18, String.serializer(), null)
            ort = decodeNullableSerializableElement(descriptor, 19, String.serializer(), null)
            city = decodeNullableSerializableElement(descriptor, 20, String.serializer(), null)
            telefon = decodeNullableSerializableElement(descriptor, 21, String.serializer(), null)
            phone = decodeNullableSerializableElement(descriptor, 22, String.serializer(), null)
            mobil = decodeNullableSerializableElement(descriptor, 23, String.serializer(), null)
            mobile = decodeNullableSerializableElement(descriptor, 24, String.serializer(), null)
            cellPhone = decodeNullableSerializableElement(descriptor, 25, String.serializer(), null)
            email = decodeNullableSerializableElement(descriptor, 26, String.serializer(), null)
            notizen = decodeNullableSerializableElement(descriptor, 27, String.serializer(), null)
            notes = decodeNullableSerializableElement(descriptor, 28, String.serializer(), null)
            diagnose = decodeNullableSerializableElement(descriptor, 29, String.serializer(), null)
            diagnosis = decodeNullableSerializableElement(descriptor, 30, String.serializer(), null)
            schmerz = decodeNullableSerializableElement(descriptor, 31, String.serializer(), null)
            pain = decodeNullableSerializableElement(descriptor, 32, String.serializer(), null)
            anamnese = decodeNullableSerializableElement(descriptor, 33, String.serializer(), null)
            medicalHistory = decodeNullableSerializableElement(descriptor, 34, String.serializer(), null)
            // On this path fussPunkte is still null, so the list serializer receives no earlier
            // value. The result is cast to List<String> to fit the local's type.
            fussPunkte = decodeSerializableElement(
                descriptor, 35, serializers[35], fussPunkte,
            ) as List<String>
            footPoints = decodeSerializableElement(
                descriptor, 36, serializers[36], footPoints,
            ) as List<String>
            // fotoCount and photoCount are decoded as nullable Ints, so a null token gives null
            // rather than a number.
            fotoCount = decodeNullableSerializableElement(descriptor, 37, Int.serializer(), null)
            photoCount = decodeNullableSerializableElement(descriptor, 38, Int.serializer(), null)
            createdAt = decodeNullableSerializableElement(descriptor, 39, String.serializer(), null)
            updatedAt = decodeNullableSerializableElement(descriptor, 40, String.serializer(), null)
        } else {
            // On this path elements come in whatever order the input lists them, and the loop ends
            // only on DECODE_DONE. For example, the keys "city", then "id" give index 20, then
            // index 0, then DECODE_DONE, and every other local stays null.
            while (true) {
                // The format turns each key into its element index using the names registered in
                // the descriptor.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    // DECODE_DONE is the only way out of the loop. An input with no keys at all
                    // breaks at once and yields a DTO with all scalars null and both lists empty.
                    CompositeDecoder.DECODE_DONE -> break
                    // The local's current value goes in as the previous value, and the call's
                    // result replaces the local. If a key appears twice, the local holds the
                    // result of the later read.
                    0 -> id = decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                    1 -> anrede = decodeNullableSerializableElement(descriptor, 1, String.serializer(), anrede)
                    2 -> title = decodeNullableSerializableElement(descriptor, 2, String.serializer(), title)
                    3 -> titel = decodeNullableSerializableElement(descriptor, 3, String.serializer(), titel)
                    4 -> vorname = decodeNullableSerializableElement(descriptor, 4, String.serializer(), vorname)
                    5 -> firstName = decodeNullableSerializableElement(descriptor, 5, String.serializer(), firstName)
                    6 -> nachname = decodeNullableSerializableElement(descriptor, 6, String.serializer(), nachname)
                    7 -> lastName = decodeNullableSerializableElement(descriptor, 7, String.serializer(), lastName)
                    8 -> name = decodeNullableSerializableElement(descriptor, 8, String.serializer(), name)
                    9 -> geburtsdatum = decodeNullableSerializableElement(descriptor, 9, String.serializer(), geburtsdatum)
                    10 -> dateOfBirth = decodeNullableSerializableElement(descriptor, 10, String.serializer(), dateOfBirth)
                    11 -> birthday = decodeNullableSerializableElement(descriptor, 11, String.serializer(), birthday)
                    12 -> geburtstag = decodeNullableSerializableElement(descriptor, 12, String.serializer(), geburtstag)
                    13 -> strasse = decodeNullableSerializableElement(descriptor, 13, String.serializer(), strasse)
                    14 -> street = decodeNullableSerializableElement(descriptor, 14, String.serializer(), street)
                    15 -> address = decodeNullableSerializableElement(descriptor, 15, String.serializer(), address)
                    16 -> plz = decodeNullableSerializableElement(descriptor, 16, String.serializer(), plz)
                    17 -> postalCode = decodeNullableSerializableElement(descriptor, 17, String.serializer(), postalCode)
                    18 -> zip = decodeNullableSerializableElement(descriptor, 18, String.serializer(), zip)
                    19 -> ort = decodeNullableSerializableElement(descriptor, 19, String.serializer(), ort)
                    20 -> city = decodeNullableSerializableElement(descriptor, 20, String.serializer(), city)
                    21 -> telefon = decodeNullableSerializableElement(descriptor, 21, String.serializer(), telefon)
                    22 -> phone = decodeNullableSerializableElement(descriptor, 22, String.serializer(), phone)
                    23 -> mobil = decodeNullableSerializableElement(descriptor, 23, String.serializer(), mobil)
                    24 -> mobile = decodeNullableSerializableElement(descriptor, 24, String.serializer(), mobile)
                    25 -> cellPhone = decodeNullableSerializableElement(descriptor, 25, String.serializer(), cellPhone)
                    26 -> email = decodeNullableSerializableElement(descriptor, 26, String.serializer(), email)
                    27 -> notizen = decodeNullableSerializableElement(descriptor, 27, String.serializer(), notizen)
                    28 -> notes = decodeNullableSerializableElement(descriptor, 28, String.serializer(), notes)
                    29 -> diagnose = decodeNullableSerializableElement(descriptor, 29, String.serializer(), diagnose)
                    30 -> diagnosis = decodeNullableSerializableElement(descriptor, 30, String.serializer(), diagnosis)
                    31 -> schmerz = decodeNullableSerializableElement(descriptor, 31, String.serializer(), schmerz)
                    32 -> pain = decodeNullableSerializableElement(descriptor, 32, String.serializer(), pain)
                    33 -> anamnese = decodeNullableSerializableElement(descriptor, 33, String.serializer(), anamnese)
                    34 -> medicalHistory = decodeNullableSerializableElement(descriptor, 34, String.serializer(), medicalHistory)
                    // The list read so far goes to `serializers[35]` as its previous value. How a
                    // repeated "fussPunkte" key combines with the earlier list depends on that
                    // serializer.
                    35 -> fussPunkte = decodeSerializableElement(
                        descriptor, 35, serializers[35], fussPunkte,
                    ) as List<String>
                    36 -> footPoints = decodeSerializableElement(
                        descriptor, 36, serializers[36], footPoints,
                    ) as List<String>
                    37 -> fotoCount = decodeNullableSerializableElement(descriptor, 37, Int.serializer(), fotoCount)
                    38 -> photoCount = decodeNullableSerializableElement(descriptor, 38, Int.serializer(), photoCount)
                    39 -> createdAt = decodeNullableSerializableElement(descriptor, 39, String.serializer(), createdAt)
                    // Any index outside 0 to 40 reaches the else branch and throws
                    // UnknownFieldException with that index. Whether unknown keys ever arrive here
                    // at all is up to the format's own settings.
                    40 -> updatedAt = decodeNullableSerializableElement(descriptor, 40, String.serializer(), updatedAt)
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // The locals are passed through one to one. The only changes are that the two null lists
        // become emptyList(), so an input without "fussPunkte" or "footPoints" gives empty lists.
        V1CustomerDto(
            id = id,
            anrede = anrede,
            title = title,
            titel = titel,
            vorname = vorname,
            firstName = firstName,
            nachname = nachname,
            lastName = lastName,
            name = name,
            geburtsdatum = geburtsdatum,
            dateOfBirth = dateOfBirth,
            birthday = birthday,
            geburtstag = geburtstag,
            strasse = strasse,
            street = street,
            address = address,
            plz = plz,
            postalCode = postalCode,
            zip = zip,
            ort = ort,
            city = city,
            telefon = telefon,
            phone = phone,
            mobil = mobil,
            mobile = mobile,
            cellPhone = cellPhone,
            email = email,
            notizen = notizen,
            notes = notes,
            diagnose = diagnose,
            diagnosis = diagnosis,
            schmerz = schmerz,
            pain = pain,
            anamnese = anamnese,
            medicalHistory = medicalHistory,
            fussPunkte = fussPunkte ?: emptyList(),
            footPoints = footPoints ?: emptyList(),
            fotoCount = fotoCount,
            photoCount = photoCount,
            createdAt = createdAt,
            updatedAt = updatedAt,
        )
    }

    /**
     * Writes the elements in index order from 0 to 40, using the same serializers that deserialize
     * reads with. A written DTO therefore reads back with the same values.
     */
    override fun serialize(encoder: Encoder, value: V1CustomerDto) {
        // Elements are written only when they differ from their default or the format asks for defaults.
        encoder.encodeStructure(descriptor) {
            // For example, with id = null and a format that does not encode defaults, the "id" key
            // is left out. On reading, a missing "id" leaves the local null, so the round trip
            // still gives null.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
            }
            // Each of these String checks compares against null, which is the value deserialize
            // gives an absent key. Only fields holding a value reach the output unless defaults
            // are requested.
            if (shouldEncodeElementDefault(descriptor, 1) || value.anrede != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.anrede)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.title != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.title)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.titel != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.titel)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.vorname != null) {
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.vorname)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.firstName != null) {
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.firstName)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.nachname != null) {
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.nachname)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.lastName != null) {
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.lastName)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.name != null) {
                encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.name)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.geburtsdatum != null) {
                encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.geburtsdatum)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.dateOfBirth != null) {
                encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.dateOfBirth)
            }
            if (shouldEncodeElementDefault(descriptor, 11) || value.birthday != null) {
                encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.birthday)
            }
            if (shouldEncodeElementDefault(descriptor, 12) || value.geburtstag != null) {
                encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.geburtstag)
            }
            if (shouldEncodeElementDefault(descriptor, 13) || value.strasse != null) {
                encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.strasse)
            }
            if (shouldEncodeElementDefault(descriptor, 14) || value.street != null) {
                encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.street)
            }
            if (shouldEncodeElementDefault(descriptor, 15) || value.address != null) {
                encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.address)
            }
            if (shouldEncodeElementDefault(descriptor, 16) || value.plz != null) {
                encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.plz)
            }
            if (shouldEncodeElementDefault(descriptor, 17) || value.postalCode != null) {
                encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.postalCode)
            }
            if (shouldEncodeElementDefault(descriptor, 18) || value.zip != null) {
                encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.zip)
            }
            if (shouldEncodeElementDefault(descriptor, 19) || value.ort != null) {
                encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.ort)
            }
            if (shouldEncodeElementDefault(descriptor, 20) || value.city != null) {
                encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.city)
            }
            if (shouldEncodeElementDefault(descriptor, 21) || value.telefon != null) {
                encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.telefon)
            }
            if (shouldEncodeElementDefault(descriptor, 22) || value.phone != null) {
                encodeNullableSerializableElement(descriptor, 22, String.serializer(), value.phone)
            }
            if (shouldEncodeElementDefault(descriptor, 23) || value.mobil != null) {
                encodeNullableSerializableElement(descriptor, 23, String.serializer(), value.mobil)
            }
            if (shouldEncodeElementDefault(descriptor, 24) || value.mobile != null) {
                encodeNullableSerializableElement(descriptor, 24, String.serializer(), value.mobile)
            }
            if (shouldEncodeElementDefault(descriptor, 25) || value.cellPhone != null) {
                encodeNullableSerializableElement(descriptor, 25, String.serializer(), value.cellPhone)
            }
            if (shouldEncodeElementDefault(descriptor, 26) || value.email != null) {
                encodeNullableSerializableElement(descriptor, 26, String.serializer(), value.email)
            }
            if (shouldEncodeElementDefault(descriptor, 27) || value.notizen != null) {
                encodeNullableSerializableElement(descriptor, 27, String.serializer(), value.notizen)
            }
            if (shouldEncodeElementDefault(descriptor, 28) || value.notes != null) {
                encodeNullableSerializableElement(descriptor, 28, String.serializer(), value.notes)
            }
            if (shouldEncodeElementDefault(descriptor, 29) || value.diagnose != null) {
                encodeNullableSerializableElement(descriptor, 29, String.serializer(), value.diagnose)
            }
            if (shouldEncodeElementDefault(descriptor, 30) || value.diagnosis != null) {
                encodeNullableSerializableElement(descriptor, 30, String.serializer(), value.diagnosis)
            }
            if (shouldEncodeElementDefault(descriptor, 31) || value.schmerz != null) {
                encodeNullableSerializableElement(descriptor, 31, String.serializer(), value.schmerz)
            }
            if (shouldEncodeElementDefault(descriptor, 32) || value.pain != null) {
                encodeNullableSerializableElement(descriptor, 32, String.serializer(), value.pain)
            }
            if (shouldEncodeElementDefault(descriptor, 33) || value.anamnese != null) {
                encodeNullableSerializableElement(descriptor, 33, String.serializer(), value.anamnese)
            }
            if (shouldEncodeElementDefault(descriptor, 34) || value.medicalHistory != null) {
                encodeNullableSerializableElement(descriptor, 34, String.serializer(), value.medicalHistory)
            }
            // The check uses list equality, so any empty list counts as the default, not only the
            // emptyList() instance. For example, an empty list is omitted, while a list holding
            // "A" is written. An omitted list reads back as empty through the fallback in
            // deserialize.
            if (shouldEncodeElementDefault(descriptor, 35) || value.fussPunkte != emptyList<String>()) {
                // `serializers[35]` is cast to a List<String> serializer so it can take the DTO's
                // list; slot 36 below gets the same cast.
                encodeSerializableElement(descriptor, 35, serializers[35] as KSerializer<List<String>>, value.fussPunkte)
            }
            if (shouldEncodeElementDefault(descriptor, 36) || value.footPoints != emptyList<String>()) {
                encodeSerializableElement(descriptor, 36, serializers[36] as KSerializer<List<String>>, value.footPoints)
            }
            // A photo count of 0 is not null, so it is always written. Only a null count is
            // treated as the default and skipped.
            if (shouldEncodeElementDefault(descriptor, 37) || value.fotoCount != null) {
                encodeNullableSerializableElement(descriptor, 37, Int.serializer(), value.fotoCount)
            }
            if (shouldEncodeElementDefault(descriptor, 38) || value.photoCount != null) {
                encodeNullableSerializableElement(descriptor, 38, Int.serializer(), value.photoCount)
            }
            if (shouldEncodeElementDefault(descriptor, 39) || value.createdAt != null) {
                encodeNullableSerializableElement(descriptor, 39, String.serializer(), value.createdAt)
            }
            if (shouldEncodeElementDefault(descriptor, 40) || value.updatedAt != null) {
                encodeNullableSerializableElement(descriptor, 40, String.serializer(), value.updatedAt)
            }
        }
    }

    /**
     * Returns one serializer per element, in descriptor index order. Entry i must match the type
     * decoded and encoded at index i, and the array length must stay 41.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Each of these two serializer instances is shared by every entry of its type in the
        // array, and `.nullable` wraps it so the element accepts null.
        val stringSerializer = String.serializer()
        val intSerializer = Int.serializer()
        // Entries 0 to 34 are nullable Strings, 35 and 36 are the two list serializers, 37 and 38
        // are nullable Ints, and 39 and 40 are nullable Strings. That gives 35 + 2 + 2 + 2 = 41
        // entries.
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            serializers[35],
            serializers[36],
            intSerializer.nullable,
            intSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
        )
    }
}
