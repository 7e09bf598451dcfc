package dev.seldaza.rusaint.ffi

/**
 * Majors arrive as a plain string sequence, not as typed records.
 */
internal object CourseScheduleApplicationMajors6 : (RustBuffer.ByValue) -> List<String> {
    override fun invoke(value: RustBuffer.ByValue) = FfiConverterSequenceString.lift(value)
}
