/*
 * Wraps a view model as a no-argument function that calls toggleZehenfehlstellungRechts on it.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

class ToggleZehenfehlstellungRechtsRef(
    private val receiver: AnamneseViewModel,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        receiver.toggleZehenfehlstellungRechts(
            )
    }
}
