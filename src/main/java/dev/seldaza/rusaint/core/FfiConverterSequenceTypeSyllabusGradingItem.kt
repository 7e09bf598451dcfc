/*
 * Encodes a list of SyllabusGradingItem as a four-byte count, then each item's name and rate
 * through FfiConverterTypeSyllabusGradingItem.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * The layout is a four-byte Int count, then each element in list order.
 */
public object FfiConverterSequenceTypeSyllabusGradingItem: FfiConverterRustBuffer<List<SyllabusGradingItem>> {
    override fun read(buf: ByteBuffer): List<SyllabusGradingItem> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeSyllabusGradingItem.read(buf)
        }
    }

    override fun allocationSize(value: List<SyllabusGradingItem>): ULong {
        val sizeForLength = 4UL
        // Every item adds two string sizes, and an empty list still needs 4 bytes for its zero
        // count.
        val sizeForItems = value.map { FfiConverterTypeSyllabusGradingItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SyllabusGradingItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeSyllabusGradingItem.write(it, buf)
        }
    }
}
