/*
 * Converts CrashReportRequestDto to and from a nine-element structure. The fields are an optional
 * userId, the app version name and code, OS and device details, the exception class, an optional
 * exception message and a stack trace. childSerializers gives nullable string serializers for the
 * two optional elements, LongSerializer for appVersionCode and plain strings elsewhere.
 * deserialize records each index it reads in a nine-bit mask and checks it against the required
 * elements. serialize omits the two optional values when they are null unless the encoder asks for
 * defaults.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import kotlinx.serialization.Serializable as Serializable2
import app.sync.dto.CrashReportRequestDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object `CrashReportRequestDto$$serializer` : GeneratedSerializer<CrashReportRequestDto> {
    /**
     * The true flag on userId and exceptionMessage lets input omit them; every element flagged
     * false must be present or deserialize throws.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.CrashReportRequestDto", this, 9).apply {
            addElement("userId", true)
            addElement("appVersionName", false)
            addElement("appVersionCode", false)
            addElement("osVersion", false)
            addElement("deviceManufacturer", false)
            addElement("deviceModel", false)
            addElement("exceptionClass", false)
            addElement("exceptionMessage", true)
            addElement("stackTrace", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer.nullable, StringSerializer, LongSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): CrashReportRequestDto {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Queried once before the locals are set up; a true result means the input supplies every
        // element in index order.
        val decodeSequentially = compositeDecoder.decodeSequentially()
        var exceptionMessage: String? = null
        var userId: String? = null
        // one bit per element that was read
        var seen = 0
        var deviceManufacturer: String? = null
        var deviceModel: String? = null
        var appVersionName: String? = null
        var exceptionClass: String? = null
        // A placeholder only: appVersionCode is required, so when it is missing the mask check
        // throws before this zero can reach the constructor.
        var appVersionCode = 0L
        var osVersion: String? = null
        var stackTrace: String? = null
        var reading = true
        if (decodeSequentially) {
            // The trailing null is the previous value handed to the nullable decoder; in
            // sequential mode nothing has been read yet.
            userId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            appVersionName = compositeDecoder.decodeStringElement(descriptor, 1)
            appVersionCode = compositeDecoder.decodeLongElement(descriptor, 2)
            osVersion = compositeDecoder.decodeStringElement(descriptor, 3)
            deviceManufacturer = compositeDecoder.decodeStringElement(descriptor, 4)
            deviceModel = compositeDecoder.decodeStringElement(descriptor, 5)
            exceptionClass = compositeDecoder.decodeStringElement(descriptor, 6)
            exceptionMessage = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, null)
            stackTrace = compositeDecoder.decodeStringElement(descriptor, 8)
            // 511 is 2^9 - 1, all nine bits, because the sequential branch reads every element.
            seen = 511
        } else {
            while (reading) {
                val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    -1 -> reading = false
                    0 -> {
                        // The current userId is passed as the previous value, so a repeated key
                        // gives the decoder what was read before; the OR leaves seen unchanged on
                        // a repeat.
                        userId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, userId)
                        seen = seen or 1
                    }
                    1 -> {
                        appVersionName = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        appVersionCode = compositeDecoder.decodeLongElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        osVersion = compositeDecoder.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        deviceManufacturer = compositeDecoder.decodeStringElement(descriptor, 4)
                        seen = seen or 16
                    }
                    5 -> {
                        deviceModel = compositeDecoder.decodeStringElement(descriptor, 5)
                        seen = seen or 32
                    }
                    6 -> {
                        exceptionClass = compositeDecoder.decodeStringElement(descriptor, 6)
                        seen = seen or 64
                    }
                    7 -> {
                        exceptionMessage = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, exceptionMessage)
                        seen = seen or 128
                    }
                    8 ->  {
                        stackTrace = compositeDecoder.decodeStringElement(descriptor, 8)
                        seen = seen or 256
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // 382 is 2 + 4 + 8 + 16 + 32 + 64 + 256, the bits for indices 1 to 6 and 8; bits 1 and 128
        // for userId and exceptionMessage are left out, so a report without those two still
        // passes. For example, input lacking only stackTrace leaves seen at 255, and 255 and 382
        // is 126, so the method throws.
        if (seen and 382 != 382) throwMissingFieldException(seen, 382, descriptor)
        // The constructor receives null for an omitted userId or exceptionMessage, since those
        // locals start as null and are passed explicitly.
        return CrashReportRequestDto(userId = userId, appVersionName = appVersionName!!, appVersionCode = appVersionCode!!, osVersion = osVersion!!, deviceManufacturer = deviceManufacturer!!, deviceModel = deviceModel!!, exceptionClass = exceptionClass!!, exceptionMessage = exceptionMessage, stackTrace = stackTrace!!)
    }

    override fun serialize(encoder: Encoder, value: CrashReportRequestDto) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A null userId is left out of the output unless the encoder reports that defaults should
        // be written; a non-null one is always encoded.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.userId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.userId)
        }
        compositeEncoder.encodeStringElement(descriptor, 1, value.appVersionName)
        // Written as a long, matching LongSerializer at index 2 in childSerializers and
        // decodeLongElement in deserialize.
        compositeEncoder.encodeLongElement(descriptor, 2, value.appVersionCode)
        compositeEncoder.encodeStringElement(descriptor, 3, value.osVersion)
        compositeEncoder.encodeStringElement(descriptor, 4, value.deviceManufacturer)
        compositeEncoder.encodeStringElement(descriptor, 5, value.deviceModel)
        compositeEncoder.encodeStringElement(descriptor, 6, value.exceptionClass)
        // Same rule as for userId: a null exceptionMessage is only written when the encoder asks
        // for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.exceptionMessage != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.exceptionMessage)
        }
        compositeEncoder.encodeStringElement(descriptor, 8, value.stackTrace)
        compositeEncoder.endStructure(descriptor)
    }
}
