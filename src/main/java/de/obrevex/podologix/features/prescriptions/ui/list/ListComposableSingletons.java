/*
 * Holds one g_2 wrapper around PrescriptionsNewEntryLambda.INSTANCE, created once when the class
 * loads and shared through its getter.
 */
package de.obrevex.podologix.features.prescriptions.ui.list;

public final class ListComposableSingletons {
    public static final ListComposableSingletons INSTANCE = new ListComposableSingletons();
    /**
     * Each call to the getter returns this same instance; NewEntryFabContent passes it to z5.b.
     */
    private static u2.e_2 lambda_1 = new androidx.compose.runtime.internal.g_2(1863077461, PrescriptionsNewEntryLambda.INSTANCE, false);

    public final u2.e_2 getLambda_1$prescriptions_release() {
        return lambda_1;
    }
}
