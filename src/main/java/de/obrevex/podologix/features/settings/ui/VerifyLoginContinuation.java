/*
 * Holds the resume state of a suspended verifyLogin call on a SettingsViewModel. Resuming stores
 * the result, marks label, and calls verifyLogin again with this object.
 */
package de.obrevex.podologix.features.settings.ui;

import kotlin.coroutines.Continuation;

public final class VerifyLoginContinuation extends m2.d_2 {
   int label;
   Object result;
   final SettingsViewModel this$0;

   public VerifyLoginContinuation(SettingsViewModel viewModel, Continuation<? super VerifyLoginContinuation> continuation) {
      super(continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit keeps the step number in the lower bits, so 2 becomes 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.verifyLogin(this);
   }
}
