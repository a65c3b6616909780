// Layer for obfuscated library names (README): lifecycle's CreationExtras.Empty under the treatment list's name.
package extras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyCreationData {
    @JvmField val INSTANCE: CreationExtras = CreationExtras.Empty
}
