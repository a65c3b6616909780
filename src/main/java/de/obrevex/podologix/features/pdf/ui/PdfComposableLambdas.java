package de.obrevex.podologix.features.pdf.ui;

/**
 * Holds the button contents of the PDF screen (PdfExportContent's retry, open and share buttons) as single shared
 * composable lambdas, created once when the class loads.
 */
public final class PdfComposableLambdas {
    public static final PdfComposableLambdas INSTANCE = new PdfComposableLambdas();

    private static u2.f lambda_1;

    private static u2.f lambda_2;

    private static u2.f lambda_3;


    static {
        Object pdfRetryButtonContentKt = PdfRetryButtonContentKt.getPdfRetryButtonContent();
        // The integer is a fixed key that Compose uses to tell these lambdas apart; changing it
        // changes how existing composition state is matched.
        lambda_1 = new androidx.compose.runtime.internal.g_2(964312151, pdfRetryButtonContentKt, false);
        Object pdfOpenButtonContentKt = PdfOpenButtonContentKt.getPdfOpenButtonContent();
        lambda_2 = new androidx.compose.runtime.internal.g_2(-1382924712, pdfOpenButtonContentKt, false);
        Object pdfShareButtonContentKt = PdfShareButtonContentKt.getPdfShareButtonContent();
        lambda_3 = new androidx.compose.runtime.internal.g_2(307486358, pdfShareButtonContentKt, false);
    }

    public final u2.f getLambda_1$pdf_release() {
        return lambda_1;
    }

    public final u2.f getLambda_2$pdf_release() {
        return lambda_2;
    }

    public final u2.f getLambda_3$pdf_release() {
        return lambda_3;
    }
}
