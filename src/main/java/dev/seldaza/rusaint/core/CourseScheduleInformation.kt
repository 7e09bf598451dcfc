package dev.seldaza.rusaint.core

/**
 * One entry of a course schedule; all four fields are plain strings.
 */
data class CourseScheduleInformation(
    val name: String,
    val professor: String,
    val time: String,
    val classroom: String,
) {
    companion object
}
