/*
 * No-argument callback that calls clearSearch on the held CustomerListViewModel each time.
 */
package de.obrevex.podologix.features.customers.ui.list

class ClearSearchRef(
    private val receiver: CustomerListViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.clearSearch()
    }
}
