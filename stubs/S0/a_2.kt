// Layer for obfuscated library names (README): R8 outlined the node updates of the inline Layout into S0.a_2;
// each hands on to the real Updater members.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package S0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object a_2 {
    /** Sets the measure policy and the composition locals, then gives the key-hash setter. */
    @JvmStatic
    fun r(
        factory: ComposeUiNode.Companion,
        c: Composer,
        measurePolicy: MeasurePolicy,
        c2: Composer,
        locals: CompositionLocalMap,
    ): Function2<*, *, *> {
        Updater<ComposeUiNode>(c).set(measurePolicy, factory.SetMeasurePolicy)
        Updater<ComposeUiNode>(c2).set(locals, factory.SetResolvedCompositionLocals)
        return factory.SetCompositeKeyHash
    }

    /** The same for a row (R8 kept a second copy). */
    @JvmStatic
    fun s(factory: ComposeUiNode.Companion, c: Composer, measurePolicy: MeasurePolicy, c2: Composer, locals: CompositionLocalMap) =
        r(factory, c, measurePolicy, c2, locals)

    /** Remembers the key hash and applies it to the node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun x(hash: Int, c: Composer, value: Int, block: Function2<*, *, *>) {
        // Both steps run on every call; Compose's Updater.set runs them only while inserting or
        // when the remembered value differs.
        c.updateRememberedValue(hash)
        c.apply(value, block as ComposeUiNode.(Int) -> Unit)
    }

    /** The same updates for a Box's node. */
    @JvmStatic
    fun t(factory: ComposeUiNode.Companion, c: Composer, measurePolicy: MeasurePolicy, c2: Composer,
        locals: CompositionLocalMap): Function2<*, *, *> = r(factory, c, measurePolicy, c2, locals)

    /** The outlined string concatenation: prefix, then the number. */
    @JvmStatic
    fun g(value: Int, prefix: String): String = prefix + value
}
