/*
 * Checks that EncryptedPrefs, with AndroidKeyStoreStandIn installed, reads strings back across
 * instances, removes keys, and leaves no stored value in clear in its preferences file.
 */
package de.obrevex.podologix.core.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.EncryptedPrefs

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EncryptedPrefsTest {
    @Test
    fun valuesAreStoredEncryptedUnderTheKeystoreKey() {
        // Must come first, because each EncryptedPrefs instance gets its master key from the
        // keystore.
        AndroidKeyStoreStandIn.install()
        val context = ApplicationProvider.getApplicationContext<Context>()
        EncryptedPrefs(context).putString("user_id", "nutzer-4711")

        // A second instance finds the same master key and keyset.
        val prefs = EncryptedPrefs(context)
        assertEquals("nutzer-4711", prefs.getString("user_id"))
        prefs.remove("user_id")
        assertNull(prefs.getString("user_id"))
        prefs.putString("token", "geheim-123")
        // This is the raw XML file behind the preferences; it is read directly to show the token's
        // value is not written in clear.
        val file = File(context.filesDir.parentFile, "shared_prefs/clinicapp_secure_prefs.xml")
        assertFalse(file.readText().contains("geheim-123"))
    }
}
