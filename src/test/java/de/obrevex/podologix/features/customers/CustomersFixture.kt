/*
 * Base for the customer tests: @Before builds the collaborators in a fixed order, @After stops the
 * tracked view models. Sign-in comes first, writing the user row, the signed-in id and the master
 * key before any service that reads them is made. The licence service and the gate over it read
 * the licence saved in prefs, so expireLicence can turn the gate read-only mid-test. waitFor and
 * track let tests drive view models whose work resumes on Robolectric's paused main looper.
 */
package de.obrevex.podologix.features.customers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.license.storage.SystemMessageStore
import billing.AppFeatures
import de.obrevex.podologix.core.database.repository.CustomerRepository
import de.obrevex.podologix.core.database.user
import de.obrevex.podologix.core.license.data.remote.LicenseApi
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import de.obrevex.podologix.core.license.domain.LicenseInfo
import de.obrevex.podologix.core.license.domain.LicenseOption
import de.obrevex.podologix.core.license.domain.LicenseService
import de.obrevex.podologix.core.license.domain.LicenseStatus
import de.obrevex.podologix.core.repository.customerRepository
import de.obrevex.podologix.core.sync.SyncScheduler
import de.obrevex.podologix.features.auth.AuthServiceFixture
import de.obrevex.podologix.features.auth.authService
import de.obrevex.podologix.features.auth.data.AuthService
import de.obrevex.podologix.features.customers.data.PostalCodeRepository
import de.obrevex.podologix.features.customers.ui.edit.CustomerEditViewModel
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.After
import org.junit.Before
import org.robolectric.shadows.ShadowLooper

/**
 * The customer screens' collaborators as the DI graph builds them, over in-memory Room: the signed-in user u1,
 * the repository with a master key, the licence gate over the stored licence info, a test WorkManager for the
 * sync scheduler, and the postal-code asset.
 */
abstract class CustomersFixture : AuthServiceFixture() {
    /**
     * The auth service as signed in through the stored user id, passed to the view models that
     * need the current user.
     */
    protected lateinit var signedIn: AuthService
    protected lateinit var repository: CustomerRepository
    protected lateinit var licenseService: LicenseService
    /**
     * Asks licenseService on each check, so a licence saved later changes its answer.
     */
    protected lateinit var gate: LicenseAccessGate

    @Before
    fun signIn() {
        // SynchronousExecutor runs enqueued work on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build(),
        )
        // The user row and the stored user_id make u1 the signed-in user that the repository and
        // view models use.
        runBlocking { db.userDao().upsertUser(user()) }
        prefs.putString("user_id", "u1")
        // Set before authService and the repository are made, so both encrypt and decrypt with
        // this key.
        masterKey.data = ByteArray(32) { it.toByte() }
        signedIn = authService(context, retrofit, prefs, db, masterKey)
        repository = customerRepository(db, masterKey)
        licenseService = LicenseService(retrofit.create(LicenseApi::class.java), SystemMessageStore(prefs))
        gate = LicenseAccessGate(licenseService)
    }

    /** A licence that expired a month ago, past its grace days: editors turn read-only. */
    protected fun expireLicence() {
        val monthAgo = Clock.System.now() - 30.days
        // Expired thirty days ago with a demo option.
        licenseService.saveLicenseInfo(LicenseInfo(LicenseOption.DEMO, LicenseStatus.EXPIRED, monthAgo, monthAgo, 0, 1, emptyMap(), null))
        // Fails the test right away if the gate is still writable.
        check(gate.isReadOnly())
    }

    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private val viewModels = mutableListOf<ViewModel>()

    /** Keeps [model] to stop its work before the database closes. */
    protected fun <T : ViewModel> track(model: T): T = model.also { viewModels += it }

    /** Stops the view models' flows and lets a query still under way end, so none reads a closed database. */
    @After
    fun stopViewModels() {
        // Cancelling each scope ends the flows the view models collect from Room.
        viewModels.forEach { it.viewModelScope.cancel() }
        // Gives a query already running on another thread time to finish.
        Thread.sleep(100)
        // Runs continuations already posted to the main looper, which now meet the cancelled
        // scope. JUnit runs this @After before those of the superclass, so all of it happens
        // before the database closes.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Without an id the handle is empty and the view model starts a new customer; with one, it
     * edits that customer.
     */
    protected fun editViewModel(customerId: String? = null) = track(CustomerEditViewModel(
        SavedStateHandle(listOfNotNull(customerId?.let { "customerId" to it }).toMap()), signedIn, repository, gate,
        SyncScheduler(context), PostalCodeRepository(context), AppFeatures(),
    ))

    /** Runs the main looper (where the view models resume) until [condition] holds. */
    protected fun waitFor(condition: () -> Boolean) {
        // A 10-second deadline; check throws with the message if the condition is still false
        // then.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            ShadowLooper.idleMainLooper()
            // The short sleep lets work on background threads move on between looper runs.
            Thread.sleep(10)
        }
    }
}
