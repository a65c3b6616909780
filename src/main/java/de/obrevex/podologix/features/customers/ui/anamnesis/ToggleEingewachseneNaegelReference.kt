/*
 * Turns the receiver's toggleEingewachseneNaegel into a no-argument function; each invoke calls it
 * once.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

// Callback references
class ToggleEingewachseneNaegelReference(private val receiver: AnamneseViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.toggleEingewachseneNaegel()
    }
}
