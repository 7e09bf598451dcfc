/*
 * One named requirement; requirement, calculation and difference are nullable, result is not.
 */
package dev.seldaza.rusaint.core

data class GraduationRequirement(
    val name: String,
    val requirement: UInt?,
    val calculation: Float?,
    val difference: Float?,
    val result: Boolean,
    val category: String,
    val lectures: List<String>,
) {
    companion object
}
