package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * The layout is a four-byte Int count, then each key followed by its value. read keeps the
 * entries in buffer order.
 */
public object FfiConverterMapStringFloat: FfiConverterRustBuffer<Map<String, Float>> {
    override fun read(buf: ByteBuffer): Map<String, Float> {
        val len = buf.getInt()
        return buildMap<String, Float>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterFloat.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, Float>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) + FfiConverterFloat.allocationSize(v)
        }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: Map<String, Float>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterFloat.write(v, buf)
        }
    }
}
