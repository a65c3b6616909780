/*
 * Holds bodies that capture nothing, chosen by n. They include whole-table DELETE statements and a
 * single-user query on a DbConnection, forwarders for database and statement handles, and values
 * and color lists read from a color picker controller. Navigation option setup, JSON settings and
 * byte-to-hex text are handled here as well. Since n is the only state, instances are
 * interchangeable per index, and case 11 builds a k_2(10) for a nested options block. The argument
 * is cast to whatever each case needs, so another type fails with a ClassCastException.
 */
package androidx.room.support

import androidx.navigation.B0_2
import androidx.navigation.d1_2
import callbacks.ValueCallback
import de.obrevex.podologix.app.LoginScreenRoute
import de.obrevex.podologix.core.database.entity.UserEntity
import jsonconfig.JsonSettings
import results.UnitResult
import sqlite.DbConnection
import sqlitecompat.DatabaseHandle
import sqlitecompat.StatementHandle

/** Non-capturing function bodies sharing one class; [invoke] picks the body by [n]. */
class k_2(@JvmField val n: Int) : ValueCallback {
  /**
   * Side-effect cases return UnitResult.INSTANCE; the others return a value, and case 25 can
   * return null.
   */
  override fun invoke(argument: Any?): Any? =
    when (n) {
      0 -> z_2.b(argument as DatabaseHandle)
      1 -> B_2.t(argument as StatementHandle)
      2 -> B_2.g(argument as StatementHandle)
      3 -> B_2.b(argument as StatementHandle)
      4 -> B_2.o(argument as StatementHandle)
      5 -> B_2.j(argument as StatementHandle)
      6 -> {
        // Cases 6 and 8 go through Number before toFloat, so any numeric type held in the state is
        // accepted.
        val controller = argument as com.github.skydoves.colorpicker.compose.n_2
        (controller.h.value as Number).toFloat()
      }
      7 -> {
        // Both entries come from the controller's current color, the one built with 0.0f first and
        // the one with 1.0f second, so the list runs between those two versions of the color.
        val colors = arrayOfNulls<androidx.compose.ui.graphics.B_2>(2)
        val controller = argument as com.github.skydoves.colorpicker.compose.n_2
        val color = (controller.g.value as androidx.compose.ui.graphics.B_2).a
        val transparent = androidx.compose.ui.graphics.B_2.b(0.0f, color)
        colors[0] = androidx.compose.ui.graphics.B_2(transparent)
        val opaque = androidx.compose.ui.graphics.B_2.b(1.0f, color)
        colors[1] = androidx.compose.ui.graphics.B_2(opaque)
        kotlin.collections.y_2.f0(colors)
      }
      8 -> {
        val controller = argument as com.github.skydoves.colorpicker.compose.n_2
        (controller.i.value as Number).toFloat()
      }
      9 -> {
        val controller = argument as com.github.skydoves.colorpicker.compose.n_2
        // Black comes first and the controller's current color second; that color is cast as
        // nullable, so a null value gives a null second entry rather than a cast failure.
        val colors = arrayOfNulls<androidx.compose.ui.graphics.B_2>(2)
        val black = androidx.compose.ui.graphics.B_2.b.getBlack_0d7_KjU()
        colors[0] = androidx.compose.ui.graphics.B_2(black)
        colors[1] = controller.g.value as androidx.compose.ui.graphics.B_2?
        kotlin.collections.y_2.f0(colors)
      }
      // Case 11 depends on this body by passing a new k_2(10) as its nested configuration.
      10 -> {
        (argument as d1_2).a = true
        UnitResult.INSTANCE
      }
      // The nested block is case 10, so applying it sets that flag to true.
      11 -> {
        (argument as B0_2).a(k_2(10))
        UnitResult.INSTANCE
      }
      12 -> LoginScreenRoute.configureLoginNavOptions(argument as B0_2)
      13 -> {
        // Differs from the final branch only by also setting explicitNulls to false.
        val settings = argument as JsonSettings
        settings.explicitNulls = false
        settings.ignoreUnknownKeys = true
        settings.isLenient = true
        UnitResult.INSTANCE
      }
      14 -> {
        // Cases 14 to 24 and 26 each empty one whole table; a DELETE returns no rows, so one step
        // runs it, and finally closes the statement even when step throws.
        val statement = (argument as DbConnection).prepare("DELETE FROM appointments")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        UnitResult.INSTANCE
      }
      15 -> {
        val statement = (argument as DbConnection).prepare("DELETE FROM behandlungsbilder")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        UnitResult.INSTANCE
      }
      16 -> {
        val statement = (argument as DbConnection).prepare("DELETE FROM behandlungstagebuch")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        UnitResult.INSTANCE
      }
      17 -> {
        val statement = (argument as DbConnection).prepare("DELETE FROM deleted_entities")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        UnitResult.INSTANCE
      }
      18 -> {
        val statement = (argument as DbConnection).prepare("DELETE FROM dokumentvorlagen")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        UnitResult.INSTANCE
      }
      19 -> {
        val statement = (argument as DbConnection).prepare("DELETE FROM einstellungen")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        UnitResult.INSTANCE
      }
      20 -> {
        val statement = (argument as DbConnection).prepare("DELETE FROM kunden")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        UnitResult.INSTANCE
      }
      21 -> {
        val statement = (argument as DbConnection).prepare("DELETE FROM sync_operations")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        UnitResult.INSTANCE
      }
      22 -> {
        val statement = (argument as DbConnection).prepare("DELETE FROM sync_state")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        UnitResult.INSTANCE
      }
      23 -> {
        val statement = (argument as DbConnection).prepare("DELETE FROM unterschriebene_dokumente")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        UnitResult.INSTANCE
      }
      24 -> {
        val statement = (argument as DbConnection).prepare("DELETE FROM users")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        UnitResult.INSTANCE
      }
      25 -> {
        // Most recently logged-in user, or null when the table is empty.
        val statement = (argument as DbConnection).prepare("SELECT * FROM users ORDER BY lastLoginAt DESC LIMIT 1")
        try {
          // Column indices are looked up by name before stepping, so reads do not depend on the
          // table's column order.
          val idColumn = androidx.room.util.a_2.j(statement, "id")
          val emailColumn = androidx.room.util.a_2.j(statement, "email")
          val serverSaltColumn = androidx.room.util.a_2.j(statement, "serverSalt")
          val backupKeyColumn = androidx.room.util.a_2.j(statement, "backupKey")
          val createdAtColumn = androidx.room.util.a_2.j(statement, "createdAt")
          val lastLoginAtColumn = androidx.room.util.a_2.j(statement, "lastLoginAt")
          val subscriptionValidUntilColumn = androidx.room.util.a_2.j(statement, "subscriptionValidUntil")
          val isActiveColumn = androidx.room.util.a_2.j(statement, "isActive")
          val emailVerifiedColumn = androidx.room.util.a_2.j(statement, "emailVerified")
          // Only one step is taken; LIMIT 1 allows at most one row, and SQLite sorts NULL
          // lastLoginAt last under DESC, so a user with a login time wins over one without.
          if (statement.step()) {
            val id = statement.getText(idColumn)
            val email = statement.getText(emailColumn)
            val serverSalt = statement.getText(serverSaltColumn)
            // backupKey, lastLoginAt and subscriptionValidUntil are the nullable columns and are
            // guarded with isNull; the rest are read directly.
            val backupKey = if (statement.isNull(backupKeyColumn)) null else statement.getText(backupKeyColumn)
            val createdAt = statement.getLong(createdAtColumn)
            val lastLoginAt = if (statement.isNull(lastLoginAtColumn)) null else statement.getLong(lastLoginAtColumn)
            val subscriptionValidUntil =
              if (statement.isNull(subscriptionValidUntilColumn)) null else statement.getLong(subscriptionValidUntilColumn)
            // Booleans are stored as integers: 1 reads as true, 0 as false, and any other nonzero
            // value also as true.
            val isActive = statement.getLong(isActiveColumn).toInt() != 0
            val emailVerified = statement.getLong(emailVerifiedColumn).toInt() != 0
            UserEntity(
              id,
              email,
              serverSalt,
              backupKey,
              createdAt,
              lastLoginAt,
              subscriptionValidUntil,
              isActive,
              emailVerified,
            )
          } else {
            null
          }
        } finally {
          // Closed in finally so the statement is released whether a row was found, none was, or a
          // read threw.
          statement.close()
        }
      }
      26 -> {
        val statement = (argument as DbConnection).prepare("DELETE FROM verordnungen")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        UnitResult.INSTANCE
      }
      27 -> {
        // Masking with 0xFF maps signed bytes to 0..255, so byte -1 becomes 255 and prints as ff
        // instead of -1; byte 10 gives a, which then goes to w_2.g0 with 2.
        val value = (argument as Byte).toInt() and 0xFF
        val hex = value.toString(16)
        kotlin.text.w_2.g0(2, hex)
      }
      28 -> {
        // Same conversion as case 27.
        val value = (argument as Byte).toInt() and 0xFF
        val hex = value.toString(16)
        kotlin.text.w_2.g0(2, hex)
      }
      else -> {
        // Reached for every unmatched n; explicitNulls is left as the settings already hold it.
        val settings = argument as JsonSettings
        settings.ignoreUnknownKeys = true
        settings.isLenient = true
        UnitResult.INSTANCE
      }
    }
}
