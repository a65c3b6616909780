// Part of the PDF stand-in (ShadowPdfDocument, ShadowPdfRenderer): moves pixels between Android bitmaps and the
// java.awt images that Apache PDFBox reads and renders into.
package pdf;

import android.graphics.Bitmap;
import java.awt.image.BufferedImage;

final class BitmapImages {
    private BitmapImages() {}

    static BufferedImage toImage(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        return image;
    }

    static void copyInto(BufferedImage image, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
