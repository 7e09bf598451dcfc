/*
 * Decodes the finished optional-elective-categories buffer into a list of strings.
 */
package dev.seldaza.rusaint.ffi

internal object CourseScheduleApplicationOptionalElectiveCategoriesLift : (RustBuffer.ByValue) -> List<String> {
    override fun invoke(value: RustBuffer.ByValue) = FfiConverterSequenceString.lift(value)
}
