/*
 * Exposes one static check, provide, which returns true on every call.
 */
package de.obrevex.podologix.features.auth.viewmodel;

public final class LoginGate {
    private LoginGate() {
    }
    public static final boolean provide() {
        return true;
    }
}
