/*
 * Serializes a list of RegisteredLecture as a 4-byte item count followed by the items in list
 * order, each encoded by core's FfiConverterTypeRegisteredLecture.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterTypeRegisteredLecture
import dev.seldaza.rusaint.core.RegisteredLecture
import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRegisteredLecture: FfiConverterRustBuffer<List<RegisteredLecture>> {
    override fun read(buf: ByteBuffer): List<RegisteredLecture> {
        val len = buf.getInt()
        // Items are read in the order they were written, each call moving buf forward past one
        // item.
        return List<RegisteredLecture>(len) {
            FfiConverterTypeRegisteredLecture.read(buf)
        }
    }

    override fun allocationSize(value: List<RegisteredLecture>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRegisteredLecture.allocationSize(it) }.sum()
        // For an empty list this is 4.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RegisteredLecture>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRegisteredLecture.write(it, buf)
        }
    }
}
