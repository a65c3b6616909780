/*
 * Pairs a customer with an optional HiddenMatch; two pairs are equal when customer and match both
 * compare equal, and hashCode combines the same two fields, counting a null match as 0.
 */
package de.obrevex.podologix.core.common.suche

import app.model.Kunde as Customer

class CustomerWithMatch(

    val customer: Customer,

    val match: HiddenMatch?

) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerWithMatch) return false
        if (customer != other.customer) return false
        if (match != other.match) return false
        return true
    }

    override fun hashCode(): Int = customer.hashCode() * 31 + (match?.hashCode() ?: 0)

    override fun toString(): String = "KundeMitTreffer(kunde=$customer, treffer=$match)"

}
