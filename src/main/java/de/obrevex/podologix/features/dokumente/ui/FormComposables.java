/*
 * Holds two composable lambdas created once at class load. Each wraps a button content from a *Kt
 * getter in g_2 with a fixed key, and the getters return these same instances.
 */
package de.obrevex.podologix.features.dokumente.ui;

public final class FormComposables {
    public static final FormComposables INSTANCE = new FormComposables();

    private static u2.f lambda_1 = new androidx.compose.runtime.internal.g_2(-495264744, ClearSignatureButtonKt.getClearSignatureButton(), false);

    private static u2.f lambda_2 = new androidx.compose.runtime.internal.g_2(-2102075309, CancelActionButtonKt.getCancelActionButton(), false);

    public final u2.f getLambda_1$dokumente_release() {
        return lambda_1;
    }

    public final u2.f getLambda_2$dokumente_release() {
        return lambda_2;
    }
}
