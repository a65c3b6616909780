/*
 * Builds the app's dependency objects one integer key at a time. Each SwitchingProvider holds the
 * component and a fixed id, and get() switches on that id to construct one repository, service,
 * sync adapter, HTTP client, Retrofit API, scheduler or similar object. Each branch obtains its
 * dependencies when it runs, by calling the component's provider fields' get() and its DAO
 * methods. The worker factories at ids 0, 24 and 25 receive this provider itself and can reach the
 * component through the companion. The result is cast unchecked to T, so the id and the type the
 * caller expects must match.
 */
package de.obrevex.podologix.app

import de.obrevex.podologix.core.database.PodologixDatabase
import de.obrevex.podologix.core.database.di.DatabaseMigrations
import de.obrevex.podologix.core.database.di.DatabaseTransactionLambda
import de.obrevex.podologix.core.database.di.OversizedLogoCleanupCallback
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.database.repository.BehandlungseintragRepository
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.database.repository.CustomerDeletionRepository
import de.obrevex.podologix.core.database.repository.CustomerRepository
import de.obrevex.podologix.core.database.repository.DatabaseHolder
import de.obrevex.podologix.core.database.repository.SettingsRepositoryImpl
import de.obrevex.podologix.core.database.repository.VerordnungRepository
import de.obrevex.podologix.core.license.data.remote.LicenseApi
import de.obrevex.podologix.core.license.data.remote.TokenRefresher as TokenRefreshService
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import de.obrevex.podologix.core.license.domain.LicenseService
import de.obrevex.podologix.core.license.worker.LicenseScheduler
import de.obrevex.podologix.core.network.BackendUrl
import de.obrevex.podologix.core.network.interceptor.AuthHeaderInterceptor
import de.obrevex.podologix.core.network.interceptor.TokenRefreshAuthenticator
import de.obrevex.podologix.core.sync.SyncEngine
import de.obrevex.podologix.core.sync.SyncScheduler
import de.obrevex.podologix.core.sync.caldav.CalDavActions
import de.obrevex.podologix.core.sync.caldav.CalDavClient
import de.obrevex.podologix.core.sync.caldav.CalDavSyncService
import de.obrevex.podologix.features.appointments.reminder.AppointmentNotificationHelper
import de.obrevex.podologix.features.appointments.reminder.AppointmentReminderManager
import de.obrevex.podologix.features.appointments.sync.AppointmentSyncAdapter
import de.obrevex.podologix.features.auth.data.AuthService
import de.obrevex.podologix.features.auth.data.AuthSessionProvider
import de.obrevex.podologix.features.backup.api.BackupFolder
import de.obrevex.podologix.features.backup.api.BackupReminder
import de.obrevex.podologix.features.backup.api.BackupServices
import de.obrevex.podologix.features.backup.data.BackupManager
import de.obrevex.podologix.features.caldav.data.CalDavDataHolder
import de.obrevex.podologix.features.caldav.worker.CalDavScheduler
import de.obrevex.podologix.features.customers.data.PostalCodeRepository
import de.obrevex.podologix.features.customers.sync.CustomerSyncAdapter
import de.obrevex.podologix.features.dokumente.domain.DokumentService
import de.obrevex.podologix.features.dokumente.sync.DocumentTemplateSync
import de.obrevex.podologix.features.dokumente.sync.DokumenteSyncer
import de.obrevex.podologix.features.images.internal.TreatmentImageServiceImpl
import de.obrevex.podologix.features.images.sync.ImageSyncAdapter
import de.obrevex.podologix.features.prescriptions.sync.PrescriptionSyncAdapter
import de.obrevex.podologix.features.settings.sync.SyncLogger
import de.obrevex.podologix.features.treatments.sync.TreatmentSyncAdapter
import de.obrevex.podologix.features.update.data.UpdateRepository
import androidx.room.Room
import api.AppointmentSyncApi
import api.AuthApi
import api.CrashReportApi
import api.CustomerSyncApi
import api.DokumentApi
import api.ImageFileApi
import api.ImageSyncApi
import api.PrescriptionSyncApi
import de.obrevex.podologix.features.settings.sync.SettingsSync
import api.SettingsSyncApi
import api.TreatmentSyncApi
import api.UpdateApi
import prompts.AppointmentPrompt
import billing.AppFeatures
import billing.BillingGateway
import caldav.CalDavPublisherAdapter
import converter.JsonConverterFactory
import app.documents.DocumentFileStore
import app.documents.PdfStamper as PdfSigner
import app.imagestore.EncryptedImageStore
import imaging.ImageProcessor
import importer.V1Importer
import dagger.internal.DoubleCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import app.license.storage.PendingPayPalOrderHolder
import app.license.storage.SystemMessageStore
import lock.AppLock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import reencryption.DataReencryptionService
import app.drarorix.DraroRixRenderer
import retrofit2.Retrofit
import di.CryptoModule as SecurityModule
import app.statistics.StatisticsHolder
import storage.EncryptedPrefs
import sync.CalDavSyncTrigger
import tracking.ExternalActivityTracker
import java.util.concurrent.TimeUnit

/**
 * Provider keyed by id: singletonCImpl supplies every dependency, and id, fixed at construction,
 * selects the single branch that get() runs. Nothing here caches the result, so each call to get()
 * constructs a new object, except for case 71.
 */
class SwitchingProvider<T>(
  private val singletonCImpl: PodologixAppComponentImpl,
  private val id: Int,
) : d1.c_2<T> {
  /**
   * T is erased at runtime, so this cast checks nothing. A mismatched id returns an object of
   * another type, and the ClassCastException surfaces only where the caller uses it as T.
   */
  @Suppress("UNCHECKED_CAST")
  override fun get(): T {
    // Ids run from 0 to 77. Any other id reaches the else branch and throws AssertionError
    // carrying that id; for example, get() on a provider built with id 78 throws
    // AssertionError(78).
    return when (id) {
      // The factory receives this provider rather than the component, and reaches the component
      // through getSingletonCImpl in the companion.
      0 -> CalDavWorkerFactory(this)

      // The CalDAV sync service gets the CalDAV client, the settings and customer repositories,
      // and the appointment DAO. Like most encrypted-data classes below, it also takes the
      // encryption service together with the master key.
      1 -> CalDavSyncService(singletonCImpl.provideCalDavClientProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.provideKundeRepositoryProvider.get(), singletonCImpl.appointmentDao(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get())

      // Every call creates a fresh CalDavDataHolder, so two clients built by separate get() calls
      // never share one holder.
      2 -> CalDavClient(CalDavDataHolder())

      3 -> SettingsRepositoryImpl(singletonCImpl.einstellungenDao(), singletonCImpl.provideOutboxWriterProvider.get(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get())

      // Builds the Room database stored as podologix.db. build() does not open the file.
      // Migrations and the callback run on first access, so a schema version with no path in
      // DatabaseMigrations.MIGRATIONS makes Room throw then, not here.
      4 -> {
        val context = singletonCImpl.applicationContextModule.applicationContext
        com.github.skydoves.colorpicker.compose.f.H(context)
        // addMigrations takes varargs, hence the spread operator on the array.
        // OversizedLogoCleanupCallback receives Room's callbacks when the database is created or
        // opened.
        val database = Room.databaseBuilder(context, PodologixDatabase::class.java, "podologix.db")
          .addMigrations(*DatabaseMigrations.MIGRATIONS)
          .addCallback(OversizedLogoCleanupCallback())
          .build()
        com.github.skydoves.colorpicker.compose.f.H(database)
        database
      }

      // The outbox writer is built over the sync-operation DAO alone. Many repositories and sync
      // adapters below take an outbox writer from provideOutboxWriterProvider.
      5 -> SyncOutboxWriter(singletonCImpl.syncOperationDao())

      6 -> {
        // The encryption service comes from a factory function of the crypto module, imported
        // under the alias SecurityModule, and takes no arguments.
        val encryption = SecurityModule.provideEncryptionService()
        com.github.skydoves.colorpicker.compose.f.H(encryption)
        encryption
      }

      7 -> CachedBytes()

      // The customer repository combines the kunde DAO with the behandlungseintrag, appointment,
      // behandlungsbild, deletedEntity and verordnung DAOs, the outbox writer, and the encryption
      // service with master key.
      8 -> CustomerRepository(singletonCImpl.kundeDao(), singletonCImpl.behandlungseintragDao(), singletonCImpl.appointmentDao(), singletonCImpl.behandlungsbildDao(), singletonCImpl.deletedEntityDao(), singletonCImpl.provideOutboxWriterProvider.get(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get(), singletonCImpl.verordnungDao())

      9 -> {
        val context = singletonCImpl.applicationContextModule.applicationContext
        com.github.skydoves.colorpicker.compose.f.H(context)
        // Constructing AuthService first resolves twelve dependencies, among them the license
        // service, the data re-encryption service, the treatment image service, the settings
        // repository, the local data reset service and the biometrieUmschlag.
        AuthService(context, singletonCImpl.provideAuthApiProvider.get(), singletonCImpl.secureStorageImplProvider.get(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get(), singletonCImpl.userDao(), singletonCImpl.licenseServiceProvider.get(), singletonCImpl.provideDataReencryptionServiceProvider.get(), singletonCImpl.treatmentImageServiceImplProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.provideLocalDataResetServiceProvider.get(), singletonCImpl.provideBiometrieUmschlagProvider.get())
      }

      10 -> {
        // AuthApi gets the client from provideAuthOkHttpClientProvider unchanged, with no
        // authenticator added here. The LicenseApi in case 15 starts from that same client but
        // adds TokenRefreshAuthenticator.
        val okHttpClient = singletonCImpl.provideAuthOkHttpClientProvider.get()
        val json = singletonCImpl.provideJsonProvider.get()
        // Retrofit rejects a base URL whose path does not end in "/", so BackendUrl.value must
        // keep that form. Bodies are converted with the configured Json under media type
        // application/json, the same pattern used in cases 15 and 29.
        Retrofit.Builder().baseUrl(BackendUrl.value).client(okHttpClient)
          .addConverterFactory(JsonConverterFactory.create(json, "application/json".toMediaType())).build()
          .create(AuthApi::class.java)
      }

      11 -> {
        // This client has an interceptor but no authenticator, so OkHttp hands a 401 response back
        // to the caller without retrying.
        val secureStorage = singletonCImpl.secureStorageImplProvider.get()
        val builder = OkHttpClient.Builder()
          .connectTimeout(30L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS)
          .addInterceptor(AuthHeaderInterceptor(secureStorage))
        // Interceptors run in the order they are added, so logging sees each request after
        // AuthHeaderInterceptor has handled it. Level NONE logs nothing at all.
        val logging = HttpLoggingInterceptor(SyncLogger(2))
        logging.level = HttpLoggingInterceptor.Level.NONE
        // These redactions hide header values only once the level is raised to HEADERS or BODY; at
        // NONE they have no visible effect.
        logging.redactHeader("Authorization")
        logging.redactHeader("Cookie")
        logging.redactHeader("Set-Cookie")
        val client = builder.addInterceptor(logging).build()
        com.github.skydoves.colorpicker.compose.f.H(client)
        client
      }

      12 -> {
        val context = singletonCImpl.applicationContextModule.applicationContext
        com.github.skydoves.colorpicker.compose.f.H(context)
        // EncryptedPrefs needs only the application context.
        EncryptedPrefs(context)
      }

      // The Json configuration of `SwitchFunction(15)` (prescriptions' merged switch, which waits for the
      // settings and treatments pieces it reaches): unknown keys ignored, defaults encoded, lenient.
      13 -> Json { ignoreUnknownKeys = true; encodeDefaults = true; isLenient = true }

      // The license service combines the LicenseApi with the license repository.
      14 -> LicenseService(singletonCImpl.provideLicenseApiProvider.get(), singletonCImpl.licenseRepositoryProvider.get())

      15 -> {
        // newBuilder() copies the base client's timeouts and interceptors and shares its
        // connection pool and dispatcher. Only the copy gets the authenticator; the base client is
        // left as it was.
        val authOkHttpClient = singletonCImpl.provideAuthOkHttpClientProvider.get()
        val secureStorage = singletonCImpl.secureStorageImplProvider.get()
        val authApi = singletonCImpl.provideAuthApiProvider.get()
        val json = singletonCImpl.provideJsonProvider.get()
        // A new TokenRefreshService is created on each get(), from the same secure storage and
        // AuthApi. OkHttp consults the authenticator on a 401 response, and a null result from it
        // ends the retry.
        val tokenRefreshService = TokenRefreshService(secureStorage, authApi)
        val client = authOkHttpClient.newBuilder()
          .authenticator(TokenRefreshAuthenticator(secureStorage, tokenRefreshService)).build()
        Retrofit.Builder().baseUrl(BackendUrl.value).client(client)
          .addConverterFactory(JsonConverterFactory.create(json, "application/json".toMediaType())).build()
          .create(LicenseApi::class.java)
      }

      // The system message store is backed by secure storage only.
      16 -> SystemMessageStore(singletonCImpl.secureStorageImplProvider.get())

      17 -> {
        // The dependencies are still resolved, but the service is created without them.
        singletonCImpl.kundeDao()
        singletonCImpl.behandlungseintragDao()
        singletonCImpl.appointmentDao()
        singletonCImpl.einstellungenDao()
        singletonCImpl.verordnungDao()
        singletonCImpl.provideOutboxWriterProvider.get()
        singletonCImpl.provideEncryptionServiceProvider.get()
        val database = singletonCImpl.provideDatabaseProvider.get()
        DatabaseTransactionLambda(database)
        DataReencryptionService()
      }

      // Besides its DAOs, the image file repository, the image processor and the crypto pair, the
      // service gets the coroutine scope from provideApplicationScopeProvider.
      18 -> TreatmentImageServiceImpl(singletonCImpl.behandlungsbildDao(), singletonCImpl.behandlungseintragDao(), singletonCImpl.imageFileRepositoryProvider.get(), singletonCImpl.provideOutboxWriterProvider.get(), singletonCImpl.imageProcessorProvider.get(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get(), singletonCImpl.provideApplicationScopeProvider.get(), singletonCImpl.deletedEntityDao())

      19 -> {
        val context = singletonCImpl.applicationContextModule.applicationContext
        com.github.skydoves.colorpicker.compose.f.H(context)
        // The image store needs the context plus the encryption service and master key.
        EncryptedImageStore(context, singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get())
      }

      20 -> ImageProcessor()

      // Adds two context elements into one scope. CoroutineScope(...) inserts a plain Job only
      // when the combined context lacks one.
      21 -> CoroutineScope(kotlinx.coroutines.H_2.c() + kotlinx.coroutines.Q_2.b)

      // Wraps the database object returned by provideDatabaseProvider.
      22 -> DatabaseHolder(singletonCImpl.provideDatabaseProvider.get())

      23 -> {
        // The biometrieUmschlag is made by the crypto module from secure storage rather than by a
        // constructor here.
        val biometrieUmschlag = SecurityModule.provideBiometrieUmschlag(singletonCImpl.secureStorageImplProvider.get())
        com.github.skydoves.colorpicker.compose.f.H(biometrieUmschlag)
        biometrieUmschlag
      }

      // Like case 0, this factory receives this provider.
      24 -> LicenseCheckWorkerFactory(this)

      // Like case 0, this factory receives this provider.
      25 -> SyncWorkerFactory(this)

      // The sync engine gets the database, the sync-operation, sync-state and deletedEntity DAOs,
      // and the set from setOfSyncAdapterOfAnd(). Which adapters it drives is decided by that set,
      // not by this switch.
      26 -> SyncEngine(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.syncOperationDao(), singletonCImpl.syncStateDao(), singletonCImpl.deletedEntityDao(), singletonCImpl.setOfSyncAdapterOfAnd(), singletonCImpl.provideKundeLoeschungProvider.get())

      // Sync adapters 27, 32, 34, 37, 38, 41 and 45 all take their entity DAOs, the deletedEntity
      // and sync-operation DAOs, the outbox writer, secure storage, their API, and the encryption
      // service with master key. Some of them take extra parts on top of these.
      27 -> AppointmentSyncAdapter(singletonCImpl.appointmentDao(), singletonCImpl.kundeDao(), singletonCImpl.deletedEntityDao(), singletonCImpl.syncOperationDao(), singletonCImpl.provideOutboxWriterProvider.get(), singletonCImpl.secureStorageImplProvider.get(), singletonCImpl.provideAppointmentSyncApiProvider.get(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get())

      // Created from the Retrofit object that provideRetrofitProvider returns, like the other
      // sync, crash-report and update APIs below.
      28 -> singletonCImpl.provideRetrofitProvider.get().create(AppointmentSyncApi::class.java)

      29 -> {
        // Unlike cases 10 and 15, this returns the Retrofit object itself, not an API interface.
        // The client comes from provideOkHttpClientProvider.
        val okHttpClient = singletonCImpl.provideOkHttpClientProvider.get()
        val json = singletonCImpl.provideJsonProvider.get()
        Retrofit.Builder().baseUrl(BackendUrl.value).client(okHttpClient)
          .addConverterFactory(JsonConverterFactory.create(json, "application/json".toMediaType())).build()
      }

      30 -> {
        val secureStorage = singletonCImpl.secureStorageImplProvider.get()
        // DoubleCheck.lazy calls authTokenRefreshProvider.get() on its first get() and returns
        // that same object afterwards. The get() below resolves it while this client is being
        // built.
        val tokenRefreshProvider = DoubleCheck.lazy<de.obrevex.podologix.features.auth.data.AuthSessionProvider>(singletonCImpl.authTokenRefreshProvider)
        // Same timeouts, header interceptor and logging setup as case 11. Here a
        // TokenRefreshAuthenticator is also installed, so 401 responses reach it.
        val builder = OkHttpClient.Builder()
          .connectTimeout(30L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS)
          .addInterceptor(AuthHeaderInterceptor(secureStorage))
          .authenticator(TokenRefreshAuthenticator(secureStorage, tokenRefreshProvider.get()))
        val logging = HttpLoggingInterceptor(SyncLogger(2))
        logging.level = HttpLoggingInterceptor.Level.NONE
        logging.redactHeader("Authorization")
        logging.redactHeader("Cookie")
        logging.redactHeader("Set-Cookie")
        val client = builder.addInterceptor(logging).build()
        com.github.skydoves.colorpicker.compose.f.H(client)
        client
      }

      // The session provider wraps the object from authServiceImplProvider.
      31 -> AuthSessionProvider(singletonCImpl.authServiceImplProvider.get())

      32 -> CustomerSyncAdapter(singletonCImpl.kundeDao(), singletonCImpl.deletedEntityDao(), singletonCImpl.syncOperationDao(), singletonCImpl.provideOutboxWriterProvider.get(), singletonCImpl.secureStorageImplProvider.get(), singletonCImpl.provideCustomerSyncApiProvider.get(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get())

      33 -> singletonCImpl.provideRetrofitProvider.get().create(CustomerSyncApi::class.java)

      // Besides the shared adapter inputs, the template sync takes the dokumentDateien object for
      // file contents.
      34 -> DocumentTemplateSync(singletonCImpl.dokumentvorlageDao(), singletonCImpl.deletedEntityDao(), singletonCImpl.syncOperationDao(), singletonCImpl.provideOutboxWriterProvider.get(), singletonCImpl.secureStorageImplProvider.get(), singletonCImpl.provideDokumentApiProvider.get(), singletonCImpl.dokumentDateienProvider.get(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get())

      35 -> singletonCImpl.provideRetrofitProvider.get().create(DokumentApi::class.java)

      36 -> {
        val context = singletonCImpl.applicationContextModule.applicationContext
        com.github.skydoves.colorpicker.compose.f.H(context)
        // The document file store uses the context plus the encryption service and master key.
        DocumentFileStore(context, singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get())
      }

      37 -> DokumenteSyncer(singletonCImpl.unterschriebenesDokumentDao(), singletonCImpl.kundeDao(), singletonCImpl.deletedEntityDao(), singletonCImpl.syncOperationDao(), singletonCImpl.provideOutboxWriterProvider.get(), singletonCImpl.secureStorageImplProvider.get(), singletonCImpl.provideDokumentApiProvider.get(), singletonCImpl.dokumentDateienProvider.get(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get())

      // The image sync takes two APIs, one for image records and one for image files, plus the
      // image file repository.
      38 -> ImageSyncAdapter(singletonCImpl.behandlungsbildDao(), singletonCImpl.behandlungseintragDao(), singletonCImpl.deletedEntityDao(), singletonCImpl.syncOperationDao(), singletonCImpl.provideOutboxWriterProvider.get(), singletonCImpl.secureStorageImplProvider.get(), singletonCImpl.provideImageSyncApiProvider.get(), singletonCImpl.provideImageFileApiProvider.get(), singletonCImpl.imageFileRepositoryProvider.get(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get())

      39 -> singletonCImpl.provideRetrofitProvider.get().create(ImageSyncApi::class.java)

      40 -> singletonCImpl.provideRetrofitProvider.get().create(ImageFileApi::class.java)

      41 -> PrescriptionSyncAdapter(singletonCImpl.verordnungDao(), singletonCImpl.kundeDao(), singletonCImpl.deletedEntityDao(), singletonCImpl.syncOperationDao(), singletonCImpl.provideOutboxWriterProvider.get(), singletonCImpl.secureStorageImplProvider.get(), singletonCImpl.providePrescriptionSyncApiProvider.get(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get())

      42 -> singletonCImpl.provideRetrofitProvider.get().create(PrescriptionSyncApi::class.java)

      // The settings adapter waits for the settings sync (`features/settings/sync`, on `core/sync/einstellungen`'s
      // second settings model), which does not compile yet; the engine's set leaves it out meanwhile.
      43 -> SettingsSync(singletonCImpl.einstellungenDao(), singletonCImpl.syncOperationDao(), singletonCImpl.provideOutboxWriterProvider.get(), singletonCImpl.secureStorageImplProvider.get(), singletonCImpl.provideSettingsSyncApiProvider.get(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get())

      44 -> singletonCImpl.provideRetrofitProvider.get().create(SettingsSyncApi::class.java)

      45 -> TreatmentSyncAdapter(singletonCImpl.behandlungseintragDao(), singletonCImpl.kundeDao(), singletonCImpl.appointmentDao(), singletonCImpl.verordnungDao(), singletonCImpl.deletedEntityDao(), singletonCImpl.syncOperationDao(), singletonCImpl.provideOutboxWriterProvider.get(), singletonCImpl.secureStorageImplProvider.get(), singletonCImpl.provideTreatmentSyncApiProvider.get(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get())

      46 -> singletonCImpl.provideRetrofitProvider.get().create(TreatmentSyncApi::class.java)

      // The deletion repository takes the kunde, appointment, behandlungseintrag, behandlungsbild
      // and verordnung DAOs with the deletedEntity DAO and the outbox writer. It is the only
      // repository in this switch built without the encryption service.
      47 -> CustomerDeletionRepository(singletonCImpl.kundeDao(), singletonCImpl.appointmentDao(), singletonCImpl.behandlungseintragDao(), singletonCImpl.behandlungsbildDao(), singletonCImpl.verordnungDao(), singletonCImpl.deletedEntityDao(), singletonCImpl.provideOutboxWriterProvider.get())

      48 -> singletonCImpl.provideRetrofitProvider.get().create(CrashReportApi::class.java)

      49 -> ExternalActivityTracker()

      50 -> {
        val context = singletonCImpl.applicationContextModule.applicationContext
        com.github.skydoves.colorpicker.compose.f.H(context)
        AppointmentNotificationHelper(context)
      }

      51 -> {
        val context = singletonCImpl.applicationContextModule.applicationContext
        com.github.skydoves.colorpicker.compose.f.H(context)
        // The reminder manager also takes AppFeatures from provideAppFeaturesProvider, alongside
        // the appointment, einstellungen and kunde DAOs and the crypto pair.
        AppointmentReminderManager(context, singletonCImpl.appointmentDao(), singletonCImpl.einstellungenDao(), singletonCImpl.kundeDao(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get(), singletonCImpl.provideAppFeaturesProvider.get())
      }

      52 -> AppFeatures()

      53 -> PendingPayPalOrderHolder()

      54 -> LicenseAccessGate(singletonCImpl.licenseServiceProvider.get())

      // The appointment repository takes setOfAppointmentCalDavPublisher(), a set that may hold
      // zero or more publishers, and the reminder manager from appointmentReminderManagerProvider.
      55 -> AppointmentRepository(singletonCImpl.appointmentDao(), singletonCImpl.deletedEntityDao(), singletonCImpl.einstellungenDao(), singletonCImpl.provideOutboxWriterProvider.get(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get(), singletonCImpl.setOfAppointmentCalDavPublisher(), singletonCImpl.appointmentReminderManagerProvider.get())

      // The adapter gets the CalDAV repository and the literal 1 as its second argument.
      56 -> CalDavActions(CalDavPublisherAdapter(singletonCImpl.provideCalDavRepositoryProvider.get(), 1))

      // The trigger wraps the scheduler from calDavSchedulerProvider.
      57 -> CalDavSyncTrigger(singletonCImpl.calDavSchedulerProvider.get())

      58 -> {
        val context = singletonCImpl.applicationContextModule.applicationContext
        com.github.skydoves.colorpicker.compose.f.H(context)
        CalDavScheduler(context)
      }

      59 -> VerordnungRepository(singletonCImpl.verordnungDao(), singletonCImpl.deletedEntityDao(), singletonCImpl.provideOutboxWriterProvider.get(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get())

      60 -> {
        val context = singletonCImpl.applicationContextModule.applicationContext
        com.github.skydoves.colorpicker.compose.f.H(context)
        SyncScheduler(context)
      }

      61 -> {
        val context = singletonCImpl.applicationContextModule.applicationContext
        com.github.skydoves.colorpicker.compose.f.H(context)
        PostalCodeRepository(context)
      }

      62 -> {
        val context = singletonCImpl.applicationContextModule.applicationContext
        com.github.skydoves.colorpicker.compose.f.H(context)
        // The update repository takes the UpdateApi together with the OkHttp client from
        // provideOkHttpClientProvider directly, not only through Retrofit.
        UpdateRepository(context, singletonCImpl.provideUpdateApiProvider.get(), singletonCImpl.provideOkHttpClientProvider.get())
      }

      63 -> singletonCImpl.provideRetrofitProvider.get().create(UpdateApi::class.java)

      64 -> BackupReminder(singletonCImpl.secureStorageImplProvider.get())

      65 -> AppointmentPrompt(singletonCImpl.secureStorageImplProvider.get())

      // The backup services bundle secure storage, the backup folder, the backup reminder and the
      // backup service implementation.
      66 -> BackupServices(singletonCImpl.secureStorageImplProvider.get(), singletonCImpl.backupOrdnerProvider.get(), singletonCImpl.backupErinnerungProvider.get(), singletonCImpl.backupServiceImplProvider.get())

      67 -> {
        val context = singletonCImpl.applicationContextModule.applicationContext
        com.github.skydoves.colorpicker.compose.f.H(context)
        BackupFolder(context, singletonCImpl.secureStorageImplProvider.get())
      }

      68 -> {
        val context = singletonCImpl.applicationContextModule.applicationContext
        com.github.skydoves.colorpicker.compose.f.H(context)
        // The backup manager takes the database and all twelve DAO accessors used in this switch,
        // plus the image file repository, the master key, the V1 importer and the backup reminder.
        BackupManager(context, singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.userDao(), singletonCImpl.kundeDao(), singletonCImpl.appointmentDao(), singletonCImpl.behandlungseintragDao(), singletonCImpl.behandlungsbildDao(), singletonCImpl.einstellungenDao(), singletonCImpl.deletedEntityDao(), singletonCImpl.syncOperationDao(), singletonCImpl.syncStateDao(), singletonCImpl.verordnungDao(), singletonCImpl.dokumentvorlageDao(), singletonCImpl.unterschriebenesDokumentDao(), singletonCImpl.imageFileRepositoryProvider.get(), singletonCImpl.provideMasterKeyProvider.get(), singletonCImpl.v1ImporterProvider.get(), singletonCImpl.backupErinnerungProvider.get())
      }

      69 -> {
        com.github.skydoves.colorpicker.compose.f.H(singletonCImpl.applicationContextModule.applicationContext)
        singletonCImpl.provideDatabaseProvider.get()
        singletonCImpl.kundeDao()
        singletonCImpl.appointmentDao()
        singletonCImpl.behandlungseintragDao()
        singletonCImpl.behandlungsbildDao()
        singletonCImpl.imageFileRepositoryProvider.get()
        singletonCImpl.imageProcessorProvider.get()
        singletonCImpl.provideEncryptionServiceProvider.get()
        singletonCImpl.provideMasterKeyProvider.get()
        // The importer gets the database, the kunde, appointment, behandlungseintrag and
        // behandlungsbild DAOs, the image file repository, the image processor and the crypto
        // pair, as returned by these calls.
        val importer = V1Importer(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.kundeDao(), singletonCImpl.appointmentDao(), singletonCImpl.behandlungseintragDao(), singletonCImpl.behandlungsbildDao(), singletonCImpl.imageFileRepositoryProvider.get(), singletonCImpl.imageProcessorProvider.get(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get())
        importer
      }

      // The document service also takes the sync scheduler and the object from
      // pdfUnterschreiberProvider.
      70 -> DokumentService(singletonCImpl.dokumentvorlageDao(), singletonCImpl.unterschriebenesDokumentDao(), singletonCImpl.deletedEntityDao(), singletonCImpl.provideOutboxWriterProvider.get(), singletonCImpl.syncSchedulerProvider.get(), singletonCImpl.dokumentDateienProvider.get(), singletonCImpl.pdfUnterschreiberProvider.get(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get())

      // Returns the PdfStamper object itself, imported as PdfSigner, rather than a new instance,
      // so every get() here yields the same object.
      71 -> PdfSigner

      // The app lock reads from secure storage.
      72 -> AppLock(singletonCImpl.secureStorageImplProvider.get())

      73 -> {
        val context = singletonCImpl.applicationContextModule.applicationContext
        com.github.skydoves.colorpicker.compose.f.H(context)
        LicenseScheduler(context)
      }

      // The statistics holder reads from the customer and appointment repositories that
      // provideKundeRepositoryProvider and provideAppointmentRepositoryProvider return.
      74 -> StatisticsHolder(singletonCImpl.provideKundeRepositoryProvider.get(), singletonCImpl.provideAppointmentRepositoryProvider.get())

      75 -> {
        val context = singletonCImpl.applicationContextModule.applicationContext
        com.github.skydoves.colorpicker.compose.f.H(context)
        DraroRixRenderer(context)
      }

      76 -> BillingGateway()

      // The behandlungseintrag repository takes its DAO with the behandlungsbild and deletedEntity
      // DAOs, the outbox writer and the crypto pair.
      77 -> BehandlungseintragRepository(singletonCImpl.behandlungseintragDao(), singletonCImpl.behandlungsbildDao(), singletonCImpl.deletedEntityDao(), singletonCImpl.provideOutboxWriterProvider.get(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get())

      else -> throw AssertionError(id)
    } as T
  }

  companion object {
    @JvmStatic
    fun getSingletonCImpl(provider: SwitchingProvider<*>): PodologixAppComponentImpl = provider.singletonCImpl
  }
}

