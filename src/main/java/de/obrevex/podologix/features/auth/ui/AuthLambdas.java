/*
 * Builds one g_2 around DataLossWarningContent.INSTANCE with a fixed integer key and false, once
 * in the static initializer, and returns the same object from its getter on every call.
 */
package de.obrevex.podologix.features.auth.ui;

public final class AuthLambdas {
    private static u2.f lambda_1;
    public static final AuthLambdas INSTANCE;
    static {
        AuthLambdas curInstance = new AuthLambdas();
        INSTANCE = curInstance;
        DataLossWarningContent curV = DataLossWarningContent.INSTANCE;
        lambda_1 = new androidx.compose.runtime.internal.g_2(2139596726, curV, false);
    }
    public final u2.f getLambda_1$auth_release() {
        return AuthLambdas.lambda_1;
    }
}
