package com.obvavo.chronometer

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.Socket
import java.net.URI

/** Runs the main looper until [done] holds (background work such as network calls finishes meanwhile). */
fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/**
 * The backend stand-in (stubs/server) on the address of the setting chronometer.server: started once per test JVM unless
 * it already runs; its console (where SMS codes appear) goes to target/stand-in-server.log.
 */
object TestServer {
    private val address = URI(System.getProperty("chronometer.server", "http://127.0.0.1:8765"))
    private val log = File("target/stand-in-server.log")

    fun ensure() {
        if (listening()) return
        log.parentFile.mkdirs()
        val process = ProcessBuilder("java", "stubs/server/BackendServer.java", address.port.toString())
            .redirectErrorStream(true).redirectOutput(log).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val end = System.currentTimeMillis() + 30_000
        while (!listening()) {
            check(process.isAlive && System.currentTimeMillis() < end) { "stand-in server did not start: " + log.readText() }
            Thread.sleep(100)
        }
    }

    /** The codes the stand-in's SMS gateway printed for [phone], oldest first. */
    fun smsCodes(phone: String): List<String> =
        Regex("SMS code for $phone: (\\d+)").findAll(log.readText()).map { it.groupValues[1] }.toList()

    /** The last code the stand-in's SMS gateway printed for [phone]. */
    fun smsCode(phone: String): String = smsCodes(phone).last()

    private fun listening() = runCatching { Socket(address.host, address.port).close() }.isSuccess
}
