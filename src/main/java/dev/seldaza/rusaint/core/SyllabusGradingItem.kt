/*
 * Pairs a syllabus grading item name with its rate as strings; it has the same shape as
 * SyllabusCompetency but is a separate type.
 */
package dev.seldaza.rusaint.core

data class SyllabusGradingItem(
    val name: String,
    val rate: String
){
    companion object{}
}
