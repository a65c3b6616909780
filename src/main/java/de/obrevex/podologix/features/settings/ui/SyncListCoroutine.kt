package de.obrevex.podologix.features.settings.ui

import de.obrevex.podologix.core.sync.SyncConflict
import de.obrevex.podologix.core.sync.SyncState

// Pairs the current sync state with its conflict list.
val syncStateWithConflicts: suspend (SyncState, List<SyncConflict>) -> Pair<SyncState, List<SyncConflict>> =
    { state, conflicts -> Pair(state, conflicts) }
