package dev.seldaza.rusaint.core

/**
 * Seven weekdays with Monday first, so ordinal runs from 0 for MON to 6 for SUN.
 */
enum class Weekday {
    MON,
    TUE,
    WED,
    THU,
    FRI,
    SAT,
    SUN;

    companion object
}
