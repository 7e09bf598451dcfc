/*
 * Converts a CourseScheduleInformation to and from four consecutive strings: name, professor,
 * time, then classroom. read, write and allocationSize must keep that order, since the bytes carry
 * no field names. allocationSize returns the exact space that write fills.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeCourseScheduleInformation: FfiConverterRustBuffer<CourseScheduleInformation> {
    override fun read(buf: ByteBuffer): CourseScheduleInformation {
        return CourseScheduleInformation(
            name = FfiConverterString.read(buf),
            professor = FfiConverterString.read(buf),
            time = FfiConverterString.read(buf),
            classroom = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: CourseScheduleInformation) = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterString.allocationSize(value.professor) +
            FfiConverterString.allocationSize(value.time) +
            FfiConverterString.allocationSize(value.classroom)
    )

    override fun write(value: CourseScheduleInformation, buf: ByteBuffer) {
        // Changing this order without changing read would swap fields when the data is decoded.
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.professor, buf)
        FfiConverterString.write(value.time, buf)
        FfiConverterString.write(value.classroom, buf)
    }
}
