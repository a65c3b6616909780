/*
 * Defines the requests the settings view model sends for work outside the app, and the Context
 * helpers that carry them out. One helper checks whether a link's host belongs to PayPal. One
 * launches a plain ACTION_VIEW and reports whether any app took it. One opens the link in a Custom
 * Tab.
 */
package de.obrevex.podologix.features.settings.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/** What the settings view model asks the page to do outside the app ([SettingsViewModel.messages]; SettingsEventCollector runs it). */
sealed interface SettingsEvent {
    /** A link to open: PayPal's approval page for a checkout (TierPurchaseLoader). */
    data class OpenUrl(val url: String) : SettingsEvent

    /** A text to hand to another app through the system's chooser. */
    data class ShareText(val text: String, val chooserTitle: String) : SettingsEvent
}

/** A page of PayPal's (paypal.com or one of its subdomains), which PayPal's app may handle. */
internal fun String.isPayPalUrl(): Boolean =
    Uri.parse(this).host?.lowercase()?.let { it == "paypal.com" || it.endsWith(".paypal.com") } == true

/** Opens [url] in the app that handles it; false where no app does. */
internal fun Context.openUrl(url: String): Boolean =
    try {
        // FLAG_ACTIVITY_NEW_TASK lets the launch work from a Context that is not an Activity, such
        // as the application context.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (_: ActivityNotFoundException) {
        // No installed app handles the link, so the caller gets false instead of an exception and
        // decides what to do instead.
        false
    }

/**
 * Opens [url] in a browser tab over the app (Custom Tabs, as the sign-in page's links open); [referrer], where given,
 * goes with it as the page that sent the user (a guess: the only caller hands the link itself).
 */
internal fun Context.openInAppBrowser(url: String, referrer: String? = null) {
    // The tab intent is built with the builder's defaults. The URL is then set on its intent
    // directly, and the intent is started through startActivity, so the same new-task flag as in
    // openUrl can be added.
    val tab = CustomTabsIntent.Builder().build()
    tab.intent.data = Uri.parse(url)
    tab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // EXTRA_REFERRER takes a Uri, so the referrer text is parsed before it is attached.
    if (referrer != null) tab.intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse(referrer))
    // The builder's start animation options go along with the launch, and none are set here.
    startActivity(tab.intent, tab.startAnimationBundle)
}
