/*
 * Tests the in-app update path: UpdateRepository checks a MockWebServer for a newer release,
 * downloads the package into a Robolectric PackageInstaller session, and InstallResultReceiver
 * reacts to the install result. Retrofit and the download share one OkHttpClient whose interceptor
 * adds the bearer token, which the download request is checked for. Responses are queued on the
 * server in the order the calls consume them. The update dialog is rendered on its own and driven
 * through a compose state holding the download state.
 */
package de.obrevex.podologix.features.update

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInstaller
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import api.UpdateApi
import com.github.skydoves.colorpicker.compose.x_2
import converter.JsonConverterFactory
import de.obrevex.podologix.core.network.MapStorage
import de.obrevex.podologix.core.network.interceptor.AuthHeaderInterceptor
import de.obrevex.podologix.features.update.data.UpdateRepository
import de.obrevex.podologix.features.update.install.InstallResultReceiver
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import update.Available
import update.AwaitingConfirmation
import update.Downloading
import update.Error
import update.Failed
import update.Idle
import update.UpToDateState
import update.UpdateInfo

/**
 * The in-app update over UpdateRepository as DI id 62 builds it (UpdateApi on Retrofit, the client with the
 * bearer interceptor), a MockWebServer on this machine as backend, Robolectric's PackageInstaller as installer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateTest {
    @get:Rule
    val compose = createComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer().apply { start() }
    /**
     * The interceptor reads this token, so requests carry the header Bearer T1.
     */
    private val store = MapStorage().apply { values["access_token"] = "T1" }
    private val client = OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(store)).build()
    /**
     * ignoreUnknownKeys lets the JSON converter skip fields the response types do not declare.
     */
    private val api = Retrofit.Builder().baseUrl(server.url("/")).client(client)
        .addConverterFactory(JsonConverterFactory.create(Json { ignoreUnknownKeys = true }, "application/json".toMediaType()))
        .build().create(UpdateApi::class.java)
    /**
     * The repository gets the same client, so the package download also passes through the bearer
     * interceptor.
     */
    private val repository = UpdateRepository(app, api, client)

    @After
    fun stop() = server.shutdown()

    /**
     * A release JSON for a version code, e.g. release(2) gives code 2, name "1.2" and a download
     * URL on the mock server.
     */
    private fun release(code: Long) = MockResponse().setBody(
        """{"latestVersionCode":$code,"latestVersionName":"1.$code","releaseNotes":"Neu","downloadUrl":"${server.url("/app.apk")}"}""")

    @Test
    fun checkAnswersAvailableForANewerVersionUpToDateForTheInstalledOneAndErrorOnHttp500() = runBlocking {
        // The three checks below take these responses in order: newer code, installed code, server
        // error.
        server.enqueue(release(2))
        server.enqueue(release(1)) // the manifest's versionCode
        server.enqueue(MockResponse().setResponseCode(500))
        // Code 2 is above the installed one, so the release comes back as Available with its
        // fields.
        assertEquals(Available(UpdateInfo(2, "1.2", "Neu", server.url("/app.apk").toString())), repository.checkForUpdate())
        assertEquals(UpToDateState.INSTANCE, repository.checkForUpdate())
        // A 500 response yields Error.
        assertTrue(repository.checkForUpdate() is Error)
        // The first recorded request shows the check endpoint's path.
        assertEquals("/api/v2/app/update", server.takeRequest().path)
    }

    @Test
    fun downloadWritesASessionCommittedToTheReceiverAndA404FailsWithoutOne() = runBlocking {
        val info = UpdateInfo(2, "1.2", "", server.url("/app.apk").toString())
        val installer = app.packageManager.packageInstaller
        server.enqueue(MockResponse().setResponseCode(404))
        // A 404 gives a first progress of 0 and then Failed, and no installer session is left
        // behind.
        assertEquals(listOf(Downloading(0f), Failed.INSTANCE), repository.downloadAndInstall(info).toList())
        assertTrue(installer.allSessions.isEmpty())

        // Removes the 404 request from the server's record, so the next takeRequest returns the
        // download.
        server.takeRequest()
        // 300,000 bytes are enough for several progress updates before the end.
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(300_000) { it.toByte() })))
        val states = repository.downloadAndInstall(info).toList()
        assertEquals("Bearer T1", server.takeRequest().getHeader("Authorization"))
        // The last progress reported is 1, then the flow ends by waiting for the user's
        // confirmation.
        assertEquals(Downloading(1f), states[states.size - 2])
        assertEquals(AwaitingConfirmation, states.last())
        // More than three states means progress was reported between 0 and completion.
        assertTrue(states.size > 3)
        val session = installer.allSessions.single()
        // Makes the session succeed, and the idle looper then delivers the install result
        // broadcast.
        shadowOf(installer).setSessionSucceeds(session.sessionId)
        ShadowLooper.idleMainLooper()
        val sent = shadowOf(app).broadcastIntents.last()
        // The result goes to InstallResultReceiver through an explicit component.
        assertEquals(InstallResultReceiver::class.java.name, sent.component!!.className)
    }

    @Test
    fun pendingUserActionStartsTheCarriedIntentInANewTask() {
        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        // The receiver gets the pending-user-action status along with the confirmation intent to
        // launch.
        InstallResultReceiver().onReceive(app, Intent()
            .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
            .putExtra(Intent.EXTRA_INTENT, confirm))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(confirm.action, started.action)
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a context that is
        // not an activity.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun dialogShowsVersionsNotesAndProgressAndLaterDismisses() {
        // Compose state, so assigning a new download state recomposes the dialog.
        var state by mutableStateOf<update.DownloadState>(Idle.INSTANCE)
        var dismissed = false
        compose.setContent {
            x_2.z(UpdateInfo(2, "1.2", "Schneller", "x"), "1.0", state, {}, { dismissed = true }, currentComposer, 0)
        }
        for (text in listOf("Update verfügbar", "Neue Version: 1.2", "Installiert: 1.0", "Neuerungen", "Schneller")) {
            compose.onNodeWithText(text).assertExists()
        }
        state = Downloading(0.5f)
        // Idles the main looper on each poll until the progress text appears, up to 10 seconds.
        compose.waitUntil(10_000) {
            ShadowLooper.idleMainLooper()
            compose.onAllNodes(hasText("Update wird geladen …")).fetchSemanticsNodes().isNotEmpty()
        }
        // Später calls the second callback, which marks the dialog dismissed.
        compose.onNodeWithText("Später").performClick()
        assertTrue(dismissed)
    }
}
