/*
 * Serializes SyllabusWeeklyPlan as four strings in the order week, topic, details, teachingMethod,
 * with week carried as text. read, allocationSize and write must keep this order so that read
 * fills the right fields.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * Fields are written back to back in declaration order, with no names or tags.
 */
public object FfiConverterTypeSyllabusWeeklyPlan: FfiConverterRustBuffer<SyllabusWeeklyPlan> {
    override fun read(buf: ByteBuffer): SyllabusWeeklyPlan {
        return SyllabusWeeklyPlan(
            week = FfiConverterString.read(buf),
            topic = FfiConverterString.read(buf),
            details = FfiConverterString.read(buf),
            teachingMethod = FfiConverterString.read(buf),
        )
    }

    /**
     * The estimate is 16 bytes of prefixes plus three bytes per UTF-16 unit across the four
     * strings, which bounds what write emits from above.
     */
    override fun allocationSize(value: SyllabusWeeklyPlan) = (
            FfiConverterString.allocationSize(value.week) +
            FfiConverterString.allocationSize(value.topic) +
            FfiConverterString.allocationSize(value.details) +
            FfiConverterString.allocationSize(value.teachingMethod)
    )

    override fun write(value: SyllabusWeeklyPlan, buf: ByteBuffer) {
        FfiConverterString.write(value.week, buf)
        FfiConverterString.write(value.topic, buf)
        FfiConverterString.write(value.details, buf)
        FfiConverterString.write(value.teachingMethod, buf)
    }
}
