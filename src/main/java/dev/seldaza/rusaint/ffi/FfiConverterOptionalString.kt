package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterOptionalString as CoreConverter
import java.nio.ByteBuffer

/**
 * One byte, 0 for null or 1 for a value, then the string. Core's converter of the same
 * name serializes the value; this one lifts and lowers it through this package's buffer.
 */
public object FfiConverterOptionalString: FfiConverterRustBuffer<kotlin.String?> {
    override fun read(buf: ByteBuffer): kotlin.String? = CoreConverter.read(buf)

    override fun allocationSize(value: kotlin.String?): ULong = CoreConverter.allocationSize(value)

    override fun write(value: kotlin.String?, buf: ByteBuffer) = CoreConverter.write(value, buf)
}
