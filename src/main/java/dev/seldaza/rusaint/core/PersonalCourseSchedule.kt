package dev.seldaza.rusaint.core

/**
 * Schedule entries grouped by weekday.
 */
data class PersonalCourseSchedule(
    val schedule: Map<Weekday, List<CourseScheduleInformation>>,
) {
    companion object
}
