// Layer for obfuscated library names (README): R8's holder of material-icons getters (the treatment editor's gallery
// button: Icons.Filled.PhotoLibrary; the customer detail's empty next-appointment card: EventBusy, as its name says);
// hands on to the real icons.
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EventBusyKt;
import androidx.compose.material.icons.filled.PhotoLibraryKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class AppIcons {
    private AppIcons() {
    }

    public static ImageVector galleryIcon() {
        return PhotoLibraryKt.getPhotoLibrary(Icons.Filled.INSTANCE);
    }

    public static ImageVector noAppointmentsIcon() {
        return EventBusyKt.getEventBusy(Icons.Filled.INSTANCE);
    }
}
