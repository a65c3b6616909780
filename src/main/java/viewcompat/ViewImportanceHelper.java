/*
 * Forwards a View.IMPORTANT_FOR_CONTENT_CAPTURE mode to View.setImportantForContentCapture, an API
 * 30 method.
 */
package viewcompat;

import android.view.View;

public final class ViewImportanceHelper {
    private ViewImportanceHelper() {}

    public static void setImportantForContentCapture(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
