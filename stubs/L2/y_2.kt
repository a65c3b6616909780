// Stand-in layer: kotlinx-serialization-json's Json under the name R8 gave it.
package L2

typealias y_2 = kotlinx.serialization.json.Json
