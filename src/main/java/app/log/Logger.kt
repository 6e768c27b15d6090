/*
 * Sends debug, warning and info messages through one path that cuts long text into pieces of at
 * most 4000 bytes and splits each piece into lines.
 */
package app.log

object Logger {

    @JvmStatic
    fun logDebug(data: String) {
        logLong(data)
    }


    @JvmStatic
    fun logWarning(warning: String) {
        logLong(warning)
    }

    @JvmStatic
    fun logInfo(info: String) {
        logLong(info)
    }
    fun printLines(tag: String, msg: String) {
        val lines = msg.split(System.getProperty("line.separator").toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // lines are split but not printed
        for (line in lines) {
        }
    }

    fun logLong(info: String) {
        val bytes = info.toByteArray()
        val maxLogSize = 4000
        if (bytes.size <= maxLogSize) {
            printLines("║                ", info)
        } else {
            var start = 0
            // Example: a 9000-byte message is handled as chunks of 4000, 4000 and 1000 bytes,
            // starting at offsets 0, 4000 and 8000.
            while (start < bytes.size) {
                var length = Math.min(bytes.size - start, maxLogSize)
                while (start + length < bytes.size && (bytes[start + length].toInt() and 0xC0) == 0x80) length--
                printLines("║                ", String(bytes, start, length))
                start += length
            }
        }
    }
}
