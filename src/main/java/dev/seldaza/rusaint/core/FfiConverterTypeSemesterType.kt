/*
 * Encodes a SemesterType as a 4-byte int equal to its ordinal plus one.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

object FfiConverterTypeSemesterType: FfiConverterRustBuffer<SemesterType> {
    override fun read(buf: ByteBuffer): SemesterType {
        return try {
            // Subtracting one undoes write's offset: a stored 3 becomes index 2. A stored 0, or a
            // value past the last constant, throws and is rethrown below.
            SemesterType.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: SemesterType) = 4UL

    override fun write(value: SemesterType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
