/*
 * Decodes the completed majors buffer into a list of strings.
 */
package dev.seldaza.rusaint.ffi

internal object CourseScheduleApplicationMajorsLift : (RustBuffer.ByValue) -> List<String> {
    override fun invoke(value: RustBuffer.ByValue) = FfiConverterSequenceString.lift(value)
}
