// Layer for obfuscated library names (README): R8's name for material-icons' Icons.Filled, whose instance is read
// before a filled icon is built (the reading is all that callers do with it).
package icons;

public final class FilledIcons {
    public static final int $stable = androidx.compose.material.icons.Icons.Filled.$stable;

    /**
     * A new FilledIcons, not Icons.Filled.INSTANCE.
     */
    public static final FilledIcons INSTANCE = new FilledIcons();

    private FilledIcons() {
    }
}
