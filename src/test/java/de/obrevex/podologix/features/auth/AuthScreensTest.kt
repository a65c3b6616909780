/*
 * Drives the Compose registration, sign-in, backup-key and recovery screens under Robolectric
 * against a real AuthService whose HTTP replies come from the queue that answer() fills. Each test
 * enqueues the server reply before the click that sends the request, then waits with waitFor,
 * which also drains the main looper so that view-model results reach the UI. View models are
 * passed in directly as arguments, or through a ViewModelStore provided as
 * LocalViewModelStoreOwner for the nav-graph route content. Assertions read the rendered texts,
 * the stored prefs, the clipboard and, in the biometric case, the key held in masterKey.
 */
package de.obrevex.podologix.features.auth

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.github.skydoves.colorpicker.compose.j_2
import de.obrevex.podologix.features.auth.data.AuthService
import de.obrevex.podologix.features.auth.navigation.BackupKeyRouteContent
import de.obrevex.podologix.features.auth.navigation.LoginRouteContent
import de.obrevex.podologix.features.auth.ui.AccountRecoveryScreen
import de.obrevex.podologix.features.auth.ui.LoginScreen
import de.obrevex.podologix.features.auth.ui.RegisterScreen
import de.obrevex.podologix.features.auth.viewmodel.BiometricUnlockContinuation
import de.obrevex.podologix.features.auth.viewmodel.LockViewModel
import de.obrevex.podologix.features.auth.viewmodel.LoginViewModel
import de.obrevex.podologix.features.auth.viewmodel.LoginViewModel2
import de.obrevex.podologix.features.auth.viewmodel.RecoveryViewModel
import security.Hashing
import app.biometric.BiometricVault
import authresources.AuthStringIds
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The sign-in screens and routes over AuthService (MockWebServer on this machine). The screens find their view
 * models in the view-model store as the DI graph's factory would hand them over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthScreensTest : AuthServiceFixture() {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Resolves a string resource through the application context, so assertions match exactly the
     * localized text that the screens render.
     */
    private fun text(id: Int): String = context.getString(id)

    /** Runs the main looper's posted work too (the view models resume there) until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); condition() }

    /**
     * Uses a substring match, so a text that opens a longer message (such as "Fast geschafft!" at
     * the start of the registration notice) is found. It returns once at least one node holds the
     * text, or fails after the 10 second limit in waitFor.
     */
    private fun waitForText(text: String) = waitFor { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** Scrolls the page to the node first: the pages are longer than Robolectric's screen. */
    private fun click(matcher: SemanticsMatcher) = compose.onNode(matcher).performScrollTo().performClick()

    /**
     * The match is by node text, so the given text must be unique among clickable candidates,
     * because onNode fails when more than one node matches.
     */
    private fun click(text: String) = click(hasText(text))

    /**
     * Requiring a set-text action limits the match to editable fields, so a button or heading that
     * carries the same words as a field label is not picked.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    /** A store holding the given view models under their default keys, where hiltViewModel() finds them. */
    private fun storeOf(vararg models: ViewModel) = object : ViewModelStoreOwner {
        // The store is filled before any composition reads it, so the screen's lookup finds the
        // instance that the test built instead of creating one through its own factory.
        override val viewModelStore = ViewModelStore().also { store ->
            models.forEach { model ->
                val factory = object : ViewModelProvider.Factory {
                    // The cast is unchecked because the factory ignores modelClass and always
                    // returns the captured instance. It is only ever asked for model.javaClass,
                    // which makes the cast hold.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
                }
                // get() with the class stores the instance under the default key for that class.
                // If two models of one class were passed, the second lookup would return the first
                // instance, and the second would never be stored.
                ViewModelProvider(store, factory)[model.javaClass]
            }
        }
    }

    /**
     * Only the password is typed here. Callers type the email once beforehand, and it stays in its
     * field across later submits on the same screen.
     */
    private fun loginFieldsAndSubmit(password: String) {
        field(text(AuthStringIds.auth_password_label)).performTextInput(password)
        click(text(AuthStringIds.auth_login_button))
    }

    /**
     * The registration form has exactly one toggleable node, the consent switch, which must be on
     * for the submit to send. The reply has emailVerified=false, so the test expects the notice
     * and no stored access token.
     */
    @Test
    fun signUpWithAnUnverifiedAddressShowsTheNoticeAndKeepsNoSession() {
        compose.setContent { RegisterScreen({}, {}, LoginViewModel(service)) }
        field(text(AuthStringIds.auth_email_label)).performTextInput("a@b.de")
        field(text(AuthStringIds.auth_password_label)).performTextInput("geheim")
        field(text(AuthStringIds.auth_password_confirm_label)).performTextInput("geheim")
        click(isToggleable())
        answer(account.session("geheim", emailVerified = false))
        click(text(AuthStringIds.auth_register_button))
        waitForText("Fast geschafft!")
        assertNull(prefs.getString("access_token"))
    }

    @Test
    fun theFormsAvvLinkMarksTheLeaveAndOpensTheAgreementInACustomTab() {
        // Replaces the hook's handler so the click records that the app is about to leave. The
        // handler is reset to a no-op right after the click, so later tests do not write into this
        // local.
        var marked = false
        common.ExternalLaunchHook.handler = { marked = true }
        compose.setContent { RegisterScreen({}, {}, LoginViewModel(service)) }
        click(text(AuthStringIds.auth_avv_accept_link))
        common.ExternalLaunchHook.handler = {}
        // Robolectric records started activities instead of launching them. This takes the intent
        // that the AVV link fired and checks that it carries VIEW, the AVV URL and the custom-tabs
        // session extra.
        val opened = org.robolectric.Shadows.shadowOf(context as Application).nextStartedActivity
        assertTrue(marked)
        assertEquals(android.content.Intent.ACTION_VIEW to text(AuthStringIds.auth_avv_url), opened.action to opened.dataString)
        assertTrue(opened.hasExtra(androidx.browser.customtabs.CustomTabsIntent.EXTRA_SESSION))
    }

    /** The sign-in routes as the nav graph joins them; [onAuthenticated] counts the finished sign-ins. */
    private fun signInRoutes(onAuthenticated: () -> Unit) {
        // Only the login route resolves its view model from LocalViewModelStoreOwner, so only this
        // model goes into the store. BackupKeyRouteContent receives the service directly.
        val models = storeOf(LoginViewModel2(service))
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, "login") {
                composable("login") { entry ->
                    val scope = this
                    CompositionLocalProvider(LocalViewModelStoreOwner provides models) {
                        // The route content is a composable lambda. It is invoked by hand with the
                        // destination scope, the back-stack entry, the current composer and 0 as
                        // its changed flags, so that it runs exactly as the nav graph would run
                        // it.
                        LoginRouteContent(service, onAuthenticated, nav).invoke(scope, entry, currentComposer, 0)
                    }
                }
                // recovery is an optional Boolean that defaults to false, so the login route can
                // navigate to plain "backup_key" after a normal sign-in.
                composable(
                    "backup_key?recovery={recovery}",
                    listOf(navArgument("recovery") { type = NavType.BoolType; defaultValue = false }),
                ) { BackupKeyRouteContent(service, onAuthenticated).invoke(this, it, currentComposer, 0) }
            }
        }
        field(text(AuthStringIds.auth_email_label)).performTextInput("a@b.de")
        // The session reply is queued before the submit inside loginFieldsAndSubmit, because the
        // login request leaves on that click.
        answer(account.session("geheim"))
        loginFieldsAndSubmit("geheim")
    }

    /**
     * The session reply carries backupKey BK-1234. The token is stored at once, but
     * onAuthenticated stays at 0 until the key's checkbox is ticked and Continue is pressed. The
     * confirmation is then kept as Hashing.hash of the key under a pref named for userId u1.
     */
    @Test
    fun aLoginShowsTheBackupKeyUntilItIsConfirmed() {
        var authenticated = 0
        signInRoutes { authenticated++ }
        waitForText("BK-1234")
        click(text(AuthStringIds.auth_backup_key_copy))
        assertEquals("BK-1234", context.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(0, authenticated)
        assertEquals("at1", prefs.getString("access_token"))
        click(isToggleable())
        click(text(AuthStringIds.auth_backup_key_continue))
        assertEquals(1, authenticated)
        assertEquals(Hashing.hash("BK-1234"), prefs.getString("backup_key_confirmed_u1"))
    }

    @Test
    fun aConfirmedBackupKeyIsSkipped() {
        // Pre-storing the hash of the same key for user u1 makes the route skip the backup page
        // and report one finished sign-in without showing the key.
        prefs.putString("backup_key_confirmed_u1", Hashing.hash("BK-1234"))
        var authenticated = 0
        signInRoutes { authenticated++ }
        waitFor { authenticated == 1 }
        compose.onNodeWithText("BK-1234").assertDoesNotExist()
    }

    /**
     * Covers four steps in sequence. An empty submit shows the required-fields text and sends no
     * request. A 401 INVALID_CREDENTIALS reply shows the wrong-password text. A 2FA challenge
     * shows the code page, where an empty code shows its own error before a code and a session
     * reply complete the login.
     */
    @Test
    fun emptyFieldsAWrongPasswordAndASecondFactorShowTheirTextsAndTheCodeCompletesTheLogin() {
        var authenticated = false
        compose.setContent { LoginScreen({ authenticated = true }, {}, {}, LoginViewModel2(service)) }
        click(text(AuthStringIds.auth_login_button))
        waitForText(text(AuthStringIds.auth_error_required_fields))
        assertEquals(0, server.requestCount)

        field(text(AuthStringIds.auth_email_label)).performTextInput("a@b.de")
        answer("""{"code":"INVALID_CREDENTIALS","message":"Anmeldung fehlgeschlagen"}""", 401)
        loginFieldsAndSubmit("falsch")
        waitForText(text(AuthStringIds.auth_error_wrong_password))

        answer("""{"twoFactorRequired":true,"challengeToken":"ch-1"}""")
        click(text(AuthStringIds.auth_login_button))
        waitForText(text(AuthStringIds.auth_two_factor_description))
        click(text(AuthStringIds.auth_two_factor_verify_button))
        waitForText(text(AuthStringIds.auth_error_two_factor_code_required))
        field(text(AuthStringIds.auth_two_factor_code_label)).performTextInput("123456")
        answer(account.session("falsch"))
        click(text(AuthStringIds.auth_two_factor_verify_button))
        waitFor { authenticated }
        // takeRequest with a zero wait returns null once the recorded requests run out, which ends
        // the sequence. last() is therefore the final request, which must be the 2FA verify call.
        assertEquals("/api/v2/auth/2fa/verify", generateSequence { server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }.last().path)
    }

    @Test
    fun aWrongBackupKeyHasItsOwnText() {
        // The new password and its confirmation match and the consent is ticked, so only the
        // server's INVALID_BACKUP_KEY reply can lead to the key-specific error text.
        compose.setContent { AccountRecoveryScreen({}, {}, RecoveryViewModel(service)) }
        field(text(AuthStringIds.auth_recovery_backup_key_label)).performTextInput("falsch")
        field(text(AuthStringIds.auth_recovery_new_password_label)).performTextInput("neu")
        field(text(AuthStringIds.auth_recovery_confirm_password_label)).performTextInput("neu")
        click(isToggleable())
        answer("""{"code":"INVALID_BACKUP_KEY","message":"Backup-Key ungültig"}""", 400)
        click(text(AuthStringIds.auth_recovery_button))
        waitForText(text(AuthStringIds.auth_recovery_error_invalid_key))
    }

    @Test
    fun theBiometricCipherUnlocksAndAStaleEnvelopeIsDropped() = runBlocking {
        // Logging in and then locking leaves a session whose data key has been cleared from
        // memory, which is the state that a biometric unlock restores.
        answer(account.session("geheim"))
        service.login("a@b.de", "geheim")
        service.lock()
        val vault = BiometricVault(prefs)
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        // Builds the envelope by hand: the account's data key is sealed with AES-GCM under a fresh
        // 256-bit key. The ciphertext is stored base64url-encoded, and the cipher's IV is stored
        // alongside it.
        val seal = Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.ENCRYPT_MODE, key) }
        prefs.putString("biometrie_umschlag", Base64.getUrlEncoder().encodeToString(seal.doFinal(account.dataKey)))
        prefs.putString("biometrie_iv", j_2.B(seal.iv))
        val viewModel = LockViewModel(service, vault)
        // Builds the decrypting cipher that a biometric prompt would hand back: the given key, a
        // 128-bit GCM tag and the IV read back from prefs.
        fun opener(with: SecretKey) = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.DECRYPT_MODE, with, GCMParameterSpec(128, j_2.w(prefs.getString("biometrie_iv")!!)))
        }
        var unlocked = false
        // With the sealing key, the continuation opens the envelope. The test expects the success
        // callback and the account's data key in masterKey.
        BiometricUnlockContinuation(viewModel, opener(key), { unlocked = true }).run()
        assertTrue(unlocked)
        assertArrayEquals(account.dataKey, masterKey.data)

        service.lock()
        // A different random key fails the GCM tag check. The test expects the stored envelope to
        // be removed and the view model to show the biometric-failed error.
        BiometricUnlockContinuation(viewModel, opener(KeyGenerator.getInstance("AES").generateKey()), {}).run()
        assertNull(prefs.getString("biometrie_umschlag"))
        assertEquals(AuthStringIds.auth_error_biometric_failed, viewModel.uiState.value.errorRes)
    }
}
