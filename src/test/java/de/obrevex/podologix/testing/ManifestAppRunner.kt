/*
 * Provides a Robolectric runner that prepares the sandbox before the application starts.
 */
package de.obrevex.podologix.testing

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox

/**
 * Runs a test with the manifest's application: the AndroidKeyStore stand-in is installed in the sandbox before
 * Robolectric creates the application (whose component opens the encrypted preferences at once).
 */
class ManifestAppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    /**
     * The class is loaded through the sandbox's class loader, so the installed object lives where
     * the test's code runs.
     */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val standIn = sandbox.robolectricClassLoader.loadClass("keystore.AndroidKeyStoreStandIn")
        // install is called on the Kotlin object's INSTANCE, and only then does the normal setup
        // create the application.
        standIn.getMethod("install").invoke(standIn.getField("INSTANCE").get(null))
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
