/*
 * Gives a fresh iterator over the wrapped array on each call: mode 0 reads the values as unsigned,
 * and any other mode reads them as signed.
 */
package app.util.unsigned

class UByteArrayIteratorFactory(private val array: ByteArray, private val mode: Int) : () -> Iterator<Any> {
    override fun invoke(): Iterator<Any> {
        return when (mode) {
            UNSIGNED_TYPE -> {
                array.asUByteArray().iterator()
            }
            else -> {
                array.iterator()
            }
        }

    }

    companion object {
        const val UNSIGNED_TYPE = 0x0000
    }
}
