/*
 * Builds view model instances on demand, one kind per factory object, selected by the integer id
 * fixed at construction. get() switches on that id, calls the matching constructor and fills its
 * arguments from provider fields on singletonCImpl, plus a SavedStateHandle or a set of calendar
 * sync triggers taken from viewModelCImpl for some ids. Four branches also read the application
 * Context, pass it through a helper call, and then hand it to the view model. Each get() call
 * constructs a new object, and ids outside 0 to 29 end in an AssertionError.
 */
package de.obrevex.podologix.app;

import android.content.Context;

import de.obrevex.podologix.features.appointments.ui.calendar.CalendarViewModel;
import de.obrevex.podologix.features.appointments.ui.edit.AppointmentEditViewModel;
import de.obrevex.podologix.features.appointments.ui.list.AppointmentListViewModel;
import de.obrevex.podologix.app.AuthViewModel;
import de.obrevex.podologix.features.auth.viewmodel.ConsentViewModel;
import de.obrevex.podologix.features.auth.viewmodel.LockViewModel;
import de.obrevex.podologix.features.auth.viewmodel.LoginViewModel;
import de.obrevex.podologix.features.auth.viewmodel.LoginViewModel2;
import de.obrevex.podologix.features.auth.viewmodel.RecoveryViewModel;
import de.obrevex.podologix.features.auth.viewmodel.TwoFactorSetupViewModel;
import de.obrevex.podologix.features.caldav.ui.review.CalDavReviewViewModel;
import de.obrevex.podologix.features.customers.ui.anamnesis.AnamneseViewModel;
import de.obrevex.podologix.features.customers.ui.detail.CustomerDetailViewModel;
import de.obrevex.podologix.features.customers.ui.edit.CustomerEditViewModel;
import de.obrevex.podologix.features.customers.ui.list.CustomerListViewModel;
import de.obrevex.podologix.features.dokumente.ui.DocumentListViewModel;
import de.obrevex.podologix.features.dokumente.ui.DocumentSignViewModel;
import de.obrevex.podologix.features.dokumente.ui.DokumentViewModel;
import de.obrevex.podologix.features.pdf.ui.PdfCardViewModel;
import de.obrevex.podologix.features.prescriptions.ui.edit.PrescriptionEditViewModel;
import de.obrevex.podologix.features.prescriptions.ui.list.PrescriptionListViewModel;
import de.obrevex.podologix.features.settings.ui.SettingsViewModel;
import de.obrevex.podologix.features.settings.ui.SyncSettingsViewModel;
import de.obrevex.podologix.features.statistics.ui.MonthlyReportViewModel;
import de.obrevex.podologix.features.statistics.ui.StatisticsViewModel;
import de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditViewModel;
import de.obrevex.podologix.features.treatments.ui.list.TreatmentListViewModel;

/**
 * Supplies a get() method that takes no arguments and returns Object; the concrete type returned
 * depends only on the id field.
 */
public final class ViewModelProviderFactory implements d1.c_2 {
  /**
   * Source of nearly every constructor argument, read through its provider fields and its
   * userDao() and syncOperationDao() methods.
   */
  private final PodologixAppComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Read only for its SavedStateHandle and, for id 5, its set of calendar sync triggers; these
   * differ per view model, unlike the singleton dependencies.
   */
  private final ViewModelComponentImpl viewModelCImpl;

  /**
   * All fields are final, so a given factory object builds the same view model class every time
   * get() is called.
   */
  private final int id;

  /**
   * Performs no validation; an id outside 0 to 29 is accepted here and only fails later, when
   * get() is called.
   */
  public ViewModelProviderFactory(PodologixAppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ViewModelComponentImpl viewModelCImpl,
      int id) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.viewModelCImpl = viewModelCImpl;
    this.id = id;
  }

  @Override
  public Object get() {
    // For example, id 3 yields a ConsentViewModel built from authServiceImplProvider.get(), and id
    // 30 reaches the default branch and throws AssertionError(30).
    switch (id) {
      case 0: // de.obrevex.podologix.features.customers.ui.anamnesis.AnamneseViewModel 
        // Nine branches (ids 0, 1, 6, 7, 16, 17, 18, 25 and 26) pass the handle from
        // ViewModelComponentImpl.getSavedStateHandle as the first constructor argument; the rest
        // take none.
        return new AnamneseViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),singletonCImpl.provideKundeRepositoryProvider.get(), singletonCImpl.licenseGateProvider.get());

      case 1: // de.obrevex.podologix.features.appointments.ui.edit.AppointmentEditViewModel 
        // Argument order must match the constructor's parameter order exactly, because each
        // dependency is passed positionally.
        return new AppointmentEditViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),singletonCImpl.authServiceImplProvider.get(), singletonCImpl.provideAppointmentRepositoryProvider.get(), singletonCImpl.provideKundeRepositoryProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.licenseGateProvider.get());

      case 2: // de.obrevex.podologix.features.appointments.ui.list.AppointmentListViewModel 
        // Needs no saved state, so it is created from singleton dependencies alone: auth service,
        // appointment repository and license gate.
        return new AppointmentListViewModel(singletonCImpl.authServiceImplProvider.get(), singletonCImpl.provideAppointmentRepositoryProvider.get(), singletonCImpl.licenseGateProvider.get());

      case 3: // de.obrevex.podologix.features.auth.viewmodel.ConsentViewModel 
        return new ConsentViewModel(singletonCImpl.authServiceImplProvider.get());

      case 4: // de.obrevex.podologix.features.caldav.ui.review.CalDavReviewViewModel 
        // Receives the appointment, customer and settings repositories together, so it can work
        // across all three.
        return new CalDavReviewViewModel(singletonCImpl.authServiceImplProvider.get(), singletonCImpl.provideAppointmentRepositoryProvider.get(), singletonCImpl.provideKundeRepositoryProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.licenseGateProvider.get());

      case 5: // de.obrevex.podologix.features.appointments.ui.calendar.CalendarViewModel 
        // The only branch that takes a non-handle dependency from viewModelCImpl: the calendar
        // sync trigger set is built by that component rather than fetched from a singleton
        // provider.
        return new CalendarViewModel(singletonCImpl.authServiceImplProvider.get(), singletonCImpl.provideAppointmentRepositoryProvider.get(), viewModelCImpl.setOfCalendarSyncTrigger(), singletonCImpl.licenseGateProvider.get());

      case 6: // de.obrevex.podologix.features.customers.ui.detail.CustomerDetailViewModel 
        // Uses seven arguments, including the sync scheduler and app features, alongside the
        // customer, appointment and prescription repositories.
        return new CustomerDetailViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),singletonCImpl.provideKundeRepositoryProvider.get(), singletonCImpl.provideAppointmentRepositoryProvider.get(), singletonCImpl.provideVerordnungRepositoryProvider.get(), singletonCImpl.licenseGateProvider.get(), singletonCImpl.syncSchedulerProvider.get(), singletonCImpl.provideAppFeaturesProvider.get());

      case 7: // de.obrevex.podologix.features.customers.ui.edit.CustomerEditViewModel 
        // Alongside the customer repository it gets plzOrtLookupProvider's instance, the only
        // branch that uses that provider.
        return new CustomerEditViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),singletonCImpl.authServiceImplProvider.get(), singletonCImpl.provideKundeRepositoryProvider.get(), singletonCImpl.licenseGateProvider.get(), singletonCImpl.syncSchedulerProvider.get(), singletonCImpl.plzOrtLookupProvider.get(), singletonCImpl.provideAppFeaturesProvider.get());

      case 8: // de.obrevex.podologix.features.customers.ui.list.CustomerListViewModel 
        // Takes only the auth service and the customer repository, with no license gate.
        return new CustomerListViewModel(singletonCImpl.authServiceImplProvider.get(), singletonCImpl.provideKundeRepositoryProvider.get());

      case 9: { // de.obrevex.podologix.app.HomeViewModel 
        // Braces give this case its own scope, so the local variable named context can be declared
        // again in cases 10, 21 and 29 without a clash.
        Context context = PodologixAppComponentImpl.applicationContextModule(singletonCImpl).context;
        // validates the provided context
        com.github.skydoves.colorpicker.compose.f.H(context);
        // The Context is passed as the last constructor argument, after the twelve singleton
        // dependencies.
        return new HomeViewModel(singletonCImpl.authServiceImplProvider.get(), singletonCImpl.userDao(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.provideAppointmentRepositoryProvider.get(), singletonCImpl.provideKundeRepositoryProvider.get(), singletonCImpl.licenseServiceProvider.get(), singletonCImpl.licenseGateProvider.get(), singletonCImpl.updateServiceImplProvider.get(), singletonCImpl.provideAppFeaturesProvider.get(), singletonCImpl.backupErinnerungProvider.get(), singletonCImpl.terminNachfrageProvider.get(), singletonCImpl.backupAutomatikProvider.get(), context);
      }

      case 10: { // de.obrevex.podologix.features.dokumente.ui.DokumentViewModel 
        Context context = PodologixAppComponentImpl.applicationContextModule(singletonCImpl).context;
        // validates the provided context
        com.github.skydoves.colorpicker.compose.f.H(context);
        // Unlike HomeViewModel, this constructor takes the Context first, followed by the
        // document, secure storage, encryption and master key dependencies.
        return new DokumentViewModel(context, singletonCImpl.dokumentServiceProvider.get(), singletonCImpl.secureStorageImplProvider.get(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get());
      }

      case 11: // de.obrevex.podologix.features.auth.viewmodel.LockViewModel 
        // Pairs the auth service with the provider named provideBiometrieUmschlagProvider;
        // SettingsViewModel is the only other branch that uses it.
        return new LockViewModel(singletonCImpl.authServiceImplProvider.get(), singletonCImpl.provideBiometrieUmschlagProvider.get());

      case 12: // de.obrevex.podologix.features.auth.viewmodel.LoginViewModel 
        // This branch constructs a LoginViewModel2, while id 20 constructs the class named
        // LoginViewModel; both take only the auth service.
        return new LoginViewModel2(singletonCImpl.authServiceImplProvider.get());

      case 13: // de.obrevex.podologix.app.AppLockViewModel 
        // Constructs an AuthViewModel from the auth service, the external activity tracker and
        // appSperreProvider's instance.
        return new AuthViewModel(singletonCImpl.authServiceImplProvider.get(), singletonCImpl.externalActivityTrackerProvider.get(), singletonCImpl.appSperreProvider.get());

      case 14: // de.obrevex.podologix.app.MainViewModel 
        // Gets the sync, CalDAV, reminder and license schedulers together with the user DAO,
        // obtained by calling userDao() directly rather than through a provider field.
        return new MainViewModel(singletonCImpl.authServiceImplProvider.get(), singletonCImpl.userDao(), singletonCImpl.syncSchedulerProvider.get(), singletonCImpl.calDavSchedulerProvider.get(), singletonCImpl.appointmentReminderManagerProvider.get(), singletonCImpl.licenseServiceProvider.get(), singletonCImpl.licenseSchedulerProvider.get());

      case 15: // de.obrevex.podologix.features.statistics.ui.MonthlyReportViewModel 
        // Shares its two dependencies with StatisticsViewModel (id 22), but the constructor takes
        // them in the order statistics service, then auth service.
        return new MonthlyReportViewModel(singletonCImpl.bindStatisticsServiceProvider.get(), singletonCImpl.authServiceImplProvider.get());

      case 16: // de.obrevex.podologix.features.pdf.ui.PdfCardViewModel 
        // Combines the saved-state handle with the customer and settings repositories and the PDF
        // card generator.
        return new PdfCardViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),singletonCImpl.provideKundeRepositoryProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.pdfCardGeneratorProvider.get());

      case 17: // de.obrevex.podologix.features.prescriptions.ui.edit.PrescriptionEditViewModel 
        // The edit and list prescription view models (ids 17 and 18) both read the same
        // prescription repository provider; only the edit one also gets the license gate.
        return new PrescriptionEditViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),singletonCImpl.authServiceImplProvider.get(), singletonCImpl.provideVerordnungRepositoryProvider.get(), singletonCImpl.licenseGateProvider.get());

      case 18: // de.obrevex.podologix.features.prescriptions.ui.list.PrescriptionListViewModel 
        return new PrescriptionListViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),singletonCImpl.authServiceImplProvider.get(), singletonCImpl.provideVerordnungRepositoryProvider.get());

      case 19: // de.obrevex.podologix.features.auth.viewmodel.RecoveryViewModel 
        // Built from the auth service alone, like ids 3, 12, 20 and 27.
        return new RecoveryViewModel(singletonCImpl.authServiceImplProvider.get());

      case 20: // de.obrevex.podologix.app.AuthViewModel 
        // Constructs the class named LoginViewModel from the auth service.
        return new LoginViewModel(singletonCImpl.authServiceImplProvider.get());

      case 21: { // de.obrevex.podologix.features.settings.ui.SettingsViewModel 
        Context context = PodologixAppComponentImpl.applicationContextModule(singletonCImpl).context;
        // validates the provided context
        com.github.skydoves.colorpicker.compose.f.H(context);
        // Has the longest argument list in this switch, twenty-two singleton dependencies followed
        // by the Context, so any change to the constructor signature has to be matched here
        // position by position.
        return new SettingsViewModel(singletonCImpl.authServiceImplProvider.get(), singletonCImpl.userDao(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.provideAppointmentRepositoryProvider.get(), singletonCImpl.backupServiceImplProvider.get(), singletonCImpl.backupErinnerungProvider.get(), singletonCImpl.appSperreProvider.get(), singletonCImpl.backupOrdnerProvider.get(), singletonCImpl.backupAutomatikProvider.get(), singletonCImpl.provideCalDavRepositoryProvider.get(), singletonCImpl.calDavSchedulerProvider.get(), singletonCImpl.syncSchedulerProvider.get(), singletonCImpl.syncEngineProvider.get(), singletonCImpl.syncOperationDao(), singletonCImpl.appointmentReminderManagerProvider.get(), singletonCImpl.licenseServiceProvider.get(), singletonCImpl.licenseGateProvider.get(), singletonCImpl.pendingPayPalOrderHolderProvider.get(), singletonCImpl.provideBillingGatewayProvider.get(), singletonCImpl.updateServiceImplProvider.get(), singletonCImpl.provideAppFeaturesProvider.get(), singletonCImpl.provideBiometrieUmschlagProvider.get(), context);
      }

      case 22: // de.obrevex.podologix.features.statistics.ui.StatisticsViewModel 
        // Same two arguments as MonthlyReportViewModel, in the same order.
        return new StatisticsViewModel(singletonCImpl.bindStatisticsServiceProvider.get(), singletonCImpl.authServiceImplProvider.get());

      case 23: // de.obrevex.podologix.app.StatusBarViewModel 
        // Needs only the auth service and the settings repository.
        return new StatusBarViewModel(singletonCImpl.authServiceImplProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get());

      case 24: // de.obrevex.podologix.features.settings.ui.SyncSettingsViewModel 
        // syncEngineProvider.get() appears as both the first and third argument, and
        // syncOperationDao() is called directly on singletonCImpl.
        return new SyncSettingsViewModel(singletonCImpl.syncEngineProvider.get(), singletonCImpl.syncSchedulerProvider.get(), singletonCImpl.syncEngineProvider.get(), singletonCImpl.authServiceImplProvider.get(), singletonCImpl.syncOperationDao());

      case 25: // de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditViewModel 
        // The only branch that uses treatmentImageServiceImplProvider, passed together with the
        // treatment-entry and prescription repositories.
        return new TreatmentEditViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),singletonCImpl.authServiceImplProvider.get(), singletonCImpl.provideBehandlungseintragRepositoryProvider.get(), singletonCImpl.provideVerordnungRepositoryProvider.get(), singletonCImpl.treatmentImageServiceImplProvider.get(), singletonCImpl.licenseGateProvider.get(), singletonCImpl.provideAppFeaturesProvider.get());

      case 26: // de.obrevex.podologix.features.treatments.ui.list.TreatmentListViewModel 
        // Receives the saved-state handle before the auth service and the treatment-entry
        // repository.
        return new TreatmentListViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),singletonCImpl.authServiceImplProvider.get(), singletonCImpl.provideBehandlungseintragRepositoryProvider.get());

      case 27: // de.obrevex.podologix.features.auth.viewmodel.TwoFactorSetupViewModel 
        // Takes the auth service as its only dependency.
        return new TwoFactorSetupViewModel(singletonCImpl.authServiceImplProvider.get());

      case 28: // de.obrevex.podologix.features.dokumente.ui.DocumentListViewModel 
        // Needs no Context, unlike DocumentSignViewModel, but shares its document service, PDF
        // signer and secure storage providers.
        return new DocumentListViewModel(singletonCImpl.dokumentServiceProvider.get(), singletonCImpl.pdfUnterschreiberProvider.get(), singletonCImpl.secureStorageImplProvider.get(), singletonCImpl.provideKundeRepositoryProvider.get(), singletonCImpl.licenseGateProvider.get());

      case 29: { // de.obrevex.podologix.features.dokumente.ui.DocumentSignViewModel 
        // Follows the same sequence as cases 9, 10 and 21: read the application context, run the
        // helper call on it, then construct.
        Context context = PodologixAppComponentImpl.applicationContextModule(singletonCImpl).context;
        // validates the provided context
        com.github.skydoves.colorpicker.compose.f.H(context);
        // Takes the Context first, followed by six singleton dependencies ending with the license
        // gate.
        return new DocumentSignViewModel(context, singletonCImpl.dokumentServiceProvider.get(), singletonCImpl.pdfUnterschreiberProvider.get(), singletonCImpl.secureStorageImplProvider.get(), singletonCImpl.provideEncryptionServiceProvider.get(), singletonCImpl.provideMasterKeyProvider.get(), singletonCImpl.licenseGateProvider.get());
      }

      // Reached by any id the switch does not list; the error carries the offending id, for
      // example AssertionError(42).
      default: throw new AssertionError(id);
    }
  }
}
