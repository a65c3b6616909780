/*
 * A function object usable wherever a () -> M0_2? is expected, and every call yields null.
 */
package app.viewmodel

import androidx.lifecycle.M0_2

// Supplies no owner.
internal object NullOwnerProvider : () -> M0_2? {
    override fun invoke(): M0_2? = null
}
