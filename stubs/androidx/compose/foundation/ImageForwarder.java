// Layer for obfuscated library names (README): ImageKt.Image for an ImageBitmap (mangled name, so a MethodHandle),
// with the arguments R8 kept; the ones it dropped are left to the defaults mask.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;
import java.lang.invoke.MethodHandle;

public final class ImageForwarder {
    private static final MethodHandle IMAGE = obf.Mh.find(ImageKt.class, "Image-5h-nEew", void.class, ImageBitmap.class,
            String.class, Modifier.class, Alignment.class, ContentScale.class, float.class, ColorFilter.class, int.class,
            Composer.class, int.class, int.class);

    private ImageForwarder() {
    }

    public static void image(ImageBitmap bitmap, String description, Modifier modifier, ContentScale scale, Composer c,
            int changed, int defaults) {
        try {
            // Fixed alignment, alpha, colour filter and filter quality: Image uses them unless the
            // defaults mask sets their bits.
            IMAGE.invokeExact(bitmap, description, modifier, (Alignment) null, scale, 0f, (ColorFilter) null, 0, c, changed, defaults);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }
}
