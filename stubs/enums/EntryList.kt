// Layer for obfuscated library names (README): R8's name for the Kotlin standard library's list of an enum's
// entries (kotlin.enums.EnumEntries), which the Java enums keep in $ENTRIES; kotlinx.serialization.json.internal.W_2.d
// builds it from values().
package enums

class EntryList(private val values: Array<*>) : AbstractList<Any?>() {
    override val size: Int get() = values.size

    override fun get(index: Int): Any? = values[index]
}
