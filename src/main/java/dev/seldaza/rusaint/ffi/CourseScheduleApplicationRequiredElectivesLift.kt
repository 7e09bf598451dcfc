/*
 * Decodes the finished required-electives buffer into a list of strings.
 */
package dev.seldaza.rusaint.ffi

internal object CourseScheduleApplicationRequiredElectivesLift : (RustBuffer.ByValue) -> List<String> {
    override fun invoke(value: RustBuffer.ByValue) = FfiConverterSequenceString.lift(value)
}
