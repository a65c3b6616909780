// Layer for obfuscated library names (README): LazyDslKt's LazyColumn under the name the decompiled lists call;
// hands on with the same descriptor.
package lists;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class LazyLists {
    private LazyLists() {
    }

    /** LazyColumn. */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues padding, boolean reverse,
            Arrangement.Vertical arrangement, Alignment.Horizontal alignment, FlingBehavior fling,
            boolean userScrollEnabled, OverscrollEffect overscroll, Function1 content, Composer c, int changed,
            int defaults) {
        LazyDslKt.LazyColumn(modifier, state, padding, reverse, arrangement, alignment, fling, userScrollEnabled,
                overscroll, content, c, changed, defaults);
    }
}
