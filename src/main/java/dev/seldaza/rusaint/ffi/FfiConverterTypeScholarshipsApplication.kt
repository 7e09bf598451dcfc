/*
 * Converts ScholarshipsApplication objects to and from Long handles, passing them directly through
 * lower and lift or as eight bytes in a ByteBuffer through write and read.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

public object FfiConverterTypeScholarshipsApplication : FfiConverter<ScholarshipsApplication, Long> {
  override fun lower(value: ScholarshipsApplication): Long {
    return value.uniffiCloneHandle()
  }

  override fun lift(value: Long): ScholarshipsApplication {
    return ScholarshipsApplication(UniffiWithHandle, value)
  }

  override fun read(buf: ByteBuffer): ScholarshipsApplication {
    return lift(buf.getLong())
  }

  /**
   * Eight bytes, the width of one Long handle.
   */
  override fun allocationSize(value: ScholarshipsApplication) = 8UL

  override fun write(value: ScholarshipsApplication, buf: ByteBuffer) {
    buf.putLong(lower(value))
  }
}
