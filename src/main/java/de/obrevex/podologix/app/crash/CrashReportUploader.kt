/*
 * Reads a crash report back from the podologix_crash_reports preferences and sends it through
 * CrashReportApi as a CrashReportRequestDto. uploadPendingReport is a suspend function, so it must
 * be called from a coroutine. It returns early when has_pending is false or when any required
 * string is absent. Only an ApiSuccess result leads to f.I(context). Other results and caught
 * exceptions leave the preferences unchanged, so the next call reads the same data again.
 */
package de.obrevex.podologix.app.crash

import android.content.Context
import api.CrashReportApi
import app.sync.dto.CrashReportRequestDto
import com.github.skydoves.colorpicker.compose.f
import network.toApiResult
import logging.Logger2
import network.ApiSuccess
import report.PendingReport

class CrashReportUploader(
    private val context: Context,
    private val crashReportApi: CrashReportApi,
) {
    suspend fun uploadPendingReport() {
        val prefs = context.getSharedPreferences("podologix_crash_reports", Context.MODE_PRIVATE)

        if (!prefs.getBoolean("has_pending", false)) return

        // Each ?: return quietly stops the upload if exceptionClass, stackTrace, appVersionName or
        // osVersion is missing. The version code defaults to 0, and manufacturer and model default
        // to empty strings.
        val report = PendingReport(
            exceptionClass = prefs.getString("exception_class", null) ?: return,
            exceptionMessage = prefs.getString("exception_message", null),
            stackTrace = prefs.getString("stack_trace", null) ?: return,
            appVersionName = prefs.getString("app_version_name", null) ?: return,
            appVersionCode = prefs.getLong("app_version_code", 0),
            osVersion = prefs.getString("os_version", null) ?: return,
            deviceManufacturer = prefs.getString("device_manufacturer", "") ?: "",
            deviceModel = prefs.getString("device_model", "") ?: "",
            userId = prefs.getString("user_id", null),
        )

        try {
            val response = crashReportApi.uploadCrashReport(
                CrashReportRequestDto(
                    userId = report.userId,
                    appVersionName = report.appVersionName,
                    osVersion = report.osVersion,
                    deviceManufacturer = report.deviceManufacturer,
                    appVersionCode = report.appVersionCode,
                    deviceModel = report.deviceModel,
                    exceptionClass = report.exceptionClass,
                    exceptionMessage = report.exceptionMessage,
                    stackTrace = report.stackTrace,
                ),
            )
            val result = response.toApiResult()
            if (result is ApiSuccess<*>) {
                // Nur bei Erfolg loeschen
                f.I(context)
            }
        } catch (e: Exception) {
            Logger2.w(e, "CrashReportUploader: Upload fehlgeschlagen, wird beim naechsten Start erneut versucht")
        }
    }
}
