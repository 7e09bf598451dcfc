/*
 * Converts ScholarshipsApplicationBuilder objects to and from Long handles; write and read wrap
 * lower and lift, so a buffered value is exactly one eight-byte handle.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

public object FfiConverterTypeScholarshipsApplicationBuilder : FfiConverter<ScholarshipsApplicationBuilder, Long> {
  override fun lower(value: ScholarshipsApplicationBuilder): Long {
    // uniffiCloneHandle is called once per lowering, including every write.
    return value.uniffiCloneHandle()
  }

  override fun lift(value: Long): ScholarshipsApplicationBuilder {
    return ScholarshipsApplicationBuilder(UniffiWithHandle, value)
  }

  override fun read(buf: ByteBuffer): ScholarshipsApplicationBuilder {
    return lift(buf.getLong())
  }

  override fun allocationSize(value: ScholarshipsApplicationBuilder) = 8UL

  override fun write(value: ScholarshipsApplicationBuilder, buf: ByteBuffer) {
    buf.putLong(lower(value))
  }
}
