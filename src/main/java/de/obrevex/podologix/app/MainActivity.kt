package de.obrevex.podologix.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.license.storage.PendingPayPalOrderHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Hält zurückgekehrte PayPal-Abo- bzw. Order-Werte.
     */
    @Inject lateinit var pendingPayPalOrderHolder: PendingPayPalOrderHolder

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped before super.attachBaseContext, because the activity keeps
        // whichever context it is handed here.
        super.attachBaseContext(androidx.work.impl.x_2.Y(newBase)) // vor Super
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate for the splash screen to take effect.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        // Edge-to-edge mit den Standard-Stilen der Systemleisten.
        enableEdgeToEdge()

        // Der Splash-Screen bleibt sichtbar, bis die App bereit ist.
        splashScreen.setKeepOnScreenCondition { !AppStartupState.isReady }

        // Rückkehr-Link nach einem PayPal-Checkout verarbeiten, falls die
        // Activity darüber gestartet wurde.
        handleIntent(intent)

        setContent {
            installShareClaimHandler()
            // The theme chain: ThemeSettingsContent (the status-bar view model's colour, the theme),
            // PrimaryColorScaffold, PrimaryColorContent (the router f.v).
            (ThemeComposables.INSTANCE.`getLambda_1$app_directRelease`() as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this new link, not the one the activity was
        // started with.
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * Verarbeitet den PayPal-Rückkehr-Link `podologix://billing-return?...`
     * und legt den Parameter `subscription_id` bzw. `token` im
     * [PendingPayPalOrderHolder] ab.
     */
    fun handleIntent(intent: Intent?) {
        // Intents without data, such as a normal launcher start, are ignored.
        val uri = intent?.data ?: return
        if (uri.scheme != "podologix" || uri.host != "billing-return") return
        // The presence of cancelled alone aborts, even with an empty value, and nothing is stored.
        if (uri.getQueryParameter("cancelled") != null) {
            Timber.tag("MainActivity").d("PayPal-Checkout vom Nutzer abgebrochen")
            return
        }
        // subscription_id takes precedence over token, so each link sets at most one holder field.
        // Blank values count as missing.
        val subscriptionId = uri.getQueryParameter("subscription_id")
        if (!subscriptionId.isNullOrBlank()) {
            pendingPayPalOrderHolder.subscriptionId = subscriptionId
            return
        }
        val token = uri.getQueryParameter("token")
        if (!token.isNullOrBlank()) {
            pendingPayPalOrderHolder.orderToken = token
            return
        }
        Timber.tag("MainActivity").w("PayPal-Rueckkehr-Link ohne 'token'/'subscription_id'-Parameter: $uri")
    }
}
