package app.lifecycle.closeable

import A2.b_2
import androidx.lifecycle.G0_2
import androidx.lifecycle.z0_2
import o0.c_2

// Creates the requested view model from its class.
internal object ViewModelFactory : G0_2 {
    /**
     * The cast is unchecked because the instance is created from the erased class reference.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : z0_2> create(
        modelClass: b_2<T>,
        extras: c_2,
    ): T = m.a_2.e(l2.a_2.s(modelClass)) as T
}
