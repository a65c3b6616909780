/*
 * Converts SettingsConflictDto to and from any kotlinx.serialization format using a four-element
 * descriptor: localId, serverId, serverVersion and reason, in that index order. serialize and
 * deserialize both address elements by these indices, so the descriptor, childSerializers and the
 * when branches must stay aligned. The nullable localId and serverVersion may be left out of the
 * output and come back as null. serverId and reason must be present, or decoding fails.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.SettingsConflictDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SettingsConflictDtoSerializer : GeneratedSerializer<SettingsConflictDto> {
	/**
	 * The order of addElement calls fixes the indices 0 to 3 used everywhere below. isOptional
	 * marks the two nullable fields that the encoder may omit and the decoder may find absent.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(
			serialName = "de.obrevex.podologix.core.network.dto.SettingsConflictDto",
			generatedSerializer = this,
			elementsCount = 4,
		).apply {
			this.addElement("localId", isOptional = true)
			this.addElement("serverId", isOptional = false)
			this.addElement("serverVersion", isOptional = true)
			this.addElement("reason", isOptional = false)
		}

	/**
	 * Serializers are listed in descriptor index order: position 0 is the nullable String for
	 * localId and position 2 the nullable Long for serverVersion.
	 */
	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(
			String.serializer().nullable,
			String.serializer(),
			Long.serializer().nullable,
			String.serializer(),
		)

	override fun serialize(
		encoder: Encoder,
		value: SettingsConflictDto,
	) {
		val compositeOutput = encoder.beginStructure(descriptor)
		run {
			// A null localId is skipped unless the format asks for defaults to be written. For
			// example, localId = null under a format that doesn't encode defaults produces no
			// localId key, while a non-null value such as "abc" is written.
			if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 0) ||
				value.localId != null
			) {
				compositeOutput.encodeNullableSerializableElement(
					descriptor = descriptor,
					index = 0,
					serializer = String.serializer(),
					value = value.localId,
				)
			}
			compositeOutput.encodeStringElement(
				descriptor = descriptor,
				index = 1,
				value = value.serverId,
			)
			if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 2) ||
				value.serverVersion != null
			) {
				compositeOutput.encodeNullableSerializableElement(
					descriptor = descriptor,
					index = 2,
					serializer = Long.serializer(),
					value = value.serverVersion,
				)
			}
			compositeOutput.encodeStringElement(
				descriptor = descriptor,
				index = 3,
				value = value.reason,
			)
		}
		compositeOutput.endStructure(descriptor)
	}

	override fun deserialize(decoder: Decoder): SettingsConflictDto {
		val compositeInput = decoder.beginStructure(descriptor)
		// Locals start as null so that, after decoding, a null marks a field that never appeared.
		// The MissingFieldException checks at the end depend on that distinction.
		var localId: String? = null
		var serverId: String? = null
		var serverVersion: Long? = null
		var reason: String? = null
		// Formats that decode in declaration order read every element without index lookup.
		if (compositeInput.decodeSequentially()) {
			localId =
				compositeInput.decodeNullableSerializableElement(
					descriptor = descriptor,
					index = 0,
					deserializer = String.serializer(),
					previousValue = null,
				)
			serverId =
				compositeInput.decodeStringElement(
					descriptor = descriptor,
					index = 1,
				)
			serverVersion =
				compositeInput.decodeNullableSerializableElement(
					descriptor = descriptor,
					index = 2,
					deserializer = Long.serializer(),
					previousValue = null,
				)
			reason =
				compositeInput.decodeStringElement(
					descriptor = descriptor,
					index = 3,
				)
		} else {
			mainLoop@ while (true) {
				when (val index = compositeInput.decodeElementIndex(descriptor)) {
					CompositeDecoder.DECODE_DONE -> {
						break@mainLoop
					}

					// previousValue hands any earlier localId to the deserializer. For a String, a
					// repeated key ends with the last value read, as the plain string branches
					// below also do.
					0 -> {
						localId =
							compositeInput.decodeNullableSerializableElement(
								descriptor = descriptor,
								index = 0,
								deserializer = String.serializer(),
								previousValue = localId,
							)
					}

					1 -> {
						serverId =
							compositeInput.decodeStringElement(
								descriptor = descriptor,
								index = 1,
							)
					}

					2 -> {
						serverVersion =
							compositeInput.decodeNullableSerializableElement(
								descriptor = descriptor,
								index = 2,
								deserializer = Long.serializer(),
								previousValue = serverVersion,
							)
					}

					3 -> {
						reason =
							compositeInput.decodeStringElement(
								descriptor = descriptor,
								index = 3,
							)
					}

					else -> {
						// Any index outside 0..3 is an element the descriptor doesn't hold, so
						// decoding stops with an error rather than dropping it.
						throw UnknownFieldException(index)
					}
				}
			}
		}
		// endStructure closes the object before the required-field checks run.
		compositeInput.endStructure(descriptor)
		// serverId and reason have no fallback: input without either key throws
		// MissingFieldException naming the field and this serial name. An absent localId or
		// serverVersion stays null.
		return SettingsConflictDto(
			localId = localId,
			serverId =
				serverId ?: throw MissingFieldException("serverId", descriptor.serialName),
			serverVersion = serverVersion,
			reason =
				reason ?: throw MissingFieldException("reason", descriptor.serialName),
		)
	}
}
