/*
 * Converts a StudentAcademicRecord to and from a byte buffer as seven consecutive strings, from
 * startDate through processDate. Because every field uses the same String converter, the byte
 * layout cannot reveal a misordered field. read, write and allocationSize must keep one field
 * order by hand.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

object FfiConverterTypeStudentAcademicRecord: FfiConverterRustBuffer<StudentAcademicRecord> {
    override fun read(buf: ByteBuffer): StudentAcademicRecord {
        // Seven String reads in write's order feed the constructor positionally. Swapping two of
        // them, for example startDate and endDate, would still decode without error but would
        // exchange those values.
        return StudentAcademicRecord(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: StudentAcademicRecord) = (
            FfiConverterString.allocationSize(value.`startDate`) +
            FfiConverterString.allocationSize(value.`endDate`) +
            FfiConverterString.allocationSize(value.`year`) +
            FfiConverterString.allocationSize(value.`term`) +
            FfiConverterString.allocationSize(value.`category`) +
            FfiConverterString.allocationSize(value.`reason`) +
            FfiConverterString.allocationSize(value.`processDate`)
    )

    /**
     * Order must match read above, and the same fields must be summed in allocationSize.
     */
    override fun write(value: StudentAcademicRecord, buf: ByteBuffer) {
        FfiConverterString.write(value.`startDate`, buf)
        FfiConverterString.write(value.`endDate`, buf)
        FfiConverterString.write(value.`year`, buf)
        FfiConverterString.write(value.`term`, buf)
        FfiConverterString.write(value.`category`, buf)
        FfiConverterString.write(value.`reason`, buf)
        FfiConverterString.write(value.`processDate`, buf)
    }
}
