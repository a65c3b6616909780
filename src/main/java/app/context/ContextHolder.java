/*
 * Stores the Context given at construction and returns that same object from
 * getApplicationContext; the public final field allows direct reads too.
 */
package app.context;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    /** Hilt's ApplicationContextModule.provideContext: the application context. */
    public Context getApplicationContext() {
        return context;
    }

    public ContextHolder(Context context) {
        this.context = context;
    }
}
