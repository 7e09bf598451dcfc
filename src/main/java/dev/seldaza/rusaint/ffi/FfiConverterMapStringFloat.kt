package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterFloat
import java.nio.ByteBuffer

/**
 * A 4-byte Int count, then each key (a string) followed by its value (a 4-byte float). read keeps
 * the entries in buffer order.
 */
public object FfiConverterMapStringFloat: FfiConverterRustBuffer<Map<kotlin.String, kotlin.Float>> {
    override fun read(buf: ByteBuffer): Map<kotlin.String, kotlin.Float> {
        val len = buf.getInt()
        // buildMap yields an insertion-ordered map.
        return buildMap<kotlin.String, kotlin.Float>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterFloat.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<kotlin.String, kotlin.Float>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) + FfiConverterFloat.allocationSize(v)
        }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: Map<kotlin.String, kotlin.Float>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterFloat.write(v, buf)
        }
    }
}
