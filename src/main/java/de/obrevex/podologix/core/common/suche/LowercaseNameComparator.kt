/*
 * Orders customers by nachname, compared in lowercase; a null nachname is compared as an empty
 * string, so it sorts first.
 */
package de.obrevex.podologix.core.common.suche

import app.model.Kunde as Customer
import java.util.Comparator

class LowercaseNameComparator : Comparator<Customer> {

    override fun compare(a: Customer, b: Customer): Int = a.nachname.orEmpty()
        .lowercase()
        .compareTo(b.nachname.orEmpty().lowercase())

}
