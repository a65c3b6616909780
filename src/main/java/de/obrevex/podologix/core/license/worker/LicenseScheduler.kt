/*
 * Holds one app-wide WorkManager for licence work. The field is a Lazy object, not a delegated
 * property, so callers read workManager.value. Kotlin's default synchronized lazy gives every
 * thread the same instance from getInstance.
 */
package de.obrevex.podologix.core.license.worker

import android.content.Context
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Uses the application context, so the holder never keeps an Activity alive.
 */
@Singleton
class LicenseScheduler @Inject constructor(
    @ApplicationContext private val context: Context
) {

    companion object

    /**
     * The WorkManager lookup happens on first access, not at injection.
     */
    val workManager = lazy { WorkManager.getInstance(context) }
}
