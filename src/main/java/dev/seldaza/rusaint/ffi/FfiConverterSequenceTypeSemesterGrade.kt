/*
 * Encodes a list of SemesterGrade as a 4-byte count followed by each element in list order, and
 * decodes it the same way. FfiConverterTypeSemesterGrade handles each element.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterTypeSemesterGrade
import dev.seldaza.rusaint.core.SemesterGrade
import java.nio.ByteBuffer

object FfiConverterSequenceTypeSemesterGrade: FfiConverterRustBuffer<List<SemesterGrade>> {
    override fun read(buf: ByteBuffer): List<SemesterGrade> {
        val len = buf.getInt()
        return List<SemesterGrade>(len) {
            FfiConverterTypeSemesterGrade.read(buf)
        }
    }

    override fun allocationSize(value: List<SemesterGrade>): ULong {
        val sizeForLength = 4UL
        // The size is the sum of each element's own size plus the count. For example, two grades
        // sized 20 and 30 give 4 + 50 = 54 bytes.
        val sizeForItems = value.map { FfiConverterTypeSemesterGrade.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SemesterGrade>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeSemesterGrade.write(it, buf)
        }
    }
}
