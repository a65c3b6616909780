/*
 * Two bodies share one captured Boolean o: n 0 passes o with a DatabaseHandle to z_2.A, and any
 * other n copies a CalDAV review group state with o as its only non-null new value.
 */
package androidx.room.support

import functions.ValueCallback
import de.obrevex.podologix.features.caldav.ui.review.CalDavReviewGroupUiState
import sqlitecompat.DatabaseHandle

/** Function bodies capturing one flag; [invoke] picks the body by [n]. */
class m_2(@JvmField val n: Int, @JvmField val o: Boolean) : ValueCallback {
  override fun invoke(argument: Any?): Any? =
    when (n) {
      0 -> z_2.A(o, argument as DatabaseHandle)
      else ->
        CalDavReviewGroupUiState.copyWith(
          argument as CalDavReviewGroupUiState,
          null,
          null,
          null,
          null,
          null,
          null,
          o,
          1023,
        )
    }
}
