package de.obrevex.podologix.features.customers.ui.list;

import j2.L_2;
import u2.a_2;
import u2.c_2;

import de.obrevex.podologix.core.common.suche.CustomerWithMatch;

/**
 * Click handler bound to one list entry; it passes that entry's customer to the callback.
 */
public final class CustomerClickAction implements a_2 {
    final c_2 onCustomerClick;
    final CustomerWithMatch entry;

    public CustomerClickAction(c_2 onCustomerClick, CustomerWithMatch customerWithMatch) {
        super();
        this.onCustomerClick = onCustomerClick;
        this.entry = customerWithMatch;
    }

    public final void onClick() {
        this.onCustomerClick.invoke(this.entry.getCustomer());
    }

    @Override
    public Object invoke() {
        onClick();
        return L_2.a;
    }
}
