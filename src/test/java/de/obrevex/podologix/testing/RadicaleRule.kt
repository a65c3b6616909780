/*
 * Runs a radicale server as a child process around each test: before() writes a temporary store
 * with one calendar collection and a plain-text user file, binds radicale to a free loopback port
 * and waits until it accepts connections, and after() stops it and deletes the folder. port,
 * folder and calendarUrl hold meaningful values only between those two calls.
 */
package de.obrevex.podologix.testing

import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import org.junit.rules.ExternalResource

/**
 * Debian's radicale (tools/bootstrap.sh installs it) on a free loopback port with a temporary store: the calendar
 * `praxis/kalender` and the user praxis:geheim (Basic auth). Stopped by its process after the test.
 */
class RadicaleRule : ExternalResource() {
    lateinit var folder: File
    var port = 0
    private var process: Process? = null

    val calendarUrl: String get() = "http://127.0.0.1:$port/praxis/kalender/"

    override fun before() {
        folder = Files.createTempDirectory("radicale").toFile()
        File(folder, "store/collection-root/praxis/kalender").apply { mkdirs() }
            .resolve(".Radicale.props").writeText("""{"tag": "VCALENDAR"}""")
        File(folder, "users").writeText("praxis:geheim\n")
        // Port 0 lets the OS choose a free port, and the probe socket is closed before radicale
        // binds that port.
        port = ServerSocket(0).use { it.localPort }
        process = ProcessBuilder(
            "radicale", "-C", "", "--server-hosts", "127.0.0.1:$port", "--storage-filesystem-folder", "$folder/store",
            "--auth-type", "htpasswd", "--auth-htpasswd-filename", "$folder/users", "--auth-htpasswd-encryption", "plain",
        ).redirectErrorStream(true).redirectOutput(File(folder, "log")).start()
        // Up to 100 tries 100 ms apart, so about ten seconds.
        repeat(100) {
            if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return
            Thread.sleep(100)
        }
        error("radicale did not start: " + File(folder, "log").readText())
    }

    override fun after() {
        process?.destroy()
        process?.waitFor()
        folder.deleteRecursively()
    }
}
