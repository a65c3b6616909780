/*
 * Wraps a view model as a no-argument function that calls its combined toggleZehenfehlstellung.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

class ToggleZehenfehlstellungRef(
    private val receiver: AnamneseViewModel,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        receiver.toggleZehenfehlstellung(
            )
    }
}
