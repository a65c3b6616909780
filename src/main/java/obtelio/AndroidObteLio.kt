/*
 * Reads float attributes from a TypedArray through an XML pull parser and accumulates each read's
 * configuration-change flags into config. getNamedFloat uses the default when the parser lacks the
 * attribute, but merges the array's changing configurations either way. Equality and hashing rest
 * on the parser and config alone.
 */
package obtelio

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser
import viewcompat.PathBuffer

class AndroidObteLio(xmlParser: XmlResourceParser) {
    @JvmField
    val xmlParser: XmlPullParser = xmlParser

    @JvmField
    var config = 0

    /**
     * Preallocates a 64-element float buffer, and pathData takes no part in equals or hashCode.
     */
    @JvmField
    val pathData = PathBuffer(10, 0.toByte()).also { it.floatBuffer = FloatArray(64) }

    fun getNamedFloat(typedArray: TypedArray, name: String, index: Int, defaultValue: Float): Float {
        // Fehlt das Attribut im XML, wird der Standardwert verwendet
        val hasValue = TypedArrayUtils.hasAttribute(xmlParser, name)
        val resultValue = if (hasValue) typedArray.getFloat(index, defaultValue) else defaultValue
        val valueConfig = typedArray.changingConfigurations
        addConfigFlags(valueConfig)
        return resultValue
    }

    fun addConfigFlags(newConfigs: Int) {
        // Bitwise OR makes flags accumulate and makes repeats harmless: config 0x1 plus 0x4 gives
        // 0x5, and adding 0x4 again stays 0x5.
        config = config or newConfigs
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidObteLio) return false
        if (xmlParser != other.xmlParser) return false
        if (config != other.config) return false
        return true
    }

    /**
     * Because config is mutable, the hash changes whenever addConfigFlags adds a new bit.
     */
    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + config
        return result
    }

    override fun toString(): String {
        return "AndroidObteLio(xmlParser=${xmlParser}, config=${config})"
    }
}
