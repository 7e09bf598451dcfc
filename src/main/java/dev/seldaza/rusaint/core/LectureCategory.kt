/*
 * Models a closed choice among twelve variants, each holding only the strings it needs, so a when
 * over LectureCategory can be exhaustive without an else branch. Education and Cyber carry no data
 * and exist as single objects.
 */
package dev.seldaza.rusaint.core

/**
 * The twelve variants, in the order FfiConverterTypeLectureCategory numbers them 1 to 12.
 */
sealed class LectureCategory {
    /**
     * major may be null here and in RecognizedOtherMajor, while Graduated has no major field at
     * all.
     */
    data class Major(
        val collage: String,
        val department: String,
        val major: String?,
    ) : LectureCategory()

    data class RequiredElective(
        val lectureName: String,
    ) : LectureCategory()

    data class OptionalElective(
        val category: String,
    ) : LectureCategory()

    data class Chapel(
        val lectureName: String,
    ) : LectureCategory()

    object Education : LectureCategory()

    data class Graduated(
        val collage: String,
        val department: String,
    ) : LectureCategory()

    data class ConnectedMajor(
        val major: String,
    ) : LectureCategory()

    data class UnitedMajor(
        val major: String,
    ) : LectureCategory()

    /**
     * FindByProfessor and FindByLecture have the same shape, a keyword, and differ only by type.
     */
    data class FindByProfessor(
        val keyword: String,
    ) : LectureCategory()

    data class FindByLecture(
        val keyword: String,
    ) : LectureCategory()

    data class RecognizedOtherMajor(
        val collage: String,
        val department: String,
        val major: String?,
    ) : LectureCategory()

    object Cyber : LectureCategory()

    companion object
}
