/*
 * Holds one drawable resource identifier as a mutable static integer.
 */
package drawable.ids;

public final class DrawableIds {
  public static int abc_vector_test = 2131230798;

  private DrawableIds() {}
}
