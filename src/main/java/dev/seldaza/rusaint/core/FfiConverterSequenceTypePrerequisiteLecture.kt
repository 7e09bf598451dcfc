/*
 * Converts a list of PrerequisiteLecture to and from a buffer as a 4-byte count followed by each
 * element, encoded by FfiConverterTypePrerequisiteLecture in list order.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePrerequisiteLecture: FfiConverterRustBuffer<List<PrerequisiteLecture>> {
    override fun read(buf: ByteBuffer): List<PrerequisiteLecture> {
        val len = buf.getInt()
        return List<PrerequisiteLecture>(len) {
            FfiConverterTypePrerequisiteLecture.read(buf)
        }
    }

    override fun allocationSize(value: List<PrerequisiteLecture>): ULong {
        // Count prefix; e.g. elements of 10 and 6 bytes total 4 + 16 = 20.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePrerequisiteLecture.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PrerequisiteLecture>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypePrerequisiteLecture.write(it, buf)
        }
    }
}
