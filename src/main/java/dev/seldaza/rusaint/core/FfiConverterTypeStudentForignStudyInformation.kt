/*
 * Encodes a StudentForignStudyInformation as three optional strings: approvalDate,
 * authenticationNumber and issueDate. Reading, sizing and writing all handle them in that fixed
 * order, which keeps the three operations in step.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeStudentForignStudyInformation: FfiConverterRustBuffer<StudentForignStudyInformation> {
    override fun read(buf: ByteBuffer): StudentForignStudyInformation {
        // The positional reads get back what write put out: first approvalDate, then
        // authenticationNumber, then issueDate.
        return StudentForignStudyInformation(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: StudentForignStudyInformation): ULong {
        return (
            FfiConverterOptionalString.allocationSize(value.`approvalDate`) +
            FfiConverterOptionalString.allocationSize(value.`authenticationNumber`) +
            FfiConverterOptionalString.allocationSize(value.`issueDate`)
        )
    }

    override fun write(value: StudentForignStudyInformation, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`approvalDate`, buf)
        FfiConverterOptionalString.write(value.`authenticationNumber`, buf)
        FfiConverterOptionalString.write(value.`issueDate`, buf)
    }
}
