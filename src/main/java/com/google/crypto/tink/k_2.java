/*
 * Named status values ENABLED, DISABLED and DESTROYED; toString returns the name, and since equals
 * is not overridden, instances compare by identity.
 */
package com.google.crypto.tink;

public final class k_2 {
    public static final k_2 b = new k_2("ENABLED");
    public static final k_2 c = new k_2("DISABLED");
    public static final k_2 d = new k_2("DESTROYED");
    public final String a;

    public k_2(String name) {
        this.a = name;
    }

    @Override
    public final String toString() {
        return a;
    }
}
