/*
 * Re-exports the three treatment-list string ids as constants.
 */
package res;

import de.obrevex.podologix.R;

/** String ids of the treatment list under the name its Kotlin composables use; each is the id of the string of the same name. */
public final class StringRes {
    public static final int treatments_list_title = R.string.treatments_list_title;
    public static final int treatments_empty_title = R.string.treatments_empty_title;
    public static final int treatments_empty_subtitle = R.string.treatments_empty_subtitle;

    /**
     * Private constructor: the class holds only constants.
     */
    private StringRes() {
    }
}
