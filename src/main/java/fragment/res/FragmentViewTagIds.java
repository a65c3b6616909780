/*
 * Holds mutable static integer identifiers used as view tags for fragment container and special
 * effects views.
 */
package fragment.res;

public final class FragmentViewTagIds {
  public static int fragment_container_view_tag = 2131296354;
  public static int special_effects_controller_view_tag = 2131296413;
  public static int visible_removing_fragment_view_tag = 2131296454;

  private FragmentViewTagIds() {}
}
