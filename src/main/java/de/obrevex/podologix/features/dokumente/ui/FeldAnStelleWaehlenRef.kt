/*
 * Wraps feldAnStelleWaehlen as a (Float, Float) -> Boolean, passing both arguments through and
 * returning its result unchanged.
 */
package de.obrevex.podologix.features.dokumente.ui

class FeldAnStelleWaehlenRef(receiver: DocumentSignViewModel) :
    (Float, Float) -> Boolean {
    var receiver: DocumentSignViewModel = receiver
    override fun invoke(p: Float, p2: Float): Boolean {
        return this.receiver.feldAnStelleWaehlen(p, p2)
    }
}
