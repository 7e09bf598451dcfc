/*
 * Turns a GraduationRequirementsApplication into the Long from uniffiCloneHandle and back again,
 * with read and write moving that Long through a ByteBuffer.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

public object FfiConverterTypeGraduationRequirementsApplication: FfiConverter<GraduationRequirementsApplication, Long> {
    override fun lower(value: GraduationRequirementsApplication): Long {
        return value.uniffiCloneHandle()
    }

    /**
     * Builds the object from the Long alone through the UniffiWithHandle constructor; no buffer or
     * other state is consulted.
     */
    override fun lift(value: Long): GraduationRequirementsApplication {
        return GraduationRequirementsApplication(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GraduationRequirementsApplication {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GraduationRequirementsApplication) = 8uL

    override fun write(value: GraduationRequirementsApplication, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
