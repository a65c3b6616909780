@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Layer for obfuscated library names (README): R8 merged ui-unit's TextUnitKt members and kotlinx-serialization-json's
// Json { } builder function into D.f; each hands on to the real member.
package D

import androidx.compose.ui.unit.sp
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object f {
    /** Int.sp, packed. */
    @JvmStatic
    fun E(value: Int): Long = value.sp.packedValue

    /** Double.sp, packed. */
    @JvmStatic
    fun D(value: Double): Long = value.sp.packedValue

    fun d(builderAction: JsonBuilder.() -> Unit): Json = Json(builderAction = builderAction)
}
