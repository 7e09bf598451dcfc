/*
 * Holds a prerequisite lecture's code and name, compared by value.
 */
package dev.seldaza.rusaint.core

data class PrerequisiteLecture(
    val code: String,
    val name: String,
) {
    companion object
}
