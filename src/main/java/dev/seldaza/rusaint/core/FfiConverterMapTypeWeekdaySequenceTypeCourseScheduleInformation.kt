/*
 * Serializes a map from Weekday to lists of CourseScheduleInformation. Each key goes through
 * FfiConverterTypeWeekday as a 4-byte number, and each value goes through
 * FfiConverterSequenceTypeCourseScheduleInformation as a counted list.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * The layout is a four-byte Int count, then each key followed by its value. read keeps the
 * entries in buffer order.
 */
public object FfiConverterMapTypeWeekdaySequenceTypeCourseScheduleInformation: FfiConverterRustBuffer<Map<Weekday, List<CourseScheduleInformation>>> {
    override fun read(buf: ByteBuffer): Map<Weekday, List<CourseScheduleInformation>> {
        val len = buf.getInt()
        return buildMap<Weekday, List<CourseScheduleInformation>>(len) {
            repeat(len) {
                val k = FfiConverterTypeWeekday.read(buf)
                val v = FfiConverterSequenceTypeCourseScheduleInformation.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<Weekday, List<CourseScheduleInformation>>): ULong {
        val sizeForLength = 4UL
        // Each entry adds 4 bytes for its weekday plus the size of its list; an empty map totals
        // just 4.
        val sizeForItems = value.map { (k, v) ->
            FfiConverterTypeWeekday.allocationSize(k) + FfiConverterSequenceTypeCourseScheduleInformation.allocationSize(v)
        }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: Map<Weekday, List<CourseScheduleInformation>>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Entries go out in the map's own iteration order, and read rebuilds them in that same
        // buffer order.
        value.forEach { (k, v) ->
            FfiConverterTypeWeekday.write(k, buf)
            FfiConverterSequenceTypeCourseScheduleInformation.write(v, buf)
        }
    }
}
