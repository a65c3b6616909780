/*
 * Describes one form field by its type, page number, position and size, and is serializable with
 * kotlinx.serialization.
 */
package de.obrevex.podologix.core.common.model

import app.model.FeldTyp
import kotlinx.serialization.Serializable

@Serializable
data class Formularfeld(
    val typ: FeldTyp,
    val seite: Int,
    val x: Float,
    val y: Float,
    val breite: Float,
    val hoehe: Float,
)
