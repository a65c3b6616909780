package androidx.compose.material3.internal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import de.obrevex.podologix.app.MainViewModel
import de.obrevex.podologix.app.requestForegroundSync

/**
 * R8 merged the app's process-lifecycle observers into this class; kind 3 is MainViewModel's: each return of the
 * app to the foreground asks for a sync (`requestForegroundSync`).
 */
class c_2(private val owner: Any, private val kind: Int) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        if (kind == 3) (this.owner as MainViewModel).requestForegroundSync()
    }
}
