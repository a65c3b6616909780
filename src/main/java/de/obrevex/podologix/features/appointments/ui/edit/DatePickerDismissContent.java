/*
 * Supplies the dismiss action of the date picker: an ActionHandlerFunction over the visibility
 * delegate with tag 14, passed with lambda 23 of EditScreenLambdas to G8.k. onDismiss hides the
 * picker through setDatePickerVisible.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class DatePickerDismissContent implements u2.e_2 {
    final androidx.compose.runtime.F0_2 showDatePickerDelegate;

    public DatePickerDismissContent(androidx.compose.runtime.F0_2 showDatePickerDelegate) {
        this.showDatePickerDelegate = showDatePickerDelegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    /**
     * As in the confirm content, the else branch and the code after this if are the same and must
     * change together.
     */
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl current = (ComposerImpl) composer;
            if (current.x()) {
                current.N();
                return;
            } else {
                ComposerImpl impl = (ComposerImpl) composer;
                impl.T(1426122117);
                androidx.compose.runtime.F0_2 delegate = this.showDatePickerDelegate;
                Object remembered = impl.H();
                // Unlike the confirm content, no input is compared here: the handler is built only
                // when H returns the empty marker, so it keeps the delegate from that first pass.
                if (remembered == Composer.a.getEmpty()) {
                    remembered = new de.obrevex.podologix.app.ActionHandlerFunction(delegate, 14);
                    impl.e0(remembered);
                }
                impl.p(false);
                G8.k((u2.a_2) remembered, null, false, null, null, null, null, null, null, EditScreenLambdas.INSTANCE.getLambda_23$appointments_release(), composer, 805306374, 510);
                return;
            }
        }
        ComposerImpl impl = (ComposerImpl) composer;
        impl.T(1426122117);
        androidx.compose.runtime.F0_2 delegate = this.showDatePickerDelegate;
        Object remembered = impl.H();
        if (remembered == Composer.a.getEmpty()) {
            remembered = new de.obrevex.podologix.app.ActionHandlerFunction(delegate, 14);
            impl.e0(remembered);
        }
        impl.p(false);
        G8.k((u2.a_2) remembered, null, false, null, null, null, null, null, null, EditScreenLambdas.INSTANCE.getLambda_23$appointments_release(), composer, 805306374, 510);
    }

    /**
     * Static entry to the dismiss lambda, which sets the picker to hidden and returns j2.L_2.a.
     */
    public static j2.L_2 onDismiss(androidx.compose.runtime.F0_2 delegate) {
        return invoke$lambda$1$lambda$0(delegate);
    }

    private static final j2.L_2 invoke$lambda$1$lambda$0(androidx.compose.runtime.F0_2 delegate) {
        AppointmentEditScreens.setDatePickerVisible(delegate, false);
        return j2.L_2.a;
    }
}
