/*
 * Routes one callback argument to one of many bodies chosen by n, with the two captured values o
 * and p as context. The bodies cover database writes on a DbConnection or DatabaseHandle, Compose
 * list, lifecycle and drawing setup, navigation and view-model actions, and a gallery result
 * handler. Each branch casts o, p and argument to the types it expects. The n chosen at
 * construction must therefore match what was captured and what the caller later passes, or a
 * ClassCastException follows. Most branches return UnitResult.INSTANCE; the rest return whatever
 * their delegate returns.
 */
package androidx.room.support

import android.content.Context
import android.database.SQLException
import android.net.Uri
import androidx.compose.foundation.lazy.H_2
import androidx.compose.runtime.F0_2
import androidx.compose.runtime.n2_2
import androidx.compose.ui.graphics.H0_2
import androidx.compose.ui.graphics.J0_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.A0_2
import androidx.navigation.v0_2
import callbacks.Action0
import callbacks.ValueCallback
import de.obrevex.podologix.app.HomeViewModel
import de.obrevex.podologix.app.ObserverDisposableEffect
import de.obrevex.podologix.core.database.dao.AppointmentDaoImpl
import de.obrevex.podologix.core.database.dao.BehandlungsbildDaoImpl
import de.obrevex.podologix.core.database.dao.BehandlungseintragDaoImpl
import de.obrevex.podologix.core.database.dao.DeletedEntityDaoImpl
import de.obrevex.podologix.core.database.dao.DokumentvorlageDaoImpl
import de.obrevex.podologix.core.database.dao.KundeDaoImpl
import de.obrevex.podologix.core.database.dao.SignedDocumentDaoImpl
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.dao.SyncStateDao
import de.obrevex.podologix.core.database.dao.UserDaoImpl
import de.obrevex.podologix.core.database.dao.VerordnungDaoImpl
import de.obrevex.podologix.core.database.entity.AppointmentEntity
import de.obrevex.podologix.core.database.entity.DeletedEntity
import de.obrevex.podologix.core.database.entity.SyncOperationEntity
import de.obrevex.podologix.core.database.entity.SyncStateEntity
import de.obrevex.podologix.core.database.entity.UserEntity
import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.database.repository.FirstVisibleAppointment
import de.obrevex.podologix.core.sync.einstellungen.SettingsFieldSelector
import de.obrevex.podologix.features.appointments.ui.edit.CustomerListItemContent
import de.obrevex.podologix.features.appointments.ui.edit.ItemContentTypeLambda
import de.obrevex.podologix.features.appointments.ui.edit.ItemKeyLambda
import de.obrevex.podologix.features.appointments.ui.edit.NullItemKeyLambda
import de.obrevex.podologix.features.appointments.ui.list.AppointmentListContent
import de.obrevex.podologix.features.appointments.ui.list.AppointmentListViewModel
import de.obrevex.podologix.features.auth.viewmodel.LockViewModel
import de.obrevex.podologix.features.auth.viewmodel.UnlockWithCipherCoroutine
import de.obrevex.podologix.features.customers.navigation.CustomersOverviewRoute
import de.obrevex.podologix.features.dokumente.ui.PendingUploadHolder
import de.obrevex.podologix.features.settings.ui.SettingsBiometric
import de.obrevex.podologix.features.settings.ui.SettingsViewModel
import de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditViewModel
import de.obrevex.podologix.features.treatments.ui.edit.readImageBytes
import logging.Logger2
import points.PackedOffset
import results.UnitResult
import sizes.PixelSize
import sqlite.DbConnection
import sqlitecompat.DatabaseHandle
import java.util.UUID
import javax.crypto.Cipher

/** Capturing function bodies sharing one class; [invoke] picks the body by [n]. */
class j_2(@JvmField val o: Any?, @JvmField val n: Int, @JvmField val p: Any?) : ValueCallback {
  /**
   * Suppression covers the erased casts to List<Nothing> and the generic state types, which are
   * checked only against their raw class at runtime.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(argument: Any?): Any? =
    when (n) {
      // Branches 0, 1, 14, 16, 18 and 21 only forward the cast values to another function and
      // return its result.
      0 -> z_2.t(o as String, p as Array<Any?>, argument as DatabaseHandle)
      1 -> B_2.r(o as B_2, p as ValueCallback, argument as DatabaseHandle)
      2 -> {
        // The same observer instance is handed to the owner's lifecycle first and then to
        // ObserverDisposableEffect, which is the value this branch returns.
        val observer = androidx.compose.material3.internal.c_2(p as HomeViewModel, 2)
        val owner = o as androidx.lifecycle.D_2
        owner.lifecycle.a(observer)
        ObserverDisposableEffect(owner, observer)
      }
      3 -> {
        // Branches 3 to 13 each write the captured entity or list through the captured DAO on the
        // passed connection; 6, 9, 10 and 12 take a single entity, the others a list.
        val connection = argument as DbConnection
        (o as AppointmentDaoImpl).insertAdapter.insert(connection, p as List<Nothing>)
        UnitResult.INSTANCE
      }
      4 -> {
        val connection = argument as DbConnection
        (o as BehandlungsbildDaoImpl).insertAdapter.insert(connection, p as List<Nothing>)
        UnitResult.INSTANCE
      }
      5 -> {
        val connection = argument as DbConnection
        (o as BehandlungseintragDaoImpl).insertAdapter.insert(connection, p as List<Nothing>)
        UnitResult.INSTANCE
      }
      6 -> {
        val connection = argument as DbConnection
        (o as DeletedEntityDaoImpl).insertAdapter.insert(connection, p as DeletedEntity)
        UnitResult.INSTANCE
      }
      7 -> {
        val connection = argument as DbConnection
        (o as DokumentvorlageDaoImpl).insertAdapter.insert(connection, p as List<Nothing>)
        UnitResult.INSTANCE
      }
      8 -> {
        val connection = argument as DbConnection
        (o as KundeDaoImpl).insertAdapter.insert(connection, p as List<Nothing>)
        UnitResult.INSTANCE
      }
      9 -> {
        val connection = argument as DbConnection
        (o as SyncOperationDao).insertAdapter.insert(connection, p as SyncOperationEntity)
        UnitResult.INSTANCE
      }
      10 -> {
        val connection = argument as DbConnection
        (o as SyncStateDao).insertAdapter.insert(connection, p as SyncStateEntity)
        UnitResult.INSTANCE
      }
      11 -> {
        val connection = argument as DbConnection
        (o as SignedDocumentDaoImpl).insertAdapter.insert(connection, p as List<Nothing>)
        UnitResult.INSTANCE
      }
      12 -> {
        val user = p as UserEntity
        val connection = argument as DbConnection
        val adapter = (o as UserDaoImpl).upsertAdapter
        // Insert first; a unique-constraint failure falls back to an update.
        try {
          adapter.a.insert(connection, user)
        } catch (e: SQLException) {
          // An exception without a message cannot be classified, so it is rethrown unchanged.
          val message = e.message ?: throw e
          // The fallback runs only when the message contains "unique" in any letter case, or one
          // of the two numeric codes; e.g. "UNIQUE constraint failed: users.id" matches, while
          // "NOT NULL constraint failed" is rethrown.
          if (!message.contains("unique", true) && !message.contains("2067", false) &&
            !message.contains("1555", false)
          ) {
            throw e
          }
          // Only this second adapter call runs on the fallback path, with the same connection and
          // user; if it throws, that exception propagates instead of the first one.
          adapter.b.handle(connection, user)
        }
        UnitResult.INSTANCE
      }
      13 -> {
        val connection = argument as DbConnection
        (o as VerordnungDaoImpl).insertAdapter.insert(connection, p as List<Nothing>)
        UnitResult.INSTANCE
      }
      14 ->
        AppointmentRepository.mapAppointment(
          o as ByteArray,
          p as FirstVisibleAppointment,
          argument as AppointmentEntity,
        )
      15 -> {
        val keySelector = SettingsFieldSelector(20)
        val contentType = NullItemKeyLambda.INSTANCE
        val items = o as List<Nothing>
        // The item count, per-item key and content type all come from the same list o, so they
        // stay aligned index by index; p becomes the callback inside each item's content.
        val size = items.size
        val itemKey = ItemKeyLambda(keySelector, items)
        val itemContentType = ItemContentTypeLambda(contentType, items)
        val itemContent = CustomerListItemContent(items, p as ValueCallback)
        // The item content is wrapped with a fixed numeric key and the flag true before it is
        // passed along with the count.
        val composable = androidx.compose.runtime.internal.g_2(-632812321, itemContent, true)
        (argument as androidx.compose.foundation.lazy.m_2).q(size, itemKey, itemContentType, composable)
        UnitResult.INSTANCE
      }
      16 ->
        AppointmentListContent.buildAppointmentList(
          o as n2_2<Nothing>,
          p as AppointmentListViewModel,
          argument as H_2,
        )
      17 -> {
        val cipher = argument as Cipher
        val viewModel = o as LockViewModel
        val onSuccess = p as Action0
        // The coroutine body gets the view model, cipher and onSuccess; onSuccess is handed over
        // here, not called, and the branch returns UnitResult as soon as this call returns.
        kotlinx.coroutines.H_2.x(
          A0_2.e(viewModel),
          null,
          null,
          UnlockWithCipherCoroutine(viewModel, cipher, onSuccess, null),
          3,
        )
        UnitResult.INSTANCE
      }
      18 -> CustomersOverviewRoute.openCustomer(o as v0_2, p as ValueCallback, argument as String)
      19 -> {
        // The captured state is set to false before the callback sees the id, so anything the
        // callback runs already observes the cleared flag.
        val appointmentId = argument as String
        (p as F0_2<Boolean>).value = false
        (o as ValueCallback).invoke(appointmentId)
        UnitResult.INSTANCE
      }
      20 -> {
        val scope = argument as androidx.compose.ui.graphics.drawscope.i_2
        // Report the canvas size as whole pixels, width in the high and height in the low 32 bits.
        val width = Float.fromBits((scope.a() shr 32).toInt()).toInt()
        // Masking the height with 0xffffffffL keeps a negative value from sign-extending over the
        // width bits.
        val packedSize =
          (Float.fromBits((scope.a() and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or
            (width.toLong() shl 32)
        (o as ValueCallback).invoke(PixelSize(packedSize))
        // Draw every stroke with at least two points as a black round-capped line.
        val strokes = (p as androidx.compose.runtime.snapshots.F_2<*>).listIterator()
        // Strokes are drawn in list order, so later strokes paint over earlier ones.
        while (strokes.hasNext()) {
          val stroke = strokes.next() as PendingUploadHolder
          // A stroke with zero or one point is skipped, so a single tap leaves no mark.
          if (stroke.points.size >= 2) {
            // A fresh path is made per stroke, so separate strokes are never joined into one line.
            val path = androidx.compose.ui.graphics.n_2.a()
            val points = stroke.points
            // Each PackedOffset is unpacked like the size: x from the high 32 bits, y from the low
            // 32 bits, both read as raw float bits.
            val startX = Float.fromBits(((kotlin.collections.x_2.x0(points) as PackedOffset).packedValue shr 32).toInt())
            val startY =
              Float.fromBits(((kotlin.collections.x_2.x0(points) as PackedOffset).packedValue and 0xffffffffL).toInt())
            path.a.moveTo(startX, startY)
            // The points from u0 are fed to path.d in list order after the start point.
            val rest = kotlin.collections.x_2.u0(points).iterator()
            while (rest.hasNext()) {
              val packed = (rest.next() as PackedOffset).packedValue
              path.d(
                Float.fromBits((packed shr 32).toInt()),
                Float.fromBits((packed and 0xffffffffL).toInt()),
              )
            }
            androidx.compose.ui.graphics.drawscope.i_2.l(
              scope,
              path,
              androidx.compose.ui.graphics.B_2.b.getBlack_0d7_KjU(),
              androidx.compose.ui.graphics.drawscope.o_2(
                3.0f,
                0.0f,
                H0_2.a.getRound_KaPHkGw(),
                J0_2.a.getRound_LxFBmk8(),
                null,
                18,
              ),
              52,
            )
          }
        }
        UnitResult.INSTANCE
      }
      21 ->
        SettingsBiometric.onBiometricSwitchChanged(
          o as SettingsViewModel,
          p as FragmentActivity,
          argument as Boolean,
        )
      else -> {
        // Reached for every n not matched above.
        val uri = argument as Uri?
        val log = Logger2.sink
        log.debug("galleryLauncher result uri=" + uri)
        // A null uri ends the branch after logging; nothing is read or added.
        if (uri != null) {
          val bytes = readImageBytes(o as Context, uri)
          // When reading yields null, the log shows 0 bytes and no image is added.
          log.debug("galleryLauncher read " + (bytes?.size ?: 0) + " bytes")
          if (bytes != null) {
            // A random UUID keeps each name distinct whatever the picked file was called; the .jpg
            // suffix is fixed, not taken from the source.
            val fileName = "IMG_" + UUID.randomUUID() + ".jpg"
            (p as TreatmentEditViewModel).addImage(fileName, bytes)
          }
        }
        UnitResult.INSTANCE
      }
    }
}
