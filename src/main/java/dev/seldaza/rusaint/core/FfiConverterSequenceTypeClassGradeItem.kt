/*
 * Reads and writes a list of ClassGradeItem as a 4-byte count followed by the items, each handled
 * by FfiConverterTypeClassGradeItem.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeClassGradeItem: FfiConverterRustBuffer<List<ClassGradeItem>> {
    override fun read(buf: ByteBuffer): List<ClassGradeItem> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeClassGradeItem.read(buf)
        }
    }

    override fun allocationSize(value: List<ClassGradeItem>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeClassGradeItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ClassGradeItem>, buf: ByteBuffer) {
        // The count goes first because read needs it to know how many items to decode; an empty
        // list writes only this count.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeClassGradeItem.write(it, buf)
        }
    }
}
