// Layer for obfuscated library names (README): R8's name for KeyboardType.Companion; its getters are mangled
// (value class), so MethodHandles hand on to them and give the raw value.
package androidx.compose.ui.text.input;

import java.lang.invoke.MethodHandle;

public final class v_2 {
    private static final MethodHandle TEXT = getter("getText-PjHm6EE");
    private static final MethodHandle EMAIL = getter("getEmail-PjHm6EE");
    private static final MethodHandle PASSWORD = getter("getPassword-PjHm6EE");
    private static final MethodHandle NUMBER_PASSWORD = getter("getNumberPassword-PjHm6EE");

    static MethodHandle getter(String name) {
        return obf.Mh.virtual(KeyboardType.Companion.class, name, int.class);
    }

    static int get(MethodHandle getter) {
        try {
            return (int) getter.invokeExact(KeyboardType.Companion);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }

    public int getText_PjHm6EE() {
        return get(TEXT);
    }

    public int getEmail_PjHm6EE() {
        return get(EMAIL);
    }

    public int getPassword_PjHm6EE() {
        return get(PASSWORD);
    }

    public int getNumberPassword_PjHm6EE() {
        return get(NUMBER_PASSWORD);
    }
}
