// Layer for obfuscated library names (README): R8's name for ImeAction.Companion; its getters are mangled (value
// class), so MethodHandles hand on to them and give the raw value.
package androidx.compose.ui.text.input;

import java.lang.invoke.MethodHandle;

public final class n_2 {
    private static final MethodHandle NEXT = obf.Mh.virtual(ImeAction.Companion.class, "getNext-eUduSuo", int.class);
    private static final MethodHandle DONE = obf.Mh.virtual(ImeAction.Companion.class, "getDone-eUduSuo", int.class);

    private static int get(MethodHandle getter) {
        try {
            return (int) getter.invokeExact(ImeAction.Companion);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }

    public int getNext_eUduSuo() {
        return get(NEXT);
    }

    public int getDone_eUduSuo() {
        return get(DONE);
    }
}
