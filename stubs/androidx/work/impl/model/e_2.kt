// Layer for obfuscated library names (README): R8 merged ContextCompat's permission check into this class (not
// WorkManager's); g = checkSelfPermission.
package androidx.work.impl.model

import android.content.Context
import androidx.core.content.ContextCompat

object e_2 {
    @JvmStatic
    fun g(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
