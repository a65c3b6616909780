/*
 * Wraps a view model as a no-argument function calling its combined toggleRollnaegel.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

class ToggleRollnaegelRef(
    private val receiver: AnamneseViewModel,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        receiver.toggleRollnaegel(
            )
    }
}
