/*
 * Overall Boolean flag plus GraduationRequirement entries keyed by String.
 */
package dev.seldaza.rusaint.core

data class GraduationRequirements(
    val isGraduatable: Boolean,
    val requirements: Map<String, GraduationRequirement>,
) {
    companion object
}
