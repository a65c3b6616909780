/*
 * Finds every GeneratedSerializer object compiled into the dto package by listing its class files,
 * and pairs each one with the DTO type it serializes. It then compares element names and
 * optionality against the plugin serializer for that type. From the plugin descriptor it builds
 * sample JSON twice, once with only the required keys and once with all keys. Both serializers
 * decode that JSON under two Json configurations and must agree on the result and on re-encoding
 * it. Failures are collected rather than thrown, so one run reports every serializer that
 * disagrees.
 */
package de.obrevex.podologix.core.network

import java.io.File
import java.lang.reflect.ParameterizedType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The JSON goes through the plugin's serializer of each DTO; every hand-written one in core/network/dto must read
 * and write the same JSON: same keys and optional keys, same defaults for absent keys.
 */
class HandWrittenSerializersTest {
    /**
     * Default Json plus the app's settings; encodeDefaults changes what encoding writes, so both
     * configurations are checked.
     */
    private val formats = listOf(Json, Json { ignoreUnknownKeys = true; encodeDefaults = true; isLenient = true })

    @Test
    fun handWrittenSerializersAgreeWithThePluginOnes() {
        val disagreements = mutableListOf<String>()
        val checked = handWrittenSerializers().map { (dto, hand) ->
            val plugin = serializer(dto)
            val where = hand.javaClass.simpleName
            try {
            // Each element becomes a (name, optional) pair in declaration order, so a renamed,
            // reordered or differently optional key fails.
            val names = { d: SerialDescriptor -> (0 until d.elementsCount).map { d.getElementName(it) to d.isElementOptional(it) } }
            assertEquals(where, names(plugin.descriptor), names(hand.descriptor))
            for (json in formats) for (allKeys in listOf(false, true)) {
                val input = sample(plugin.descriptor, allKeys)
                val expected = json.decodeFromJsonElement(plugin, input)
                assertEquals("$where reads $input", expected, json.decodeFromJsonElement(hand, input))
                assertEquals("$where writes", json.encodeToJsonElement(plugin, expected), json.encodeToJsonElement(hand, expected))
            }
            } catch (e: Throwable) {
                disagreements += e.toString()
            }
            where
        }
        assertEquals(disagreements.joinToString("\n"), 0, disagreements.size)
        // The count pins how many serializers were found. If the scan misses some, or new ones
        // appear, this fails and prints the names that were checked.
        assertEquals(checked.toString(), 68, checked.size)
    }

    /** The DTO type and instance of every GeneratedSerializer object compiled in core/network/dto. */
    private fun handWrittenSerializers(): List<Pair<Class<*>, KSerializer<Any?>>> {
        // File(URI) accepts only file URIs, so this works only while the classes are plain files
        // on disk, not inside a jar.
        val dir = File(javaClass.classLoader.getResource("de/obrevex/podologix/core/network/dto")!!.toURI())
        return dir.list()!!.filter { it.endsWith(".class") }.mapNotNull {
            val type = Class.forName("de.obrevex.podologix.core.network.dto." + it.removeSuffix(".class"))
            // A Kotlin object keeps its instance in a static INSTANCE field of its own type;
            // failing that, a companion's getINSTANCE getter is tried.
            val instance = type.declaredFields.firstOrNull { f -> f.name == "INSTANCE" && f.type == type }?.apply { isAccessible = true }?.get(null)
                ?: type.declaredFields.firstOrNull { f -> f.name == "Companion" }?.get(null)?.let { c -> c.javaClass.getMethod("getINSTANCE").invoke(c) }
            val generic = type.genericInterfaces.filterIsInstance<ParameterizedType>().firstOrNull { g -> g.rawType == GeneratedSerializer::class.java }
            @Suppress("UNCHECKED_CAST")
            (generic?.actualTypeArguments?.get(0) as? Class<*>)?.takeIf { instance != null && it.name.startsWith("app.sync.dto.") }
                ?.let { dto -> dto to instance as KSerializer<Any?> }
        }
    }

    /** A JSON value of the descriptor's shape: only the required keys, or all of them. */
    private fun sample(d: SerialDescriptor, allKeys: Boolean): JsonElement = when (d.kind) {
        // Each kind gets a fixed value that fits it; any remaining primitive kind, such as the
        // integer kinds, gets 7.
        PrimitiveKind.STRING -> JsonPrimitive("s")
        PrimitiveKind.BOOLEAN -> JsonPrimitive(true)
        PrimitiveKind.FLOAT, PrimitiveKind.DOUBLE -> JsonPrimitive(2.5)
        is PrimitiveKind -> JsonPrimitive(7)
        // An enum takes the name of its first constant.
        SerialKind.ENUM -> JsonPrimitive(d.getElementName(0))
        StructureKind.LIST -> JsonArray(listOf(sample(d.getElementDescriptor(0), allKeys)))
        // Optional elements are left out unless allKeys is set, so the defaults each serializer
        // uses for absent keys are compared too.
        StructureKind.CLASS -> JsonObject((0 until d.elementsCount).filter { allKeys || !d.isElementOptional(it) }
            .associate { d.getElementName(it) to sample(d.getElementDescriptor(it), allKeys) })
        else -> error("no sample for ${d.serialName}")
    }
}
