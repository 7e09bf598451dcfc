/*
 * Checks that each LectureCategoryBuilder method returns the LectureCategory variant of the
 * matching name, with its arguments in the same order. The comparison relies on value equality in
 * assertEquals. The builder is closed only after every variant has been checked.
 */
package dev.seldaza.rusaint

import dev.seldaza.rusaint.core.LectureCategory
import dev.seldaza.rusaint.core.LectureCategoryBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LectureCategoryBuilderTest {
    @Test
    fun eachMethodGivesItsVariantWithTheArgumentsGiven() {
        val builder = LectureCategoryBuilder()
        // A null third argument stays null in the Major variant; the next line checks a filled
        // one.
        assertEquals(LectureCategory.Major("IT대학", "컴퓨터학부", null), builder.major("IT대학", "컴퓨터학부", null))
        assertEquals(LectureCategory.Major("IT대학", "전자정보공학부", "IT융합전공"), builder.major("IT대학", "전자정보공학부", "IT융합전공"))
        assertEquals(LectureCategory.RequiredElective("대학글쓰기"), builder.requiredElective("대학글쓰기"))
        assertEquals(LectureCategory.OptionalElective("문화·예술"), builder.optionalElective("문화·예술"))
        assertEquals(LectureCategory.Chapel("비전채플"), builder.chapel("비전채플"))
        // Education and Cyber take no arguments, so each is compared as a single object.
        assertEquals(LectureCategory.Education, builder.education())
        assertEquals(LectureCategory.Graduated("일반대학원", "컴퓨터학과"), builder.graduated("일반대학원", "컴퓨터학과"))
        assertEquals(LectureCategory.ConnectedMajor("빅데이터융합"), builder.connectedMajor("빅데이터융합"))
        assertEquals(LectureCategory.UnitedMajor("지식재산융합"), builder.unitedMajor("지식재산융합"))
        assertEquals(LectureCategory.FindByProfessor("김철수"), builder.findByProfessor("김철수"))
        assertEquals(LectureCategory.FindByLecture("자료"), builder.findByLecture("자료"))
        assertEquals(
            LectureCategory.RecognizedOtherMajor("경영대학", "회계학과", "회계"),
            builder.recognizedOtherMajor("경영대학", "회계학과", "회계"),
        )
        assertEquals(LectureCategory.Cyber, builder.cyber())
        builder.close()
    }
}
