package de.obrevex.podologix.features.settings.ui;

public enum UpdateStatus {
    UpToDate,
    Failed;

    /**
     * Built once from values(), so it lists UpToDate and then Failed, in declaration order.
     */
    private static final n2.a_2 $ENTRIES = kotlinx.serialization.json.internal.W_2.d(values());

    public static n2.a_2 getEntries() {
        return $ENTRIES;
    }
}
