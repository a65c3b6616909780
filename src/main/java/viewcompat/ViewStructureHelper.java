/*
 * Static pass-throughs that fill in a ViewStructure field by field, each setter writing one
 * property straight through to the structure. Extras come back as the structure's own Bundle, so
 * writes into it land on the structure.
 */
package viewcompat;

import android.os.Bundle;
import android.view.ViewStructure;

public final class ViewStructureHelper {
    private ViewStructureHelper() {}

    public static Bundle getExtras(ViewStructure structure) {
        return structure.getExtras();
    }

    public static void setClassName(ViewStructure structure, String className) {
        structure.setClassName(className);
    }

    public static void setContentDescription(ViewStructure structure, CharSequence contentDescription) {
        structure.setContentDescription(contentDescription);
    }

    /**
     * left and top place the node inside its parent, scrollX and scrollY give its scroll offset,
     * and width and height its size. All are passed as given, with no conversion.
     */
    public static void setDimens(
        ViewStructure structure, int left, int top, int scrollX, int scrollY, int width, int height) {
        structure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    /**
     * Combines the numeric view id with its resource package, type and entry names. The names may
     * be null when the view has no resource id.
     */
    public static void setId(ViewStructure structure, int id, String packageName, String typeName, String entryName) {
        structure.setId(id, packageName, typeName, entryName);
    }

    public static void setText(ViewStructure structure, CharSequence text) {
        structure.setText(text);
    }

    /**
     * style is a bitmask of ViewStructure TEXT_STYLE flags, and the two colors are ARGB ints.
     */
    public static void setTextStyle(
        ViewStructure structure, float size, int fgColor, int bgColor, int style) {
        structure.setTextStyle(size, fgColor, bgColor, style);
    }
}
