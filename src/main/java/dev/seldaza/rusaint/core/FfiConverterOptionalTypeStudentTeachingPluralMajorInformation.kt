/*
 * Encodes a nullable StudentTeachingPluralMajorInformation as a one-byte tag followed by the
 * encoding of FfiConverterTypeStudentTeachingPluralMajorInformation. A null uses 1 byte; a value
 * uses 1 byte more than its inner size.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * One byte, 0 for null or 1 for a value, and the value itself follows only after the 1.
 */
public object FfiConverterOptionalTypeStudentTeachingPluralMajorInformation: FfiConverterRustBuffer<StudentTeachingPluralMajorInformation?> {
    override fun read(buf: ByteBuffer): StudentTeachingPluralMajorInformation? {
        // Any nonzero tag byte is taken as a present value.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeStudentTeachingPluralMajorInformation.read(buf)
    }

    override fun allocationSize(value: StudentTeachingPluralMajorInformation?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeStudentTeachingPluralMajorInformation.allocationSize(value)
        }
    }

    override fun write(value: StudentTeachingPluralMajorInformation?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeStudentTeachingPluralMajorInformation.write(value, buf)
        }
    }
}
