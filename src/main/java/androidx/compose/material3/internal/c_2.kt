/*
 * Forwards lifecycle events to one stored owner, with kind choosing the action: onStart syncs only
 * for kind 3, and onResume runs viewModelActionTask only for kind 2. Every other combination does
 * nothing, and the LifecycleOwner argument is not consulted.
 */
package androidx.compose.material3.internal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import de.obrevex.podologix.app.HomeViewModel
import de.obrevex.podologix.app.MainViewModel
import de.obrevex.podologix.app.requestForegroundSync
import de.obrevex.podologix.app.viewModelActionTask

/**
 * R8 merged the app's process-lifecycle observers into this class; kind 3 is MainViewModel's: each return of the
 * app to the foreground asks for a sync (`requestForegroundSync`); kind 2 is the home's (j_2 kind 2 registers it
 * with the screen's lifecycle owner): each resume refreshes its view model's state (`viewModelActionTask`).
 */
class c_2(private val owner: Any, private val kind: Int) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // Kind 3 requires a MainViewModel owner, or the cast throws ClassCastException.
        if (kind == 3) (this.owner as MainViewModel).requestForegroundSync()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Kind 2 likewise requires a HomeViewModel owner.
        if (kind == 2) viewModelActionTask(this.owner as HomeViewModel)
    }
}
