/*
 * Composable content lambda that, when it runs, calls U8.a with a content lambda from h_2.e
 * wrapping a MainScaffoldContent built from onLogout and the activity.
 */
package de.obrevex.podologix.app;

import android.app.Activity;

import androidx.compose.material3.U8;

import functions.Action7;

public final class LogoutContentLambda implements Action7 {
    final Activity activity;
    final kotlin.jvm.functions.Function0 onLogout;

    public LogoutContentLambda(kotlin.jvm.functions.Function0 onLogout, Activity activity) {
        this.onLogout = onLogout;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // changedArg must be a Number, and any other type throws ClassCastException.
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Example: changed 6 gives 6 & 3 == 2, so the group is skipped if the composer allows
        // skipping; changed 7 gives 3, so it always renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            U8.a(null, null, null, null, null, 0, 0L, 0L, null, androidx.compose.runtime.internal.h_2.e(-50758622, new MainScaffoldContent(androidx.work.impl.model.e_2.D(new androidx.navigation.Navigator[0], composer), this.onLogout, this.activity), composer), composer, 805306368, 511);
        }
    }
}
