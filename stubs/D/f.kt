// Stand-in layer: kotlinx-serialization-json's Json { } builder function under the name R8 gave it.
package D

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object f {
    fun d(builderAction: JsonBuilder.() -> Unit): Json = Json(builderAction = builderAction)
}
