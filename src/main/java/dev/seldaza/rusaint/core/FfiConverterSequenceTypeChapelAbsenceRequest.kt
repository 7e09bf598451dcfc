/*
 * Serializes a list of ChapelAbsenceRequest as a 4-byte element count followed by each element in
 * list order, handing every element to FfiConverterTypeChapelAbsenceRequest.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeChapelAbsenceRequest: FfiConverterRustBuffer<List<ChapelAbsenceRequest>> {
    override fun read(buf: ByteBuffer): List<ChapelAbsenceRequest> {
        val len = buf.getInt()
        // A negative count makes List throw; otherwise elements are read back in the same order
        // write put them.
        return List(len) {
            FfiConverterTypeChapelAbsenceRequest.read(buf)
        }
    }

    override fun allocationSize(value: List<ChapelAbsenceRequest>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeChapelAbsenceRequest.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ChapelAbsenceRequest>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeChapelAbsenceRequest.write(it, buf)
        }
    }
}
