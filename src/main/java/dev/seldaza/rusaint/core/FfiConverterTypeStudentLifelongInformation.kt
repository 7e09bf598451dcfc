/*
 * Encodes and decodes StudentLifelongInformation as four optional strings in one fixed order:
 * applyDate, lifelongType, qualificationNumber, qualificationDate. read rebuilds the object
 * positionally, allocationSize adds up the four sizes and write emits the fields in the same
 * sequence, so all three must change together.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeStudentLifelongInformation: FfiConverterRustBuffer<StudentLifelongInformation> {
    override fun read(buf: ByteBuffer): StudentLifelongInformation {
        return StudentLifelongInformation(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * With all four fields null this comes to 4 bytes, one presence byte each.
     */
    override fun allocationSize(value: StudentLifelongInformation) = (
            FfiConverterOptionalString.allocationSize(value.applyDate) +
            FfiConverterOptionalString.allocationSize(value.lifelongType) +
            FfiConverterOptionalString.allocationSize(value.qualificationNumber) +
            FfiConverterOptionalString.allocationSize(value.qualificationDate)
    )

    override fun write(value: StudentLifelongInformation, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.applyDate, buf)
        FfiConverterOptionalString.write(value.lifelongType, buf)
        FfiConverterOptionalString.write(value.qualificationNumber, buf)
        FfiConverterOptionalString.write(value.qualificationDate, buf)
    }
}
