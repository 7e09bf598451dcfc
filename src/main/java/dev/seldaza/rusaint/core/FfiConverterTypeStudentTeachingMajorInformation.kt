/*
 * Serializes and deserializes StudentTeachingMajorInformation as four optional strings through
 * FfiConverterOptionalString. write emits majorName, qualificationNumber, initiationDate and
 * qualificationDate in that order, and read consumes them in that same order to rebuild the
 * object.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeStudentTeachingMajorInformation: FfiConverterRustBuffer<StudentTeachingMajorInformation> {
    override fun read(buf: ByteBuffer): StudentTeachingMajorInformation {
        // Each read advances the buffer past one field, so the position after the fourth read is
        // where the next value in the buffer begins.
        return StudentTeachingMajorInformation(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The total is the sum of the four field sizes, which lets the caller size the buffer before
     * write runs.
     */
    override fun allocationSize(value: StudentTeachingMajorInformation) = (
            FfiConverterOptionalString.allocationSize(value.majorName) +
            FfiConverterOptionalString.allocationSize(value.qualificationNumber) +
            FfiConverterOptionalString.allocationSize(value.initiationDate) +
            FfiConverterOptionalString.allocationSize(value.qualificationDate)
    )

    override fun write(value: StudentTeachingMajorInformation, buf: ByteBuffer) {
            FfiConverterOptionalString.write(value.majorName, buf)
            FfiConverterOptionalString.write(value.qualificationNumber, buf)
            FfiConverterOptionalString.write(value.initiationDate, buf)
            FfiConverterOptionalString.write(value.qualificationDate, buf)
    }
}
