/*
 * Holds an int status, an href and the properties map stored as passed in, so the LinkedHashMap
 * keeps its insertion order.
 */
package de.obrevex.podologix.core.sync.caldav;

public final class CalDavEntry {

    public final int status;

    public final java.lang.String href;

    public final java.util.Map properties;

    public CalDavEntry(int status, java.lang.String href, java.util.LinkedHashMap properties) {
        this.status = status;
        this.href = href;
        this.properties = properties;
    }
}
