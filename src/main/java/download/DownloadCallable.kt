/*
 * Runs one download: GETs the URL through the app's HTTP client (NetManager.client), writes the
 * body to destinationPath/fileName and reports progress as it goes. Returns the file's path.
 */
package download

import com.quaberel.base.net.NetManager
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.Callable

/**
 * Each call does one whole download on the thread that calls it, which is one of the Downloader's
 * pool threads when DownloadFutureTask runs it; a throw here reaches the callback as the cause of
 * an ExecutionException.
 */
class DownloadCallable(private val task: DownloadTask) : Callable<String> {
    override fun call(): String {
        val request = task.request
        val file = File(request.destinationPath, request.fileName)
        // Creates any missing parent directories so the output stream can open; the result of
        // mkdirs is ignored, so a failure shows up only when the stream fails to open.
        file.parentFile?.mkdirs()
        val start = System.currentTimeMillis()
        // execute() blocks until the headers arrive, and use() closes the response even when a
        // throw leaves the block.
        NetManager.client.newCall(Request.Builder().url(request.request.url.url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("download failed: HTTP ${response.code}")
            val body = response.body ?: throw IOException("download failed: no body")
            // contentLength() is -1 when the server sends no length; the total > 0 check below
            // then skips all progress reports.
            val total = body.contentLength()
            var written = 0L
            // Starts at -1 so that the first computed percent, even 0, is reported.
            var lastProgress = -1
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        written += n
                        if (total > 0) {
                            // Multiplying before dividing keeps integer precision: 4096 written of
                            // 8192 gives 4096*100/8192 = 50.
                            val progress = (written * 100 / total).toInt()
                            // Reports only when the whole percent changes, so there are at most
                            // 101 calls however small the reads are.
                            if (progress != lastProgress) {
                                lastProgress = progress
                                val elapsed = System.currentTimeMillis() - start
                                // Speed is in bytes per second; for example, 500000 bytes after
                                // 250 ms gives 500000*1000/250 = 2000000. When elapsed is 0, the
                                // byte count itself is passed so there is no division by zero.
                                request.progressListener?.invoke(progress, if (elapsed > 0) written * 1000 / elapsed else written, elapsed)
                            }
                        }
                    }
                }
            }
        }
        // The absolute path becomes the future's result, which DownloadFutureTask passes to
        // onFinish.
        return file.absolutePath
    }
}
