// Layer for obfuscated library names (README): lifecycle-viewmodel-compose's LocalViewModelStoreOwner under the
// treatment list's name; current is its current owner (p0.b_2.a).
package viewmodel

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

object StoreOwnerLocal {
    fun current(c: Composer): ViewModelStoreOwner? = p0.b_2.a(c)
}
