/*
 * Encodes a StudentTransferRecord as six non-optional strings using FfiConverterString, so no
 * field can be null on either side. read, allocationSize and write walk isTransfer, admissionDate,
 * admissionGrade, admissionTerm, acceptedCredit and acceptedTerms in the same sequence, so the
 * byte layout stays consistent in both directions.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeStudentTransferRecord: FfiConverterRustBuffer<StudentTransferRecord> {
    override fun read(buf: ByteBuffer): StudentTransferRecord {
        // All six reads are positional; inserting, removing or reordering a field here without the
        // same change in write and allocationSize breaks decoding of every later field.
        return StudentTransferRecord(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Sums each field's encoded size, so the total grows with the lengths of the strings being
     * sent.
     */
    override fun allocationSize(value: StudentTransferRecord) = (
            FfiConverterString.allocationSize(value.isTransfer) +
            FfiConverterString.allocationSize(value.admissionDate) +
            FfiConverterString.allocationSize(value.admissionGrade) +
            FfiConverterString.allocationSize(value.admissionTerm) +
            FfiConverterString.allocationSize(value.acceptedCredit) +
            FfiConverterString.allocationSize(value.acceptedTerms)
    )

    override fun write(value: StudentTransferRecord, buf: ByteBuffer) {
            FfiConverterString.write(value.isTransfer, buf)
            FfiConverterString.write(value.admissionDate, buf)
            FfiConverterString.write(value.admissionGrade, buf)
            FfiConverterString.write(value.admissionTerm, buf)
            FfiConverterString.write(value.acceptedCredit, buf)
            FfiConverterString.write(value.acceptedTerms, buf)
    }
}
