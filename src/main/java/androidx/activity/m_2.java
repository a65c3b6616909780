/*
 * Mutable holder pairing an arbitrary custom object with a ViewModelStore; both fields start null,
 * and the setters replace them without checks.
 */
package androidx.activity;

import androidx.lifecycle.ViewModelStore;

public final class m_2 {
    private Object custom;
    private ViewModelStore viewModelStore;

    public final Object getCustom() {
        return this.custom;
    }

    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }

    public final void setCustom(Object custom) {
        this.custom = custom;
    }

    public final void setViewModelStore(ViewModelStore viewModelStore) {
        this.viewModelStore = viewModelStore;
    }
}
