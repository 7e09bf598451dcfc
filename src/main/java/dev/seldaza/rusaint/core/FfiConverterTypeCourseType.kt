/*
 * Encodes CourseType as a 4-byte one-based ordinal and decodes it back through the enum's values.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeCourseType: FfiConverterRustBuffer<CourseType> {
    override fun read(buf: ByteBuffer): CourseType {
        return try {
            // A wire value of 0 gives index -1, which also lands in the catch.
            CourseType.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: CourseType)  = 4UL

    override fun write(value: CourseType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
