/*
 * Wraps another customer comparator and breaks its ties by vorname, lowercased, with null as
 * empty; wrapping LowercaseNameComparator sorts by nachname, then vorname.
 */
package de.obrevex.podologix.core.common.suche

import app.model.Kunde as Customer
import java.util.Comparator

class ThenByLowercaseNameComparator(private val thenBy: Comparator<Customer>) : Comparator<Customer> {

    override fun compare(a: Customer, b: Customer): Int {
        var res = thenBy.compare(a, b)
        if (res == 0) res = a.vorname.orEmpty()
            .lowercase()
            .compareTo(b.vorname.orEmpty().lowercase())
        return res
    }

}
