// Layer for obfuscated library names (README): R8's names for ui node statics.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.ui.node

object t_2 {
    @JvmField val f: ComposeUiNode.Companion = ComposeUiNode.Companion
}
