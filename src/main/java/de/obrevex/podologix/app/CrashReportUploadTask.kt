/*
 * Suspends while the application's crash reporter uploads any pending report.
 */
package de.obrevex.podologix.app

internal suspend fun CrashReportUploadTask(application: PodologixApplication) {
    application.crashReporter.uploadPendingReport()
}
