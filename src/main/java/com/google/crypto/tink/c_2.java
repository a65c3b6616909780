/*
 * Looks up a named n_2 key template in the map C_2.d, and also exposes a shared empty byte array.
 */
package com.google.crypto.tink;

import util.HashHelper;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public abstract class c_2 {
    public static final byte[] a = new byte[0];

    public static n_2 a(String templateName) throws GeneralSecurityException {
        AtomicReference reference = C_2.a;
        Map map;
        // The view is taken under the C_2 class lock; a name with no entry raises
        // GeneralSecurityException naming it.
        synchronized (C_2.class) {
            map = Collections.unmodifiableMap(C_2.d);
        }
        n_2 template = (n_2) map.get(templateName);
        if (template == null) {
            throw new GeneralSecurityException(HashHelper.concat("cannot find key template: ", templateName));
        }
        return template;
    }
}
