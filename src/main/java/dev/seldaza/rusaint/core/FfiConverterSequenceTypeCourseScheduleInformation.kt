/*
 * Maps a list of CourseScheduleInformation to and from a byte buffer: the layout is a 4-byte
 * count, then every element as encoded by FfiConverterTypeCourseScheduleInformation, in list
 * order.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeCourseScheduleInformation: FfiConverterRustBuffer<List<CourseScheduleInformation>> {
    override fun read(buf: ByteBuffer): List<CourseScheduleInformation> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeCourseScheduleInformation.read(buf)
        }
    }

    override fun allocationSize(value: List<CourseScheduleInformation>): ULong {
        // This covers the count written by putInt, so an empty list still needs 4 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeCourseScheduleInformation.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<CourseScheduleInformation>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeCourseScheduleInformation.write(it, buf)
        }
    }
}
