/*
 * Builds the composable for the date picker dialog's button and remembers a click action across
 * recompositions. The four captured values are final fields set once by the constructor. The
 * remembered action is a DeferredAction built with tag 1. onDatePicked holds the date step: it
 * reads the picked epoch milliseconds, converts them to a local date-time in the captured zone,
 * passes that result's a() to onDateChange, and then hides the picker.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.G8;
import androidx.compose.material3.k4;
import androidx.compose.material3.o4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import datetime.LocalDateTime2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.datetime.Instant;
import kotlinx.datetime.TimeZone;

public final class DatePickerDialogContent implements Function2 {
  final k4 $datePickerState;

  final TimeZone $zone;

  final Function1 $onDateChange;

  final MutableState $showDatePicker$delegate;

  @Override
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(androidx.compose.runtime.Composer composer, int i) {
    if ((i & 3) == 2) {
      androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
      if (impl.x()) {
        impl.N();
        return;
      }
    }
    androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
    impl.T(921231817);
    // The non-short-circuit | makes all three checks run on every recomposition. The other path
    // would stop at the first true.
    boolean changed = impl.g($datePickerState) | impl.i($zone) | impl.g($onDateChange);
    k4 datePickerState = $datePickerState;
    TimeZone zone = $zone;
    Function1 onDateChange = $onDateChange;
    MutableState showDatePicker = $showDatePicker$delegate;
    Object o = impl.H();
    // The value from impl.H() is reused unless a check reported a change or the slot still holds
    // Compose's empty sentinel. In either of those cases a fresh action is built and stored with
    // impl.e0.
    if (changed || o == androidx.compose.runtime.Composer.Companion.getEmpty()) {
      o =
          new DeferredAction(
              datePickerState, zone, onDateChange, showDatePicker, 1);
      impl.e0(o);
    }
    Function0 action = (Function0) o;
    impl.p(false);
    // Supplies the remembered action and lambda_16 from EditScreenLambdas. The remaining slots are
    // null or false.
    G8.k(
        action,
        null,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        EditScreenLambdas.INSTANCE.getLambda_16$appointments_release(),
        impl,
        805306368,
        510);
  }

  public DatePickerDialogContent(
      k4 datePickerState,
      TimeZone zone,
      Function1 onDateChange,
      MutableState showDatePicker) {
    $datePickerState = datePickerState;
    $zone = zone;
    $onDateChange = onDateChange;
    $showDatePicker$delegate = showDatePicker;
  }

  /**
   * Static entry point that delegates unchanged to the private implementation.
   */
  public static Unit onDatePicked(
      k4 datePickerState,
      TimeZone zone,
      Function1 onDateChange,
      MutableState showDatePicker) {
    return onDatePickedAction(datePickerState, zone, onDateChange, showDatePicker);
  }

  private static final Unit onDatePickedAction(
      k4 datePickerState,
      TimeZone zone,
      Function1 onDateChange,
      MutableState showDatePicker) {
    // When c() returns null, onDateChange is skipped, but the picker is still hidden below.
    Number number = ((o4) datePickerState).c();
    if (number != null) {
      // Example: 0 ms is the instant 1970-01-01T00:00Z. In a zone at UTC+1 it becomes the local
      // date-time 1970-01-01T01:00, and a() is taken from that.
      long longValue = number.longValue();
      onDateChange.invoke(
          LocalDateTime2.toLocalDateTime(Instant.Companion.fromEpochMilliseconds(longValue), zone)
              .a());
    }
    // Runs on both paths, so the dialog closes whether or not a date was selected.
    AppointmentEditScreens.setStartPickerVisible(showDatePicker, false);
    return Unit.INSTANCE;
  }
}
