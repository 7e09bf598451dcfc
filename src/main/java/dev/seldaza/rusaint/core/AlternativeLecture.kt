/*
 * Immutable lecture record identified by kind, code and name, with value equality.
 */
package dev.seldaza.rusaint.core

data class AlternativeLecture (
    val kind: String,
    val code: String,
    val name: String
) {
    companion object
}
