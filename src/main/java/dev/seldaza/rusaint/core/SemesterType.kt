package dev.seldaza.rusaint.core

/**
 * The terms of an academic year, in calendar order: ONE (first, spring), SUMMER, TWO (second,
 * fall), WINTER. This order fixes the wire value, ordinal + 1, so ONE is 1 and WINTER is 4;
 * reordering the constants changes it.
 */
enum class SemesterType {
    ONE,
    SUMMER,
    TWO,
    WINTER;

    companion object
}
