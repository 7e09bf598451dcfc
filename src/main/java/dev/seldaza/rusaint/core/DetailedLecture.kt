package dev.seldaza.rusaint.core

/**
 * A lecture together with its detail and syllabus, either of which may be null.
 */
data class DetailedLecture(
    val lecture: Lecture,
    val detail: LectureDetail?,
    val syllabus: LectureSyllabus?,
) {
    companion object
}
