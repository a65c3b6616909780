/*
 * Pairs a content-capture session with its host view and derives autofill ids for the host's
 * virtual children. The session is stored as Object and cast back to ContentCaptureSession only
 * inside the SDK check.
 */
package viewcompat;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureTarget {
    public final Object session;
    public final View view;

    public ContentCaptureTarget(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    // Returns null below API 29, where content capture is unavailable.
    public final AutofillId createAutofillId(long virtualChildId) {
        if (Build.VERSION.SDK_INT >= 29) {
            // The host view's own autofill id is the parent, so the result names child
            // virtualChildId of view.
            return ContentCaptureSessionHelper.newAutofillId(
                (ContentCaptureSession) session,
                ViewAutofillHelper.getAutofillId(view),
                virtualChildId);
        }
        return null;
    }
}
