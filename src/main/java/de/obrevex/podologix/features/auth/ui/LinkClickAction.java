/*
 * A no-argument action with three kinds. Kind 0 runs the stored action and then opens url in a
 * Custom Tab from context. Kind 1 forwards action, context and url to AuthFormContent.onLinkClick,
 * and any other kind forwards them to FeedbackSectionContent.onLinkClick.
 */
package de.obrevex.podologix.features.auth.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import de.obrevex.podologix.features.settings.ui.FeedbackSectionContent;

public final class LinkClickAction implements u2.a_2 {
    public final int $kind;
    public final u2.a_2 action;
    public final Context context;
    public final String url;

    @Override
    public final Object invoke() {
        switch(this.$kind) {
            case 0 : {
                // Run the action first, then open the URL.
                this.action.invoke();
                // A CustomTabsIntent built with default options. Its intent gets the parsed URL as
                // data below and is started with the intent's start animation bundle as activity
                // options.
                CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder().build();
                Uri uri = Uri.parse(this.url);
                Intent intent = tabsIntent.intent;
                intent.setData(uri);
                Bundle startBundle = tabsIntent.startAnimationBundle;
                // startActivity is called directly instead of launchUrl, so the URL must be set on
                // the intent first. If no activity can handle the intent,
                // ActivityNotFoundException is thrown here, after action has already run.
                this.context.startActivity(intent, startBundle);
                return j2.L_2.a;
            }
            case 1 : {
                return AuthFormContent.onLinkClick(this.action, this.context, this.url);
            }
            default : {
                return FeedbackSectionContent.onLinkClick(this.action, this.context, this.url);
            }
        }
    }

    public LinkClickAction(u2.a_2 $action, Context $context, String $url, int $kind) {
        this.$kind = $kind;
        this.action = $action;
        this.context = $context;
        this.url = $url;
    }
}
