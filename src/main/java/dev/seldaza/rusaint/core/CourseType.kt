package dev.seldaza.rusaint.core

/**
 * Kinds of degree course, in the order BACHELOR, MASTER, PHD. This order fixes the wire value,
 * ordinal + 1, so BACHELOR is 1 and PHD is 3; reordering the constants changes it.
 */
enum class CourseType {
    BACHELOR,
    MASTER,
    PHD;

    companion object
}
