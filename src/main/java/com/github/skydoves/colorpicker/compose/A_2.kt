/*
 * Dispatches on n to one of three unrelated jobs, and each branch reads the captured values o, p,
 * q and r in its own way. In branch 0 the initial color sets a selector position. A new C_2 that
 * shares the same center and radius states is installed on the controller, and a counter on the
 * controller is raised. Branch 1 runs a parameterised query on the connection passed in and maps
 * every row to an entity. Any other n only forwards to license selection.
 */
package com.github.skydoves.colorpicker.compose

import android.content.Context

import androidx.compose.runtime.F0_2

import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.entity.SyncOperationEntity
import de.obrevex.podologix.core.license.domain.LicenseOption
import de.obrevex.podologix.features.settings.ui.LicenseSelection
import de.obrevex.podologix.features.settings.ui.SettingsViewModel

import l2.Geometry
import o1.SyncOperationStatus
import o1.SyncOperationType
import x0.DbConnection
import y.Position

import java.util.ArrayList

/**
 * Single-argument callback whose behaviour is chosen by [n]:
 * 0 places the color wheel selector for an initial color,
 * 1 loads sync operations for a user, entity type and status,
 * anything else forwards a selected license option to the settings screen.
 */
class A_2 : (Any?) -> Any? {
    /**
     * Branch selector. Only 0 and 1 are handled explicitly and every other value falls through to
     * the license branch, so the meaning of o to r depends on it.
     */
    @JvmField val n: Int
    @JvmField val o: Any?
    @JvmField val p: Any?
    @JvmField val q: Any?
    @JvmField val r: Any?

    constructor(o: Any?, p: Any?, q: F0_2<Any?>, r: Any?, n: Int) {
        this.n = n
        this.o = o
        this.p = p
        this.q = q
        this.r = r
    }

    /**
     * Fixes n to 1 and the status to PENDING, so an instance built this way always queries pending
     * operations for the user id in o and the entity type in p.
     */
    constructor(o: String, p: String, q: SyncOperationDao) {
        n = 1
        this.o = o
        this.p = p
        this.q = q
        r = SyncOperationStatus.PENDING
    }

    override fun invoke(input: Any?): Any? {
        return when (n) {
            0 -> {
                val controller = p as n_2
                val center = q as F0_2<Any?>
                val radius = r as F0_2<Any?>
                val initialColor = o as androidx.compose.ui.graphics.B_2?
                val position: Long
                // Without an initial color the selector sits at the center state itself.
                if (initialColor != null) {
                    val hsv = m_2.j0(initialColor.a)
                    val hue = (hsv.first as Number).toFloat()
                    val saturation = (hsv.second as Number).toFloat()
                    val centerValue = (center.value as Position).packedValue
                    // The radius is the smaller of the center's x and y, scaled by saturation; for
                    // example, center (100, 100) with saturation 0.5 gives a distance of 50.
                    val distance = Math.min(Position.getX(centerValue), Position.getY(centerValue)) * saturation
                    // Hue in degrees becomes a counter-clockwise angle in radians.
                    val angle = (-(hue * 0.017453292f)).toDouble()
                    // Continuing the example, hue 90 gives an angle of about -1.571, so the offset
                    // is (0, -50) and the position is (100, 50), straight above the center on
                    // screen; C_2 inverts this mapping for touches.
                    position = Position.plus(
                        Geometry.offset(Math.cos(angle).toFloat() * distance, Math.sin(angle).toFloat() * distance),
                        centerValue,
                    )
                } else {
                    position = (center.value as Position).packedValue
                }
                // The controller gets the new C_2 before b receives the position, and the counter
                // read through g is written back one higher through h afterwards.
                controller.t = C_2(center, radius, 0)
                controller.b(position, false)
                val revision = controller.r
                revision.h(revision.g() + 1)
                Unit
            }
            1 -> {
                val userId = o as String
                val entityType = p as String
                val status = r as SyncOperationStatus
                val connection = input as DbConnection
                // Rows come back oldest first by createdAt, and the finally block closes the
                // statement even when binding or row mapping throws.
                val statement = connection.prepare(
                    "SELECT * FROM sync_operations WHERE userId = ? AND entityType = ? AND status = ? ORDER BY createdAt ASC"
                )
                try {
                    statement.bindText(1, userId)
                    statement.bindText(2, entityType)
                    // The status is matched by its enum name, the same form valueOf parses back
                    // for each row.
                    statement.bindText(3, status.name)
                    // Column positions are resolved once before stepping, so every row reuses
                    // them.
                    val idIndex = androidx.room.util.a_2.j(statement, "id")
                    val userIdIndex = androidx.room.util.a_2.j(statement, "userId")
                    val entityTypeIndex = androidx.room.util.a_2.j(statement, "entityType")
                    val entityIdIndex = androidx.room.util.a_2.j(statement, "entityId")
                    val operationTypeIndex = androidx.room.util.a_2.j(statement, "operationType")
                    val payloadIndex = androidx.room.util.a_2.j(statement, "payloadEncrypted")
                    val createdAtIndex = androidx.room.util.a_2.j(statement, "createdAt")
                    val retryCountIndex = androidx.room.util.a_2.j(statement, "retryCount")
                    val nextRetryAtIndex = androidx.room.util.a_2.j(statement, "nextRetryAt")
                    val statusIndex = androidx.room.util.a_2.j(statement, "status")
                    val errorMessageIndex = androidx.room.util.a_2.j(statement, "errorMessage")
                    val dependsOnIndex = androidx.room.util.a_2.j(statement, "dependsOnOperationId")
                    val list = ArrayList<SyncOperationEntity>()
                    // A query with no match returns an empty list.
                    while (statement.step()) {
                        val id = statement.getText(idIndex)
                        val rowUserId = statement.getText(userIdIndex)
                        val rowEntityType = statement.getText(entityTypeIndex)
                        val entityId = statement.getText(entityIdIndex)
                        // valueOf throws IllegalArgumentException on text that matches no
                        // constant, which ends the whole read.
                        val operationType = SyncOperationType.valueOf(statement.getText(operationTypeIndex))
                        // Only payloadEncrypted, nextRetryAt, errorMessage and
                        // dependsOnOperationId are null-checked; the other columns are read
                        // directly.
                        val payload: String? = if (statement.isNull(payloadIndex)) null else statement.getText(payloadIndex)
                        val createdAt = statement.getLong(createdAtIndex)
                        val retryCount = statement.getLong(retryCountIndex).toInt()
                        val nextRetryAt: Long? = if (statement.isNull(nextRetryAtIndex)) null else statement.getLong(nextRetryAtIndex)
                        val rowStatus = SyncOperationStatus.valueOf(statement.getText(statusIndex))
                        val errorMessage: String? = if (statement.isNull(errorMessageIndex)) null else statement.getText(errorMessageIndex)
                        val dependsOn: String? = if (statement.isNull(dependsOnIndex)) null else statement.getText(dependsOnIndex)
                        list.add(
                            SyncOperationEntity(
                                id, rowUserId, rowEntityType, entityId, operationType, payload, createdAt, retryCount,
                                nextRetryAt, rowStatus, errorMessage, dependsOn,
                            )
                        )
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            else -> {
                // Any n other than 0 and 1 lands here: o is called as a callback, p is the
                // Context, q is a state, and the chosen option arrives as the input.
                val viewModel = r as SettingsViewModel
                val option = input as LicenseOption
                LicenseSelection.onOptionSelected(o as () -> Any?, p as Context, q as F0_2<Any?>, viewModel, option)
            }
        }
    }
}
