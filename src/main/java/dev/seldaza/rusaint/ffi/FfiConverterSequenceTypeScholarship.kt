/*
 * Lifts and lowers a list of Scholarship through a count-prefixed layout, passing each element to
 * core's FfiConverterTypeScholarship, so reading and writing must agree item for item.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterTypeScholarship
import dev.seldaza.rusaint.core.Scholarship
import java.nio.ByteBuffer

public object FfiConverterSequenceTypeScholarship: FfiConverterRustBuffer<List<Scholarship>> {
    override fun read(buf: ByteBuffer): List<Scholarship> {
        val len = buf.getInt()
        return List<Scholarship>(len) {
            FfiConverterTypeScholarship.read(buf)
        }
    }

    override fun allocationSize(value: List<Scholarship>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeScholarship.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Scholarship>, buf: ByteBuffer) {
        // read uses this count to know how many items to read, so it must equal the number written
        // below.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeScholarship.write(it, buf)
        }
    }
}
