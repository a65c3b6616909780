/*
 * Wraps the PDF screen's two file actions as no-argument callbacks bound to one Context and one
 * File. A click handler can then run openPdf or sharePdf on the stored file without passing any
 * arguments.
 */
package de.obrevex.podologix.features.pdf.ui;

import android.content.Context;

import java.io.File;

// The PDF screen's open (kind 0) and share clicks (PdfExportContent); kind selects the one to run.
public final class PdfFileAction implements u2.a_2 {
    public final int kind;
    public final Context context;
    public final File file;

    public PdfFileAction(Context context, File file, int kind) {
        this.kind = kind;
        this.context = context;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0 shares this branch, so 1 or 7 both run sharePdf.
        switch (this.kind) {
            case 0:
                PdfExportContentKt.openPdf(this.context, this.file);
                return kotlin.Unit.INSTANCE;
            default:
                PdfExportContentKt.sharePdf(this.context, this.file);
                return kotlin.Unit.INSTANCE;
        }
    }
}
