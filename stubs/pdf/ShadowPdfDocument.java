// Stand-in for Android's PdfDocument under Robolectric, which has neither a shadow nor the native PDF writer for it
// (the real startPage builds Canvas(0), which throws). A Robolectric shadow, loaded through robolectric.properties
// by the tests and the start run: each page is drawn on a bitmap canvas of the page's size (native graphics draws
// into it), and finishPage hands the bitmap to Apache PDFBox as that page's image; writeTo saves the PDFBox document.
package pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private final PDDocument document = new PDDocument();
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
    private PdfDocument.Page currentPage;
    private Bitmap currentBitmap;

    @Implementation
    protected void __constructor__() {}

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        if (currentPage != null) throw new IllegalStateException("Previous page not finished!");
        currentBitmap = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        currentPage = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(currentBitmap)),
                ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
        return currentPage;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) throws IOException {
        // A null page throws IllegalStateException here. Android's PdfDocument throws
        // IllegalArgumentException for null and, unlike this stub, also rejects calls on a closed
        // document.
        if (page == null || page != currentPage) throw new IllegalStateException("invalid page");
        PdfDocument.PageInfo info = page.getInfo();
        PDPage pdPage = new PDPage(new PDRectangle(info.getPageWidth(), info.getPageHeight()));
        document.addPage(pdPage);
        try (PDPageContentStream content = new PDPageContentStream(document, pdPage)) {
            content.drawImage(LosslessFactory.createFromImage(document, BitmapImages.toImage(currentBitmap)),
                    0, 0, info.getPageWidth(), info.getPageHeight());
        }
        pages.add(info);
        currentPage = null;
        currentBitmap = null;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        // Saves the finished pages even while a page is still open, where Android's writeTo throws
        // IllegalStateException.
        document.save(out);
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return new ArrayList<>(pages);
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
    }
}
