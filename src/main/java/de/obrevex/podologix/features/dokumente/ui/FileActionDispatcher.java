package de.obrevex.podologix.features.dokumente.ui;

import android.content.Context;

import java.io.File;

/**
 * One Function1 serves both screens' PDF openers; the context is captured at construction and kind
 * picks the target.
 */
public final class FileActionDispatcher implements kotlin.jvm.functions.Function1 {

    final Context context;
    final int kind;

    public FileActionDispatcher(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        File file = (File) obj;
        // Kind 0 routes to DokumenteScreenContent2, any other value to DokumenteScreenContent.
        switch (i) {
            case 0:
                return DokumenteScreenContent2.openPdf(this.context, file);
            default:
                return DokumenteScreenContent.openPdf(this.context, file);
        }
    }

}
