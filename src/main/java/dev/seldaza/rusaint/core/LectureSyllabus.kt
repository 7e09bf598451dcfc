/*
 * Holds one lecture's syllabus. Header, contact and policy fields are plain strings, including
 * year, semester and credits, which are not parsed as numbers. Grading items, objectives, the
 * weekly schedule and competencies are lists.
 */
package dev.seldaza.rusaint.core

data class LectureSyllabus(
    val courseName: String,
    val professor: String,
    val courseCode: String,
    val year: String,
    val semester: String,
    val credits: String,
    val abstractText: String,
    val teachingMethod: String,
    val mainTextbook: String,
    val subTextbook: String,
    val professorPhone: String,
    val professorEmail: String,
    val officeHours: String,
    val targetStudents: String,
    val designation: String,
    val absencePolicy: String,
    val gradingItems: List<SyllabusGradingItem>,
    val learningObjectives: List<String>,
    val weeklySchedule: List<SyllabusWeeklyPlan>,
    val competencies: List<SyllabusCompetency>,
) {
    /**
     * An empty companion object still lets companion extension functions be declared on this type.
     */
    companion object
}
