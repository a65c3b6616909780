/*
 * Exposes feldHinzufuegen as a (Feldtyp) -> Unit, forwarding each Feldtyp to whatever receiver is
 * set at that moment.
 */
package de.obrevex.podologix.features.dokumente.ui

import app.model.FeldTyp as Feldtyp

class FeldHinzufuegenRef(receiver: DocumentSignViewModel) :
    (Feldtyp) -> Unit {
    var receiver: DocumentSignViewModel = receiver
    override fun invoke(p: Feldtyp) {
        this.receiver.feldHinzufuegen(p)
    }
}
