/*
 * Declares a D_2 subtype that also supplies an OnBackPressedDispatcher.
 */
package androidx.activity;

public interface T_2 extends androidx.lifecycle.D_2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
