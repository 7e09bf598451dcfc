package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * One byte, 0 for null or 1 for a value, and the value itself follows only after the 1.
 */
public object FfiConverterOptionalFloat: FfiConverterRustBuffer<Float?> {
    override fun read(buf: ByteBuffer): Float? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterFloat.read(buf)
    }

    override fun allocationSize(value: Float?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterFloat.allocationSize(value)
        }
    }

    override fun write(value: Float?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterFloat.write(value, buf)
        }
    }
}
