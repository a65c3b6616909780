// Layer for obfuscated library names (README): R8's holder of a material-icons getter (the treatment editor's gallery
// button: Icons.Filled.PhotoLibrary); hands on to the real icon.
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PhotoLibraryKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class AppIcons {
    private AppIcons() {
    }

    public static ImageVector galleryIcon() {
        return PhotoLibraryKt.getPhotoLibrary(Icons.Filled.INSTANCE);
    }
}
