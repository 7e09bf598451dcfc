/*
 * Serializes YearSemester as year then semester, each through its own converter; read and write
 * must keep that order.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterTypeSemesterType

import java.nio.ByteBuffer

public object FfiConverterTypeYearSemester : FfiConverterRustBuffer<YearSemester> {
  override fun read(buf: ByteBuffer): YearSemester {
    return YearSemester(
      year = FfiConverterUInt.read(buf),
      semester = FfiConverterTypeSemesterType.read(buf),
    )
  }

  /**
   * The size is the sum of both fields' sizes, with no tag or padding between them.
   */
  override fun allocationSize(value: YearSemester) = (
      FfiConverterUInt.allocationSize(value.year) +
      FfiConverterTypeSemesterType.allocationSize(value.semester)
  )

  override fun write(value: YearSemester, buf: ByteBuffer) {
    FfiConverterUInt.write(value.year, buf)
    FfiConverterTypeSemesterType.write(value.semester, buf)
  }
}
