package app.model

import de.obrevex.podologix.core.common.model.FussPunkt

/** The points of one foot that belong to [ansicht], each with its index in the whole list (the index removal takes). */
fun pointsForAnsicht(points: List<FussPunkt>, ansicht: AnamnesisSide): ArrayList<IndexedValue<FussPunkt>> =
    points.withIndex().filterTo(ArrayList()) { it.value.ansicht == ansicht }
