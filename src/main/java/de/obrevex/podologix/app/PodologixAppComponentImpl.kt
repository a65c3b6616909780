/*
 * Builds and hands out the app's shared objects. At construction, the four initialize steps fill
 * the lateinit provider fields, each by wrapping a SwitchingProvider that carries this component
 * and an integer index. Callers reach those objects only through the fields' get(). Three inject
 * methods push objects into the application and two receivers by setting their properties, and the
 * DAO methods pull each DAO from the database held by provideDatabaseProvider. The worker factory
 * map and the SyncSource set are rebuilt on every call, and nothing may read a provider field
 * before the init block has finished all four steps.
 */
package de.obrevex.podologix.app

import android.content.Context
import de.obrevex.podologix.features.auth.data.AuthService
import api.CrashReportApi
import crypto.Encryption
import de.obrevex.podologix.app.crash.CrashReportUploader
import de.obrevex.podologix.core.database.PodologixDatabase
import de.obrevex.podologix.core.database.dao.AppointmentDao
import de.obrevex.podologix.core.database.dao.BehandlungsbildDao
import de.obrevex.podologix.core.database.dao.BehandlungseintragDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.DokumentvorlageDao
import de.obrevex.podologix.core.database.dao.EinstellungenDao
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.dao.SyncStateDao
import de.obrevex.podologix.core.database.dao.UnterschriebenesDokumentDao
import de.obrevex.podologix.core.database.dao.UserDao
import de.obrevex.podologix.core.database.dao.VerordnungDao
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.sync.SyncSource
import de.obrevex.podologix.core.sync.caldav.AppointmentCalDavPublisher
import de.obrevex.podologix.features.appointments.reminder.AppointmentAlarmReceiver
import de.obrevex.podologix.features.appointments.reminder.AppointmentNotificationHelper
import de.obrevex.podologix.features.appointments.reminder.AppointmentReminderManager
import de.obrevex.podologix.features.appointments.reminder.AppointmentSmsReminderReceiver
import de.obrevex.podologix.features.appointments.reminder.BootCompletedReceiver
import storage.SecureStorage
import tracking.ExternalActivityTracker
import java.util.Collections

/**
 * Takes the module whose context crashReportUploader reads, and fills every provider field in its
 * init block, so an instance is ready for the accessors below as soon as the constructor returns.
 */
class PodologixAppComponentImpl(
    internal val applicationContextModule: b1.a_2,
) : ApplicationComponent() {
    /**
     * Each provider field is assigned once by one of the four initialize steps; because they are
     * lateinit, reading one before its step has run throws UninitializedPropertyAccessException
     * instead of returning null.
     */
    internal lateinit var appSperreProvider: d1.c_2<lock.AppLock>
    internal lateinit var appointmentNotificationHelperProvider: d1.c_2<AppointmentNotificationHelper>
    internal lateinit var appointmentReminderManagerProvider: d1.c_2<AppointmentReminderManager>
    /**
     * Holds a bare SwitchingProvider with no wrapping; bindAppointmentSyncAdapterProvider wraps
     * this same instance, and setOfSyncAdapterOfAnd reads the bind field, not this one. Each sync
     * adapter and the statistics service have the same bare-plus-bind pair of fields.
     */
    internal lateinit var appointmentSyncAdapterProvider: d1.c_2<de.obrevex.podologix.features.appointments.sync.AppointmentSyncAdapter>
    internal lateinit var authServiceImplProvider: d1.c_2<AuthService>
    internal lateinit var authTokenRefreshProvider: d1.c_2<de.obrevex.podologix.features.auth.data.AuthSessionProvider>
    internal lateinit var backupAutomatikProvider: d1.c_2<de.obrevex.podologix.features.backup.api.BackupServices>
    internal lateinit var backupErinnerungProvider: d1.c_2<de.obrevex.podologix.features.backup.api.BackupReminder>
    internal lateinit var backupOrdnerProvider: d1.c_2<de.obrevex.podologix.features.backup.api.BackupFolder>
    internal lateinit var backupServiceImplProvider: d1.c_2<de.obrevex.podologix.features.backup.data.BackupManager>
    /**
     * The bind fields are typed by the adapter classes, yet setOfSyncAdapterOfAnd casts each get()
     * result to SyncSource, so every adapter class must be a SyncSource or that cast throws
     * ClassCastException.
     */
    internal lateinit var bindAppointmentSyncAdapterProvider: d1.c_2<de.obrevex.podologix.features.appointments.sync.AppointmentSyncAdapter>
    internal lateinit var bindCustomerSyncAdapterProvider: d1.c_2<de.obrevex.podologix.features.customers.sync.CustomerSyncAdapter>
    internal lateinit var bindDokumenteSyncAdapterProvider: d1.c_2<de.obrevex.podologix.features.dokumente.sync.DokumenteSyncer>
    internal lateinit var bindImageSyncAdapterProvider: d1.c_2<de.obrevex.podologix.features.images.sync.ImageSyncAdapter>
    internal lateinit var bindPrescriptionSyncAdapterProvider: d1.c_2<de.obrevex.podologix.features.prescriptions.sync.PrescriptionSyncAdapter>
    internal lateinit var bindSettingsSyncAdapterProvider: d1.c_2<SyncSource>
    internal lateinit var bindStatisticsServiceProvider: d1.c_2<app.statistics.StatisticsHolder>
    internal lateinit var bindTreatmentSyncAdapterProvider: d1.c_2<de.obrevex.podologix.features.treatments.sync.TreatmentSyncAdapter>
    internal lateinit var bindVorlagenSyncAdapterProvider: d1.c_2<de.obrevex.podologix.features.dokumente.sync.DocumentTemplateSync>
    internal lateinit var calDavCalendarSyncTriggerProvider: d1.c_2<sync.CalDavSyncTrigger>
    internal lateinit var calDavSchedulerProvider: d1.c_2<de.obrevex.podologix.features.caldav.worker.CalDavScheduler>
    /**
     * Unlike most fields, the three worker factory providers are wrapped with d1.d_2.a rather than
     * d1.a_2.a, and they are the values stored in the worker factory map.
     */
    internal lateinit var calDavWorker_AssistedFactoryProvider: d1.c_2<CalDavWorkerFactory>
    internal lateinit var customerSyncAdapterProvider: d1.c_2<de.obrevex.podologix.features.customers.sync.CustomerSyncAdapter>
    internal lateinit var dokumentDateienProvider: d1.c_2<app.documents.DocumentFileStore>
    internal lateinit var dokumentServiceProvider: d1.c_2<de.obrevex.podologix.features.dokumente.domain.DokumentService>
    internal lateinit var externalActivityTrackerProvider: d1.c_2<ExternalActivityTracker>
    internal lateinit var imageFileRepositoryProvider: d1.c_2<app.imagestore.EncryptedImageStore>
    internal lateinit var imageProcessorProvider: d1.c_2<imaging.ImageProcessor>
    internal lateinit var imageSyncAdapterProvider: d1.c_2<de.obrevex.podologix.features.images.sync.ImageSyncAdapter>
    internal lateinit var licenseCheckWorker_AssistedFactoryProvider: d1.c_2<LicenseCheckWorkerFactory>
    internal lateinit var licenseGateProvider: d1.c_2<de.obrevex.podologix.core.license.domain.LicenseAccessGate>
    internal lateinit var licenseRepositoryProvider: d1.c_2<app.license.storage.SystemMessageStore>
    internal lateinit var licenseSchedulerProvider: d1.c_2<de.obrevex.podologix.core.license.worker.LicenseScheduler>
    internal lateinit var licenseServiceProvider: d1.c_2<de.obrevex.podologix.core.license.domain.LicenseService>
    internal lateinit var pdfCardGeneratorProvider: d1.c_2<app.drarorix.DraroRixRenderer>
    internal lateinit var pdfUnterschreiberProvider: d1.c_2<app.documents.PdfStamper>
    internal lateinit var pendingPayPalOrderHolderProvider: d1.c_2<app.license.storage.PendingPayPalOrderHolder>
    internal lateinit var plzOrtLookupProvider: d1.c_2<de.obrevex.podologix.features.customers.data.PostalCodeRepository>
    internal lateinit var prescriptionSyncAdapterProvider: d1.c_2<de.obrevex.podologix.features.prescriptions.sync.PrescriptionSyncAdapter>
    internal lateinit var provideAppFeaturesProvider: d1.c_2<billing.AppFeatures>
    internal lateinit var provideApplicationScopeProvider: d1.c_2<kotlinx.coroutines.CoroutineScope>
    internal lateinit var provideAppointmentRepositoryProvider: d1.c_2<de.obrevex.podologix.core.database.repository.AppointmentRepository>
    internal lateinit var provideAppointmentSyncApiProvider: d1.c_2<api.AppointmentSyncApi>
    internal lateinit var provideAuthApiProvider: d1.c_2<api.AuthApi>
    internal lateinit var provideAuthOkHttpClientProvider: d1.c_2<okhttp3.OkHttpClient>
    internal lateinit var provideBehandlungseintragRepositoryProvider: d1.c_2<de.obrevex.podologix.core.database.repository.BehandlungseintragRepository>
    internal lateinit var provideBillingGatewayProvider: d1.c_2<billing.BillingGateway>
    internal lateinit var provideBiometrieUmschlagProvider: d1.c_2<app.biometric.BiometricVault>
    internal lateinit var provideCalDavClientProvider: d1.c_2<de.obrevex.podologix.core.sync.caldav.CalDavClient>
    internal lateinit var provideCalDavRepositoryProvider: d1.c_2<de.obrevex.podologix.core.sync.caldav.CalDavSyncService>
    internal lateinit var provideCalDavVeroeffentlicherProvider: d1.c_2<de.obrevex.podologix.core.sync.caldav.CalDavActions>
    internal lateinit var provideCrashReportApiProvider: d1.c_2<CrashReportApi>
    internal lateinit var provideCustomerSyncApiProvider: d1.c_2<api.CustomerSyncApi>
    internal lateinit var provideDataReencryptionServiceProvider: d1.c_2<reencryption.DataReencryptionService>
    internal lateinit var provideDatabaseProvider: d1.c_2<PodologixDatabase>
    internal lateinit var provideDokumentApiProvider: d1.c_2<api.DokumentApi>
    internal lateinit var provideEncryptionServiceProvider: d1.c_2<Encryption>
    internal lateinit var provideImageFileApiProvider: d1.c_2<api.ImageFileApi>
    internal lateinit var provideImageSyncApiProvider: d1.c_2<api.ImageSyncApi>
    internal lateinit var provideJsonProvider: d1.c_2<kotlinx.serialization.json.Json>
    internal lateinit var provideKundeLoeschungProvider: d1.c_2<de.obrevex.podologix.core.database.repository.CustomerDeletionRepository>
    internal lateinit var provideKundeRepositoryProvider: d1.c_2<de.obrevex.podologix.core.database.repository.CustomerRepository>
    internal lateinit var provideLicenseApiProvider: d1.c_2<de.obrevex.podologix.core.license.data.remote.LicenseApi>
    internal lateinit var provideLocalDataResetServiceProvider: d1.c_2<de.obrevex.podologix.core.database.repository.DatabaseHolder>
    /**
     * The master key is read by both receiver inject methods, and each read casts the provider's
     * result to CachedBytes.
     */
    internal lateinit var provideMasterKeyProvider: d1.c_2<CachedBytes>
    internal lateinit var provideOkHttpClientProvider: d1.c_2<okhttp3.OkHttpClient>
    internal lateinit var provideOutboxWriterProvider: d1.c_2<de.obrevex.podologix.core.database.outbox.SyncOutboxWriter>
    internal lateinit var providePrescriptionSyncApiProvider: d1.c_2<api.PrescriptionSyncApi>
    internal lateinit var provideRetrofitProvider: d1.c_2<retrofit2.Retrofit>
    internal lateinit var provideSettingsRepositoryProvider: d1.c_2<de.obrevex.podologix.core.database.repository.SettingsRepositoryImpl>
    internal lateinit var provideSettingsSyncApiProvider: d1.c_2<api.SettingsSyncApi>
    internal lateinit var provideTreatmentSyncApiProvider: d1.c_2<api.TreatmentSyncApi>
    internal lateinit var provideUpdateApiProvider: d1.c_2<api.UpdateApi>
    internal lateinit var provideVerordnungRepositoryProvider: d1.c_2<de.obrevex.podologix.core.database.repository.VerordnungRepository>
    /**
     * Typed EncryptedPrefs here, but injectPodologixApplication2 casts its result to
     * SecureStorage, so the class behind it has to satisfy both types.
     */
    internal lateinit var secureStorageImplProvider: d1.c_2<storage.EncryptedPrefs>
    internal lateinit var settingsSyncAdapterProvider: d1.c_2<SyncSource>
    internal lateinit var statisticsServiceImplProvider: d1.c_2<app.statistics.StatisticsHolder>
    internal lateinit var syncEngineProvider: d1.c_2<de.obrevex.podologix.core.sync.SyncEngine>
    internal lateinit var syncSchedulerProvider: d1.c_2<de.obrevex.podologix.core.sync.SyncScheduler>
    internal lateinit var syncWorker_AssistedFactoryProvider: d1.c_2<SyncWorkerFactory>
    internal lateinit var terminNachfrageProvider: d1.c_2<prompts.AppointmentPrompt>
    internal lateinit var treatmentImageServiceImplProvider: d1.c_2<de.obrevex.podologix.features.images.internal.TreatmentImageServiceImpl>
    internal lateinit var treatmentSyncAdapterProvider: d1.c_2<de.obrevex.podologix.features.treatments.sync.TreatmentSyncAdapter>
    internal lateinit var unterschriebeneDokumenteSyncAdapterProvider: d1.c_2<de.obrevex.podologix.features.dokumente.sync.DokumenteSyncer>
    internal lateinit var updateServiceImplProvider: d1.c_2<de.obrevex.podologix.features.update.data.UpdateRepository>
    internal lateinit var v1ImporterProvider: d1.c_2<importer.V1Importer>
    internal lateinit var vorlagenSyncAdapterProvider: d1.c_2<de.obrevex.podologix.features.dokumente.sync.DocumentTemplateSync>
    /**
     * Declared above the init block on purpose: Kotlin runs property initializers and init blocks
     * in source order, so this already refers to the instance when the initialize steps pass it to
     * the SwitchingProviders. Moved below init, it would still be null at that point despite its
     * non-null type.
     */
    private val singletonCImpl: PodologixAppComponentImpl = this

    /**
     * Runs the four steps in order; each accessor and inject method reads fields set here, so the
     * component is only usable once all four have returned.
     */
    init {
        initialize(applicationContextModule)
        initialize2(applicationContextModule)
        initialize3(applicationContextModule)
        initialize4(applicationContextModule)
    }

    companion object {
        @JvmStatic
        fun applicationContextModule(component: PodologixAppComponentImpl): b1.a_2 {
            return component.applicationContextModule
        }
    }

    private fun initialize(applicationContextModuleParam: b1.a_2) {
        // Across all four steps, each index from 0 to 77 is used exactly once. The assignment
        // order doesn't follow the indexes, for example index 3 is assigned after 4 through 7, so
        // a new field needs a fresh index rather than the next free position in a step.
        provideCalDavClientProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 2))
        provideDatabaseProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 4))
        provideOutboxWriterProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 5))
        provideEncryptionServiceProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 6))
        provideMasterKeyProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 7))
        provideSettingsRepositoryProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 3))
        provideKundeRepositoryProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 8))
        provideCalDavRepositoryProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 1))
        secureStorageImplProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 12))
        provideAuthOkHttpClientProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 11))
        provideJsonProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 13))
        provideAuthApiProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 10))
        provideLicenseApiProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 15))
        licenseRepositoryProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 16))
        licenseServiceProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 14))
        provideDataReencryptionServiceProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 17))
        imageFileRepositoryProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 19))
        imageProcessorProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 20))
        provideApplicationScopeProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 21))
        treatmentImageServiceImplProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 18))
        provideLocalDataResetServiceProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 22))
        provideBiometrieUmschlagProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 23))
        authServiceImplProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 9))
        // Index 0 is the only one assigned this late in the step; like the license-check factory
        // on the next line, it goes through d1.d_2.a.
        calDavWorker_AssistedFactoryProvider = d1.d_2.a(SwitchingProvider(singletonCImpl, 0))
        licenseCheckWorker_AssistedFactoryProvider = d1.d_2.a(SwitchingProvider(singletonCImpl, 24))
    }

    private fun initialize2(applicationContextModuleParam: b1.a_2) {
        authTokenRefreshProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 31))
        provideOkHttpClientProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 30))
        provideRetrofitProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 29))
        provideAppointmentSyncApiProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 28))
        // The bare provider must be stored before the next line wraps it; swapping the two lines
        // would read an unassigned lateinit field and throw during construction. The same order is
        // kept for every bare-plus-bind pair below.
        appointmentSyncAdapterProvider = SwitchingProvider(singletonCImpl, 27)
        bindAppointmentSyncAdapterProvider = d1.a_2.a(appointmentSyncAdapterProvider)
        provideCustomerSyncApiProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 33))
        customerSyncAdapterProvider = SwitchingProvider(singletonCImpl, 32)
        bindCustomerSyncAdapterProvider = d1.a_2.a(customerSyncAdapterProvider)
        provideDokumentApiProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 35))
        dokumentDateienProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 36))
        // The template sync and the signed-document sync share one type, DokumenteSyncer's sibling
        // DocumentTemplateSync aside, each gets its own bare field and its own bind field, so both
        // reach the sync set as separate entries.
        vorlagenSyncAdapterProvider = SwitchingProvider(singletonCImpl, 34)
        bindVorlagenSyncAdapterProvider = d1.a_2.a(vorlagenSyncAdapterProvider)
        unterschriebeneDokumenteSyncAdapterProvider = SwitchingProvider(singletonCImpl, 37)
        bindDokumenteSyncAdapterProvider = d1.a_2.a(unterschriebeneDokumenteSyncAdapterProvider)
        provideImageSyncApiProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 39))
        provideImageFileApiProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 40))
        imageSyncAdapterProvider = SwitchingProvider(singletonCImpl, 38)
        bindImageSyncAdapterProvider = d1.a_2.a(imageSyncAdapterProvider)
        providePrescriptionSyncApiProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 42))
        prescriptionSyncAdapterProvider = SwitchingProvider(singletonCImpl, 41)
        bindPrescriptionSyncAdapterProvider = d1.a_2.a(prescriptionSyncAdapterProvider)
        provideSettingsSyncApiProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 44))
        // The settings adapter fields are typed SyncSource directly, so its get() result needs no
        // narrowing beyond the cast in setOfSyncAdapterOfAnd.
        settingsSyncAdapterProvider = SwitchingProvider(singletonCImpl, 43)
        bindSettingsSyncAdapterProvider = d1.a_2.a(settingsSyncAdapterProvider)
    }

    private fun initialize3(applicationContextModuleParam: b1.a_2) {
        provideTreatmentSyncApiProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 46))
        treatmentSyncAdapterProvider = SwitchingProvider(singletonCImpl, 45)
        bindTreatmentSyncAdapterProvider = d1.a_2.a(treatmentSyncAdapterProvider)
        provideKundeLoeschungProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 47))
        syncEngineProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 26))
        // The sync worker factory is assigned just after syncEngineProvider and, like the other
        // two worker factories, is wrapped with d1.d_2.a.
        syncWorker_AssistedFactoryProvider = d1.d_2.a(SwitchingProvider(singletonCImpl, 25))
        provideCrashReportApiProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 48))
        externalActivityTrackerProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 49))
        appointmentNotificationHelperProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 50))
        provideAppFeaturesProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 52))
        appointmentReminderManagerProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 51))
        pendingPayPalOrderHolderProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 53))
        licenseGateProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 54))
        provideCalDavVeroeffentlicherProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 56))
        provideAppointmentRepositoryProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 55))
        calDavSchedulerProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 58))
        calDavCalendarSyncTriggerProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 57))
        provideVerordnungRepositoryProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 59))
        syncSchedulerProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 60))
        plzOrtLookupProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 61))
        provideUpdateApiProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 63))
        updateServiceImplProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 62))
        backupErinnerungProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 64))
        terminNachfrageProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 65))
        backupOrdnerProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 67))
    }

    private fun initialize4(applicationContextModuleParam: b1.a_2) {
        // This step finishes the backup, document, lock, license scheduler, statistics, card,
        // billing and treatment entry providers; the statistics pair again needs its bare field
        // assigned before its bind field.
        v1ImporterProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 69))
        backupServiceImplProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 68))
        backupAutomatikProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 66))
        pdfUnterschreiberProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 71))
        dokumentServiceProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 70))
        appSperreProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 72))
        licenseSchedulerProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 73))
        statisticsServiceImplProvider = SwitchingProvider(singletonCImpl, 74)
        bindStatisticsServiceProvider = d1.a_2.a(statisticsServiceImplProvider)
        pdfCardGeneratorProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 75))
        provideBillingGatewayProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 76))
        provideBehandlungseintragRepositoryProvider = d1.a_2.a(SwitchingProvider(singletonCImpl, 77))
    }

    /**
     * Sets four properties on the given receiver and returns that same object. The settings DAO
     * comes from einstellungenDao(), so the database's DAO accessor runs again for each injection,
     * while the other three values come from provider get() calls. Each as-cast throws
     * ClassCastException if a provider yields another type.
     */
    private fun injectAppointmentAlarmReceiver2(receiver: AppointmentAlarmReceiver): AppointmentAlarmReceiver {
        receiver.einstellungenDao = einstellungenDao()
        receiver.encryption = provideEncryptionServiceProvider.get() as Encryption
        receiver.masterKey = provideMasterKeyProvider.get() as CachedBytes
        receiver.notificationHelper = appointmentNotificationHelperProvider.get() as AppointmentNotificationHelper
        return receiver
    }

    /**
     * Gives the boot receiver the auth service, the master key and the reminder manager, all
     * through provider get() calls, and returns the receiver it was given.
     */
    private fun injectBootCompletedReceiver2(receiver: BootCompletedReceiver): BootCompletedReceiver {
        receiver.authService = authServiceImplProvider.get() as AuthService
        receiver.masterKey = provideMasterKeyProvider.get() as CachedBytes
        receiver.reminderManager = appointmentReminderManagerProvider.get() as AppointmentReminderManager
        return receiver
    }

    /**
     * Each call builds a new worker factory and a new CrashReportUploader rather than reusing
     * earlier ones, then assigns them together with the secure storage to the application and
     * returns it.
     */
    private fun injectPodologixApplication2(application: PodologixApplication): PodologixApplication {
        application.workerFactory = hiltWorkerFactory()
        application.secureStorage = secureStorageImplProvider.get() as SecureStorage
        application.crashReporter = crashReportUploader()
        return application
    }

    /**
     * Each DAO method follows this shape: take the database from provideDatabaseProvider, call its
     * DAO accessor, pass the DAO to f.H and return it. Every call invokes the accessor again, so
     * whether callers share one DAO instance is up to PodologixDatabase.
     */
    fun appointmentDao(): AppointmentDao {
        val database = provideDatabaseProvider.get() as PodologixDatabase
        val dao = database.appointmentDao()
        com.github.skydoves.colorpicker.compose.f.H(dao)
        return dao
    }

    fun behandlungsbildDao(): BehandlungsbildDao {
        val database = provideDatabaseProvider.get() as PodologixDatabase
        val dao = database.behandlungsbildDao()
        com.github.skydoves.colorpicker.compose.f.H(dao)
        return dao
    }

    fun behandlungseintragDao(): BehandlungseintragDao {
        val database = provideDatabaseProvider.get() as PodologixDatabase
        val dao = database.behandlungseintragDao()
        com.github.skydoves.colorpicker.compose.f.H(dao)
        return dao
    }

    /**
     * Creates a new uploader on every call instead of keeping one. The context comes from the
     * module given to the constructor and passes through f.H before it is used; the API comes from
     * its provider, cast to CrashReportApi.
     */
    fun crashReportUploader(): CrashReportUploader {
        val context: Context = applicationContextModule.context
        com.github.skydoves.colorpicker.compose.f.H(context)
        val crashReportApi = provideCrashReportApiProvider.get() as CrashReportApi
        return CrashReportUploader(context, crashReportApi)
    }

    fun deletedEntityDao(): DeletedEntityDao {
        val database = provideDatabaseProvider.get() as PodologixDatabase
        val dao = database.deletedEntityDao()
        com.github.skydoves.colorpicker.compose.f.H(dao)
        return dao
    }

    fun dokumentvorlageDao(): DokumentvorlageDao {
        val database = provideDatabaseProvider.get() as PodologixDatabase
        val dao = database.dokumentvorlageDao()
        com.github.skydoves.colorpicker.compose.f.H(dao)
        return dao
    }

    /**
     * Besides outside callers, injectAppointmentAlarmReceiver2 calls this once per injected alarm
     * receiver.
     */
    fun einstellungenDao(): EinstellungenDao {
        val database = provideDatabaseProvider.get() as PodologixDatabase
        val dao = database.einstellungenDao()
        com.github.skydoves.colorpicker.compose.f.H(dao)
        return dao
    }

    /**
     * Goes through the provider on each call, so this returns whatever instance that provider
     * yields rather than an object held by this method.
     */
    override fun externalActivityTracker(): ExternalActivityTracker {
        return externalActivityTrackerProvider.get() as ExternalActivityTracker
    }

    /**
     * Collections.emptySet() is immutable, so a caller that tries to add to the returned set gets
     * UnsupportedOperationException.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return Collections.emptySet()
    }

    /**
     * Wraps a freshly built map in a new l0.a_2 on each call; the map holds the three worker
     * factory provider fields themselves, not results of get(), so no worker factory is created
     * while the map is built.
     */
    fun hiltWorkerFactory(): l0.a_2 {
        val map = mapOfStringAndProviderOfWorkerAssistedFactoryOf()
        return l0.a_2(map)
    }

    /**
     * Discards the receiver returned by the helper; the properties are set on the object passed
     * in, so the caller's reference is already filled.
     */
    override fun injectAppointmentAlarmReceiver(receiver: AppointmentAlarmReceiver) {
        injectAppointmentAlarmReceiver2(receiver)
    }

    override fun injectAppointmentSmsReminderReceiver(receiver: AppointmentSmsReminderReceiver) {
    }

    override fun injectBootCompletedReceiver(receiver: BootCompletedReceiver) {
        // Delegates to the helper, which fills the receiver in place; its return value is dropped
        // here as well.
        injectBootCompletedReceiver2(receiver)
    }

    override fun injectPodologixApplication(application: PodologixApplication) {
        // The application object is filled in place, so calling this twice would overwrite its
        // worker factory and crash reporter with newly built ones.
        injectPodologixApplication2(application)
    }

    fun kundeDao(): KundeDao {
        val database = provideDatabaseProvider.get() as PodologixDatabase
        val dao = database.kundeDao()
        com.github.skydoves.colorpicker.compose.f.H(dao)
        return dao
    }

    // Keys are the worker class names the worker factory resolves factories by.
    fun mapOfStringAndProviderOfWorkerAssistedFactoryOf(): Map<String, d1.c_2<*>> {
        val mapBuilder = J.g_2(3)
        // This local copy shadows the field of the same name and holds the same provider, so the
        // put below stores the field's current value.
        val calDavWorker_AssistedFactoryProvider = this.calDavWorker_AssistedFactoryProvider
        @Suppress("UNCHECKED_CAST")
        val map = mapBuilder.e as LinkedHashMap<String, d1.c_2<*>>
        map.put("de.obrevex.podologix.features.caldav.worker.CalDavWorker", calDavWorker_AssistedFactoryProvider)
        map.put("de.obrevex.podologix.core.license.worker.LicenseCheckWorker", licenseCheckWorker_AssistedFactoryProvider)
        map.put("de.obrevex.podologix.core.sync.SyncWorker", syncWorker_AssistedFactoryProvider)
        // The three puts use distinct keys, so the map is non-empty here and callers always get
        // the unmodifiable view; a put through that view throws UnsupportedOperationException.
        return if (map.isEmpty()) Collections.emptyMap() else Collections.unmodifiableMap(map)
    }

    override fun retainedComponentBuilder(): a1.b_2 {
        // Each call creates a new builder bound to this component, so retained components built
        // from separate calls don't share a builder.
        return SavedStateHandleHolderBuilderImpl(singletonCImpl, 0)
    }

    override fun serviceComponentBuilder(): a1.d_2 {
        // Like retainedComponentBuilder, each call creates a new builder bound to this component
        // rather than returning a stored one.
        return ServiceComponentBuilderImpl(singletonCImpl, 0)
    }

    fun setOfAppointmentCalDavPublisher(): Set<AppointmentCalDavPublisher> {
        // The provider is typed CalDavActions and its result is cast to
        // AppointmentCalDavPublisher, so the set always has exactly one element and cannot be
        // modified.
        return Collections.singleton(provideCalDavVeroeffentlicherProvider.get() as AppointmentCalDavPublisher)
    }

    fun setOfSyncAdapterOfAnd(): Set<SyncSource> {
        // Each of the eight adapters comes from its bind field, so a sync run that calls this
        // method several times gets whatever instances those providers yield each time.
        val setBuilder = androidx.compose.ui.graphics.vector.i_2(1)
        setBuilder.a(bindAppointmentSyncAdapterProvider.get() as SyncSource)
        setBuilder.a(bindCustomerSyncAdapterProvider.get() as SyncSource)
        setBuilder.a(bindVorlagenSyncAdapterProvider.get() as SyncSource)
        setBuilder.a(bindDokumenteSyncAdapterProvider.get() as SyncSource)
        setBuilder.a(bindImageSyncAdapterProvider.get() as SyncSource)
        setBuilder.a(bindPrescriptionSyncAdapterProvider.get() as SyncSource)
        setBuilder.a(bindSettingsSyncAdapterProvider.get() as SyncSource)
        setBuilder.a(bindTreatmentSyncAdapterProvider.get() as SyncSource)
        @Suppress("UNCHECKED_CAST")
        val adapters = setBuilder.a as ArrayList<SyncSource>
        // The result depends on the list size: empty gives an immutable empty set, one adapter
        // gives a singleton, and more go into an unmodifiable HashSet copy. If the list holds the
        // eight adapters added above, the copy keeps eight unless two compare equal under equals
        // and hashCode. It also loses the order of the adds, so callers can't rely on appointments
        // being synced first.
        return if (adapters.isEmpty()) {
            Collections.emptySet()
        } else if (adapters.size == 1) {
            Collections.singleton(adapters[0])
        } else {
            Collections.unmodifiableSet(HashSet(adapters))
        }
    }

    /**
     * Sync operations and sync state have separate DAOs, each taken from the same database
     * instance through the shared provider.
     */
    fun syncOperationDao(): SyncOperationDao {
        val database = provideDatabaseProvider.get() as PodologixDatabase
        val dao = database.syncOperationDao()
        com.github.skydoves.colorpicker.compose.f.H(dao)
        return dao
    }

    fun syncStateDao(): SyncStateDao {
        val database = provideDatabaseProvider.get() as PodologixDatabase
        val dao = database.syncStateDao()
        com.github.skydoves.colorpicker.compose.f.H(dao)
        return dao
    }

    fun unterschriebenesDokumentDao(): UnterschriebenesDokumentDao {
        val database = provideDatabaseProvider.get() as PodologixDatabase
        val dao = database.unterschriebenesDokumentDao()
        com.github.skydoves.colorpicker.compose.f.H(dao)
        return dao
    }

    fun userDao(): UserDao {
        val database = provideDatabaseProvider.get() as PodologixDatabase
        val dao = database.userDao()
        com.github.skydoves.colorpicker.compose.f.H(dao)
        return dao
    }

    /**
     * The last of the DAO methods; adding a new DAO means adding its accessor on PodologixDatabase
     * and one more method of this shape.
     */
    fun verordnungDao(): VerordnungDao {
        val database = provideDatabaseProvider.get() as PodologixDatabase
        val dao = database.verordnungDao()
        com.github.skydoves.colorpicker.compose.f.H(dao)
        return dao
    }
}
