/*
 * Maps the encrypted part of a treatment, a datum string plus five optional text fields, to and
 * from a six-element structure. Only datum at index 0 is required. diagnose, behandlung,
 * materialien, empfehlungen and notizen are nullable and are left out of the output when null,
 * unless the format asks for defaults. TreatmentDownloadDtoSerializer uses this object for its
 * nested encrypted element, so the element names and order here set the shape of that nested
 * payload in both directions.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TreatmentEncryptedDataDtoSerializer : GeneratedSerializer<TreatmentEncryptedDataDto> {
  /**
   * Index order 0 to 5 fixes the presence bits (1, 2, 4, 8, 16, 32) used in deserialize and the
   * order of childSerializers.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.TreatmentEncryptedDataDto", this, 6).apply {
      addElement("datum", false)
      addElement("diagnose", true)
      addElement("behandlung", true)
      addElement("materialien", true)
      addElement("empfehlungen", true)
      addElement("notizen", true)
    }

  override fun serialize(encoder: Encoder, value: TreatmentEncryptedDataDto) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    // datum is required and written unconditionally, so every encoded payload carries it.
    output.encodeStringElement(desc, 0, value.datum)
    // Each nullable text field follows the same rule: it is skipped when null, and written,
    // possibly as null, when the format forces defaults.
    if (output.shouldEncodeElementDefault(desc, 1) || value.diagnose != null) {
      output.encodeNullableSerializableElement(desc, 1, (String.serializer().nullable), value.diagnose)
    }
    if (output.shouldEncodeElementDefault(desc, 2) || value.behandlung != null) {
      output.encodeNullableSerializableElement(desc, 2, (String.serializer().nullable), value.behandlung)
    }
    if (output.shouldEncodeElementDefault(desc, 3) || value.materialien != null) {
      output.encodeNullableSerializableElement(desc, 3, (String.serializer().nullable), value.materialien)
    }
    if (output.shouldEncodeElementDefault(desc, 4) || value.empfehlungen != null) {
      output.encodeNullableSerializableElement(desc, 4, (String.serializer().nullable), value.empfehlungen)
    }
    if (output.shouldEncodeElementDefault(desc, 5) || value.notizen != null) {
      output.encodeNullableSerializableElement(desc, 5, (String.serializer().nullable), value.notizen)
    }
    output.endStructure(desc)
  }

  override fun deserialize(decoder: Decoder): TreatmentEncryptedDataDto {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    var datum: String? = null
    var diagnose: String? = null
    var behandlung: String? = null
    var materialien: String? = null
    var empfehlungen: String? = null
    var notizen: String? = null
    var bits = 0
    // All six elements arrive in order in this mode, so the mask is set to 63, all six bits.
    if (input.decodeSequentially()) {
      datum = input.decodeStringElement(desc, 0)
      diagnose = input.decodeNullableSerializableElement(desc, 1, (String.serializer().nullable), null)
      behandlung = input.decodeNullableSerializableElement(desc, 2, (String.serializer().nullable), null)
      materialien = input.decodeNullableSerializableElement(desc, 3, (String.serializer().nullable), null)
      empfehlungen = input.decodeNullableSerializableElement(desc, 4, (String.serializer().nullable), null)
      notizen = input.decodeNullableSerializableElement(desc, 5, (String.serializer().nullable), null)
      bits = 63
    } else {
      var more = true
      while (more) {
        // Any index other than DECODE_DONE or 0..5 raises UnknownFieldException. A repeated key
        // overwrites the earlier value.
        val i = input.decodeElementIndex(desc)
        when (i) {
          CompositeDecoder.DECODE_DONE -> more = false
          0 -> { datum = input.decodeStringElement(desc, 0); bits = bits or 1 }
          // For nullable fields the value already read is passed as the previous value when a key
          // repeats.
          1 -> { diagnose = input.decodeNullableSerializableElement(desc, 1, (String.serializer().nullable), diagnose); bits = bits or 2 }
          2 -> { behandlung = input.decodeNullableSerializableElement(desc, 2, (String.serializer().nullable), behandlung); bits = bits or 4 }
          3 -> { materialien = input.decodeNullableSerializableElement(desc, 3, (String.serializer().nullable), materialien); bits = bits or 8 }
          4 -> { empfehlungen = input.decodeNullableSerializableElement(desc, 4, (String.serializer().nullable), empfehlungen); bits = bits or 16 }
          5 -> { notizen = input.decodeNullableSerializableElement(desc, 5, (String.serializer().nullable), notizen); bits = bits or 32 }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    input.endStructure(desc)
    // 1 = bit of the required element datum
    if (bits and 1 != 1) throwMissingFieldException(bits, 1, desc)
    // datum!! is reached only after the mask check confirmed that datum was decoded.
    return TreatmentEncryptedDataDto(
      datum = datum!!,
      diagnose = diagnose,
      behandlung = behandlung,
      materialien = materialien,
      empfehlungen = empfehlungen,
      notizen = notizen,
    )
  }

  /**
   * One entry per element in descriptor order: a plain string for datum, then nullable strings for
   * the five optional fields.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      String.serializer(),
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
    )

}
