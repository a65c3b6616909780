/*
 * Body of a dialog slot that makes one G8.k call. Its first argument is an action cached in
 * composition and built around the held MutableState, and its tenth is the third lambda of
 * DokumenteComposables. The static dismiss path sets that state to null.
 */
package de.obrevex.podologix.features.dokumente.ui;

import androidx.compose.material3.G8;

public final class DeleteAllDialogContent implements u2.e_2 {

    /**
     * The state this dialog clears. The only write to it in this file sets it to null.
     */
    final androidx.compose.runtime.MutableState $zuLoeschen$delegate;

    public DeleteAllDialogContent(androidx.compose.runtime.MutableState delegate) {
        this.$zuLoeschen$delegate = delegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // When the low two bits of i equal 2 and the composer reports skipping, the group is
        // skipped and G8.k is not called.
        if ((i & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        androidx.compose.runtime.Composer impl = composer;
        // The fixed-key replace group brackets the remembered read and write, so they stay paired
        // to the same slot across recompositions.
        impl.startReplaceGroup(2077573390);
        final androidx.compose.runtime.MutableState state = this.$zuLoeschen$delegate;
        Object remembered = impl.rememberedValue();
        // The action is built only when the slot is still empty and has no key, so one instance is
        // reused on every later recomposition.
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new de.obrevex.podologix.features.caldav.ui.review.ReviewActionLambda(state, 11);
            impl.updateRememberedValue(remembered);
        }
        impl.endReplaceGroup();
        G8.k((u2.a_2) remembered, null, false, null, null, null, null, null, null, DokumenteComposables.INSTANCE.getLambda_3$dokumente_release(), impl, 805306374, 510);
    }

    // Target of the remembered dismiss action: clears the pending deletion.
    public static kotlin.Unit dismiss(androidx.compose.runtime.MutableState delegate) {
        return invoke$lambda$1$lambda$0(delegate);
    }

    /**
     * Writing null is the whole effect. The returned j2.L_2.a carries no data.
     */
    private static final kotlin.Unit invoke$lambda$1$lambda$0(androidx.compose.runtime.MutableState delegate) {
        delegate.setValue(null);
        return j2.L_2.a;
    }
}
