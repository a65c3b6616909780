/*
 * Holds the resume state of a suspended countUnassignedAppointments call on a SettingsViewModel.
 * Resuming stores the incoming result and calls that method again, passing this object.
 */
package de.obrevex.podologix.features.settings.ui;

import kotlin.coroutines.Continuation;

public final class CountUnassignedContinuation extends m2.d_2 {
   Object L$0;
   int label;
   Object result;
   final SettingsViewModel this$0;

   public CountUnassignedContinuation(SettingsViewModel viewModel, Continuation<? super CountUnassignedContinuation> continuation) {
      super(continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit keeps the lower bits of label, so label 1 becomes 0x80000001 and
      // still carries its step number.
      this.label |= Integer.MIN_VALUE;
      return SettingsViewModel.countUnassignedAppointments((SettingsViewModel)this.this$0, null, this);
   }
}
