/*
 * Dialog-slot body that calls G8.k once. It passes an action cached in composition around the held
 * MutableState, and as the tenth argument the third lambda from DokumenteComposableLambdas. The
 * static dismiss route writes null into that state.
 */
package de.obrevex.podologix.features.dokumente.ui;

import androidx.compose.material3.G8;

public final class RemoveAllDialogContent implements u2.e_2 {

    /**
     * The state cleared by dismiss. Null is the only value this file writes to it.
     */
    final androidx.compose.runtime.MutableState $zuEntfernen$delegate;

    public RemoveAllDialogContent(androidx.compose.runtime.MutableState delegate) {
        this.$zuEntfernen$delegate = delegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // With the low two bits equal to 2 and a skipping composer, the group is skipped and no
        // dialog content is emitted.
        if ((i & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        androidx.compose.runtime.Composer impl = composer;
        impl.startReplaceGroup(1099595612);
        final androidx.compose.runtime.MutableState state = this.$zuEntfernen$delegate;
        Object remembered = impl.rememberedValue();
        // The ReviewActionLambda with 13 is created only while the slot is empty and is not keyed,
        // so the same instance stays for all later recompositions.
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new de.obrevex.podologix.features.caldav.ui.review.ReviewActionLambda(state, 13);
            impl.updateRememberedValue(remembered);
        }
        impl.endReplaceGroup();
        // The integers 805306374 and 510 go to G8.k unchanged.
        G8.k((u2.a_2) remembered, null, false, null, null, null, null, null, null, DokumenteComposableLambdas.INSTANCE.getLambda_3$dokumente_release(), impl, 805306374, 510);
    }

    // Target of the remembered dismiss action: clears the pending removal.
    public static kotlin.Unit dismiss(androidx.compose.runtime.MutableState delegate) {
        return invoke$lambda$1$lambda$0(delegate);
    }

    private static final kotlin.Unit invoke$lambda$1$lambda$0(androidx.compose.runtime.MutableState delegate) {
        // Setting the state to null is the whole effect.
        delegate.setValue(null);
        return j2.L_2.a;
    }
}
