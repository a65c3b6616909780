// Layer for obfuscated library names (README): R8-merged material-icons caches of the home menu; personAdd and
// calendarMonth hold the PersonAdd and CalendarMonth icons once their caller has built them.
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconCache {
    public static ImageVector personAdd;
    public static ImageVector calendarMonth;

    private IconCache() {
    }
}
