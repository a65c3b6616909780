/*
 * Captures the inputs of an icon text field and forwards them with the composer to f.f when
 * invoked. Those inputs are the value, the change callback, the label, a vector icon, the keyboard
 * type, the IME action, a modifier and an enabled flag. CredentialsFieldsContent and
 * TwoFactorDescriptionContent call f.f directly with the same argument order.
 */
package de.obrevex.podologix.features.auth.ui;

public final class AuthTextFieldIconContent implements u2.e_2 {
    public AuthTextFieldIconContent(String value, u2.c_2 onValueChange, String label, androidx.compose.ui.graphics.vector.h_2 icon, int keyboardType, int imeAction, androidx.compose.ui.u_2 modifier, boolean enabled, int changed, int changed1) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.icon = icon;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public final String value;
    public final u2.c_2 onValueChange;
    public final String label;
    public final androidx.compose.ui.graphics.vector.h_2 icon;
    public final int keyboardType;
    public final int imeAction;
    public final androidx.compose.ui.u_2 modifier;
    public final boolean enabled;
    public final int changed;
    public final int changed1;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.r composer = (androidx.compose.runtime.r) composerObject;
        ((Integer) changedObject).intValue();
        // The first flag word has bit 0 set before b_2.A, while changed1 is forwarded exactly as
        // captured.
        int changedFlags = androidx.compose.runtime.b_2.A(this.changed | 1);
        com.github.skydoves.colorpicker.compose.f.f(value, onValueChange, label, icon, keyboardType, imeAction, modifier, enabled, composer, changedFlags, changed1);
        return j2.L_2.a;
    }
}
