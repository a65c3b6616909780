/*
 * Non-instantiable holder whose provide method returns true on every call.
 */
package de.obrevex.podologix.features.customers.ui.list;

public final class CustomersFeature {
    private CustomersFeature() {}

    public static boolean provide() {
        return true;
    }
}
