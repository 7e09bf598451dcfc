/*
 * Converts CourseGradesApplicationBuilder objects to and from a Long handle. lower takes the
 * handle from uniffiCloneHandle, lift wraps a handle in a new builder, and read and write move
 * that handle through a byte buffer.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

object FfiConverterTypeCourseGradesApplicationBuilder: FfiConverter<CourseGradesApplicationBuilder, Long> {
    override fun lower(value: CourseGradesApplicationBuilder): Long = value.uniffiCloneHandle()
    override fun lift(value: Long): CourseGradesApplicationBuilder {
        return CourseGradesApplicationBuilder(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): CourseGradesApplicationBuilder {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * The size is constant for every builder, matching the single putLong in write.
     */
    override fun allocationSize(value: CourseGradesApplicationBuilder) = 8UL

    override fun write(value: CourseGradesApplicationBuilder, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
