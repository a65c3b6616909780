package de.obrevex.podologix.features.dokumente.ui

import androidx.compose.runtime.MutableState

/** Löscht alle Striche und setzt den Strichzähler zurück. */
internal suspend fun DokumentSnapshotHolder.ClearStricheCoroutine(striche: MutableState<Int>) {
  // Strokes and counter are reset together so the count matches the empty snapshot list.
  snapshots.clear()
  striche.value = 0
}
