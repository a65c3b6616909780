package de.obrevex.podologix.core.database.dao

import de.obrevex.podologix.core.database.entity.VerordnungEntity

/** A prescription row with the number of units used: the treatment entries that name it and are not deleted. */
data class VerordnungWithVerbrauchRow(
    val entity: VerordnungEntity,
    val verbraucht: Int,
)
