/*
 * Turns the receiver's toggleNagelpilzLinks into a no-argument function; each invoke calls it
 * once.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

class ToggleNagelpilzLinksReference(private val receiver: AnamneseViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.toggleNagelpilzLinks()
    }
}
