/*
 * Serializes a list of StudentTransferRecord as a 4-byte count followed by every element written
 * by FfiConverterTypeStudentTransferRecord; allocationSize must match the bytes write emits.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeStudentTransferRecord: FfiConverterRustBuffer<List<StudentTransferRecord>> {
    override fun read(buf: ByteBuffer): List<StudentTransferRecord> {
        val len = buf.getInt()
        return List<StudentTransferRecord>(len) {
            FfiConverterTypeStudentTransferRecord.read(buf)
        }
    }

    override fun allocationSize(value: List<StudentTransferRecord>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeStudentTransferRecord.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<StudentTransferRecord>, buf: ByteBuffer) {
        // Count precedes the elements, matching read; e.g. three records give 3 then three
        // encodings.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeStudentTransferRecord.write(it, buf)
        }
    }
}
