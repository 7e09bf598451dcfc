/*
 * Converts CourseRegistrationStatusApplicationBuilder objects to and from a Long handle, either
 * directly or as eight bytes in a ByteBuffer; read and write go through lift and lower, so both
 * paths produce the same handle form.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

public object FfiConverterTypeCourseRegistrationStatusApplicationBuilder: FfiConverter<CourseRegistrationStatusApplicationBuilder, Long> {
    override fun lower(value: CourseRegistrationStatusApplicationBuilder): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): CourseRegistrationStatusApplicationBuilder {
        return CourseRegistrationStatusApplicationBuilder(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): CourseRegistrationStatusApplicationBuilder {
        return lift(buf.getLong())
    }

    /**
     * Fixed at eight because write stores exactly one Long, whatever state the object holds.
     */
    override fun allocationSize(value: CourseRegistrationStatusApplicationBuilder) = 8uL

    override fun write(value: CourseRegistrationStatusApplicationBuilder, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
