// Layer for obfuscated library names (README): R8's name for ActivityResultContracts.PickVisualMedia.ImageOnly.
package c

import androidx.activity.result.contract.ActivityResultContracts

object n_2 {
    @JvmField
    val INSTANCE: ActivityResultContracts.PickVisualMedia.VisualMediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
}
