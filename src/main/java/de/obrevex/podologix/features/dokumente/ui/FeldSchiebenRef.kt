/*
 * Exposes feldSchieben as a (Float, Float) -> Unit; receiver is a var, so reassigning it redirects
 * later calls.
 */
package de.obrevex.podologix.features.dokumente.ui

class FeldSchiebenRef(receiver: DocumentSignViewModel) :
    (Float, Float) -> Unit {
    var receiver: DocumentSignViewModel = receiver
    override fun invoke(p: Float, p2: Float) {
        this.receiver.feldSchieben(p, p2)
    }
}
