/*
 * Injects the main activity the first time a context becomes available, through the activity
 * component obtained from the host.
 */
package de.obrevex.podologix.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the hosting activity the first time a context becomes available.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    final de.obrevex.podologix.app.Hilt_MainActivity host;

    public ContextAvailableListener(final de.obrevex.podologix.app.Hilt_MainActivity host) {
        super();
        this.host = host;
    }

    @Override()
    public void onContextAvailable(final Context context) {
        // The host's injected flag turns later calls into no-ops; it is set before injecting, so
        // an injection that throws is not tried again.
        if (!(this.host.injected)) {
            this.host.injected = true;
            // The host's generated component is cast to the activity component implementation to
            // reach injectMainActivity.
            final AppMarker injector = (AppMarker) this.host.generatedComponent();
            final MainActivity activity = (MainActivity) this.host;
            ((ActivityComponentImpl) (injector)).injectMainActivity(activity);
            return;
        }
        return;
    }
}
