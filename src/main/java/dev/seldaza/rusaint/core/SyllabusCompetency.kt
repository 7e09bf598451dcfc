/*
 * Pairs a syllabus competency name with its rate, both kept as non-null strings.
 */
package dev.seldaza.rusaint.core

data class SyllabusCompetency(
    val name: String,
    val rate: String
){
    companion object{}
}
