/*
 * Passes CourseScheduleApplicationBuilder objects as Long handles; lower and lift handle bare
 * values, while write and read wrap them with an eight-byte buffer step.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

public object FfiConverterTypeCourseScheduleApplicationBuilder: FfiConverter<CourseScheduleApplicationBuilder, Long> {
    override fun lower(value: CourseScheduleApplicationBuilder): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): CourseScheduleApplicationBuilder {
        return CourseScheduleApplicationBuilder(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): CourseScheduleApplicationBuilder {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: CourseScheduleApplicationBuilder) = 8uL

    /**
     * Because this calls lower, each write takes its Long from a new uniffiCloneHandle call on the
     * value.
     */
    override fun write(value: CourseScheduleApplicationBuilder, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
