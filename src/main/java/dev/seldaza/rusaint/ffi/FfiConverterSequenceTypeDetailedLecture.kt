/*
 * Writes and reads a list of DetailedLecture as a 4-byte count, then the items back to back, each
 * handled by core's FfiConverterTypeDetailedLecture, so read must consume exactly what write
 * produced.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.DetailedLecture
import dev.seldaza.rusaint.core.FfiConverterTypeDetailedLecture
import java.nio.ByteBuffer

public object FfiConverterSequenceTypeDetailedLecture: FfiConverterRustBuffer<List<DetailedLecture>> {
    override fun read(buf: ByteBuffer): List<DetailedLecture> {
        val len = buf.getInt()
        // A negative count makes List() throw IllegalArgumentException, and each call moves buf
        // past one item.
        return List<DetailedLecture>(len) {
            FfiConverterTypeDetailedLecture.read(buf)
        }
    }

    override fun allocationSize(value: List<DetailedLecture>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeDetailedLecture.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<DetailedLecture>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeDetailedLecture.write(it, buf)
        }
    }
}
