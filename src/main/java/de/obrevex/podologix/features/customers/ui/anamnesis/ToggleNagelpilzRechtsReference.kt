/*
 * Turns the receiver's toggleNagelpilzRechts into a no-argument function; each invoke calls it
 * once.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

class ToggleNagelpilzRechtsReference(private val receiver: AnamneseViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.toggleNagelpilzRechts()
    }
}
