// Layer for obfuscated library names (README): R8's member names on Compose library types, as extensions that
// hand on to the real member. A Kotlin caller adds `import obf.*`.
@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package obf

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import com.github.skydoves.colorpicker.compose.ColorEnvelope

fun Composer.x(): Boolean = skipping
fun Composer.N() = skipToGroupEnd()
fun Composer.T(key: Int) = startReplaceGroup(key)
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.H(): Any? = rememberedValue()
fun Composer.e0(value: Any?) = updateRememberedValue(value)
fun Composer.p(node: Boolean) = if (node) endNode() else endReplaceGroup()
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.X() = startReusableNode()
@Suppress("UNCHECKED_CAST")
fun Composer.l(factory: Function0<*>) = createNode(factory as () -> Any?)
fun Composer.h0() = useNode()
val Composer.R: Int get() = compoundKeyHash
val Composer.Q: Boolean get() = inserting
val Composer.b: Applier<*> get() = applier

val ComposeUiNode.Companion.constructor: Function0<*> get() = Constructor
val ComposeUiNode.Companion.setModifier: Function2<*, *, *> get() = SetModifier

/** The packed value of a Color (R8 kept the inline class's field as `a`). */
val Color.a: Long get() = value.toLong()
val ColorEnvelope.a: Long get() = color.value.toLong()
