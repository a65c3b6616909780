package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.z5;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;
import app.functions.Action0;
import app.functions.SuspendAction;
import kotlin.Unit;

/**
 * Top bar of the sync settings screen; the back action also schedules a sync.
 */
public final class ViewModelTopBar implements SuspendAction {

  public static Unit navigateBack(SyncSettingsViewModel viewModel) {
    return acknowledgeSync(viewModel);
  }

  private static final Unit acknowledgeSync(SyncSettingsViewModel viewModel) {
    // Leaving the screen schedules a sync, so settings changed here take effect without a separate
    // trigger.
    viewModel.scheduler.schedule();
    return Unit.INSTANCE;
  }

  final SyncSettingsViewModel viewModel;

  public ViewModelTopBar(SyncSettingsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((r) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(r $composer, int $changed) {
    if (($changed & 3) == 2 && ((y_2) $composer).x()) {
      ((y_2) $composer).N();
    } else {
      SettingsLambdaRegistry settingsLambdaRegistry = SettingsLambdaRegistry.INSTANCE;
      SuspendAction lambda_5 = settingsLambdaRegistry.getLambda_5$settings_release();
      SuspendAction lambda_6 = settingsLambdaRegistry.getLambda_6$settings_release();

      y_2 composerImpl = (y_2) $composer;
      composerImpl.T(1144315682);
      // The handler captures the view model, so a new view model instance must replace the
      // remembered handler.
      boolean changedInstance = composerImpl.i(this.viewModel);
      final SyncSettingsViewModel syncSettingsViewModel = this.viewModel;
      Object it$iv = composerImpl.H();
      if (changedInstance || it$iv == r.a.getEmpty()) {

        it$iv = new ActionDispatch(syncSettingsViewModel, 0);
        composerImpl.e0(it$iv);
      }
      Action0 onClick = (Action0) it$iv;
      composerImpl.p(false);
      // Title and navigation icon come from the shared registry, so they are not reallocated on
      // each recomposition.
      z5.a(lambda_5, lambda_6, onClick, null, false,
          null, 0L, 0L, null, null,
          composerImpl, 54, 1016);
    }
  }
}
