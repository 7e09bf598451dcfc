/*
 * Returns its Unit input unchanged, since a reload produces no value to decode.
 */
package dev.seldaza.rusaint.ffi

internal object CourseScheduleApplicationReloadLift : (Unit) -> Unit {
    override fun invoke(value: Unit) = value
}
