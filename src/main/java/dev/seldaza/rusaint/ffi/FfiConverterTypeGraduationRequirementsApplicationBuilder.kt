/*
 * Handles GraduationRequirementsApplicationBuilder values as a single Long each: lower and lift
 * convert between object and handle, and read and write apply them to a ByteBuffer.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

public object FfiConverterTypeGraduationRequirementsApplicationBuilder: FfiConverter<GraduationRequirementsApplicationBuilder, Long> {
    override fun lower(value: GraduationRequirementsApplicationBuilder): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GraduationRequirementsApplicationBuilder {
        return GraduationRequirementsApplicationBuilder(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GraduationRequirementsApplicationBuilder {
        return lift(buf.getLong())
    }

    /**
     * The value is ignored, so every instance reserves the same eight bytes that putLong in write
     * fills.
     */
    override fun allocationSize(value: GraduationRequirementsApplicationBuilder) = 8uL

    override fun write(value: GraduationRequirementsApplicationBuilder, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
