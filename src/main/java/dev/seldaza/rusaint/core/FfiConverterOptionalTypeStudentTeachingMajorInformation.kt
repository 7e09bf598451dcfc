/*
 * Wraps FfiConverterTypeStudentTeachingMajorInformation so null can cross in a buffer. A leading
 * tag byte marks presence, and allocationSize counts it in front of the inner size.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * One byte, 0 for null or 1 for a value, and the value itself follows only after the 1.
 */
public object FfiConverterOptionalTypeStudentTeachingMajorInformation: FfiConverterRustBuffer<StudentTeachingMajorInformation?> {
    override fun read(buf: ByteBuffer): StudentTeachingMajorInformation? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeStudentTeachingMajorInformation.read(buf)
    }

    override fun allocationSize(value: StudentTeachingMajorInformation?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeStudentTeachingMajorInformation.allocationSize(value)
        }
    }

    /**
     * Writing the tag before the body keeps the order that read relies on.
     */
    override fun write(value: StudentTeachingMajorInformation?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeStudentTeachingMajorInformation.write(value, buf)
        }
    }
}
