/*
 * Provides a constant true from a static method, and the private constructor stops the class from
 * being instantiated.
 */
package de.obrevex.podologix.features.customers.ui.edit;

/**
 * The view-model key switch of this screen's view model in the activity component's key map; always on.
 */
public final class CustomerEditKeyModule {
    private CustomerEditKeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
