/*
 * Holds a single static integer identifier for view-tree code and is never instantiated.
 */
package app.res.viewtree;

public final class ViewTreeIds {
    public static int view_tree_disjoint_parent = 2131296449;

    private ViewTreeIds() {
    }
}
