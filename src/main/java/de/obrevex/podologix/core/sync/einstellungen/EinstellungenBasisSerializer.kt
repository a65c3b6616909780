/*
 * Reads and writes EinstellungenBasis by hand, following the shape of a kotlinx.serialization
 * plugin serializer. The descriptor declares 17 optional elements, and childSerializers gives each
 * element's serializer by the same index. deserialize starts every field at a fixed value and
 * overwrites only the elements the input contains. serialize leaves out elements that still hold
 * that same value, unless the format asks for defaults, so the start values in deserialize and the
 * comparisons in serialize must stay identical. Index 0 to 16 ties the descriptor,
 * childSerializers and both methods together, so adding or moving a field means changing all four
 * at the same position.
 */
package de.obrevex.podologix.core.sync.einstellungen

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * GeneratedSerializer and PluginGeneratedSerialDescriptor belong to the library's internal API,
 * which is why both opt-ins are needed for this object to compile.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object EinstellungenBasisSerializer : GeneratedSerializer<EinstellungenBasis> {
    /**
     * The serial name is the fully qualified class name, and 17 is the element count, which must
     * equal the number of addElement calls below. Passing this lets the descriptor take its
     * element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.sync.einstellungen.EinstellungenBasis", this, 17).apply {
            // The second argument true marks the element optional, so an input without this key
            // decodes without a missing-field error and the field keeps its start value from
            // deserialize; all 17 elements are marked this way.
            addElement("languageCode", true)
            addElement("primaryColorHex", true)
            addElement("secondaryColorHex", true)
            addElement("fontScale", true)
            addElement("syncIntervalMinutes", true)
            addElement("appointmentRemindersEnabled", true)
            addElement("appointmentReminderMinutesBefore", true)
            addElement("praxisName", true)
            addElement("praxisAnschrift", true)
            addElement("praxisTelefon", true)
            addElement("praxisEmail", true)
            addElement("logoBase64", true)
            addElement("caldavUrl", true)
            addElement("caldavUsername", true)
            addElement("caldavPassword", true)
            addElement("caldavUseDigestAuth", true)
            addElement("caldavHiddenTitles", true)
        }

    /**
     * Position in this array is the element index: the nullable serializers match the String?
     * fields, and element 16 is a list of strings. A mismatch with the decode and encode calls
     * below would give the descriptor wrong element types.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            Float.serializer(),
            Int.serializer(),
            Boolean.serializer(),
            Int.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            ListSerializer(String.serializer()),
        )

    /**
     * Collects each field into a local variable and builds the instance only after endStructure,
     * so a partial input still yields a complete object filled with start values.
     */
    override fun deserialize(decoder: Decoder): EinstellungenBasis {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // These start values are what a field keeps when its key is absent. For example, an input
        // holding only fontScale 1.25 yields syncIntervalMinutes 15, remindersEnabled true and an
        // empty caldavHiddenTitles.
        var languageCode: String? = null
        var primaryColorHex: String = ""
        var secondaryColorHex: String = ""
        var fontScale: Float = 1.0f
        var syncIntervalMinutes: Int = 15
        var appointmentRemindersEnabled: Boolean = true
        var appointmentReminderMinutesBefore: Int = 15
        var praxisName: String? = null
        var praxisAnschrift: String? = null
        var praxisTelefon: String? = null
        var praxisEmail: String? = null
        var logoBase64: String? = null
        var caldavUrl: String? = null
        var caldavUsername: String? = null
        var caldavPassword: String? = null
        var caldavUseDigestAuth: Boolean = true
        var caldavHiddenTitles: List<String> = emptyList()
        // decodeSequentially is true only for formats that deliver every element in descriptor
        // order. Each element is then read directly by its index, and no previous value is passed
        // because none has been read yet.
        if (composite.decodeSequentially()) {
            // Formate mit fester Reihenfolge liefern alle Felder nacheinander
            languageCode = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            primaryColorHex = composite.decodeStringElement(descriptor, 1)
            secondaryColorHex = composite.decodeStringElement(descriptor, 2)
            fontScale = composite.decodeFloatElement(descriptor, 3)
            syncIntervalMinutes = composite.decodeIntElement(descriptor, 4)
            appointmentRemindersEnabled = composite.decodeBooleanElement(descriptor, 5)
            appointmentReminderMinutesBefore = composite.decodeIntElement(descriptor, 6)
            praxisName = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            praxisAnschrift = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            praxisTelefon = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
            praxisEmail = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), null)
            logoBase64 = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), null)
            caldavUrl = composite.decodeNullableSerializableElement(descriptor, 12, String.serializer(), null)
            caldavUsername = composite.decodeNullableSerializableElement(descriptor, 13, String.serializer(), null)
            caldavPassword = composite.decodeNullableSerializableElement(descriptor, 14, String.serializer(), null)
            caldavUseDigestAuth = composite.decodeBooleanElement(descriptor, 15)
            caldavHiddenTitles = composite.decodeSerializableElement(descriptor, 16, ListSerializer(String.serializer()), null)
        } else {
            // Key-based formats return element indices in input order, possibly with gaps, until
            // DECODE_DONE ends the loop. A repeated key is read again and the later value
            // overwrites the earlier one. Any index other than 0 to 16 reaches the else branch and
            // throws UnknownFieldException.
            loop@ while (true) {
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    // The current local value is passed as the previous value for nullable
                    // elements. For the first occurrence of a key, that value is the start value
                    // null.
                    0 ->
                        languageCode = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), languageCode)
                    1 ->
                        primaryColorHex = composite.decodeStringElement(descriptor, 1)
                    2 ->
                        secondaryColorHex = composite.decodeStringElement(descriptor, 2)
                    3 ->
                        fontScale = composite.decodeFloatElement(descriptor, 3)
                    4 ->
                        syncIntervalMinutes = composite.decodeIntElement(descriptor, 4)
                    5 ->
                        appointmentRemindersEnabled = composite.decodeBooleanElement(descriptor, 5)
                    6 ->
                        appointmentReminderMinutesBefore = composite.decodeIntElement(descriptor, 6)
                    7 ->
                        praxisName = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), praxisName)
                    8 ->
                        praxisAnschrift = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), praxisAnschrift)
                    9 ->
                        praxisTelefon = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), praxisTelefon)
                    10 ->
                        praxisEmail = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), praxisEmail)
                    11 ->
                        logoBase64 = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), logoBase64)
                    12 ->
                        caldavUrl = composite.decodeNullableSerializableElement(descriptor, 12, String.serializer(), caldavUrl)
                    13 ->
                        caldavUsername = composite.decodeNullableSerializableElement(descriptor, 13, String.serializer(), caldavUsername)
                    14 ->
                        caldavPassword = composite.decodeNullableSerializableElement(descriptor, 14, String.serializer(), caldavPassword)
                    15 ->
                        caldavUseDigestAuth = composite.decodeBooleanElement(descriptor, 15)
                    // The list already held, empty at first, is handed to the decoder as the
                    // previous value for this element.
                    16 ->
                        caldavHiddenTitles = composite.decodeSerializableElement(descriptor, 16, ListSerializer(String.serializer()), caldavHiddenTitles)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must follow the last element read so the decoder leaves the object's scope
        // before the caller continues with the surrounding input.
        composite.endStructure(descriptor)
        // Named arguments bind each local to its constructor parameter, so the argument order does
        // not depend on the element indices.
        return EinstellungenBasis(
            languageCode = languageCode,
            primaryColorHex = primaryColorHex,
            secondaryColorHex = secondaryColorHex,
            fontScale = fontScale,
            syncIntervalMinutes = syncIntervalMinutes,
            appointmentRemindersEnabled = appointmentRemindersEnabled,
            appointmentReminderMinutesBefore = appointmentReminderMinutesBefore,
            praxisName = praxisName,
            praxisAnschrift = praxisAnschrift,
            praxisTelefon = praxisTelefon,
            praxisEmail = praxisEmail,
            logoBase64 = logoBase64,
            caldavUrl = caldavUrl,
            caldavUsername = caldavUsername,
            caldavPassword = caldavPassword,
            caldavUseDigestAuth = caldavUseDigestAuth,
            caldavHiddenTitles = caldavHiddenTitles,
        )
    }

    /**
     * Writes elements in index order 0 to 16 inside one structure. Each element is written when
     * shouldEncodeElementDefault returns true or when its value differs from the start value used
     * in deserialize.
     */
    override fun serialize(encoder: Encoder, value: EinstellungenBasis) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // For example, with a format that omits defaults, a null languageCode is skipped and reads
        // back as null, while "de" is written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.languageCode != null)
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.languageCode)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.primaryColorHex != "")
            composite.encodeStringElement(descriptor, 1, value.primaryColorHex)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.secondaryColorHex != "")
            composite.encodeStringElement(descriptor, 2, value.secondaryColorHex)
        // The exact float comparison means that 1.0f is omitted, while 1.25f, or any value that
        // differs even slightly from 1.0f, is written.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.fontScale != 1.0f)
            composite.encodeFloatElement(descriptor, 3, value.fontScale)
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.syncIntervalMinutes != 15)
            composite.encodeIntElement(descriptor, 4, value.syncIntervalMinutes)
        // The default for this Boolean is true, so without the default flag only false is written.
        // An omitted element reads back as true.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || !value.appointmentRemindersEnabled)
            composite.encodeBooleanElement(descriptor, 5, value.appointmentRemindersEnabled)
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.appointmentReminderMinutesBefore != 15)
            composite.encodeIntElement(descriptor, 6, value.appointmentReminderMinutesBefore)
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.praxisName != null)
            composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.praxisName)
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.praxisAnschrift != null)
            composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.praxisAnschrift)
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.praxisTelefon != null)
            composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.praxisTelefon)
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.praxisEmail != null)
            composite.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.praxisEmail)
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.logoBase64 != null)
            composite.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.logoBase64)
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.caldavUrl != null)
            composite.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.caldavUrl)
        if (composite.shouldEncodeElementDefault(descriptor, 13) || value.caldavUsername != null)
            composite.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.caldavUsername)
        if (composite.shouldEncodeElementDefault(descriptor, 14) || value.caldavPassword != null)
            composite.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.caldavPassword)
        // This follows the same rule as the reminders flag: only false is written, unless the
        // format asks for defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 15) || !value.caldavUseDigestAuth)
            composite.encodeBooleanElement(descriptor, 15, value.caldavUseDigestAuth)
        // Kotlin list equality compares contents, so any empty list is omitted whatever its
        // implementation. A list with entries is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 16) || value.caldavHiddenTitles != emptyList<String>())
            composite.encodeSerializableElement(descriptor, 16, ListSerializer(String.serializer()), value.caldavHiddenTitles)
        // Closes the structure opened at the start of serialize. It runs after all 17 conditional
        // writes, including those that were skipped.
        composite.endStructure(descriptor)
    }
}
