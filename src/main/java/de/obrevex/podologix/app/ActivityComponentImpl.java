/*
 * Injects MainActivity from application singletons, publishes a class-keyed map of Boolean
 * view-model values, and hands out builders for fragment, view and view-model components that
 * share its application and retained components. getHiltInternalFactoryFactory combines that map
 * with a fresh view-model component builder. FragmentComponentImpl reaches the same method through
 * its stored activityCImpl, so fragments and the activity see the same keys. Nothing here is
 * cached: each accessor builds new objects on every call.
 */
package de.obrevex.podologix.app;

import android.app.Activity;

import builders.FragmentBuilder;
import builders.ViewBuilder;
import builders.ViewModelBuilder;
import app.license.storage.PendingPayPalOrderHolder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityComponentImpl extends MainActivityComponent {
  private final PodologixAppComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Self reference handed to child builders so fragment and view components can call back into
   * this activity component.
   */
  private final ActivityComponentImpl activityCImpl = this;

  public ActivityComponentImpl(PodologixAppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, Activity activityParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;


  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    // Delegates to the private helper, which writes MainActivity's pendingPayPalOrderHolder field
    // from the application component.
    injectMainActivity2(mainActivity);
  }

  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // Every call builds a new map and runs all 30 provide() calls again, so callers such as
    // getHiltInternalFactoryFactory pay this cost each time.
    J.g_2 builder = new J.g_2(30);
    Boolean anamnesisKey = de.obrevex.podologix.features.customers.ui.anamnesis.FeatureFlags.provide();
    // Puts go straight into the map obtained through the LinkedHashMap cast, so entries keep the
    // insertion order written below; the cast throws ClassCastException if builder.e is not a
    // LinkedHashMap.
    Map entries = (LinkedHashMap) builder.e;
    // Keys are fully qualified view-model class names as strings, and each value is whatever
    // Boolean the listed provider's provide() returns at call time; all 30 keys are distinct, so
    // each put adds one entry and none overwrite another.
    entries.put("de.obrevex.podologix.features.customers.ui.anamnesis.AnamneseViewModel", anamnesisKey);
    entries.put("de.obrevex.podologix.features.appointments.ui.edit.AppointmentEditViewModel",
        de.obrevex.podologix.features.appointments.ui.edit.FeatureAvailability.provide());
    entries.put("de.obrevex.podologix.features.appointments.ui.list.AppointmentListViewModel",
        de.obrevex.podologix.features.appointments.ui.list.ListFeatureFlags.provide());
    entries.put("de.obrevex.podologix.features.auth.viewmodel.ConsentViewModel",
        de.obrevex.podologix.features.auth.viewmodel.SessionGate.provide());
    entries.put("de.obrevex.podologix.features.caldav.ui.review.CalDavReviewViewModel",
        de.obrevex.podologix.features.caldav.ui.review.ReviewAvailability.provide());
    entries.put("de.obrevex.podologix.features.appointments.ui.calendar.CalendarViewModel",
        de.obrevex.podologix.features.appointments.ui.calendar.CalendarFeatureProvider.provide());
    entries.put("de.obrevex.podologix.features.customers.ui.detail.CustomerDetailViewModel",
        de.obrevex.podologix.features.customers.ui.detail.EnabledProvider.provide());
    entries.put("de.obrevex.podologix.features.customers.ui.edit.CustomerEditViewModel",
        de.obrevex.podologix.features.customers.ui.edit.CustomerEditKeyModule.provide());
    entries.put("de.obrevex.podologix.features.customers.ui.list.CustomerListViewModel",
        de.obrevex.podologix.features.customers.ui.list.CustomersFeature.provide());
    entries.put("de.obrevex.podologix.app.HomeViewModel", FeatureFlagProvider.provide());
    entries.put("de.obrevex.podologix.features.dokumente.ui.DokumentViewModel",
        de.obrevex.podologix.features.dokumente.ui.DokumenteUiProvider.provide());
    entries.put("de.obrevex.podologix.features.auth.viewmodel.LockViewModel",
        de.obrevex.podologix.features.auth.viewmodel.TokenGate.provide());
    // LoginViewModel2 and LoginViewModel are separate keys with separate providers; renaming
    // either class means updating its string here, because the key is plain text and the compiler
    // will not catch a mismatch.
    entries.put("de.obrevex.podologix.features.auth.viewmodel.LoginViewModel2",
        de.obrevex.podologix.features.auth.viewmodel.LoginGate.provide());
    entries.put("de.obrevex.podologix.app.AuthViewModel", FeatureFlagProvider2.provide());
    entries.put("de.obrevex.podologix.app.MainViewModel", EnabledFlagProvider.provide());
    entries.put("de.obrevex.podologix.features.statistics.ui.MonthlyReportViewModel",
        de.obrevex.podologix.features.statistics.ui.StatisticsPreviewFeature.provide());
    entries.put("de.obrevex.podologix.features.pdf.ui.PdfCardViewModel",
        de.obrevex.podologix.features.pdf.ui.PdfFeatureProvider.provide());
    entries.put("de.obrevex.podologix.features.prescriptions.ui.edit.PrescriptionEditViewModel",
        de.obrevex.podologix.features.prescriptions.ui.edit.PrescriptionEditFeatureProvider.provide());
    entries.put("de.obrevex.podologix.features.prescriptions.ui.list.PrescriptionListViewModel",
        de.obrevex.podologix.features.prescriptions.ui.list.PrescriptionFeatureGate.provide());
    entries.put("de.obrevex.podologix.features.auth.viewmodel.RecoveryViewModel",
        de.obrevex.podologix.features.auth.viewmodel.ResetGate.provide());
    entries.put("de.obrevex.podologix.features.auth.viewmodel.LoginViewModel",
        de.obrevex.podologix.features.auth.viewmodel.SignupGate.provide());
    entries.put("de.obrevex.podologix.features.settings.ui.SettingsViewModel", de.obrevex.podologix.features.settings.ui.SettingsFeature.provide());
    entries.put("de.obrevex.podologix.features.statistics.ui.StatisticsViewModel",
        de.obrevex.podologix.features.statistics.ui.StatisticsFeature.provide());
    entries.put("de.obrevex.podologix.app.StatusBarViewModel", EnabledFlagModule.provide());
    entries.put("de.obrevex.podologix.features.settings.ui.SyncSettingsViewModel", de.obrevex.podologix.features.settings.ui.FeatureFlags.provide());
    entries.put("de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditViewModel",
        de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditFeature.provide());
    entries.put("de.obrevex.podologix.features.treatments.ui.list.TreatmentListViewModel",
        de.obrevex.podologix.features.treatments.ui.list.TreatmentListKeyModule.provide());
    entries.put("de.obrevex.podologix.features.auth.viewmodel.TwoFactorSetupViewModel",
        de.obrevex.podologix.features.auth.viewmodel.PasswordGate.provide());
    entries.put("de.obrevex.podologix.features.dokumente.ui.DocumentListViewModel",
        de.obrevex.podologix.features.dokumente.ui.FormularFeatureProvider.provide());
    entries.put("de.obrevex.podologix.features.dokumente.ui.DocumentSignViewModel",
        de.obrevex.podologix.features.dokumente.ui.DokumentePreviewProvider.provide());
    // After the 30 puts above the map is never empty, so the unmodifiable wrapper is what gets
    // returned and callers cannot add or remove keys.
    Map map = entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
    // LazyClassKeyMap exposes the string-keyed map under the Map<Class<?>, Boolean> return type,
    // so lookups use Class objects while the stored keys stay as names.
    return dagger.internal.LazyClassKeyMap.of(map);
  }

  @Override
  public FragmentBuilder fragmentComponentBuilder() {
    // Each call returns a new builder wired to this component, so fragment components built
    // separately never share builder state.
    return new FragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
  }

  @Override
  public ViewBuilder viewComponentBuilder() {
    return new ViewComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
  }

  private MainActivity injectMainActivity2(MainActivity instance) {
    // Reads the singleton provider on each injection; the cast throws ClassCastException if the
    // provider yields another type.
    instance.pendingPayPalOrderHolder = (PendingPayPalOrderHolder) singletonCImpl.pendingPayPalOrderHolderProvider.get();
    return instance;
  }

  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Calls getViewModelKeys afresh and pairs the result with a new ViewModelComponentBuilderImpl,
    // so every factory gets its own map and builder; FragmentComponentImpl delegates here too.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, 0));
  }

  @Override
  public ViewModelBuilder getViewModelComponentBuilder() {
    // Independent of the builder created inside getHiltInternalFactoryFactory; each call yields a
    // new one bound to the same application and retained components.
    return new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, 0);
  }
}
