/*
 * Maps PersonalCourseScheduleApplicationBuilder objects to Long handles for the native side: lower
 * and lift convert directly, while write and read move the same handle through a ByteBuffer as
 * eight bytes.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

public object FfiConverterTypePersonalCourseScheduleApplicationBuilder :
    FfiConverter<PersonalCourseScheduleApplicationBuilder, Long> {
  override fun lower(value: PersonalCourseScheduleApplicationBuilder): Long {
    return value.uniffiCloneHandle()
  }

  override fun lift(value: Long): PersonalCourseScheduleApplicationBuilder {
    return PersonalCourseScheduleApplicationBuilder(UniffiWithHandle, value)
  }

  override fun read(buf: ByteBuffer): PersonalCourseScheduleApplicationBuilder {
    return lift(buf.getLong())
  }

  /**
   * Eight bytes, matching the single Long that write puts.
   */
  override fun allocationSize(value: PersonalCourseScheduleApplicationBuilder) =
      8UL

  override fun write(value: PersonalCourseScheduleApplicationBuilder, buf: ByteBuffer) {
    buf.putLong(lower(value))
  }
}
