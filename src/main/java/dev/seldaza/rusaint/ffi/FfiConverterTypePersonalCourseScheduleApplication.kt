/*
 * Moves PersonalCourseScheduleApplication objects across as Long handles from uniffiCloneHandle,
 * turning them back into objects via the UniffiWithHandle constructor and storing them as eight
 * ByteBuffer bytes.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

public object FfiConverterTypePersonalCourseScheduleApplication: FfiConverter<PersonalCourseScheduleApplication, Long> {
    override fun lower(value: PersonalCourseScheduleApplication): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): PersonalCourseScheduleApplication {
        return PersonalCourseScheduleApplication(UniffiWithHandle, value)
    }

    /**
     * Takes the next eight bytes as a Long and hands it to lift, so it shares lift's construction
     * path.
     */
    override fun read(buf: ByteBuffer): PersonalCourseScheduleApplication {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: PersonalCourseScheduleApplication) = 8uL

    override fun write(value: PersonalCourseScheduleApplication, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
