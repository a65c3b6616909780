/*
 * Defers one of two support actions until invoked, carrying the action and the Context that the
 * chosen SupportLinksSection method needs.
 */
package de.obrevex.podologix.features.settings.ui;

import android.content.Context;

public final class ContextSupplierLambda implements u2.a_2 {
    public final int variant;
    public final u2.a_2 action;
    public final Context context;

    public ContextSupplierLambda(u2.a_2 action, Context context, int variant) {
        super();
        this.variant = variant;
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Only 0 calls openWebsite; every other variant, not just 1, calls openEmail.
        switch (variant) {
            case 0: {
                SupportLinksSection.openWebsite(action, context);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                SupportLinksSection.openEmail(action, context);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
