/*
 * Converts SettingsDownloadDto to and from kotlinx.serialization formats using a sixteen-element
 * descriptor. Its indices 0 to 15 tie together the descriptor, childSerializers, serialize and
 * both decode paths, so any reorder or new field must update all five together. Four elements are
 * required: serverId, serverVersion, lastModified and the nested encrypted object. Nullable
 * strings are omitted from the output when null. Six settings with fixed defaults are omitted when
 * they equal those defaults, and decoding restores the same literals for absent keys, so a value
 * left out on write comes back unchanged.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.SettingsDownloadDto
import app.sync.dto.SettingsEncryptedDataDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SettingsDownloadDtoSerializer : GeneratedSerializer<SettingsDownloadDto> {
	/**
	 * The order of addElement calls sets each element's index. isOptional = false on serverId,
	 * serverVersion, lastModified and encrypted matches the fields that deserialize rejects when
	 * missing; every other element falls back to null or a literal default.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(
			serialName = "de.obrevex.podologix.core.network.dto.SettingsDownloadDto",
			generatedSerializer = this,
			elementsCount = 16,
		).apply {
			this.addElement("serverId", isOptional = false)
			this.addElement("serverVersion", isOptional = false)
			this.addElement("changeVector", isOptional = true)
			this.addElement("deviceId", isOptional = true)
			this.addElement("clientNonce", isOptional = true)
			this.addElement("syncHash", isOptional = true)
			this.addElement("lastModified", isOptional = false)
			this.addElement("deleted", isOptional = true)
			this.addElement("languageCode", isOptional = true)
			this.addElement("primaryColorHex", isOptional = true)
			this.addElement("secondaryColorHex", isOptional = true)
			this.addElement("fontScale", isOptional = true)
			this.addElement("syncIntervalMinutes", isOptional = true)
			this.addElement("appointmentRemindersEnabled", isOptional = true)
			this.addElement("appointmentReminderMinutesBefore", isOptional = true)
			this.addElement("encrypted", isOptional = false)
		}

	/**
	 * Positions must match the descriptor indices: 7 and 13 are Boolean, 11 is Float, and 12 and
	 * 14 are Int. Index 8 is a non-null String even though it is optional, because an absent
	 * languageCode becomes "de" rather than null. Index 15 delegates to the serializer of the
	 * nested encrypted object.
	 */
	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(
			String.serializer(),
			Long.serializer(),
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			Long.serializer(),
			Boolean.serializer(),
			String.serializer(),
			String.serializer().nullable,
			String.serializer().nullable,
			Float.serializer(),
			Int.serializer(),
			Boolean.serializer(),
			Int.serializer(),
			`SettingsEncryptedDataDto$$serializer`,
		)

	override fun serialize(
		encoder: Encoder,
		value: SettingsDownloadDto,
	) {
		val compositeOutput = encoder.beginStructure(descriptor)
		run {
			// Required elements are written unconditionally, so serverId, serverVersion,
			// lastModified and encrypted appear in every encoded object.
			compositeOutput.encodeStringElement(
				descriptor = descriptor,
				index = 0,
				value = value.serverId,
			)
			compositeOutput.encodeLongElement(
				descriptor = descriptor,
				index = 1,
				value = value.serverVersion,
			)
			// Every nullable string here follows the same rule. It is written when non-null, or
			// when shouldEncodeElementDefault reports that the format wants defaults, in which
			// case null itself is written.
			if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 2) ||
				value.changeVector != null
			) {
				compositeOutput.encodeNullableSerializableElement(
					descriptor = descriptor,
					index = 2,
					serializer = String.serializer(),
					value = value.changeVector,
				)
			}
			if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 3) ||
				value.deviceId != null
			) {
				compositeOutput.encodeNullableSerializableElement(
					descriptor = descriptor,
					index = 3,
					serializer = String.serializer(),
					value = value.deviceId,
				)
			}
			if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 4) ||
				value.clientNonce != null
			) {
				compositeOutput.encodeNullableSerializableElement(
					descriptor = descriptor,
					index = 4,
					serializer = String.serializer(),
					value = value.clientNonce,
				)
			}
			if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 5) ||
				value.syncHash != null
			) {
				compositeOutput.encodeNullableSerializableElement(
					descriptor = descriptor,
					index = 5,
					serializer = String.serializer(),
					value = value.syncHash,
				)
			}
			compositeOutput.encodeLongElement(
				descriptor = descriptor,
				index = 6,
				value = value.lastModified,
			)
			// Unless defaults are encoded, deleted is written only when true. false is the value
			// deserialize supplies for a missing key, so leaving it out loses nothing.
			if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 7) ||
				value.deleted
			) {
				compositeOutput.encodeBooleanElement(
					descriptor = descriptor,
					index = 7,
					value = value.deleted,
				)
			}
			// languageCode is compared to "de" by string equality. For example, "en" is written,
			// while "de" is dropped and read back as "de".
			if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 8) ||
				value.languageCode != "de"
			) {
				compositeOutput.encodeStringElement(
					descriptor = descriptor,
					index = 8,
					value = value.languageCode,
				)
			}
			if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 9) ||
				value.primaryColorHex != null
			) {
				compositeOutput.encodeNullableSerializableElement(
					descriptor = descriptor,
					index = 9,
					serializer = String.serializer(),
					value = value.primaryColorHex,
				)
			}
			if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 10) ||
				value.secondaryColorHex != null
			) {
				compositeOutput.encodeNullableSerializableElement(
					descriptor = descriptor,
					index = 10,
					serializer = String.serializer(),
					value = value.secondaryColorHex,
				)
			}
			// This is an exact float comparison with 1.0f. 1.25f is written, while 1.0f is skipped
			// and restored by the fallback in deserialize. A value that differs only by rounding,
			// such as 0.99999994f, is still written.
			if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 11) ||
				value.fontScale != 1.0f
			) {
				compositeOutput.encodeFloatElement(
					descriptor = descriptor,
					index = 11,
					value = value.fontScale,
				)
			}
			// A syncIntervalMinutes of 15 is left out and 30 is written. The same rule with 15
			// applies to appointmentReminderMinutesBefore at index 14.
			if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 12) ||
				value.syncIntervalMinutes != 15
			) {
				compositeOutput.encodeIntElement(
					descriptor = descriptor,
					index = 12,
					value = value.syncIntervalMinutes,
				)
			}
			// The condition is negated because the default here is true. Only false, or a format
			// that encodes defaults, causes the flag to be written.
			if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 13) ||
				!value.appointmentRemindersEnabled
			) {
				compositeOutput.encodeBooleanElement(
					descriptor = descriptor,
					index = 13,
					value = value.appointmentRemindersEnabled,
				)
			}
			if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 14) ||
				value.appointmentReminderMinutesBefore != 15
			) {
				compositeOutput.encodeIntElement(
					descriptor = descriptor,
					index = 14,
					value = value.appointmentReminderMinutesBefore,
				)
			}
			// The nested object is required and non-null, so it goes through
			// encodeSerializableElement with its own serializer and is written every time.
			compositeOutput.encodeSerializableElement(
				descriptor = descriptor,
				index = 15,
				serializer = `SettingsEncryptedDataDto$$serializer`,
				value = value.encrypted,
			)
		}
		compositeOutput.endStructure(descriptor)
	}

	override fun deserialize(decoder: Decoder): SettingsDownloadDto {
		val compositeInput = decoder.beginStructure(descriptor)
		// Every local is nullable, even for primitives, so null can signal a key that never
		// appeared. The return statement turns that null into an error or a default, field by
		// field.
		var serverId: String? = null
		var serverVersion: Long? = null
		var changeVector: String? = null
		var deviceId: String? = null
		var clientNonce: String? = null
		var syncHash: String? = null
		var lastModified: Long? = null
		var deleted: Boolean? = null
		var languageCode: String? = null
		var primaryColorHex: String? = null
		var secondaryColorHex: String? = null
		var fontScale: Float? = null
		var syncIntervalMinutes: Int? = null
		var appointmentRemindersEnabled: Boolean? = null
		var appointmentReminderMinutesBefore: Int? = null
		var encrypted: SettingsEncryptedDataDto? = null
		// Formats that decode in declaration order read every element without index lookup.
		if (compositeInput.decodeSequentially()) {
			// This branch reads all sixteen elements, so the primitive and string settings always
			// get a decoded value here. The Elvis defaults at the end only take effect after the
			// indexed branch below.
			serverId =
				compositeInput.decodeStringElement(
					descriptor = descriptor,
					index = 0,
				)
			serverVersion =
				compositeInput.decodeLongElement(
					descriptor = descriptor,
					index = 1,
				)
			changeVector =
				compositeInput.decodeNullableSerializableElement(
					descriptor = descriptor,
					index = 2,
					deserializer = String.serializer(),
					previousValue = null,
				)
			deviceId =
				compositeInput.decodeNullableSerializableElement(
					descriptor = descriptor,
					index = 3,
					deserializer = String.serializer(),
					previousValue = null,
				)
			clientNonce =
				compositeInput.decodeNullableSerializableElement(
					descriptor = descriptor,
					index = 4,
					deserializer = String.serializer(),
					previousValue = null,
				)
			syncHash =
				compositeInput.decodeNullableSerializableElement(
					descriptor = descriptor,
					index = 5,
					deserializer = String.serializer(),
					previousValue = null,
				)
			lastModified =
				compositeInput.decodeLongElement(
					descriptor = descriptor,
					index = 6,
				)
			deleted =
				compositeInput.decodeBooleanElement(
					descriptor = descriptor,
					index = 7,
				)
			languageCode =
				compositeInput.decodeStringElement(
					descriptor = descriptor,
					index = 8,
				)
			primaryColorHex =
				compositeInput.decodeNullableSerializableElement(
					descriptor = descriptor,
					index = 9,
					deserializer = String.serializer(),
					previousValue = null,
				)
			secondaryColorHex =
				compositeInput.decodeNullableSerializableElement(
					descriptor = descriptor,
					index = 10,
					deserializer = String.serializer(),
					previousValue = null,
				)
			fontScale =
				compositeInput.decodeFloatElement(
					descriptor = descriptor,
					index = 11,
				)
			syncIntervalMinutes =
				compositeInput.decodeIntElement(
					descriptor = descriptor,
					index = 12,
				)
			appointmentRemindersEnabled =
				compositeInput.decodeBooleanElement(
					descriptor = descriptor,
					index = 13,
				)
			appointmentReminderMinutesBefore =
				compositeInput.decodeIntElement(
					descriptor = descriptor,
					index = 14,
				)
			encrypted =
				compositeInput.decodeSerializableElement(
					descriptor = descriptor,
					index = 15,
					deserializer = `SettingsEncryptedDataDto$$serializer`,
					previousValue = null,
				)
		} else {
			// Indexed decoding takes keys in whatever order the input has and may skip any;
			// unvisited locals stay null. For primitive and string keys seen twice, the later
			// value wins.
			mainLoop@ while (true) {
				when (val index = compositeInput.decodeElementIndex(descriptor)) {
					CompositeDecoder.DECODE_DONE -> {
						break@mainLoop
					}

					0 -> {
						serverId =
							compositeInput.decodeStringElement(
								descriptor = descriptor,
								index = 0,
							)
					}

					1 -> {
						serverVersion =
							compositeInput.decodeLongElement(
								descriptor = descriptor,
								index = 1,
							)
					}

					2 -> {
						changeVector =
							compositeInput.decodeNullableSerializableElement(
								descriptor = descriptor,
								index = 2,
								deserializer = String.serializer(),
								previousValue = changeVector,
							)
					}

					3 -> {
						deviceId =
							compositeInput.decodeNullableSerializableElement(
								descriptor = descriptor,
								index = 3,
								deserializer = String.serializer(),
								previousValue = deviceId,
							)
					}

					4 -> {
						clientNonce =
							compositeInput.decodeNullableSerializableElement(
								descriptor = descriptor,
								index = 4,
								deserializer = String.serializer(),
								previousValue = clientNonce,
							)
					}

					5 -> {
						syncHash =
							compositeInput.decodeNullableSerializableElement(
								descriptor = descriptor,
								index = 5,
								deserializer = String.serializer(),
								previousValue = syncHash,
							)
					}

					6 -> {
						lastModified =
							compositeInput.decodeLongElement(
								descriptor = descriptor,
								index = 6,
							)
					}

					7 -> {
						deleted =
							compositeInput.decodeBooleanElement(
								descriptor = descriptor,
								index = 7,
							)
					}

					8 -> {
						languageCode =
							compositeInput.decodeStringElement(
								descriptor = descriptor,
								index = 8,
							)
					}

					9 -> {
						primaryColorHex =
							compositeInput.decodeNullableSerializableElement(
								descriptor = descriptor,
								index = 9,
								deserializer = String.serializer(),
								previousValue = primaryColorHex,
							)
					}

					10 -> {
						secondaryColorHex =
							compositeInput.decodeNullableSerializableElement(
								descriptor = descriptor,
								index = 10,
								deserializer = String.serializer(),
								previousValue = secondaryColorHex,
							)
					}

					11 -> {
						fontScale =
							compositeInput.decodeFloatElement(
								descriptor = descriptor,
								index = 11,
							)
					}

					12 -> {
						syncIntervalMinutes =
							compositeInput.decodeIntElement(
								descriptor = descriptor,
								index = 12,
							)
					}

					13 -> {
						appointmentRemindersEnabled =
							compositeInput.decodeBooleanElement(
								descriptor = descriptor,
								index = 13,
							)
					}

					14 -> {
						appointmentReminderMinutesBefore =
							compositeInput.decodeIntElement(
								descriptor = descriptor,
								index = 14,
							)
					}

					// If the encrypted key repeats, previousValue passes the earlier decoded
					// object to the nested deserializer.
					15 -> {
						encrypted =
							compositeInput.decodeSerializableElement(
								descriptor = descriptor,
								index = 15,
								deserializer = `SettingsEncryptedDataDto$$serializer`,
								previousValue = encrypted,
							)
					}

					else -> {
						// An index beyond 15 has no matching field, so decoding fails instead of
						// dropping data.
						throw UnknownFieldException(index)
					}
				}
			}
		}
		// The structure is closed before the required-field checks, so a missing-field error is
		// raised only after the whole object has been consumed.
		compositeInput.endStructure(descriptor)
		// Required fields throw MissingFieldException with the field and serial name. Defaulted
		// fields fall back to the same literals serialize compares against. For example, an object
		// with only the four required keys yields deleted false, languageCode "de", fontScale 1.0,
		// syncIntervalMinutes 15, reminders enabled at 15 minutes, and null for all six nullable
		// strings.
		return SettingsDownloadDto(
			serverId =
				serverId ?: throw MissingFieldException("serverId", descriptor.serialName),
			serverVersion =
				serverVersion ?: throw MissingFieldException("serverVersion", descriptor.serialName),
			changeVector = changeVector,
			deviceId = deviceId,
			clientNonce = clientNonce,
			syncHash = syncHash,
			lastModified =
				lastModified ?: throw MissingFieldException("lastModified", descriptor.serialName),
			deleted =
				deleted ?: false,
			languageCode =
				languageCode ?: "de",
			primaryColorHex = primaryColorHex,
			secondaryColorHex = secondaryColorHex,
			fontScale =
				fontScale ?: 1.0f,
			syncIntervalMinutes =
				syncIntervalMinutes ?: 15,
			appointmentRemindersEnabled =
				appointmentRemindersEnabled ?: true,
			appointmentReminderMinutesBefore =
				appointmentReminderMinutesBefore ?: 15,
			encrypted =
				encrypted ?: throw MissingFieldException("encrypted", descriptor.serialName),
		)
	}
}
