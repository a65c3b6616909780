// Part of the PDF stand-in (ShadowPdfRenderer): a page of the PDFBox document, whose size is given in points and
// which render() draws with PDFBox's renderer over the bitmap's pixels, scaled to the bitmap's size.
package pdf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(PdfRenderer.Page.class)
public class ShadowPdfRendererPage {
    private ShadowPdfRenderer renderer;
    private int index;

    @Implementation
    protected void __constructor__(PdfRenderer parent, int index) {
        this.renderer = Shadow.extract(parent);
        this.index = index;
    }

    private PDRectangle box() {
        return renderer.document.getPage(index).getMediaBox();
    }

    @Implementation
    protected int getIndex() {
        return index;
    }

    @Implementation
    protected int getWidth() {
        return (int) box().getWidth();
    }

    @Implementation
    protected int getHeight() {
        return (int) box().getHeight();
    }

    /**
     * destClip, transform and renderMode are ignored and the page always fills the whole bitmap.
     * Android applies them and rejects a bitmap that is not ARGB_8888.
     */
    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        // PDFBox clears the page to the graphics' background (black by default) before drawing; the page is drawn
        // on a transparent layer that then goes over the bitmap, as Android's renderer draws over what it holds.
        BufferedImage page = new BufferedImage(destination.getWidth(), destination.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = page.createGraphics();
        graphics.setBackground(new Color(0, true));
        try {
            new PDFRenderer(renderer.document).renderPageToGraphics(index, graphics,
                    destination.getWidth() / box().getWidth(), destination.getHeight() / box().getHeight());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            graphics.dispose();
        }
        BufferedImage image = BitmapImages.toImage(destination);
        Graphics2D over = image.createGraphics();
        over.drawImage(page, 0, 0, null);
        over.dispose();
        BitmapImages.copyInto(image, destination);
    }

    /**
     * Empty: unlike Android's, this close marks nothing, so the page stays usable afterwards.
     */
    @Implementation
    protected void close() {}
}
