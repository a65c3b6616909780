/*
 * A one-argument callback that casts its input to Uri and forwards it to the wrapped callback only
 * when it is non-null. Kind 0 and every other kind behave the same way, and both return j2.L_2.a.
 */
package de.obrevex.podologix.features.backup.ui;

import android.net.Uri;

public final class UriCallback implements u2.c_2 {
    public final int $kind;
    public final u2.c_2 callback;

    public UriCallback(u2.c_2 $callback, int $kind) {
        this.$kind = $kind;
        this.callback = $callback;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.$kind;
        // The cast runs before the kind check, so a non-Uri argument throws ClassCastException in
        // either kind, while null passes the cast.
        Uri uri = (Uri) p1;
        switch(kind) {
            case 0 : {
                // Forward only a non-null result.
                if (uri != null) {
                    this.callback.invoke(uri);
                }
                return j2.L_2.a;
            }
            default : {
                if (uri != null) {
                    this.callback.invoke(uri);
                }
                return j2.L_2.a;
            }
        }
    }
}
