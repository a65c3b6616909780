package de.obrevex.podologix.features.treatments.ui.list;

/**
 * The view-model key switch of this screen's view model in the activity component's key map; always on.
 */
public final class TreatmentListKeyModule {
    private TreatmentListKeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
