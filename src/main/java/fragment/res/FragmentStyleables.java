/*
 * Lists the attributes read from fragment and fragment container declarations; each index constant
 * gives an attribute's position within its array.
 */
package fragment.res;

public final class FragmentStyleables {

  public static int[] Fragment = { android.R.attr.name, android.R.attr.id, android.R.attr.tag};
  /**
   * Indexes must match array order, e.g. id sits at position 1 in Fragment.
   */
  public static int Fragment_android_id = 1;
  public static int Fragment_android_name = 0;
  public static int Fragment_android_tag = 2;

  public static int[] FragmentContainerView = { android.R.attr.name, android.R.attr.tag};
  public static int FragmentContainerView_android_name = 0;
  public static int FragmentContainerView_android_tag = 1;

  private FragmentStyleables() {}
}
