/*
 * Moves StudentTeachingPluralMajorInformation across the byte-buffer boundary as three optional
 * strings. The order majorName, qualificationNumber, qualificationDate is shared by read,
 * allocationSize and write, and each step is delegated to FfiConverterOptionalString.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeStudentTeachingPluralMajorInformation: FfiConverterRustBuffer<StudentTeachingPluralMajorInformation> {
    override fun read(buf: ByteBuffer): StudentTeachingPluralMajorInformation {
        // Arguments are matched to constructor parameters by position, so this order must match
        // write below.
        return StudentTeachingPluralMajorInformation(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The sum must cover every byte write produces for the three fields, or the buffer will be
     * undersized.
     */
    override fun allocationSize(value: StudentTeachingPluralMajorInformation) = (
            FfiConverterOptionalString.allocationSize(value.majorName) +
            FfiConverterOptionalString.allocationSize(value.qualificationNumber) +
            FfiConverterOptionalString.allocationSize(value.qualificationDate)
    )

    override fun write(value: StudentTeachingPluralMajorInformation, buf: ByteBuffer) {
            FfiConverterOptionalString.write(value.majorName, buf)
            FfiConverterOptionalString.write(value.qualificationNumber, buf)
            FfiConverterOptionalString.write(value.qualificationDate, buf)
    }
}
