/*
 * Queues one background CalDAV sync through WorkManager: scheduleImmediateImport builds a one-time
 * request for CalDavWorker that only runs with a network connection. It then enqueues that request
 * under a fixed unique name, so repeated calls while one is pending or running do not stack up.
 */
package de.obrevex.podologix.features.caldav.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import logging.Logger

class CalDavScheduler(private val context: Context) {

    val workManager = lazy { WorkManager.getInstance(context) }

    fun scheduleImmediateImport() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request: OneTimeWorkRequest = OneTimeWorkRequestBuilder<CalDavWorker>()
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MINUTES)
            .addTag("podologix.caldav")
            .build()

        // KEEP leaves any unfinished job with this name in place and drops the new request.
        workManager.value.enqueueUniqueWork(
            "podologix.caldav.oneTime",
            ExistingWorkPolicy.KEEP,
            request
        )

        Logger.d("CalDavScheduler: Sofortiger Import angefordert")
    }
}
