package androidx.activity;

import callback.ValueCallback;

/**
 * Back callback that forwards back presses to a function taking the callback itself.
 */
public final class S_2 extends OnBackPressedCallback {
    final ValueCallback $onBackPressed;

    public S_2(boolean z, ValueCallback callback) {
        super(z);
        this.$onBackPressed = callback;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        this.$onBackPressed.invoke(this);
    }
}
