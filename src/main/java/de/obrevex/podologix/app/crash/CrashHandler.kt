/*
 * Acting as a thread's uncaught-exception handler, it builds a PendingReport and passes it with
 * the context to f.N, but only when the reporting_enabled flag in the podologix_crash_reports
 * preferences is set. The report holds the throwable's class, message and stack trace, the app
 * version from the package info, the Build device fields and the stored user_id. After that step,
 * control always passes to the previously installed handler, if one was given.
 */
package de.obrevex.podologix.app.crash

import android.content.Context
import android.os.Build
import android.util.Log
import com.github.skydoves.colorpicker.compose.f
import report.PendingReport
import storage.SecureStorage

class CrashHandler(
    private val context: Context,
    private val secureStorage: SecureStorage,
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            val prefs = context.getSharedPreferences("podologix_crash_reports", Context.MODE_PRIVATE)
            // The default of false means a missing flag builds no report.
            val reportingEnabled = prefs.getBoolean("reporting_enabled", false)
            if (reportingEnabled) {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                val pendingReport = PendingReport(
                    exceptionClass = throwable::class.java.name,
                    exceptionMessage = throwable.message,
                    stackTrace = Log.getStackTraceString(throwable),
                    appVersionName = packageInfo.versionName ?: "unknown",
                    appVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // longVersionCode exists only from API 28 (P); older devices use the int
                        // versionCode, widened to Long.
                        packageInfo.longVersionCode
                    } else {
                        @Suppress("DEPRECATION")
                        packageInfo.versionCode.toLong()
                    },
                    osVersion = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
                    deviceManufacturer = Build.MANUFACTURER ?: "unknown",
                    deviceModel = Build.MODEL ?: "unknown",
                    userId = secureStorage.getString("user_id"),
                )
                // Bericht lokal ablegen, der Upload erfolgt beim naechsten Start
                f.N(context, pendingReport)
            }
        } catch (e: Throwable) {
            // Crash-Handler darf nicht selbst crashen
        }

        // This runs after the try block, so the chain continues even when building the report
        // threw; a null defaultHandler ends handling here.
        defaultHandler?.uncaughtException(thread, throwable)
    }

    companion object
}
