/*
 * Serializes a string-keyed map of GraduationRequirement, handing each key to FfiConverterString
 * and each value to FfiConverterTypeGraduationRequirement. allocationSize has to cover all that
 * write emits, because lowerIntoRustBuffer allocates from it before writing.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * The layout is a four-byte Int count, then each key followed by its value. read keeps the
 * entries in buffer order.
 */
public object FfiConverterMapStringTypeGraduationRequirement: FfiConverterRustBuffer<Map<String, GraduationRequirement>> {
    override fun read(buf: ByteBuffer): Map<String, GraduationRequirement> {
        val len = buf.getInt()
        // len is only the capacity hint; if a key repeats in the buffer, the later value replaces
        // the earlier one and the map holds fewer than len entries.
        return buildMap<String, GraduationRequirement>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterTypeGraduationRequirement.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, GraduationRequirement>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) + FfiConverterTypeGraduationRequirement.allocationSize(v)
        }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: Map<String, GraduationRequirement>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterTypeGraduationRequirement.write(v, buf)
        }
    }
}
