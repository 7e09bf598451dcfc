/*
 * Reads and writes RusaintException as an Int variant tag followed by the variant's fields.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

public object FfiConverterTypeRusaintError : FfiConverterRustBuffer<RusaintException> {
  override fun read(buf: ByteBuffer): RusaintException {
          // Tag 1 is the only known variant, General, whose message string follows the tag; any
          // other tag throws.
          return when(buf.getInt()) {
            1 -> RusaintException.General(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
          }
  }

  override fun allocationSize(value: RusaintException) = 4UL

  override fun write(value: RusaintException, buf: ByteBuffer) {
    when(value) {
      is RusaintException.General -> {
        buf.putInt(1)
        Unit
      }
    }
  }

}
