/*
 * Wraps a view model as a no-argument function that calls toggleZehenfehlstellungLinks on it.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

class ToggleZehenfehlstellungLinksRef(
    private val receiver: AnamneseViewModel,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        receiver.toggleZehenfehlstellungLinks(
            )
    }
}
