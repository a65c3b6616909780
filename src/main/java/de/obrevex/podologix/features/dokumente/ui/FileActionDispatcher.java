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
        // Kind 0 routes to DokumenteScreenContent2 (the signed documents), any other value to the
        // template list's opener, DokumenteScreenContent's copy of the same body (in no file).
        switch (i) {
            case 0:
                DokumenteScreenContent2.Companion.openPdf(this.context, file);
                return kotlin.Unit.INSTANCE;
            default:
                DokumenteScreenContent2.Companion.openPdf(this.context, file);
                return kotlin.Unit.INSTANCE;
        }
    }

}
