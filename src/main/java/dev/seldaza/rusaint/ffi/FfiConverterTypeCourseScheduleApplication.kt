/*
 * Maps a CourseScheduleApplication to the Long returned by its uniffiCloneHandle, and maps a Long
 * back by building a new wrapper around it.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

public object FfiConverterTypeCourseScheduleApplication: FfiConverter<CourseScheduleApplication, Long> {
    override fun lower(value: CourseScheduleApplication): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): CourseScheduleApplication {
        return CourseScheduleApplication(UniffiWithHandle, value)
    }

    /**
     * Consumes eight bytes at the buffer's current position, in the buffer's byte order, and
     * advances the position by eight.
     */
    override fun read(buf: ByteBuffer): CourseScheduleApplication {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: CourseScheduleApplication) = 8uL

    override fun write(value: CourseScheduleApplication, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
