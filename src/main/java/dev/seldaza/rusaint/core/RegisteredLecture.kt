package dev.seldaza.rusaint.core

/**
 * syllabus, subCategory, abeekInfo, field and division may be null; every other field is a
 * plain string.
 */
data class RegisteredLecture(
    val syllabus: String?,
    val category: String,
    val subCategory: String?,
    val abeekInfo: String?,
    val field: String?,
    val code: String,
    val name: String,
    val division: String?,
    val professor: String,
    val timePoints: String,
    val scheduleRoom: String,
    val smObjid: String,
    val seObjid: String,
    val fullName: String,
    val multiMajorInfo: String,
    val programCode: String,
    val programTitle: String,
    val registrationDate: String,
    val registrationTime: String,
    val remark: String,
) {
    companion object
}
