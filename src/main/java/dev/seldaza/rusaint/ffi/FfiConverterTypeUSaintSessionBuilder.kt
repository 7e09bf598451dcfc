/*
 * Converts USaintSessionBuilder objects to and from Long handles, directly through lower and lift
 * or as one eight-byte Long in a ByteBuffer.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

public object FfiConverterTypeUSaintSessionBuilder : FfiConverter<USaintSessionBuilder, Long> {
  override fun lower(value: USaintSessionBuilder): Long {
    return value.uniffiCloneHandle()
  }

  override fun lift(value: Long): USaintSessionBuilder {
    return USaintSessionBuilder(UniffiWithHandle, value)
  }

  override fun read(buf: ByteBuffer): USaintSessionBuilder {
    return lift(buf.getLong())
  }

  override fun allocationSize(value: USaintSessionBuilder) = 8UL

  override fun write(value: USaintSessionBuilder, buf: ByteBuffer) {
    // Relative putLong advances the buffer by eight bytes, matching allocationSize.
    buf.putLong(lower(value))
  }
}
