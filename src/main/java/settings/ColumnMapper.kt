/*
 * Maps a value according to the fixed index. Index 0 formats a byte as hex, 1 configures a JSON
 * builder, 2 through 27 each read one Anamnese field, and 28 advances an SQL statement once. Every
 * other index drains a statement into a list of ints.
 */
package settings

import app.model.Anamnese
import database.SqlStatement
import functions.ValueCallback
import kotlinx.serialization.json.JsonBuilder

// Der Index wählt aus, welche Abbildung auf den Wert angewendet wird
class ColumnMapper(@JvmField val index: Int) : ValueCallback {

    /**
     * Each branch casts value to the type it expects, so a value of the wrong type, or null,
     * throws instead of returning.
     */
    override operator fun invoke(value: Any?): Any? {
        when (this.index) {
            0 -> {
                val returnValue: Byte = value as Byte
                // Masking with 255 turns the signed byte into 0–255 before hex conversion, and
                // padding keeps two digits: byte -1 gives ff, and byte 10 gives a, which is padded
                // to 0a.
                return returnValue.toInt().and(255).toString(16).padStart(2, '0')
            }
            2 -> {
                return (value as Anamnese).halluxValgusLinks
            }
            28 -> {
                // Steps only once and returns what step() returns, unlike the default branch,
                // which loops.
                return (value as SqlStatement).step()
            }
            27 -> {
                return (value as Anamnese).missempfindungLinks
            }
            26 -> {
                return (value as Anamnese).rollnaegelRechts
            }
            25 -> {
                return (value as Anamnese).rollnaegelLinks
            }
            24 -> {
                return (value as Anamnese).huehneraugenRechts
            }
            23 -> {
                return (value as Anamnese).huehneraugenLinks
            }
            22 -> {
                return (value as Anamnese).nagelpilzRechts
            }
            21 -> {
                return (value as Anamnese).nagelpilzLinks
            }
            20 -> {
                return (value as Anamnese).hautpilzRechts
            }
            19 -> {
                return (value as Anamnese).krampfadernRechts
            }
            18 -> {
                return (value as Anamnese).krampfadernLinks
            }
            17 -> {
                return (value as Anamnese).eingewachseneNaegelRechts
            }
            16 -> {
                return (value as Anamnese).eingewachseneNaegelLinks
            }
            15 -> {
                return (value as Anamnese).hornhautRechts
            }
            14 -> {
                return (value as Anamnese).hornhautLinks
            }
            13 -> {
                return (value as Anamnese).hautpilzLinks
            }
            12 -> {
                return (value as Anamnese).warzenRechts
            }
            11 -> {
                return (value as Anamnese).warzenLinks
            }
            10 -> {
                return (value as Anamnese).zehenfehlstellungText
            }
            9 -> {
                return (value as Anamnese).zehenfehlstellungRechts
            }
            8 -> {
                return (value as Anamnese).zehenfehlstellungLinks
            }
            7 -> {
                return (value as Anamnese).fussfehlstellungText
            }
            6 -> {
                return (value as Anamnese).fussfehlstellungRechts
            }
            5 -> {
                return (value as Anamnese).fussfehlstellungLinks
            }
            4 -> {
                return (value as Anamnese).halluxValgusRechts
            }
            3 -> {
                return (value as Anamnese).missempfindungRechts
            }
            1 -> {
                // Sets compact output, ignores unknown keys, omits default values and accepts
                // lenient input; the builder is changed in place and the branch returns Unit.
                val builder = value as JsonBuilder
                builder.prettyPrint = false
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = false
                builder.isLenient = true
                return Unit
            }
            else -> {
                // Handles every index not matched above, including negative ones.
                val statementValue = value as SqlStatement
                return buildList {
                    // Reads column 0 of each row until step() returns false, so a statement with
                    // no rows yields an empty list.
                    while (statementValue.step()) {
                        // toInt keeps only the low 32 bits, so a Long of 4294967297 becomes 1.
                        add(statementValue.getLong(0).toInt())
                    }
                }
            }
        }
    }
}
