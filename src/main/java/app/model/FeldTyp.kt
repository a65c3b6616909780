/*
 * Serializable, so a template's field JSON can name the fill kind.
 */
package app.model

import kotlinx.serialization.Serializable

/** What a form field of a document template is filled with when signing. */
@Serializable
enum class FeldTyp {
    UNTERSCHRIFT,
    DATUM,
    KUNDENNAME,
}
