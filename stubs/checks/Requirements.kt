// Layer for obfuscated library names (README): R8's outlined failure of Kotlin's require (the monthly report's
// weight check): throws IllegalArgumentException with the message.
package checks

object Requirements {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
