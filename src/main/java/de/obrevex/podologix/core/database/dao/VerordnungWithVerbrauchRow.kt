package de.obrevex.podologix.core.database.dao

import androidx.room.Embedded
import de.obrevex.podologix.core.database.entity.VerordnungEntity

/**
 * The row type adds verbraucht to the embedded columns, so a query using it must select every
 * VerordnungEntity column plus one named verbraucht.
 */
public data class VerordnungWithVerbrauchRow(
  @Embedded
  public val entity: VerordnungEntity,
  public val verbraucht: Int,
)
