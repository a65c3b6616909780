/*
 * Composable lambda that hands z5.a the fifth and sixth SettingsLambdaRegistry lambdas plus a
 * remembered ActionDispatch of kind 0 for this view model, so a click runs navigateBack.
 * navigateBack, reached through acknowledgeSync, calls scheduleImmediateSync on the view model's
 * syncScheduler and returns Unit.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.z5;
import androidx.compose.runtime.Composer;
import functions.Action0;
import functions.SuspendAction;
import kotlin.Unit;

public final class ViewModelTopBar implements SuspendAction {

  public static Unit navigateBack(SyncSettingsViewModel viewModel) {
    return acknowledgeSync(viewModel);
  }

  private static final Unit acknowledgeSync(SyncSettingsViewModel viewModel) {
    viewModel.syncScheduler.scheduleImmediateSync();
    return Unit.INSTANCE;
  }

  final SyncSettingsViewModel viewModel;

  public ViewModelTopBar(SyncSettingsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((Composer) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer $composer, int $changed) {
    if (($changed & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      // The registry lambdas are fetched on each draw and are not remembered in this group.
      SettingsLambdaRegistry settingsLambdaRegistry = SettingsLambdaRegistry.INSTANCE;
      u2.e_2 lambda_5 = settingsLambdaRegistry.getLambda_5$settings_release();
      u2.e_2 lambda_6 = settingsLambdaRegistry.getLambda_6$settings_release();

      Composer composerImpl = $composer;
      composerImpl.startReplaceGroup(1144315682);
      // changedInstance compares the view model by identity, so the ActionDispatch is rebuilt only
      // when a different view-model object arrives.
      boolean changedInstance = composerImpl.changedInstance(this.viewModel);
      final SyncSettingsViewModel syncSettingsViewModel = this.viewModel;
      Object it$iv = composerImpl.rememberedValue();
      if (changedInstance || it$iv == Composer.Companion.getEmpty()) {

        // Kind 0 makes ActionDispatch route the click to navigateBack, and so to
        // scheduleImmediateSync.
        it$iv = new ActionDispatch(syncSettingsViewModel, 0);
        composerImpl.updateRememberedValue(it$iv);
      }
      Action0 onClick = (Action0) it$iv;
      composerImpl.endReplaceGroup();
      z5.a(lambda_5, lambda_6, onClick, null, false,
          null, 0L, 0L, null, null,
          composerImpl, 54, 1016);
    }
  }
}
