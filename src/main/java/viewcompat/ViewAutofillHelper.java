/*
 * Forwards to View.getAutofillId(); ContentCaptureTarget uses it to get the host view's parent id.
 */
package viewcompat;

import android.view.View;
import android.view.autofill.AutofillId;

public final class ViewAutofillHelper {
    private ViewAutofillHelper() {}

    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }
}
