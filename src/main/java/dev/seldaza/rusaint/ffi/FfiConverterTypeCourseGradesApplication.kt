/*
 * Converts CourseGradesApplication objects to and from a Long handle. lower takes the handle from
 * uniffiCloneHandle, lift wraps a handle in a new CourseGradesApplication, and read and write move
 * the handle through a byte buffer.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

object FfiConverterTypeCourseGradesApplication: FfiConverter<CourseGradesApplication, Long> {
    override fun lower(value: CourseGradesApplication): Long = value.uniffiCloneHandle()
    override fun lift(value: Long): CourseGradesApplication {
        return CourseGradesApplication(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): CourseGradesApplication {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * The size is constant whatever the object, matching the one putLong in write.
     */
    override fun allocationSize(value: CourseGradesApplication) = 8UL

    override fun write(value: CourseGradesApplication, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
