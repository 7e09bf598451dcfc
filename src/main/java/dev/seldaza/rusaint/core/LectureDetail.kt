/*
 * Bundles a lecture's change history, alternative lectures, category strings and prerequisite
 * lectures into one value.
 */
package dev.seldaza.rusaint.core

data class LectureDetail(
    val changesHistory: List<LectureChangeHistory>,
    val alternativeLectures: List<AlternativeLecture>,
    val categories: List<String>,
    val prerequisites: List<PrerequisiteLecture>,
) {
    companion object
}
