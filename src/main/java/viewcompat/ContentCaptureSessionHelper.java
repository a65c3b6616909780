/*
 * Forwards each call unchanged to the matching ContentCaptureSession method, so
 * ContentCaptureSession, an API 29 type, is touched only through these static helpers.
 * ContentCaptureTarget reaches newAutofillId here only after checking SDK_INT >= 29. Each call
 * returns or acts on exactly what the session does.
 */
package viewcompat;

import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureSessionHelper {
    private ContentCaptureSessionHelper() {}

    /**
     * Builds an id for the virtual child virtualId under the host id hostId. Pairing it with a
     * different host gives a different child id.
     */
    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId hostId, long virtualId) {
        return session.newAutofillId(hostId, virtualId);
    }

    /**
     * Creates the structure for one virtual child, to be filled through ViewStructureHelper and
     * then passed to notifyViewAppeared.
     */
    public static ViewStructure newVirtualViewStructure(
        ContentCaptureSession session,
        AutofillId parentId,
        long virtualId) {
        return session.newVirtualViewStructure(parentId, virtualId);
    }

    public static ViewStructure newViewStructure(ContentCaptureSession session, View view) {
        return session.newViewStructure(view);
    }

    public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId id, CharSequence text) {
        session.notifyViewTextChanged(id, text);
    }

    public static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
        session.notifyViewAppeared(structure);
    }

    public static void notifyViewDisappeared(ContentCaptureSession session, AutofillId id) {
        session.notifyViewDisappeared(id);
    }

    /**
     * Reports several virtual children of one parent gone in a single call instead of one
     * notifyViewDisappeared per id.
     */
    public static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId parentId, long[] virtualIds) {
        session.notifyViewsDisappeared(parentId, virtualIds);
    }
}
