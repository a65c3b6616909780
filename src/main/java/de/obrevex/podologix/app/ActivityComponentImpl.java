package de.obrevex.podologix.app;

import android.app.Activity;

import builders.FragmentBuilder;
import builders.ViewBuilder;
import builders.ViewModelBuilder;
import de.obrevex.podologix.features.settings.ui.SettingsEditKeyModule;
import de.obrevex.podologix.features.settings.ui.SettingsKeyModule;
import di.ClassKeyMap;
import maps.MapBuilder;
import app.license.storage.PendingPayPalOrderHolder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Activity-level component; it exposes the view-model key map, child component builders and
 * MainActivity field injection.
 */
public final class ActivityComponentImpl extends MainActivityComponent {
  private final PodologixAppComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Self-reference, so child builders get this component as their activity parent.
   */
  private final ActivityComponentImpl activityCImpl = this;

  public ActivityComponentImpl(PodologixAppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, Activity activityParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;


  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    injectMainActivity2(mainActivity);
  }

  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // Capacity 30 is the initial size and fits the 30 entries put below.
    MapBuilder builder = new MapBuilder(30);
    Boolean anamnesisKey = de.obrevex.podologix.features.customers.ui.anamnesis.AnamnesisKeyModule.provide();
    // The entries are put straight into the builder's backing map, cast to LinkedHashMap, so the
    // key order stays the order written here.
    Map entries = (LinkedHashMap) builder.entries;
    // Keys are fully qualified class names kept as strings; each has to match the name of its
    // view-model class exactly, or that entry is never found.
    entries.put("de.obrevex.podologix.features.customers.ui.anamnesis.G0", anamnesisKey);
    entries.put("de.obrevex.podologix.features.appointments.ui.edit.o0",
        de.obrevex.podologix.features.appointments.ui.edit.AppointmentEditKeyModule.provide());
    entries.put("de.obrevex.podologix.features.appointments.ui.list.o",
        de.obrevex.podologix.features.appointments.ui.list.AppointmentListKeyModule.provide());
    entries.put("de.obrevex.podologix.features.auth.viewmodel.c",
        de.obrevex.podologix.features.auth.viewmodel.AccountKeyModule.provide());
    entries.put("de.obrevex.podologix.features.caldav.ui.review.J",
        de.obrevex.podologix.features.caldav.ui.review.CalDavReviewKeyModule.provide());
    entries.put("de.obrevex.podologix.features.appointments.ui.calendar.E",
        de.obrevex.podologix.features.appointments.ui.calendar.CalendarKeyModule.provide());
    entries.put("de.obrevex.podologix.features.customers.ui.detail.b0",
        de.obrevex.podologix.features.customers.ui.detail.CustomerDetailKeyModule.provide());
    entries.put("de.obrevex.podologix.features.customers.ui.edit.E",
        de.obrevex.podologix.features.customers.ui.edit.CustomerEditKeyModule.provide());
    entries.put("de.obrevex.podologix.features.customers.ui.list.v",
        de.obrevex.podologix.features.customers.ui.list.CustomerListKeyModule.provide());
    entries.put("de.obrevex.podologix.app.P0", MainKeyModule.provide());
    entries.put("de.obrevex.podologix.features.dokumente.ui.K",
        de.obrevex.podologix.features.dokumente.ui.DokumentKeyModule.provide());
    entries.put("de.obrevex.podologix.features.auth.viewmodel.i",
        de.obrevex.podologix.features.auth.viewmodel.RegistrationKeyModule.provide());
    entries.put("de.obrevex.podologix.features.auth.viewmodel.q",
        de.obrevex.podologix.features.auth.viewmodel.LoginKeyModule.provide());
    entries.put("de.obrevex.podologix.app.d1", PaymentKeyModule.provide());
    entries.put("de.obrevex.podologix.app.v1", SyncKeyModule.provide());
    entries.put("de.obrevex.podologix.features.statistics.ui.n",
        de.obrevex.podologix.features.statistics.ui.StatisticsKeyModule.provide());
    entries.put("de.obrevex.podologix.features.pdf.ui.k",
        de.obrevex.podologix.features.pdf.ui.PdfKeyModule.provide());
    entries.put("de.obrevex.podologix.features.prescriptions.ui.edit.Z",
        de.obrevex.podologix.features.prescriptions.ui.edit.PrescriptionEditKeyModule.provide());
    entries.put("de.obrevex.podologix.features.prescriptions.ui.list.p",
        de.obrevex.podologix.features.prescriptions.ui.list.PrescriptionListKeyModule.provide());
    entries.put("de.obrevex.podologix.features.auth.viewmodel.v",
        de.obrevex.podologix.features.auth.viewmodel.PasswordResetKeyModule.provide());
    entries.put("de.obrevex.podologix.features.auth.viewmodel.A",
        de.obrevex.podologix.features.auth.viewmodel.TwoFactorLoginKeyModule.provide());
    entries.put("de.obrevex.podologix.features.settings.ui.W3", SettingsKeyModule.provide());
    entries.put("de.obrevex.podologix.features.statistics.ui.v",
        de.obrevex.podologix.features.statistics.ui.StatisticsDetailKeyModule.provide());
    entries.put("de.obrevex.podologix.app.T1", MessagesKeyModule.provide());
    entries.put("de.obrevex.podologix.features.settings.ui.r4", SettingsEditKeyModule.provide());
    entries.put("de.obrevex.podologix.features.treatments.ui.edit.G0",
        de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditKeyModule.provide());
    entries.put("de.obrevex.podologix.features.treatments.ui.list.p",
        de.obrevex.podologix.features.treatments.ui.list.TreatmentListKeyModule.provide());
    entries.put("de.obrevex.podologix.features.auth.viewmodel.G",
        de.obrevex.podologix.features.auth.viewmodel.TwoFactorSetupKeyModule.provide());
    entries.put("de.obrevex.podologix.features.dokumente.ui.d0",
        de.obrevex.podologix.features.dokumente.ui.DokumentListKeyModule.provide());
    entries.put("de.obrevex.podologix.features.dokumente.ui.c1",
        de.obrevex.podologix.features.dokumente.ui.DokumentDetailKeyModule.provide());
    // The emptiness check cannot be true after the puts above; either way the map handed out is
    // read-only.
    Map map = entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
    return new ClassKeyMap(map);
  }

  @Override
  public FragmentBuilder fragmentComponentBuilder() {
    // The trailing 0 only picks the public constructor.
    return new FragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
  }

  @Override
  public ViewBuilder viewComponentBuilder() {
    return new ViewComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
  }

  /**
   * The only member injection here: MainActivity gets the holder from the singleton provider, so
   * every activity shares whatever that provider returns.
   */
  private MainActivity injectMainActivity2(MainActivity instance) {
    instance.pendingPayPalOrderHolder = (PendingPayPalOrderHolder) singletonCImpl.pendingPayPalOrderHolderProvider.get();
    return instance;
  }

  @Override
  public dagger.hilt.android.internal.lifecycle.c_2 getHiltInternalFactoryFactory() {
    // A new key map and a new view-model builder are made on every call; nothing is cached.
    return new dagger.hilt.android.internal.lifecycle.c_2(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, 0));
  }

  @Override
  public ViewModelBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, 0);
  }
}
