/*
 * Packs one of four deferred actions into a single function object: three SQL updates run on an
 * SQLiteConnection, and drawing of rectangular regions on a DrawScope. The constructor fixes kind
 * and fills the general slots timestamp, param and extra, whose meaning depends on kind; invoke
 * casts its argument and these slots to the types that kind needs. Each statement is prepared,
 * bound by 1-based index, stepped once and closed in finally.
 */
package de.obrevex.podologix.core.database.dao

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import geometry.RelativeRect

/**
 * The slots are untyped, so a slot of the wrong type for its kind only shows up as a
 * ClassCastException when invoke runs.
 */
class DatabaseStatementBlock(
    val kind: Int,
    val timestamp: Long,
    val param: Any?,
    val extra: Any?,
) : (Any?) -> Any? {
    /**
     * Drawing form, kind 3: timestamp carries the packed ULong color value, param the regions and
     * extra the selected index or null.
     */
    constructor(regions: ArrayList<*>, selectedIndex: Int?, color: Long) : this(3, color, regions, selectedIndex)

    /**
     * Attendance form, kind 1: param is the status, which may be null, and extra the appointment
     * id.
     */
    constructor(timestamp: Long, attendanceStatus: String?, appointmentId: String) : this(1, timestamp, attendanceStatus, appointmentId)

    private fun prepareClearCaldav(_connection: SQLiteConnection): Int {
        // Detaches every appointment of user param whose caldavUrl starts with extra plus a slash:
        // for extra "cal" the pattern is "cal/%", which matches "cal/a1" but not "calendar/a1".
        // Cleared rows are marked dirty and MODIFIED with lastModified set to timestamp.
        val _sql: String =
            "\n        UPDATE appointments\n        SET caldavUrl = NULL, caldavUid = NULL, caldavEtag = NULL,\n            isDirty = 1, syncStatus = 'MODIFIED', lastModified = ?\n        WHERE userId = ? AND caldavUrl LIKE (? || '/%')\n    "
        val c: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _stmtIndex: Int = 1
            c.bindLong(_stmtIndex, timestamp)
            val _stmtIndex_2: Int = 2
            c.bindText(_stmtIndex_2, param as String)
            val _stmtIndex_3: Int = 3
            c.bindText(_stmtIndex_3, extra as String)
            c.step()
            // Counts the rows changed by the step just run; this count is invoke's result for kind
            // 0.
            val _result: Int = getTotalChangedRows(_connection)
            return _result
        } finally {
            c.close()
        }
    }

    private fun prepareAttendance(_connection: SQLiteConnection): Unit {
        val _sql: String = "UPDATE appointments SET attendanceStatus = ?, isDirty = 1, syncStatus = 'MODIFIED', lastModified = ? WHERE id = ?"
        val c: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _stmtIndex: Int = 1
            val status: String? = param as String?
            if (status == null) {
                c.bindNull(_stmtIndex)
            } else {
                c.bindText(_stmtIndex, status)
            }
            val _stmtIndex_2: Int = 2
            c.bindLong(_stmtIndex_2, timestamp)
            val _stmtIndex_3: Int = 3
            c.bindText(_stmtIndex_3, extra as String)
            c.step()
        } finally {
            c.close()
        }
    }

    private fun prepare(_connection: SQLiteConnection): Unit {
        // Stamps syncedAt on deleted_entities rows with entityId param and entityType extra; if no
        // row matches, the table is unchanged.
        val _sql: String = "UPDATE deleted_entities SET syncedAt = ? WHERE entityId = ? AND entityType = ?"
        val c: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _stmtIndex: Int = 1
            c.bindLong(_stmtIndex, timestamp)
            val _stmtIndex_2: Int = 2
            c.bindText(_stmtIndex_2, param as String)
            val _stmtIndex_3: Int = 3
            c.bindText(_stmtIndex_3, extra as String)
            c.step()
        } finally {
            c.close()
        }
    }

    private fun draw(drawScope: DrawScope): Unit {
        with(drawScope) {
            for (indexedRegion in param as List<IndexedValue<*>>) {
                val index = indexedRegion.index
                val region = indexedRegion.value as RelativeRect
                val isSelected = (index == extra as Int?) // используется для выделения
                // Region coordinates are fractions of the canvas: posX 0.25 on a 400 px wide
                // canvas gives x = 100 px.
                val posX = region.posX * size.width
                val posY = region.posY * size.height
                val w = region.width  * size.width
                val h = region.height * size.height

                // The selected region gets a solid 5 px outline; the others get a 3 px line dashed
                // as 12 px drawn, 10 px gap.
                drawRect(
                    color = Color(timestamp.toULong()),
                    topLeft = Offset(posX, posY),
                    size = Size(w, h),
                    style = Stroke(
                        width = if (isSelected) 5f else 3f,
                        pathEffect = if (isSelected) null else PathEffect.dashPathEffect(
                            floatArrayOf(12f, 10f), 0f
                        )
                    )
                )
            }
        }
    }

    // Kinds 0 to 2 run a statement on a connection; any other kind draws the regions on a DrawScope.
    override operator fun invoke(_connection: Any?): Any? =
        when (kind) {
            0 -> prepareClearCaldav(_connection as SQLiteConnection)
            1 -> prepareAttendance(_connection as SQLiteConnection)
            2 -> prepare(_connection as SQLiteConnection)
            else -> draw(_connection as DrawScope)
        }
}
