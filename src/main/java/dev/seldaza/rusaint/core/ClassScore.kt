/*
 * Closed set of score outcomes: pass, failed, a numeric UInt score, or empty, so a `when` on it
 * can be exhaustive without an else branch.
 */
package dev.seldaza.rusaint.core

sealed class ClassScore {
    object Pass : ClassScore()
    object Failed : ClassScore()
    /**
     * This is the only variant that carries a value, and since v1 is a UInt it is never negative.
     */
    data class Score(val v1: UInt) : ClassScore() {
        companion object
    }
    object Empty : ClassScore()
    companion object
}
