/*
 * Returns the view's ContentCaptureSession through View.getContentCaptureSession(), an API 29
 * method whose result may be null.
 */
package viewcompat;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ViewContentCaptureHelper {
    private ViewContentCaptureHelper() {}

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
