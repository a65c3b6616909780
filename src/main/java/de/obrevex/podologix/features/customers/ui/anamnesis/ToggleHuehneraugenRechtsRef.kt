/*
 * Wraps a view model as a no-argument function that calls toggleHuehneraugenRechts on it.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

class ToggleHuehneraugenRechtsRef(
    private val receiver: AnamneseViewModel,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        receiver.toggleHuehneraugenRechts(
            )
    }
}
