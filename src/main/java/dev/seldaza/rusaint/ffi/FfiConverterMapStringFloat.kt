package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterMapStringFloat as CoreConverter
import java.nio.ByteBuffer

/**
 * A 4-byte count, then each key and its value, kept in buffer order. Core's converter of the same
 * name serializes the value; this one lifts and lowers it through this package's buffer.
 */
public object FfiConverterMapStringFloat: FfiConverterRustBuffer<Map<kotlin.String, kotlin.Float>> {
    override fun read(buf: ByteBuffer): Map<kotlin.String, kotlin.Float> = CoreConverter.read(buf)

    override fun allocationSize(value: Map<kotlin.String, kotlin.Float>): ULong = CoreConverter.allocationSize(value)

    override fun write(value: Map<kotlin.String, kotlin.Float>, buf: ByteBuffer) = CoreConverter.write(value, buf)
}
