/*
 * Converts USaintSession objects to and from Long handles, directly or as one eight-byte Long in a
 * ByteBuffer; read and write reuse lift and lower.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

public object FfiConverterTypeUSaintSession : FfiConverter<USaintSession, Long> {
  override fun lower(value: USaintSession): Long {
    return value.uniffiCloneHandle()
  }

  override fun lift(value: Long): USaintSession {
    return USaintSession(UniffiWithHandle, value)
  }

  override fun read(buf: ByteBuffer): USaintSession {
    return lift(buf.getLong())
  }

  override fun allocationSize(value: USaintSession) = 8UL

  override fun write(value: USaintSession, buf: ByteBuffer) {
    buf.putLong(lower(value))
  }
}
