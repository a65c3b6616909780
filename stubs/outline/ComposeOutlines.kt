// Layer for obfuscated library names (README): the Updater calls the Compose compiler inlines into a layout node's
// setup, under the names the monthly report's content calls; each hands on to S0.a_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package outline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object ComposeOutlines {
    @JvmStatic
    fun setBoxPolicy(f: ComposeUiNode.Companion, c: Composer, p: MeasurePolicy, c2: Composer, l: CompositionLocalMap) =
        S0.a_2.t(f, c, p, c2, l)

    @JvmStatic
    fun setColumnPolicy(f: ComposeUiNode.Companion, c: Composer, p: MeasurePolicy, c2: Composer, l: CompositionLocalMap) =
        S0.a_2.r(f, c, p, c2, l)

    @JvmStatic
    fun setRowPolicy(f: ComposeUiNode.Companion, c: Composer, p: MeasurePolicy, c2: Composer, l: CompositionLocalMap) =
        S0.a_2.r(f, c, p, c2, l)

    /** The treatment list's name for the column's setters (measure policy, locals); gives the key hash setter. */
    @JvmStatic
    fun setNodeDefaults(f: ComposeUiNode.Companion, c: Composer, p: MeasurePolicy, c2: Composer, l: CompositionLocalMap) =
        S0.a_2.r(f, c, p, c2, l)

    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, c: Composer, value: Int, setter: Function2<*, *, *>) = S0.a_2.x(hash, c, value, setter)
}
