/*
 * Exercises the course schedule application on an anonymous session: lecture searches per
 * category, detailed searches with and without syllabi, lookups by lecture code, and the catalogue
 * lists that supply category arguments. Each test builds a fresh application through schedule(),
 * while category values come from one shared LectureCategoryBuilder. Lists are compared in order
 * unless they are sorted first.
 */
package dev.seldaza.rusaint

import dev.seldaza.rusaint.core.LectureCategoryBuilder
import dev.seldaza.rusaint.core.SemesterType
import dev.seldaza.rusaint.ffi.CourseScheduleApplication
import dev.seldaza.rusaint.ffi.CourseScheduleApplicationBuilder
import dev.seldaza.rusaint.ffi.RusaintException
import dev.seldaza.rusaint.ffi.USaintSessionBuilder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CourseScheduleTest {
    private val categories = LectureCategoryBuilder()

    /** The course schedule works on an anonymous session. */
    private fun schedule(): CourseScheduleApplication = runBlocking {
        CourseScheduleApplicationBuilder().build(USaintSessionBuilder().anonymous())
    }

    @Test
    fun searchesReturnOnlyTheLecturesOfTheirCategory() = runBlocking {
        val app = schedule()
        // A new application holds no loaded lectures until a search runs.
        assertEquals(emptyList<Any>(), app.loadedLectures())
        // A null major searches the whole department.
        val major = app.findLectures(2026u, SemesterType.TWO, categories.major("IT대학", "컴퓨터학부", null))
        assertEquals(listOf("자료구조", "운영체제", "알고리즘"), major.map { it.name })
        assertTrue(major.all { it.department == "컴퓨터학부" && it.syllabus!!.contains("2026") })
        // loadedLectures is expected to return the result of the most recent search.
        assertEquals(major, app.loadedLectures())

        // Naming a major narrows the department to that major's lectures.
        val oneMajor = app.findLectures(2026u, SemesterType.ONE, categories.major("IT대학", "전자정보공학부", "IT융합전공"))
        assertEquals(listOf("IoT시스템설계"), oneMajor.map { it.name })
        // The result is sorted because the order of a professor search is not asserted.
        assertEquals(listOf("알고리즘", "자료구조"), app.findLectures(2026u, SemesterType.TWO, categories.findByProfessor("김철수")).map { it.name }.sorted())
        assertEquals(listOf("비전채플"), app.findLectures(2026u, SemesterType.TWO, categories.chapel("비전채플")).map { it.name })
        assertEquals(listOf("자료구조"), app.findLectures(2026u, SemesterType.TWO, categories.findByLecture("자료")).map { it.name })
        assertEquals(listOf("교육학개론"), app.findLectures(2026u, SemesterType.TWO, categories.education()).map { it.name })
        // The summer term offers only the lectures that run outside the regular terms.
        assertEquals(emptyList<String>(), app.findLectures(2026u, SemesterType.SUMMER, categories.findByProfessor("김철수")).map { it.name })
        // The cyber category takes no argument and does match a summer lecture.
        assertEquals(listOf("사이버윤리"), app.findLectures(2026u, SemesterType.SUMMER, categories.cyber()).map { it.name })
    }

    @Test
    fun detailedSearchAddsTheSyllabusOnlyWhenAsked() = runBlocking {
        val app = schedule()
        val category = categories.major("IT대학", "컴퓨터학부", null)
        val plain = app.findDetailedLectures(2025u, SemesterType.ONE, category, false)
        assertEquals(3, plain.size)
        // With false, every entry carries its detail but no syllabus.
        assertTrue(plain.all { it.detail != null && it.syllabus == null })
        val operatingSystems = plain.single { it.lecture.name == "운영체제" }
        // Prerequisites are lectures themselves, compared here by name.
        assertEquals(listOf("자료구조"), operatingSystems.detail!!.prerequisites.map { it.name })

        val withSyllabus = app.findDetailedLectures(2025u, SemesterType.ONE, category, true)
        val syllabus = withSyllabus.first().syllabus
        assertNotNull(syllabus)
        // The syllabus year is a string, and its courseCode must match the code of the lecture it
        // belongs to.
        assertEquals("2025", syllabus!!.year)
        assertEquals(withSyllabus.first().lecture.code, syllabus.courseCode)
    }

    @Test
    fun lectureDetailAndSyllabusAnswerForAKnownCodeOnly() = runBlocking {
        val app = schedule()
        // A known code answers both calls. Its detail lists exactly one prerequisite, which
        // single() enforces.
        assertEquals("2150101501", app.lectureDetail("2150102501").prerequisites.single().code)
        assertEquals("운영체제", app.lectureSyllabus("2150102501").courseName)
        // An unknown code must make both lookups fail with RusaintException.General, with the code
        // in the message.
        for (call in listOf(suspend { app.lectureDetail("0000000000") }, suspend { app.lectureSyllabus("0000000000") })) {
            val error = assertThrows(RusaintException.General::class.java) { runBlocking { call() } }
            assertTrue(error.message!!.contains("0000000000"))
        }
    }

    @Test
    fun catalogueListsDependOnTheirArguments() = runBlocking {
        val app = schedule()
        val term = SemesterType.TWO
        assertEquals(listOf("IT대학", "경영대학", "공과대학"), app.collages(2026u, term))
        // Departments depend on the college passed, and majors depend on both the college and the
        // department.
        assertEquals(listOf("컴퓨터학부", "소프트웨어학부", "전자정보공학부"), app.departments(2026u, term, "IT대학"))
        assertEquals(listOf("경영학부", "회계학과"), app.departments(2026u, term, "경영대학"))
        assertEquals(listOf("전자공학전공", "IT융합전공"), app.majors(2026u, term, "IT대학", "전자정보공학부"))
        // A department with no separate majors lists itself as its only major.
        assertEquals(listOf("컴퓨터학부"), app.majors(2026u, term, "IT대학", "컴퓨터학부"))
        assertEquals(listOf("일반대학원", "IT정책경영대학원"), app.graduatedCollages(2026u, term))
        assertEquals(listOf("컴퓨터학과", "경영학과"), app.graduatedDepartments(2026u, term, "일반대학원"))
        assertEquals(listOf("빅데이터융합"), app.connectedMajors(2026u, term))
        assertEquals(listOf("지식재산융합"), app.unitedMajors(2026u, term))
        assertEquals(listOf("컴퓨팅적사고", "대학글쓰기"), app.requiredElectives(2026u, term))
        assertEquals(listOf("문화·예술", "과학·기술"), app.optionalElectiveCategories(2026u, term))
        assertEquals(listOf("비전채플"), app.chapelCategories(2026u, term))
        // A term without chapel offerings gives an empty list rather than an error.
        assertEquals(emptyList<String>(), app.chapelCategories(2026u, SemesterType.WINTER))
    }
}
