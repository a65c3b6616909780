// Layer for obfuscated library names (README): R8's member names on Compose library types, as extensions that
// hand on to the real member. A Kotlin caller adds `import obf.*`.
@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package obf

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.node.ComposeUiNode
import com.github.skydoves.colorpicker.compose.ColorEnvelope

fun Composer.x(): Boolean = skipping
fun Composer.N() = skipToGroupEnd()
fun Composer.T(key: Int) = startReplaceGroup(key)
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.H(): Any? = rememberedValue()
fun Composer.e0(value: Any?) = updateRememberedValue(value)
fun Composer.p(node: Boolean) = if (node) endNode() else endReplaceGroup()
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.X() = startReusableNode()
@Suppress("UNCHECKED_CAST")
fun Composer.l(factory: Function0<*>) = createNode(factory as () -> Any?)
fun Composer.h0() = useNode()
@Suppress("UNCHECKED_CAST")
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
val Composer.R: Int get() = compoundKeyHash
val Composer.Q: Boolean get() = inserting
val Composer.b: Applier<*> get() = applier

val ComposeUiNode.Companion.constructor: Function0<*> get() = Constructor
val ComposeUiNode.Companion.setModifier: Function2<*, *, *> get() = SetModifier
@JvmName("constructorOf") fun ComposeUiNode.Companion.getConstructor(): Function0<*> = Constructor
@JvmName("setModifierOf") fun ComposeUiNode.Companion.getSetModifier(): Function2<*, *, *> = SetModifier

/** Composer.Companion and its Empty marker. */
val Composer.Companion.a: Composer.Companion get() = this
fun Composer.Companion.getEmpty(): Any = Empty
@get:JvmName("emptyMarker") val Composer.Companion.empty: Any get() = Empty

/** Dp.Companion, read before a Dp literal (`Q.h_2.o`). */
val Dp.Companion.o: Dp.Companion get() = this

/** The packed value of a Color (R8 kept the inline class's field as `a`). */
val Color.a: Long get() = value.toLong()
val ColorEnvelope.a: Long get() = color.value.toLong()

/** ColorScheme slots under R8's field names (its constructor order), as packed values. */
val ColorScheme.a: Long get() = primary.value.toLong()
val ColorScheme.b: Long get() = onPrimary.value.toLong()
val ColorScheme.q: Long get() = onSurface.value.toLong()
val ColorScheme.o: Long get() = onBackground.value.toLong()
val ColorScheme.n: Long get() = background.value.toLong()
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
val ColorScheme.f: Long get() = secondary.value.toLong()
val ColorScheme.w: Long get() = error.value.toLong()
val ColorScheme.x: Long get() = onError.value.toLong()
val ColorScheme.y: Long get() = errorContainer.value.toLong()
val ColorScheme.z: Long get() = onErrorContainer.value.toLong()
val ColorScheme.D: Long get() = surfaceBright.value.toLong()
val ColorScheme.E: Long get() = surfaceDim.value.toLong()
@get:JvmName("getF_3") // F and f would clash on the JVM
val ColorScheme.F: Long get() = surfaceContainer.value.toLong()
val ColorScheme.G: Long get() = surfaceContainerHigh.value.toLong()
val ColorScheme.H: Long get() = surfaceContainerHighest.value.toLong()
val ColorScheme.I: Long get() = surfaceContainerLow.value.toLong()
val ColorScheme.J: Long get() = surfaceContainerLowest.value.toLong()

// For Java callers, which cannot name Color's and ColorScheme's mangled members: packed values in and out.
@JvmName("packed")
fun packed(color: Color?): Long = color!!.value.toLong()

@JvmName("boxColor")
fun boxColor(packed: Long): Color? = Color(packed.toULong())

fun white(): Long = Color.White.value.toLong()

fun black(): Long = Color.Black.value.toLong()

/** Color.copy(alpha), as R8 left it on Color's companion. */
fun Color.Companion.b(alpha: Float, packed: Long): Long = withAlpha(alpha, packed)

/** Color's companion, and its Transparent as a packed value. */
val Color.Companion.b: Color.Companion get() = this
@JvmName("blackOf") fun Color.Companion.getBlack_0d7_KjU(): Color = Black

/** StrokeCap/StrokeJoin companions and their Butt/Bevel under R8's names (JvmName: the mangled names don't link). */
val StrokeCap.Companion.a: StrokeCap.Companion get() = this
@JvmName("buttOf") fun StrokeCap.Companion.getButt_KaPHkGw(): StrokeCap = Butt
val StrokeJoin.Companion.a: StrokeJoin.Companion get() = this
@JvmName("bevelOf") fun StrokeJoin.Companion.getBevel_LxFBmk8(): StrokeJoin = Bevel

@JvmName("transparent")
fun Color.Companion.getTransparent_0d7_KjU(): Long = Transparent.value.toLong()

/** Color.copy(alpha). */
fun withAlpha(alpha: Float, packed: Long): Long = Color(packed.toULong()).copy(alpha = alpha).value.toLong()

/** The ColorScheme constructor, its 36 colours in order. */
fun colorScheme(vararg c: Long): ColorScheme {
    val s = c.map { Color(it.toULong()) }
    // Fewer than 36 values throw IndexOutOfBoundsException, and values past the 36th are dropped.
    return ColorScheme(
        s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15], s[16],
        s[17], s[18], s[19], s[20], s[21], s[22], s[23], s[24], s[25], s[26], s[27], s[28], s[29], s[30], s[31],
        s[32], s[33], s[34], s[35],
    )
}

/** Typography with the styles the defaults mask leaves unset at their defaults; R8 kept only bodyLarge. */
fun typography(bodyLarge: TextStyle, defaults: Int): Typography =
    if (defaults and (1 shl 9) == 0) Typography(bodyLarge = bodyLarge) else Typography()

/**
 * TextStyle with the arguments R8 kept; the colour and the Int stand where the defaults mask leaves the default
 * (the colour is used only when bit 0 of the mask is clear).
 */
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    @Suppress("UNUSED_PARAMETER") unused: Int, lineHeight: Long, defaults: Int): TextStyle = TextStyle(
    color = if (defaults and 1 == 0) Color(color.toULong()) else Color.Unspecified,
    fontSize = TextUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily,
    letterSpacing = TextUnit(letterSpacing), lineHeight = TextUnit(lineHeight),
)

/** Typography's fields in constructor order. */
val Typography.h: TextStyle get() = titleMedium
val Typography.k: TextStyle get() = bodyMedium
val Typography.j: TextStyle get() = bodyLarge
val Typography.l: TextStyle get() = bodySmall

/** The node setters Updater.set is called with (measure policy, composition locals, key hash). */
@JvmName("setMeasurePolicyOf") fun ComposeUiNode.Companion.getSetMeasurePolicy(): Function2<*, *, *> = SetMeasurePolicy
@JvmName("setLocalsOf") fun ComposeUiNode.Companion.getSetResolvedCompositionLocals(): Function2<*, *, *> = SetResolvedCompositionLocals
@JvmName("setKeyHashOf") fun ComposeUiNode.Companion.getSetCompositeKeyHash(): Function2<*, *, *> = SetCompositeKeyHash
val Typography.n: TextStyle get() = labelMedium
val Typography.o: TextStyle get() = labelSmall
val Typography.i: TextStyle get() = titleSmall
/** Shapes' medium slot (R8's field order: extraSmall, small, medium, …). */
val androidx.compose.material3.Shapes.c: androidx.compose.ui.graphics.Shape get() = medium
/** IntSize's packed value. */
val androidx.compose.ui.unit.IntSize.a: Long get() = packedValue
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) { this.value = value }
val Typography.g: TextStyle get() = titleLarge
val Typography.m: TextStyle get() = labelLarge
/** PaddingValues' bottom padding as a raw dp value (the scaffold content's bottom inset). */
fun androidx.compose.foundation.layout.PaddingValues.a(): Float = calculateBottomPadding().value
@get:JvmName("getJ_3") val ColorScheme.j: Long get() = tertiary.value.toLong()
/** LazyListIntervalContent.items (R8's foundation.lazy.m_2.q). */
fun androidx.compose.foundation.lazy.LazyListIntervalContent.q(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: Any) =
    androidx.compose.foundation.lazy.LazyListScopeStatics.q(this, count, key, contentType, itemContent)
/** Restart groups, defaults and the skip test of a decompiled Kotlin composable (R8's names on Composer). */
fun Composer.V(key: Int): Composer = startRestartGroup(key)
fun Composer.U(key: Int) = startReplaceGroup(key)
fun Composer.P() = startDefaults()
fun Composer.w(): Boolean = defaultsInvalid
fun Composer.q() = endDefaults()
fun Composer.K(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.r(): RestartScope? = endRestartGroup()?.let(::RestartScope)

/** The scope endRestartGroup gives; setting d (the restart lambda, a (Composer, Int) function) hands it to updateScope. */
class RestartScope(private val scope: androidx.compose.runtime.ScopeUpdateScope) {
    // Each assignment is passed to updateScope at once; the field only keeps the last value for
    // reads.
    var d: Function2<*, *, *>? = null
        set(value) {
            field = value
            @Suppress("UNCHECKED_CAST")
            scope.updateScope(value as (Composer, Int) -> Unit)
        }
}

val Typography.f: TextStyle get() = headlineSmall
/** HasDefaultViewModelProviderFactory's creation extras. */
fun androidx.lifecycle.HasDefaultViewModelProviderFactory.c(): androidx.lifecycle.viewmodel.CreationExtras =
    defaultViewModelCreationExtras
/** ColumnScopeInstance (foundation.layout.d0_2): a is the instance as a ColumnScope, b is weight(1f, fill). */
val androidx.compose.foundation.layout.ColumnScopeInstance.a: androidx.compose.foundation.layout.ColumnScope get() = this
/**
 * The weight is always 1f here, while the library's weight takes any positive value.
 */
fun androidx.compose.foundation.layout.ColumnScopeInstance.b(m: androidx.compose.ui.Modifier, fill: Boolean) =
    with(this) { m.weight(1f, fill) }
/** State.value as a decompiled caller reads it. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value
/** CardElevation's constructor (internal; G8.m gives it the filled card's elevations). */
fun cardElevation(default: Float, pressed: Float, focused: Float, hovered: Float, dragged: Float, disabled: Float) =
    androidx.compose.material3.CardElevation(default.dp, pressed.dp, focused.dp, hovered.dp, dragged.dp, disabled.dp)
