/*
 * Wraps a view model as a one-argument function that passes the given text unchanged to
 * updateZehenfehlstellungText.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

class UpdateZehenfehlstellungTextRef(
    private val receiver: AnamneseViewModel,
) : kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit> {
    override fun invoke(text: kotlin.String) {
        receiver.updateZehenfehlstellungText(
            text
        )
    }
}
