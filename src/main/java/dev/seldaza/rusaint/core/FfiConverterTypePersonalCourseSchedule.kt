/*
 * Converts a PersonalCourseSchedule, whose only field is its schedule map. read, allocationSize
 * and write each hand that map straight to the converter for Weekday keys mapped to sequences of
 * CourseScheduleInformation.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

object FfiConverterTypePersonalCourseSchedule: FfiConverterRustBuffer<PersonalCourseSchedule> {
    override fun read(buf: ByteBuffer): PersonalCourseSchedule {
        return PersonalCourseSchedule(
            schedule = FfiConverterMapTypeWeekdaySequenceTypeCourseScheduleInformation.read(buf),
        )
    }

    /**
     * With a single field, the size is just the map's own size. Adding a field would need matching
     * changes in all three methods.
     */
    override fun allocationSize(value: PersonalCourseSchedule): ULong {
        return (
            FfiConverterMapTypeWeekdaySequenceTypeCourseScheduleInformation.allocationSize(value.schedule)
        )
    }

    override fun write(value: PersonalCourseSchedule, buf: ByteBuffer) {
        FfiConverterMapTypeWeekdaySequenceTypeCourseScheduleInformation.write(value.schedule, buf)
    }
}
