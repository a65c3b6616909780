/*
 * Renders the list entry at one index. It looks up the CustomerWithMatch, reuses or creates a
 * CustomerClickAction stored through the composer, and passes the customer, its match and that
 * action to f.j.
 */
package de.obrevex.podologix.features.customers.ui.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import de.obrevex.podologix.core.common.suche.CustomerWithMatch
import app.model.Customer

class CustomerItemLambda(
    private val items: List<CustomerWithMatch>,
    private val onCustomerClick: (Customer) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
        composer: Composer,
        `$changed`: Int,
    ) {
        var _dirty: Int = `$changed`
        // Each pair of bits is filled in only when $changed leaves it at zero. With $changed = 0,
        // g false and e false give _dirty = 2 or 16 = 18.
        if (`$changed` and 6 == 0) {
            _dirty = (if ((composer as ComposerImpl).g(`$this$items`)) 4 else 2) or `$changed`
        }
        if (`$changed` and 48 == 0) {
            _dirty = _dirty or if ((composer as ComposerImpl).e(index)) 32 else 16
        }
        val composerImpl = composer as ComposerImpl
        // 0x93 is 147 and 146 lacks only bit 0, so _dirty = 146 makes K receive 0 and false.
        if (composerImpl.K(_dirty and 1, (_dirty and 0x93) != 146)) {
            val customerWithMatch = items[index]
            composerImpl.T(1663774456)
            val customer = customerWithMatch.customer
            composerImpl.T(-639061796)
            // Boolean or evaluates both sides, so g and i both run on every pass; using || would
            // skip i whenever g returns true.
            val invalid = composerImpl.g(onCustomerClick) or composerImpl.i(customerWithMatch)
            var objKt = composerImpl.H()
            if (invalid || objKt == Composer.a.getEmpty()) {
                objKt = CustomerClickAction(onCustomerClick, customerWithMatch)
                composerImpl.e0(objKt)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = objKt as () -> Unit
            composerImpl.p(false)
            com.github.skydoves.colorpicker.compose.f.j(customer, customerWithMatch.match, onClick, composerImpl, 0)
            composerImpl.p(false)
        } else {
            composerImpl.N()
        }
    }
}
