package de.obrevex.podologix.features.dokumente.ui

import de.obrevex.podologix.core.common.model.Formularfeld

/** A size slider's callback ([FieldSizeCardContent]): kind 0 sets the field's width, any other kind its height. */
class FieldSizeChangeLambda(
    private val onGroesse: (Float, Float) -> Unit,
    private val feld: Formularfeld,
    private val kind: Int,
) : (Float) -> Unit {
    override fun invoke(wert: Float) =
        if (kind == 0) FieldSizeCardContent.widthChanged(onGroesse, feld, wert) else FieldSizeCardContent.heightChanged(onGroesse, feld, wert)
}
