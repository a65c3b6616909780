/*
 * Builds three e_2 wrappers once in the static initializer, each around a singleton content
 * lambda: AddCustomerAction, ClearIconContent and SearchIcon. Getters hand them out, so callers
 * such as AddCustomerFab and SearchClearButton share one instance instead of allocating one per
 * composition.
 */
package de.obrevex.podologix.features.customers.ui.list;

import u2.e_2;

// Cached composable lambdas used by the customer list screen.
public final class ListComposables {
    private static e_2 lambda_1;
    private static e_2 lambda_2;
    private static e_2 lambda_3;

    public static final ListComposables INSTANCE = new ListComposables();

    static {
        AddCustomerAction addCustomerAction = AddCustomerAction.INSTANCE;
        // Each g_2 pairs its content with its own fixed int and false, and the three ints differ
        // from each other.
        ListComposables.lambda_1 = new androidx.compose.runtime.internal.g_2(1887133058, addCustomerAction, false);
        ClearIconContent clearIconContent = ClearIconContent.INSTANCE;
        ListComposables.lambda_2 = new androidx.compose.runtime.internal.g_2(1466759014, clearIconContent, false);
        SearchIcon searchIcon = SearchIcon.INSTANCE;
        ListComposables.lambda_3 = new androidx.compose.runtime.internal.g_2(-1538270180, searchIcon, false);
    }

    public final e_2 getLambda_1$customers_release() {
        return ListComposables.lambda_1;
    }

    public final e_2 getLambda_2$customers_release() {
        return ListComposables.lambda_2;
    }

    public final e_2 getLambda_3$customers_release() {
        return ListComposables.lambda_3;
    }
}
