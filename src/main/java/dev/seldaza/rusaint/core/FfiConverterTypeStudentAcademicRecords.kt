/*
 * Wraps a single list of StudentAcademicRecord and delegates all encoding to the sequence
 * converter.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

object FfiConverterTypeStudentAcademicRecords: FfiConverterRustBuffer<StudentAcademicRecords> {
    override fun read(buf: ByteBuffer): StudentAcademicRecords {
        // The records list is the only field, so this object's encoding is exactly the sequence
        // encoding.
        return StudentAcademicRecords(
            FfiConverterSequenceTypeStudentAcademicRecord.read(buf),
        )
    }

    override fun allocationSize(value: StudentAcademicRecords) = (
            FfiConverterSequenceTypeStudentAcademicRecord.allocationSize(value.`records`)
    )

    override fun write(value: StudentAcademicRecords, buf: ByteBuffer) {
        FfiConverterSequenceTypeStudentAcademicRecord.write(value.`records`, buf)
    }
}
