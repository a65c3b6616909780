// Layer for obfuscated library names (README): R8's name for runtime's SnapshotStateKt (collectAsState).
package a;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class a_2 {
    private a_2() {
    }

    /** StateFlow.collectAsState() in the composition's context. */
    public static State m(StateFlow flow, Composer c) {
        return SnapshotStateKt.collectAsState(flow, null, c, 0, 1);
    }
}
