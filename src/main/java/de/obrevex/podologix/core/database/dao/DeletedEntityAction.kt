package de.obrevex.podologix.core.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.features.caldav.ui.review.CalDavReviewGroupUiState

/**
 * Two callbacks sharing one class: case 0 deletes a tombstone row on the given connection,
 * any other case copies the two strings into a review group state.
 */
class DeletedEntityAction(
  private val entityId: String,
  private val caseIndex: Int,
  private val entityType: String,
) : (Any?) -> Any? {
  /**
   * caseIndex decides what value must be: a SQLiteConnection for case 0, otherwise a
   * CalDavReviewGroupUiState. Any other type makes the cast throw ClassCastException.
   */
  override operator fun invoke(value: Any?): Any? =
      when (caseIndex) {
    0 -> {
      val _cConnection: SQLiteConnection = value as SQLiteConnection
      val _stmt: SQLiteStatement =
          _cConnection.prepare("DELETE FROM deleted_entities WHERE entityId = ? AND entityType = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, entityId)
        _argIndex = 2
        _stmt.bindText(_argIndex, entityType)
        _stmt.step()
      } finally {
        _stmt.close()
      }
      // Case 0 returns Unit. The other case returns the copied state, and the input is left
      // unchanged.
      Unit
    }
    else -> {
      val _cReviewGroup: CalDavReviewGroupUiState = value as CalDavReviewGroupUiState
      _cReviewGroup
          .copy(editedVorname = entityId, editedNachname = entityType)
    }
  }
}
