/*
 * Holds one intake record as an immutable, serializable value of plain text fields, yes/no flags
 * and a nested FussPunkte value. Most flags come in Links/Rechts pairs, and a few pairs have a
 * companion text field. Every property has a default, so `Anamnese()` is a blank record and
 * changes are made with `copy`.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, the defaults let input that lacks some fields still decode. Unless
 * the format sets `encodeDefaults`, properties still at their default are left out when encoding.
 */
@Serializable
data class Anamnese(
    val allergien: String = "",
    val medikamente: String = "",
    val erkrankungen: String = "",
    val schmerzen: String = "",
    val zusatzinformationen: String = "",

    val diabetes: Boolean = false,
    val blutverduenner: Boolean = false,
    val polyneuropathie: Boolean = false,
    val allergienText: String = "",

    val fussfehlstellungLinks: Boolean = false,
    val fussfehlstellungRechts: Boolean = false,
    val fussfehlstellungText: String = "",

    val krampfadernLinks: Boolean = false,
    val krampfadernRechts: Boolean = false,

    val hornhautLinks: Boolean = false,
    val hornhautRechts: Boolean = false,

    val halluxValgusLinks: Boolean = false,
    val halluxValgusRechts: Boolean = false,

    val warzenLinks: Boolean = false,
    val warzenRechts: Boolean = false,

    val hautpilzLinks: Boolean = false,
    val hautpilzRechts: Boolean = false,

    val nagelpilzLinks: Boolean = false,
    val nagelpilzRechts: Boolean = false,

    val eingewachseneNaegelLinks: Boolean = false,
    val eingewachseneNaegelRechts: Boolean = false,

    val huehneraugenLinks: Boolean = false,
    val huehneraugenRechts: Boolean = false,

    val rollnaegelLinks: Boolean = false,
    val rollnaegelRechts: Boolean = false,

    val missempfindungLinks: Boolean = false,
    val missempfindungRechts: Boolean = false,

    val zehenfehlstellungLinks: Boolean = false,
    val zehenfehlstellungRechts: Boolean = false,
    val zehenfehlstellungText: String = "",

    val fussPunkte: FussPunkte = FussPunkte()
)
