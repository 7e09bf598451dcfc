/*
 * Serializes a list of ClassGrade as a 4-byte count followed by each item in list order, passing
 * every item to core's FfiConverterTypeClassGrade, while lift and lower come from
 * FfiConverterRustBuffer.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.ClassGrade
import dev.seldaza.rusaint.core.FfiConverterTypeClassGrade
import java.nio.ByteBuffer

public object FfiConverterSequenceTypeClassGrade: FfiConverterRustBuffer<List<ClassGrade>> {
    override fun read(buf: ByteBuffer): List<ClassGrade> {
        val len = buf.getInt()
        return List<ClassGrade>(len) {
            FfiConverterTypeClassGrade.read(buf)
        }
    }

    override fun allocationSize(value: List<ClassGrade>): ULong {
        // An empty list still takes these 4 bytes for its count of zero.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeClassGrade.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ClassGrade>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeClassGrade.write(it, buf)
        }
    }
}
