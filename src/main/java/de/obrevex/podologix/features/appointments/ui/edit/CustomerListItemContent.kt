/*
 * Renders one customer row of a lazy list. The row's index picks a customer from customers, and a
 * remembered click handler bound to onCustomerSelected and that customer is handed to CustomerCard
 * together with the customer.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import model.Customer

class CustomerListItemContent(
    private val customers: List<Customer>,
    private val onCustomerSelected: (Customer) -> Unit,
) : (androidx.compose.foundation.lazy.e_2, Int, androidx.compose.runtime.r, Int) -> Unit {
    override fun invoke(
        item: androidx.compose.foundation.lazy.e_2,
        index: Int,
        composer: androidx.compose.runtime.r,
        changed: Int,
    ) {
        // mask merges changed with fresh g(item) and e(index) results. For example, changed = 0
        // with g true and e false gives 4 or 0x10 = 0x14; then 0x14 and 0x93 = 0x10, which is not
        // 0x92, so needsRecomposition is true.
        var mask: Int
        if ((changed and 6) == 0) {
            mask = (if ((composer as androidx.compose.runtime.y_2).g(item)) 4 else 2) or changed
        } else {
            mask = changed
        }
        if ((changed and 0x30) == 0) {
            mask = mask or if ((composer as androidx.compose.runtime.y_2).e(index)) 0x20 else 0x10
        }

        val needsRecomposition = (mask and 0x93) != 0x92
        val composerImpl = composer as androidx.compose.runtime.y_2
        if (composerImpl.K(mask and 0x1, needsRecomposition)) {
            // index must lie inside customers, or this get throws.
            val customer = customers[index]

            composerImpl.T(812018577)
            // Remembered click handler, recreated when the callback or the customer changes.
            composerImpl.T(-1636370365)
            // This uses Boolean or rather than ||, so g runs for both values on every pass.
            val invalid = composerImpl.g(onCustomerSelected) or composerImpl.g(customer)
            var cachedLambda = composerImpl.H()
            if (invalid || cachedLambda === androidx.compose.runtime.r.a.Empty) {
                cachedLambda = AnamnesisEntryLambda(onCustomerSelected, customer)
                composerImpl.e0(cachedLambda)
            }

            val customerCardCtor = cachedLambda as () -> Unit
            composerImpl.p(false)
            CustomerCard(customer, customerCardCtor, composerImpl, 0)

            // This closes the T(812018577) group; the inner T(-1636370365) was closed by the
            // p(false) before CustomerCard, so the two T calls stay paired in reverse order.
            composerImpl.p(false)
        } else {
            composerImpl.N()
        }
    }
}
