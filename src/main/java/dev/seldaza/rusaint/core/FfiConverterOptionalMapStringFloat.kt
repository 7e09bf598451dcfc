/*
 * Wraps FfiConverterMapStringFloat so a null map stays distinct from a present one; an empty map
 * writes tag 1 and then a zero count, so it takes 5 bytes.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * One byte, 0 for null or 1 for a value, and the value itself follows only after the 1.
 */
public object FfiConverterOptionalMapStringFloat: FfiConverterRustBuffer<Map<String, Float>?> {
    override fun read(buf: ByteBuffer): Map<String, Float>? {
        // Any nonzero tag byte is read as present, not only 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterMapStringFloat.read(buf)
    }

    override fun allocationSize(value: Map<String, Float>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterMapStringFloat.allocationSize(value)
        }
    }

    override fun write(value: Map<String, Float>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterMapStringFloat.write(value, buf)
        }
    }
}
