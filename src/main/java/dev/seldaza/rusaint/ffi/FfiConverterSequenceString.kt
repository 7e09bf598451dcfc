package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterSequenceString as CoreConverter
import java.nio.ByteBuffer

/**
 * A 4-byte count, then the strings. Core's converter of the same
 * name serializes the value; this one lifts and lowers it through this package's buffer.
 */
public object FfiConverterSequenceString: FfiConverterRustBuffer<List<kotlin.String>> {
    override fun read(buf: ByteBuffer): List<kotlin.String> = CoreConverter.read(buf)

    override fun allocationSize(value: List<kotlin.String>): ULong = CoreConverter.allocationSize(value)

    override fun write(value: List<kotlin.String>, buf: ByteBuffer) = CoreConverter.write(value, buf)
}
