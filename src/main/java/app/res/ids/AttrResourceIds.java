/*
 * Gives attribute identifiers as static int fields that other code reads instead of looking them
 * up by name. Every value begins with 0x7f03, which in the aapt layout holds the package byte 0x7f
 * and the type byte 0x03, so fields differ only in their low 16 bits.
 */
package app.res.ids;

/** Mirrors {@code aapt}/R$attr attribute identifiers. */
public final class AttrResourceIds {
    private AttrResourceIds() {}
    /**
     * None of these fields is final, so none is a compile-time constant. They can't be switch case
     * labels, and a read returns whatever was last assigned.
     */
    public static int alpha = 0x7f03002a;
    /**
     * The fields are not sorted by value: 0x7f0300c3 comes before font at 0x7f030088. Nothing here
     * depends on the listing order.
     */
    public static int nestedScrollViewStyle = 0x7f0300c3;
    public static int font = 0x7f030088;
    public static int fontProviderAuthority = 0x7f03008a;
    public static int fontProviderCerts = 0x7f03008b;
    public static int fontProviderFetchStrategy = 0x7f03008c;
    public static int fontProviderFetchTimeout = 0x7f03008d;
    public static int fontProviderPackage = 0x7f03008e;
    public static int fontProviderQuery = 0x7f03008f;
    public static int fontProviderSystemFontFamily = 0x7f030090;
    public static int fontStyle = 0x7f030091;
    public static int fontVariationSettings = 0x7f030092;
    public static int fontWeight = 0x7f030093;
    public static int lStar = 0x7f0300a4;
    public static int queryPatterns = 0x7f0300dc;
    public static int shortcutMatchRequired = 0x7f0300e9;
    public static int ttcIndex = 0x7f03012b;
}
