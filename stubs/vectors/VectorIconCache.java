// Layer for obfuscated library names (README): an R8-merged material-icons cache; barChart holds the BarChart icon
// once its caller (the home menu) has built it.
package vectors;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class VectorIconCache {
    public static ImageVector barChart;

    private VectorIconCache() {
    }
}
