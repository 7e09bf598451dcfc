/*
 * Converts StudentInformationApplication objects to and from Long handles, directly through lower
 * and lift or as eight bytes in a ByteBuffer through write and read.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

public object FfiConverterTypeStudentInformationApplication : FfiConverter<StudentInformationApplication, Long> {
  override fun lower(value: StudentInformationApplication): Long {
    return value.uniffiCloneHandle()
  }

  override fun lift(value: Long): StudentInformationApplication {
    // Each lift builds a new object around the handle via the UniffiWithHandle constructor.
    return StudentInformationApplication(UniffiWithHandle, value)
  }

  override fun read(buf: ByteBuffer): StudentInformationApplication {
    return lift(buf.getLong())
  }

  override fun allocationSize(value: StudentInformationApplication) = 8UL

  override fun write(value: StudentInformationApplication, buf: ByteBuffer) {
    buf.putLong(lower(value))
  }
}
