/*
 * Runnable tied to one ComponentActivity whose kind picks the action: kind 0 calls
 * invalidateOptionsMenu on it, and any other kind passes it to u_2.b.
 */
package androidx.activity;

public final class e_2 implements Runnable {
    // Selects the action run by this task
    public final int n;
    public final ComponentActivity o;

    /**
     * The constructor takes the activity first and the kind second, the reverse of the field
     * order.
     */
    public e_2(ComponentActivity componentActivity, int kind) {
        this.n = kind;
        this.o = componentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ComponentActivity componentActivity = this.o;
        switch (this.n) {
            case 0:
                int ignored = ComponentActivity.F;
                componentActivity.invalidateOptionsMenu();
                return;
            default:
                u_2.b(componentActivity);
                return;
        }
    }
}
