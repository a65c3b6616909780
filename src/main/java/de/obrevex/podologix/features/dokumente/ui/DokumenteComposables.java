/*
 * Keeps five composable lambdas created once at class load. Each wraps a content object in g_2
 * with a fixed integer key and false, and each getter returns the same instance on every call.
 */
package de.obrevex.podologix.features.dokumente.ui;

public final class DokumenteComposables {
    public static final DokumenteComposables INSTANCE = new DokumenteComposables();

    /**
     * Lambdas 1 to 3 are typed u2.f and wrap objects from the *Kt getters. Lambdas 4 and 5 are
     * typed e_2 and wrap the INSTANCE objects of DokumentDeleteDialogContent and
     * DokumentDeleteButtonContent.
     */
    private static u2.f lambda_1 = new androidx.compose.runtime.internal.g_2(-978740642, PresentDocumentsButtonKt.getPresentDocumentsButton(), false);

    private static u2.f lambda_2 = new androidx.compose.runtime.internal.g_2(-559731884, RemoveDocumentButtonKt.getRemoveDocumentButton(), false);

    private static u2.f lambda_3 = new androidx.compose.runtime.internal.g_2(1799313554, CancelButtonKt.getCancelButton(), false);

    private static u2.e_2 lambda_4 = new androidx.compose.runtime.internal.g_2(-2040189651, DokumentDeleteDialogContent.INSTANCE, false);

    private static u2.e_2 lambda_5 = new androidx.compose.runtime.internal.g_2(-126014904, DokumentDeleteButtonContent.INSTANCE, false);

    /**
     * DeleteAllDialogContent passes this lambda as the tenth argument of its G8.k call.
     */
    public final u2.f getLambda_3$dokumente_release() {
        return lambda_3;
    }

    public final u2.e_2 getLambda_4$dokumente_release() {
        return lambda_4;
    }

    public final u2.e_2 getLambda_5$dokumente_release() {
        return lambda_5;
    }

    public final u2.f getLambda_2$dokumente_release() {
        return lambda_2;
    }

    public final u2.f getLambda_1$dokumente_release() {
        return lambda_1;
    }
}
