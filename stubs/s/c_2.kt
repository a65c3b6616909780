// Layer for obfuscated library names (README): R8's name for material3's ColorDarkTokens, with only the tokens
// the app reads (R8 named the kept fields in their order), as packed Color values.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s

import androidx.compose.material3.tokens.ColorDarkTokens as T

/**
 * Unlike ColorDarkTokens, whose tokens are Color values, each field here is a Long that holds the
 * token's packed 64 bits unchanged, because ULong.toLong keeps every bit.
 */
object c_2 {
    @JvmField val a = T.Background.value.toLong()
    @JvmField val b = T.Error.value.toLong()
    @JvmField val c = T.ErrorContainer.value.toLong()
    @JvmField val d = T.InverseOnSurface.value.toLong()
    @JvmField val e = T.InversePrimary.value.toLong()
    @JvmField val f = T.InverseSurface.value.toLong()
    @JvmField val g = T.OnBackground.value.toLong()
    @JvmField val h = T.OnError.value.toLong()
    @JvmField val i = T.OnErrorContainer.value.toLong()
    @JvmField val j = T.OnPrimaryContainer.value.toLong()
    @JvmField val k = T.OnSecondaryContainer.value.toLong()
    @JvmField val l = T.OnSurface.value.toLong()
    @JvmField val m = T.OnSurfaceVariant.value.toLong()
    @JvmField val n = T.OnTertiary.value.toLong()
    @JvmField val o = T.OnTertiaryContainer.value.toLong()
    @JvmField val p = T.Outline.value.toLong()
    @JvmField val q = T.OutlineVariant.value.toLong()
    @JvmField val r = T.PrimaryContainer.value.toLong()
    @JvmField val s_3 = T.Scrim.value.toLong()
    @JvmField val t = T.SecondaryContainer.value.toLong()
    @JvmField val u = T.Surface.value.toLong()
    @JvmField val v = T.SurfaceBright.value.toLong()
    @JvmField val w = T.SurfaceContainer.value.toLong()
    @JvmField val x = T.SurfaceContainerHigh.value.toLong()
    @JvmField val y = T.SurfaceContainerHighest.value.toLong()
    @JvmField val z = T.SurfaceContainerLow.value.toLong()
    @JvmField val A = T.SurfaceContainerLowest.value.toLong()
    @JvmField val B = T.SurfaceDim.value.toLong()
    @JvmField val C = T.SurfaceVariant.value.toLong()
    @JvmField val D = T.Tertiary.value.toLong()
    @JvmField val E = T.TertiaryContainer.value.toLong()
}
