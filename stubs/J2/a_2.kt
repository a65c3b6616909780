// Stand-in layer: kotlinx-serialization's builtin serializer helpers under the name R8 gave them (c = nullable).
package J2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object a_2 {
    fun <T : Any> c(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
