/*
 * Converts ChapelApplicationBuilder objects to and from a Long handle. lower takes the handle from
 * uniffiCloneHandle, lift wraps a handle in a new builder, and read and write pass the handle
 * through a byte buffer.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

object FfiConverterTypeChapelApplicationBuilder: FfiConverter<ChapelApplicationBuilder, Long> {
    override fun lower(value: ChapelApplicationBuilder): Long = value.uniffiCloneHandle()
    override fun lift(value: Long): ChapelApplicationBuilder {
        return ChapelApplicationBuilder(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): ChapelApplicationBuilder {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * The size is fixed and matches the single putLong in write.
     */
    override fun allocationSize(value: ChapelApplicationBuilder) = 8UL

    override fun write(value: ChapelApplicationBuilder, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
