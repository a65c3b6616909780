/*
 * Wraps one customer and a callback as a no-argument function. Invoking it hands that fixed
 * customer to the callback and returns Unit.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import model.Customer;

public final class AnamnesisEntryLambda implements Function0 {
  final Function1 onCustomerSelected;

  final Customer customer;

  /**
   * Both fields are final and set once by the constructor, so every call passes the same customer.
   */
  public final void selectCustomer() {
    onCustomerSelected.invoke(customer);
  }

  @Override
  public Object invoke() {
    selectCustomer();
    return Unit.INSTANCE;
  }

  public AnamnesisEntryLambda(Function1 onCustomerSelected, Customer customer) {
    this.onCustomerSelected = onCustomerSelected;
    this.customer = customer;
  }
}
