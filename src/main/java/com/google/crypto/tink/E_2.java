/*
 * Builds a T0_2 summary of an N0_2 keyset. It copies the primary key id, then, for each key in
 * list order, the type URL, status, output prefix type and key id. No key bytes are copied, and an
 * empty list yields only the primary id.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.proto.L0_2;
import com.google.crypto.tink.proto.N0_2;
import com.google.crypto.tink.proto.P0;
import com.google.crypto.tink.proto.R0_2;
import com.google.crypto.tink.proto.T0_2;

import java.nio.charset.Charset;
import java.util.List;

public abstract class E_2 {
    public static final int a;

    static {
        a = 0;
        Charset.forName("UTF-8");
    }

    public static T0_2 a(N0_2 keyset) {
        P0 builder = T0_2.t().setPrimaryKeyId(keyset.r());
        for (L0_2 key : (List<L0_2>) keyset.q()) {
            builder.addKeyInfo((R0_2) R0_2.newBuilder().setTypeUrl(key.getKeyData().getTypeUrl()).setStatus(key.getStatus()).setOutputPrefixType(key.getOutputPrefixType()).setKeyId(key.getKeyId()).build());
        }
        T0_2 results = (T0_2) builder.build();
        return results;
    }
}
