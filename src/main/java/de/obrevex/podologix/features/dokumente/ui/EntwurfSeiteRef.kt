/*
 * Wraps DocumentSignViewModel.entwurfSeite as an (Int) -> Unit, forwarding each Int to the current
 * receiver.
 */
package de.obrevex.podologix.features.dokumente.ui

class EntwurfSeiteRef(receiver: DocumentSignViewModel) :
    (Int) -> Unit {
    var receiver: DocumentSignViewModel = receiver
    override fun invoke(p: Int) {
        this.receiver.entwurfSeite(p)
    }
}
