/*
 * Each constant pairs a server id with a storage key, both public final and set only by the
 * constructor.
 */
package de.obrevex.podologix.core.license.domain;

/**
 * A feature the server switches per licence: its id on the server and the key it is stored under.
 * No file names a feature, so none is listed; {@link #Companion} drops unknown server ids.
 */
public enum Feature {
    /**
     * The lone semicolon ends an empty constant list, which Java requires before fields and a
     * constructor.
     */
    ;

    public static final ServerIdCompanion Companion = new ServerIdCompanion();

    public final String serverId;
    public final String key;

    Feature(String serverId, String key) {
        this.serverId = serverId;
        this.key = key;
    }
}
