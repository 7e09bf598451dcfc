/*
 * Converts ChapelApplication objects to and from a Long handle. lower returns the handle from
 * uniffiCloneHandle, lift wraps a handle in a new ChapelApplication, and read and write carry that
 * handle through a byte buffer.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

object FfiConverterTypeChapelApplication: FfiConverter<ChapelApplication, Long> {
    override fun lower(value: ChapelApplication): Long = value.uniffiCloneHandle()
    override fun lift(value: Long): ChapelApplication {
        return ChapelApplication(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): ChapelApplication {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: ChapelApplication) = 8UL

    override fun write(value: ChapelApplication, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
