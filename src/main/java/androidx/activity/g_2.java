/*
 * Implements BundleSaver over an owner whose type depends on kind. Kind 0 treats the owner as a
 * ComponentActivity and lets its u field write into a fresh Bundle. Kind 1 copies the map returned
 * by q.b into a Bundle keyed by the same strings. Other kinds return m0_2.a for an m0_2 owner.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.m0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import state.BundleSaver;

public final class g_2 implements BundleSaver {
    // Selects how the owner's state is saved
    public final int a;
    public final Object b;

    public g_2(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override // state.BundleSaver
    public final Bundle saveState() {
        Object owner = this.b;
        switch (this.a) {
            case 0:
                int ignored = ComponentActivity.F;
                Bundle bundle = new Bundle();
                ((ComponentActivity) owner).u.onSaveInstanceState(bundle);
                return bundle;
            case 1:
                Map values = ((androidx.compose.runtime.saveable.q) owner).b();
                Bundle stateBundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    String key = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // putParcelableArrayList requires an ArrayList, so other List values are
                    // copied into one, while ArrayList values are stored as they are.
                    stateBundle.putParcelableArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
                }
                return stateBundle;
            default:
                return m0_2.a((m0_2) owner);
        }
    }
}
