/*
 * Converts CourseRegistrationStatusApplication objects to and from a Long handle. lower takes the
 * handle from uniffiCloneHandle, lift wraps a handle in a new CourseRegistrationStatusApplication,
 * and read and write move that handle through a byte buffer.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

object FfiConverterTypeCourseRegistrationStatusApplication: FfiConverter<CourseRegistrationStatusApplication, Long> {
    override fun lower(value: CourseRegistrationStatusApplication): Long = value.uniffiCloneHandle()
    override fun lift(value: Long): CourseRegistrationStatusApplication {
        return CourseRegistrationStatusApplication(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): CourseRegistrationStatusApplication {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * The size is constant for every object, matching the single putLong in write and getLong in
     * read.
     */
    override fun allocationSize(value: CourseRegistrationStatusApplication) = 8UL

    override fun write(value: CourseRegistrationStatusApplication, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
