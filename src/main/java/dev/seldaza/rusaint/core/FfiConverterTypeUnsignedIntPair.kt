/*
 * Serializes UnsignedIntPair as two 4-byte unsigned ints, first then second, so every pair takes
 * exactly 8 bytes whatever its values.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * Fields are written back to back in declaration order, with no names or tags.
 */
public object FfiConverterTypeUnsignedIntPair: FfiConverterRustBuffer<UnsignedIntPair> {
    override fun read(buf: ByteBuffer): UnsignedIntPair {
        return UnsignedIntPair(
            first = FfiConverterUInt.read(buf),
            second = FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: UnsignedIntPair) = (
            FfiConverterUInt.allocationSize(value.first) +
            FfiConverterUInt.allocationSize(value.second)
    )

    override fun write(value: UnsignedIntPair, buf: ByteBuffer) {
        // Each UInt goes out as the Int with the same bits, so 4294967295u is written as -1 and
        // reads back unchanged.
        FfiConverterUInt.write(value.first, buf)
        FfiConverterUInt.write(value.second, buf)
    }
}
