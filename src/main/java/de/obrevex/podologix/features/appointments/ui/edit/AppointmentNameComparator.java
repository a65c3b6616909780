/*
 * Orders Customer objects by the names AppointmentEditViewModel.customerDisplayName gives for
 * them, comparing the two names with l2.a_2.l.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import java.util.Comparator;
import model.Customer;

public final class AppointmentNameComparator implements Comparator {
    final AppointmentEditViewModel viewModel;

    public AppointmentNameComparator(AppointmentEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final int compare(Object a, Object b) {
        Customer customerA = (Customer) a;
        // Calling getClass throws NullPointerException here if the view model is null, even though
        // the name lookup itself is static.
        viewModel.getClass();
        String nameA = AppointmentEditViewModel.customerDisplayName(customerA);
        Customer customerB = (Customer) b;
        viewModel.getClass();
        return l2.a_2.l(nameA, AppointmentEditViewModel.customerDisplayName(customerB));
    }
}
