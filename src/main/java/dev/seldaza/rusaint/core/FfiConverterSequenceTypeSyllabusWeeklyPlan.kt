/*
 * Serializes a list of SyllabusWeeklyPlan as a count followed by each plan's four strings, using
 * FfiConverterTypeSyllabusWeeklyPlan.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * The layout is a four-byte Int count, then each element in list order.
 */
public object FfiConverterSequenceTypeSyllabusWeeklyPlan: FfiConverterRustBuffer<List<SyllabusWeeklyPlan>> {
    override fun read(buf: ByteBuffer): List<SyllabusWeeklyPlan> {
        val len = buf.getInt()
        // A negative count makes List(len) throw IllegalArgumentException, which happens before
        // any element is read.
        return List(len) {
            FfiConverterTypeSyllabusWeeklyPlan.read(buf)
        }
    }

    override fun allocationSize(value: List<SyllabusWeeklyPlan>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSyllabusWeeklyPlan.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SyllabusWeeklyPlan>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeSyllabusWeeklyPlan.write(it, buf)
        }
    }
}
