@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.settings.ui

import obf.*
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.v_2
import androidx.compose.material3.Z5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.h_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.strings.StringIds

/**
 * Lists the update check, when in-app updates are available, plus the website and email links;
 * each link runs the guard before leaving the app.
 */
class SupportLinksSection(
    private val viewModel: SettingsViewModel,
    private val guardExternalActivity: () -> Unit,
    private val context: Context,
    private val uiStateState: State<SettingsUiState>,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if (changed and 0x11 == 16) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        val composerImpl = composer as y_2
        composerImpl.T(-292979580)
        // The update row appears only when in-app updates are available; the group markers around
        // it are always opened and closed so the composition stays balanced.
        if (this.viewModel.inAppUpdatesAvailable) {
            // Clicks are disabled while a check runs, which keeps a second check from starting.
            val enabled = !this.uiStateState.value.isCheckingForUpdate()
            composerImpl.T(-292945658)
            val viewModelChanged = composerImpl.i(this.viewModel)
            val viewModel = this.viewModel
            var onCheckForUpdates = composerImpl.H()
            if (viewModelChanged || onCheckForUpdates == Composer.Empty) {
                onCheckForUpdates = { checkForUpdates(viewModel) }
                composerImpl.e0(onCheckForUpdates)
            }
            @Suppress("UNCHECKED_CAST")
            val checkAction = onCheckForUpdates as () -> Unit
            composerImpl.p(false)
            val updateModifier = v_2.j(Modifier, enabled, null, null, checkAction, 6)
            Z5.a(
                StringResources.`getLambda_12$settings_release`(), updateModifier, null, null,
                StringResources.`getLambda_13$settings_release`(),
                h_2.e(-510908265, UpdateCheckTrailingContent(this.uiStateState), composerImpl), null, 0.0f,
                0.0f, composerImpl, 221190, 460
            )
        }
        composerImpl.p(false)

        composerImpl.T(-292927952)
        // The website action is remembered and is rebuilt only when the guard or the context
        // changed.
        val websiteInputsChanged = composerImpl.g(this.guardExternalActivity) or composerImpl.i(this.context)
        val guard = this.guardExternalActivity
        val context = this.context
        var onOpenWebsite = composerImpl.H()
        if (websiteInputsChanged || onOpenWebsite == Composer.Empty) {
            onOpenWebsite = { openWebsite(guard, context) }
            composerImpl.e0(onOpenWebsite)
        }
        @Suppress("UNCHECKED_CAST")
        val websiteAction = onOpenWebsite as () -> Unit
        composerImpl.p(false)
        // The link rows pass no enabled flag, so they stay clickable at all times.
        val websiteModifier = v_2.j(Modifier, false, null, null, websiteAction, 7)
        Z5.a(
            StringResources.`getLambda_14$settings_release`(), websiteModifier, null,
            StringResources.`getLambda_15$settings_release`(),
            StringResources.`getLambda_16$settings_release`(), null, null, 0.0f, 0.0f, composerImpl, 27654, 484
        )

        composerImpl.T(-292905344)
        val emailInputsChanged = composerImpl.g(this.guardExternalActivity) or composerImpl.i(this.context)
        val emailGuard = this.guardExternalActivity
        val emailContext = this.context
        var onOpenEmail = composerImpl.H()
        if (emailInputsChanged || onOpenEmail == Composer.Empty) {
            onOpenEmail = { openEmail(emailGuard, emailContext) }
            composerImpl.e0(onOpenEmail)
        }
        @Suppress("UNCHECKED_CAST")
        val emailAction = onOpenEmail as () -> Unit
        composerImpl.p(false)
        val emailModifier = v_2.j(Modifier, false, null, null, emailAction, 7)
        Z5.a(
            StringResources.`getLambda_17$settings_release`(), emailModifier, null,
            StringResources.`getLambda_18$settings_release`(),
            StringResources.`getLambda_19$settings_release`(), null, null, 0.0f, 0.0f, composerImpl, 27654, 484
        )
    }

    companion object {
        private fun checkForUpdates(viewModel: SettingsViewModel) {
            // Checked again at click time because the flag may have changed since the lambda was
            // remembered.
            if (viewModel.inAppUpdatesAvailable) {
                viewModel.viewModelScope.launch(block = CheckUpdateCoroutine(viewModel, null))
            }
        }

        private fun openWebsite(guard: () -> Unit, context: Context) {
            // The guard runs before the activity starts so it takes effect before the app is left.
            guard.invoke()
            val intent = Intent("android.intent.action.VIEW", Uri.parse(context.getString(StringIds.settings_website_url)))
            // If no activity can handle the intent, the platform throws here; this code does not
            // catch it.
            context.startActivity(intent)
        }

        private fun openEmail(guard: () -> Unit, context: Context) {
            guard.invoke()
            // A SENDTO intent with a mailto address offers only apps that handle email.
            val intent = Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + context.getString(StringIds.settings_email_address)))
            context.startActivity(intent)
        }
    }
}
