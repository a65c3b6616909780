// Layer for obfuscated library names (README): R8's name for material-icons' Icons object, whose instance is read
// before an icon is built (the reading is all that callers do with it).
package p;

public final class a_2 {
    public static final a_2 INSTANCE = new a_2();

    private a_2() {
    }
}
