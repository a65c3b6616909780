/*
 * Holds mutable static integer identifiers for the fragment open, close and fade animation
 * resources, with an enter and an exit variant of each.
 */
package fragment.res;

public final class FragmentAnimIds {
  public static int fragment_close_enter = 2130837504;
  public static int fragment_close_exit = 2130837505;
  public static int fragment_fade_enter = 2130837506;
  public static int fragment_fade_exit = 2130837507;
  public static int fragment_open_enter = 2130837508;
  public static int fragment_open_exit = 2130837509;

  private FragmentAnimIds() {}
}
