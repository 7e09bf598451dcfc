/*
 * Converts StudentInformationApplicationBuilder objects to and from Long handles, directly through
 * lower and lift or as one eight-byte Long in a ByteBuffer through write and read.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

public object FfiConverterTypeStudentInformationApplicationBuilder : FfiConverter<StudentInformationApplicationBuilder, Long> {
  override fun lower(value: StudentInformationApplicationBuilder): Long {
    return value.uniffiCloneHandle()
  }

  override fun lift(value: Long): StudentInformationApplicationBuilder {
    return StudentInformationApplicationBuilder(UniffiWithHandle, value)
  }

  /**
   * Reads exactly eight bytes, advancing the buffer's position, then lifts them.
   */
  override fun read(buf: ByteBuffer): StudentInformationApplicationBuilder {
    return lift(buf.getLong())
  }

  override fun allocationSize(value: StudentInformationApplicationBuilder) = 8UL

  override fun write(value: StudentInformationApplicationBuilder, buf: ByteBuffer) {
    buf.putLong(lower(value))
  }
}
