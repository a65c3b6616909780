/*
 * Exposes one static check, provide, which returns true on every call.
 */
package de.obrevex.podologix.features.auth.viewmodel;

public final class ResetGate {
    private ResetGate() {
    }
    public static final boolean provide() {
        return true;
    }
}
