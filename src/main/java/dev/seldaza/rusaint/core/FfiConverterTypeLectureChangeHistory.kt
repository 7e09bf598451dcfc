/*
 * Turns a LectureChangeHistory into three strings in a buffer, in the order startDate, endDate,
 * name. read rebuilds the record from that same order, so write and read must stay in step, and
 * allocationSize adds up the three string sizes so a buffer can be sized before write.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeLectureChangeHistory: FfiConverterRustBuffer<LectureChangeHistory> {
    override fun read(buf: ByteBuffer): LectureChangeHistory {
        return LectureChangeHistory(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: LectureChangeHistory) = (
            FfiConverterString.allocationSize(value.startDate)
            + FfiConverterString.allocationSize(value.endDate)
            + FfiConverterString.allocationSize(value.name)
    )

    override fun write(value: LectureChangeHistory, buf: ByteBuffer) {
        FfiConverterString.write(value.startDate, buf)
        FfiConverterString.write(value.endDate, buf)
        FfiConverterString.write(value.name, buf)
    }
}
