/*
 * Table from h1_2 positions to case numbers, sized to the count of h1_2 values and filled once at
 * class load.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.proto.h1_2;

public abstract class b_2 {
    static final int[] $SwitchMap$com$google$crypto$tink$proto$OutputPrefixType = new int[h1_2.values().length];

    static {
        try {
            h1_2 prefixType = h1_2.UNKNOWN_PREFIX;
            // Slots 2, 4, 1 and 3 get 1, 2, 3 and 4 and any other slot stays 0, so a lookup at
            // slot 4 gives 2 and at slot 0 gives 0.
            $SwitchMap$com$google$crypto$tink$proto$OutputPrefixType[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            h1_2 prefixType = h1_2.UNKNOWN_PREFIX;
            $SwitchMap$com$google$crypto$tink$proto$OutputPrefixType[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            h1_2 prefixType = h1_2.UNKNOWN_PREFIX;
            $SwitchMap$com$google$crypto$tink$proto$OutputPrefixType[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            h1_2 prefixType = h1_2.UNKNOWN_PREFIX;
            $SwitchMap$com$google$crypto$tink$proto$OutputPrefixType[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
