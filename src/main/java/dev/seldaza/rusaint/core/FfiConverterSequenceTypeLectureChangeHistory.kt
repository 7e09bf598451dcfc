/*
 * Encodes a list of LectureChangeHistory as a 4-byte count followed by each element, delegating
 * element encoding and sizing to FfiConverterTypeLectureChangeHistory.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeLectureChangeHistory: FfiConverterRustBuffer<List<LectureChangeHistory>> {
    override fun read(buf: ByteBuffer): List<LectureChangeHistory> {
        val len = buf.getInt()
        // Each read advances buf past one element, so elements come back in the order write wrote
        // them.
        return List(len) {
            FfiConverterTypeLectureChangeHistory.read(buf)
        }
    }

    override fun allocationSize(value: List<LectureChangeHistory>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeLectureChangeHistory.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<LectureChangeHistory>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeLectureChangeHistory.write(it, buf)
        }
    }
}
