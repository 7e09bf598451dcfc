/*
 * Data class of four strings; equals, hashCode and copy cover every field.
 */
package dev.seldaza.rusaint.core

data class SyllabusWeeklyPlan (
    val `week`: kotlin.String,
    val `topic`: kotlin.String,
    val `details`: kotlin.String,
    val `teachingMethod`: kotlin.String
) {
    companion object
}
