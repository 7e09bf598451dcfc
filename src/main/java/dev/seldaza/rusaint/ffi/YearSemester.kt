package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.SemesterType

/**
 * A year and a semester within it. Serialized by FfiConverterTypeYearSemester, year first.
 */
public data class YearSemester(
    val year: kotlin.UInt,
    val semester: SemesterType,
) {
    companion object
}
