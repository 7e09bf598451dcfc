/*
 * Converts a list of Lecture to and from a count-prefixed byte form, passing each item to core's
 * FfiConverterTypeLecture, and lifting through liftFromRustBuffer fails if bytes remain after the
 * last item.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterTypeLecture
import dev.seldaza.rusaint.core.Lecture
import java.nio.ByteBuffer

public object FfiConverterSequenceTypeLecture: FfiConverterRustBuffer<List<Lecture>> {
    override fun read(buf: ByteBuffer): List<Lecture> {
        val len = buf.getInt()
        return List<Lecture>(len) {
            FfiConverterTypeLecture.read(buf)
        }
    }

    override fun allocationSize(value: List<Lecture>): ULong {
        // For example, two items of 10 and 6 bytes need 4 + 16 = 20.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeLecture.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Lecture>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeLecture.write(it, buf)
        }
    }
}
