/*
 * Reads and writes a list of SyllabusCompetency through a buffer as a 4-byte count then the
 * elements in order, each via FfiConverterTypeSyllabusCompetency.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeSyllabusCompetency: FfiConverterRustBuffer<List<SyllabusCompetency>> {
    override fun read(buf: ByteBuffer): List<SyllabusCompetency> {
        val len = buf.getInt()
        return List<SyllabusCompetency>(len) {
            FfiConverterTypeSyllabusCompetency.read(buf)
        }
    }

    override fun allocationSize(value: List<SyllabusCompetency>): ULong {
        val sizeForLength = 4UL
        // Sums per-element sizes; e.g. three elements of 8 bytes add 24, so the total is 28.
        val sizeForItems = value.map { FfiConverterTypeSyllabusCompetency.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SyllabusCompetency>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeSyllabusCompetency.write(it, buf)
        }
    }
}
