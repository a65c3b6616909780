/*
 * Per-view-model dependency component. The constructor stores the parent components and the saved
 * state handle, then fills thirty provider fields, each with a ViewModelProviderFactory. The
 * factories differ only in an index from 0 to 29. getHiltViewModelMap publishes those fields under
 * fully qualified view model class names, while the assisted map is always empty. The handle can
 * be read through a static accessor, and setOfCalendarSyncTrigger draws its single trigger from
 * the singleton component.
 */
package de.obrevex.podologix.app;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.SavedStateHandle;
import de.obrevex.podologix.core.sync.CalendarSyncTrigger;

public final class ViewModelComponentImpl extends HiltViewModelMapHolder {
  /**
   * This is the only constructor argument kept besides the parent components; the lifecycle is
   * passed to the initialize methods but never stored.
   */
  private final SavedStateHandle savedStateHandle;

  private final PodologixAppComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * The field initializer runs before the constructor body, so this already equals this when
   * initialize hands it to every factory.
   */
  private final ViewModelComponentImpl viewModelCImpl = this;

  /**
   * The map key in getHiltViewModelMap, not the field name, decides which view model a provider is
   * served for. For example, this field is registered under AnamneseViewModel.
   */
  d1.c_2 anamnesisViewModelProvider;

  d1.c_2 appointmentEditViewModelProvider;

  d1.c_2 appointmentListViewModelProvider;

  /**
   * Registered under the key ConsentViewModel in getHiltViewModelMap.
   */
  d1.c_2 avvBlockerViewModelProvider;

  d1.c_2 calDavReviewViewModelProvider;

  d1.c_2 calendarViewModelProvider;

  d1.c_2 customerDetailViewModelProvider;

  d1.c_2 customerEditViewModelProvider;

  d1.c_2 customerListViewModelProvider;

  d1.c_2 homeViewModelProvider;

  d1.c_2 kundendokumenteViewModelProvider;

  d1.c_2 lockViewModelProvider;

  /**
   * Registered under the key LoginViewModel2, whereas registerViewModelProvider is registered
   * under LoginViewModel.
   */
  d1.c_2 loginViewModelProvider;

  /**
   * Registered under the key AuthViewModel.
   */
  d1.c_2 mainActivityViewModelProvider;

  d1.c_2 mainViewModelProvider;

  d1.c_2 monthlyReportViewModelProvider;

  d1.c_2 pdfExportViewModelProvider;

  d1.c_2 prescriptionEditViewModelProvider;

  d1.c_2 prescriptionListViewModelProvider;

  d1.c_2 recoveryViewModelProvider;

  d1.c_2 registerViewModelProvider;

  d1.c_2 settingsViewModelProvider;

  d1.c_2 statisticsViewModelProvider;

  d1.c_2 statusBarViewModelProvider;

  d1.c_2 syncStatusViewModelProvider;

  d1.c_2 treatmentEditViewModelProvider;

  d1.c_2 treatmentListViewModelProvider;

  d1.c_2 twoFactorSetupViewModelProvider;

  /**
   * Registered under the key DocumentListViewModel.
   */
  d1.c_2 unterschriftViewModelProvider;

  /**
   * Registered under the key DocumentSignViewModel.
   */
  d1.c_2 vorlagenViewModelProvider;

  public ViewModelComponentImpl(PodologixAppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
      dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
    // The parents must be stored before initialize runs, because every factory receives
    // singletonCImpl and activityRetainedCImpl. Moving these assignments below the initialize
    // calls would hand null parents to all thirty factories.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.savedStateHandle = savedStateHandleParam;
    initialize(savedStateHandleParam, viewModelLifecycleParam);
    // Once this call returns, all thirty provider fields are non-null. getHiltViewModelMap relies
    // on this, since it puts each field into the map as it is.
    initialize2(savedStateHandleParam, viewModelLifecycleParam);
  }

  // Accessor for the saved state handle of the given component.
  public static SavedStateHandle getSavedStateHandle(ViewModelComponentImpl component) {
    // Static, so code outside the class can read the handle given to the constructor without a
    // getter on the instance.
    return component.savedStateHandle;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SavedStateHandle savedStateHandleParam,
      final dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
    // Indices 0 to 24 go to the fields in their declaration order. The index is the only factory
    // argument that varies, so swapping two indices swaps the factories behind two map keys.
    this.anamnesisViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
    this.appointmentEditViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
    this.appointmentListViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
    this.avvBlockerViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
    this.calDavReviewViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
    this.calendarViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
    this.customerDetailViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
    this.customerEditViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
    this.customerListViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
    this.homeViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    this.kundendokumenteViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
    this.lockViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
    this.loginViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
    this.mainActivityViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
    this.mainViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
    this.monthlyReportViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
    this.pdfExportViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
    this.prescriptionEditViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
    this.prescriptionListViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
    this.recoveryViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    this.registerViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
    this.settingsViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
    this.statisticsViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
    this.statusBarViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
    this.syncStatusViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
  }

  @SuppressWarnings("unchecked")
  private void initialize2(final SavedStateHandle savedStateHandleParam,
      final dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
    // Continues the sequence at 25, so the two initialize methods together assign 0 through 29
    // with no gaps and no repeats.
    this.treatmentEditViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    this.treatmentListViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
    this.twoFactorSetupViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
    this.unterschriftViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
    this.vorlagenViewModelProvider = new ViewModelProviderFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Nothing is registered for assisted construction, so every call returns the same immutable
    // empty map.
    return Collections.<Class<?>, Object>emptyMap();
  }

  @Override
  public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
    J.g_2 builder = new J.g_2(30);
    // The builder's backing map is filled directly. Because it is a LinkedHashMap, the entries
    // keep the order of the put calls below.
    Map contributions = (LinkedHashMap) builder.e;
    // Keys are class-name strings rather than Class objects, and the raw Map type lets them stand
    // where Class keys are declared. Each key appears once; a repeated put would silently replace
    // the earlier provider.
    contributions.put("de.obrevex.podologix.features.customers.ui.anamnesis.AnamneseViewModel", anamnesisViewModelProvider);
    contributions.put("de.obrevex.podologix.features.appointments.ui.edit.AppointmentEditViewModel", appointmentEditViewModelProvider);
    contributions.put("de.obrevex.podologix.features.appointments.ui.list.AppointmentListViewModel", appointmentListViewModelProvider);
    contributions.put("de.obrevex.podologix.features.auth.viewmodel.ConsentViewModel", avvBlockerViewModelProvider);
    contributions.put("de.obrevex.podologix.features.caldav.ui.review.CalDavReviewViewModel", calDavReviewViewModelProvider);
    contributions.put("de.obrevex.podologix.features.appointments.ui.calendar.CalendarViewModel", calendarViewModelProvider);
    contributions.put("de.obrevex.podologix.features.customers.ui.detail.CustomerDetailViewModel", customerDetailViewModelProvider);
    contributions.put("de.obrevex.podologix.features.customers.ui.edit.CustomerEditViewModel", customerEditViewModelProvider);
    contributions.put("de.obrevex.podologix.features.customers.ui.list.CustomerListViewModel", customerListViewModelProvider);
    contributions.put("de.obrevex.podologix.app.HomeViewModel", homeViewModelProvider);
    contributions.put("de.obrevex.podologix.features.dokumente.ui.DokumentViewModel", kundendokumenteViewModelProvider);
    contributions.put("de.obrevex.podologix.features.auth.viewmodel.LockViewModel", lockViewModelProvider);
    contributions.put("de.obrevex.podologix.features.auth.viewmodel.LoginViewModel2", loginViewModelProvider);
    contributions.put("de.obrevex.podologix.app.AuthViewModel", mainActivityViewModelProvider);
    contributions.put("de.obrevex.podologix.app.MainViewModel", mainViewModelProvider);
    contributions.put("de.obrevex.podologix.features.statistics.ui.MonthlyReportViewModel", monthlyReportViewModelProvider);
    contributions.put("de.obrevex.podologix.features.pdf.ui.PdfCardViewModel", pdfExportViewModelProvider);
    contributions.put("de.obrevex.podologix.features.prescriptions.ui.edit.PrescriptionEditViewModel", prescriptionEditViewModelProvider);
    contributions.put("de.obrevex.podologix.features.prescriptions.ui.list.PrescriptionListViewModel", prescriptionListViewModelProvider);
    contributions.put("de.obrevex.podologix.features.auth.viewmodel.RecoveryViewModel", recoveryViewModelProvider);
    contributions.put("de.obrevex.podologix.features.auth.viewmodel.LoginViewModel", registerViewModelProvider);
    contributions.put("de.obrevex.podologix.features.settings.ui.SettingsViewModel", settingsViewModelProvider);
    contributions.put("de.obrevex.podologix.features.statistics.ui.StatisticsViewModel", statisticsViewModelProvider);
    contributions.put("de.obrevex.podologix.app.StatusBarViewModel", statusBarViewModelProvider);
    contributions.put("de.obrevex.podologix.features.settings.ui.SyncSettingsViewModel", syncStatusViewModelProvider);
    contributions.put("de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditViewModel", treatmentEditViewModelProvider);
    contributions.put("de.obrevex.podologix.features.treatments.ui.list.TreatmentListViewModel", treatmentListViewModelProvider);
    contributions.put("de.obrevex.podologix.features.auth.viewmodel.TwoFactorSetupViewModel", twoFactorSetupViewModelProvider);
    contributions.put("de.obrevex.podologix.features.dokumente.ui.DocumentListViewModel", unterschriftViewModelProvider);
    contributions.put("de.obrevex.podologix.features.dokumente.ui.DocumentSignViewModel", vorlagenViewModelProvider);
    // After thirty distinct puts the map is not empty, so the unmodifiable view is the branch
    // taken, and callers cannot add or remove providers.
    Map map = contributions.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(contributions);
    // Dagger's LazyClassKeyMap resolves lookups by Class through these class-name keys, so no view
    // model class has to be loaded to build the map.
    return dagger.internal.LazyClassKeyMap.of(map);
  }

  public Set<CalendarSyncTrigger> setOfCalendarSyncTrigger() {
    // Each call returns a new immutable set with exactly one element and calls get() again, so
    // whether the same trigger instance comes back depends on that provider.
    return Collections.<CalendarSyncTrigger>singleton((CalendarSyncTrigger) singletonCImpl.calDavCalendarSyncTriggerProvider.get());
  }
}
