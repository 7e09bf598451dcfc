/*
 * Reads the signed-in student's records through four applications: course grades, student
 * information, graduation requirements and scholarships. The grades test checks parts against each
 * other, such as per-term credits against the recorded summary, and a single class detail against
 * the detailed class list.
 */
package dev.seldaza.rusaint

import dev.seldaza.rusaint.core.ClassScore
import dev.seldaza.rusaint.core.CourseType
import dev.seldaza.rusaint.core.SemesterType
import dev.seldaza.rusaint.ffi.CourseGradesApplicationBuilder
import dev.seldaza.rusaint.ffi.GraduationRequirementsApplicationBuilder
import dev.seldaza.rusaint.ffi.RusaintException
import dev.seldaza.rusaint.ffi.ScholarshipsApplicationBuilder
import dev.seldaza.rusaint.ffi.StudentInformationApplicationBuilder
import dev.seldaza.rusaint.ffi.USaintSessionBuilder
import dev.seldaza.rusaint.ffi.YearSemester
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StudentRecordsTest {
    private val session = runBlocking { USaintSessionBuilder().withPassword("20231234", "secret") }

    @Test
    fun readsTheGradesOfTheSignedInStudent() = runBlocking {
        val grades = CourseGradesApplicationBuilder().build(session)
        // Terms are expected in chronological order, with summer between the first and second
        // terms of 2025.
        val semesters = grades.semesters(CourseType.BACHELOR)
        assertEquals(
            listOf(YearSemester(2025u, SemesterType.ONE), YearSemester(2025u, SemesterType.SUMMER),
                YearSemester(2025u, SemesterType.TWO), YearSemester(2026u, SemesterType.ONE)),
            semesters.map { YearSemester(it.year, it.semester) },
        )
        // A course type with no terms gives an empty list.
        assertEquals(emptyList<Any>(), grades.semesters(CourseType.MASTER))

        // With false, the classes come without detail.
        val classes = grades.classes(CourseType.BACHELOR, 2026u, SemesterType.ONE, false)
        assertEquals(listOf("운영체제", "알고리즘", "빅데이터분석", "교육학개론", "비전채플"), classes.map { it.className })
        assertTrue(classes.all { it.detail == null && it.year == 2026u && it.semester == SemesterType.ONE })
        // The score is a ClassScore variant, here Score holding 98.
        assertEquals(ClassScore.Score(98u), classes.single { it.className == "알고리즘" }.score)
        val detailed = grades.classes(CourseType.BACHELOR, 2026u, SemesterType.ONE, true)
        val operatingSystems = grades.classDetail(CourseType.BACHELOR, 2026u, SemesterType.ONE, "2150102501")
        // classDetail for one code must equal the detail attached to that class in the detailed
        // list.
        assertEquals(detailed.single { it.code == "2150102501" }.detail, operatingSystems)
        assertEquals(setOf("중간고사", "기말고사", "과제"), operatingSystems.keys)

        // The certificate leaves out the failed chapel of 2025's second term.
        val recorded = grades.recordedSummary(CourseType.BACHELOR)
        val certificated = grades.certificatedSummary(CourseType.BACHELOR)
        // Recorded attempted credits must equal the sum over all terms. The totals are compared as
        // doubles within 0.001.
        assertEquals(semesters.sumOf { it.attemptedCredits.toDouble() }, recorded.attemptedCredits.toDouble(), 0.001)
        assertTrue(certificated.attemptedCredits < recorded.attemptedCredits)

        val byClassification = grades.gradesByClassification(CourseType.BACHELOR)
        assertEquals("20231234", byClassification.studentNumber)
        assertEquals(13, byClassification.grades.size)
        grades.lookup()
    }

    @Test
    fun refusesAClassThatTheTermDoesNotHold() {
        val grades = runBlocking { CourseGradesApplicationBuilder().build(session) }
        // One code exists in no term. The other, 2150102501, belongs to the first term of 2026 but
        // is asked of the second term. Both must fail.
        for ((semester, code) in listOf(SemesterType.ONE to "0000000000", SemesterType.TWO to "2150102501")) {
            val error = assertThrows(RusaintException.General::class.java) {
                runBlocking { grades.classDetail(CourseType.BACHELOR, 2026u, semester, code) }
            }
            // The message must name the code that was asked for.
            assertTrue(error.message!!.contains(code))
        }
    }

    @Test
    fun readsEveryPartOfTheStudentRecord() = runBlocking {
        val record = StudentInformationApplicationBuilder().build(session)
        val general = record.general()
        assertEquals(20231234u, general.studentNumber)
        assertEquals("20231234@stand-in.invalid", general.email)
        assertEquals("공학사", record.graduation().academicDegreeName)
        // The !! makes a null forignStudy throw before the comparison.
        assertEquals("FS-2026-20231234", record.qualifications().forignStudy!!.authenticationNumber)
        assertEquals("학생", record.work().job)
        assertEquals(listOf("부", "모"), record.family().members.map { it.relationType })
        assertEquals("기독교", record.religion().religionType)
        assertEquals("신입학", record.transfer().records.single().isTransfer)
        // The holder is expected as a name followed by the student number in parentheses.
        assertEquals("김민준 (20231234)", record.bankAccount().holder)
        assertEquals(3, record.academicRecord().records.size)
        assertEquals("김민준 (20231234)", record.researchBankAccount().holder)
    }

    @Test
    fun checksTheGraduationRequirementsAgainstTheClassesPassed() = runBlocking {
        val graduation = GraduationRequirementsApplicationBuilder().build(session)
        val requirements = graduation.requirements()
        assertFalse(requirements.isGraduatable)
        val required = requirements.requirements.getValue("학부-교양필수")
        assertEquals(listOf("컴퓨팅적사고", "대학글쓰기"), required.lectures)
        // difference is expected to equal calculation minus requirement, compared as exact floats.
        // Each !! fails the test if that field is null.
        assertEquals(required.requirement!!.toFloat() - required.calculation!!, -required.difference!!)
        assertTrue(requirements.requirements.getValue("학부-교양선택").result)
        val student = graduation.studentInfo()
        assertEquals(20231234u, student.number)
        assertEquals(28f, student.completedPoints)
    }

    @Test
    fun listsTheScholarshipsOfSeveralTerms() = runBlocking {
        val scholarships = ScholarshipsApplicationBuilder().build(session).scholarships()
        // Six scholarships are expected, spread over exactly the years 2025 and 2026.
        assertEquals(6, scholarships.size)
        assertEquals(setOf(2025u, 2026u), scholarships.map { it.year }.toSet())
        // Exactly one scholarship has the status 대체, and its replacedBy holds the name of the
        // scholarship that replaced it.
        assertEquals("국가장학금 I유형", scholarships.single { it.status == "대체" }.replacedBy)
    }
}
