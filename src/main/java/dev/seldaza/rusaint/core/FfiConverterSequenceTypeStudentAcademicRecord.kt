/*
 * Encodes a list of StudentAcademicRecord as a 4-byte element count followed by the elements, each
 * handled by FfiConverterTypeStudentAcademicRecord; read consumes exactly the layout write
 * produces.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeStudentAcademicRecord: FfiConverterRustBuffer<List<StudentAcademicRecord>> {
    override fun read(buf: ByteBuffer): List<StudentAcademicRecord> {
        // The count comes first; it fixes how many elements are then read from the same buffer
        // position.
        val len = buf.getInt()
        return List<StudentAcademicRecord>(len) {
            FfiConverterTypeStudentAcademicRecord.read(buf)
        }
    }

    override fun allocationSize(value: List<StudentAcademicRecord>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeStudentAcademicRecord.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<StudentAcademicRecord>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeStudentAcademicRecord.write(it, buf)
        }
    }
}
