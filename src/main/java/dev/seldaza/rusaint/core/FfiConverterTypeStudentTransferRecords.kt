/*
 * Wraps a sequence of StudentTransferRecord values, handing the whole list to
 * FfiConverterSequenceTypeStudentTransferRecord, which encodes each element with the single-record
 * converter.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeStudentTransferRecords: FfiConverterRustBuffer<StudentTransferRecords> {
    override fun read(buf: ByteBuffer): StudentTransferRecords {
        return StudentTransferRecords(
            FfiConverterSequenceTypeStudentTransferRecord.read(buf).toMutableList(),
        )
    }

    override fun allocationSize(value: StudentTransferRecords) = (
            FfiConverterSequenceTypeStudentTransferRecord.allocationSize(value.records)
    )

    override fun write(value: StudentTransferRecords, buf: ByteBuffer) {
            FfiConverterSequenceTypeStudentTransferRecord.write(value.records, buf)
    }
}
