/*
 * Encodes a list of AlternativeLecture as a count followed by each record, in the field layout of
 * FfiConverterTypeAlternativeLecture.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * The layout is a four-byte Int count, then each element in list order.
 */
public object FfiConverterSequenceTypeAlternativeLecture: FfiConverterRustBuffer<List<AlternativeLecture>> {
    override fun read(buf: ByteBuffer): List<AlternativeLecture> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeAlternativeLecture.read(buf)
        }
    }

    override fun allocationSize(value: List<AlternativeLecture>): ULong {
        val sizeForLength = 4UL
        // Each record adds the size of its three strings; an empty list is just its 4-byte count.
        val sizeForItems = value.map { FfiConverterTypeAlternativeLecture.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AlternativeLecture>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAlternativeLecture.write(it, buf)
        }
    }
}
