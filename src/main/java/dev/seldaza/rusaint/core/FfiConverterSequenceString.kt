/*
 * Writes a list of strings as a count and then each string's own length-prefixed UTF-8 form; read
 * restores the list order.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * The layout is a four-byte Int count, then each element in list order.
 */
public object FfiConverterSequenceString: FfiConverterRustBuffer<List<String>> {
    override fun read(buf: ByteBuffer): List<String> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterString.read(buf)
        }
    }

    override fun allocationSize(value: List<String>): ULong {
        val sizeForLength = 4UL
        // For ["ab", ""] this gives 4 + 10 + 4 = 18 bytes.
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterString.write(it, buf)
        }
    }
}
