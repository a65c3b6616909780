/*
 * Static resource ids, not final, covering the export title, the generating and ready texts, and
 * the retry, open and share actions.
 */
package app.pdfexport;

/**
 * String resource ids for PDF export.
 */
public final class PdfExportStrings {

    public static int pdf_export_title = 2131624536;

    public static int pdf_export_retry = 2131624534;

    public static int pdf_export_open = 2131624532;

    public static int pdf_export_share = 2131624535;

    public static int pdf_export_generating = 2131624531;

    public static int pdf_export_ready = 2131624533;

    private PdfExportStrings() {}
}
