/*
 * Encodes a list of ChapelAttendance as a 4-byte count plus each element's own encoding from
 * FfiConverterTypeChapelAttendance, and allocationSize must agree with write so the buffer is
 * sized correctly.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeChapelAttendance: FfiConverterRustBuffer<List<ChapelAttendance>> {
    override fun read(buf: ByteBuffer): List<ChapelAttendance> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeChapelAttendance.read(buf)
        }
    }

    override fun allocationSize(value: List<ChapelAttendance>): ULong {
        val sizeForLength = 4UL
        // Each element reports its own size; for example, two elements of 10 and 6 bytes give 4 +
        // 16 = 20.
        val sizeForItems = value.map { FfiConverterTypeChapelAttendance.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ChapelAttendance>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeChapelAttendance.write(it, buf)
        }
    }
}
