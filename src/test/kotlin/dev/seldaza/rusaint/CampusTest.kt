/*
 * Checks four campus applications built on a signed-in session, each asked about specific terms:
 * chapel attendance, lecture assessments, the personal timetable and registered lectures. Several
 * assertions tie two parts of one answer together, such as the absence count and the attendance
 * rows, or the timetable and the registration list.
 */
package dev.seldaza.rusaint

import dev.seldaza.rusaint.core.SemesterType
import dev.seldaza.rusaint.core.Weekday
import dev.seldaza.rusaint.ffi.ChapelApplicationBuilder
import dev.seldaza.rusaint.ffi.CourseRegistrationStatusApplicationBuilder
import dev.seldaza.rusaint.ffi.LectureAssessmentApplicationBuilder
import dev.seldaza.rusaint.ffi.PersonalCourseScheduleApplicationBuilder
import dev.seldaza.rusaint.ffi.USaintSessionBuilder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CampusTest {
    private val session = runBlocking { USaintSessionBuilder().withPassword("20231234", "secret") }

    @Test
    fun readsTheChapelAttendanceOfTheTermAsked() = runBlocking {
        val chapel = ChapelApplicationBuilder().build(session)
        val second = chapel.information(2026u, SemesterType.TWO)
        assertEquals(2026u, second.year)
        assertEquals(SemesterType.TWO, second.semester)
        assertEquals(4, second.attendances.size)
        assertTrue(second.attendances.all { it.classDate.startsWith("2026-") })
        // The absence time must equal the number of attendance rows marked 결석. count returns an
        // Int, so it is converted to UInt to match.
        assertEquals(second.attendances.count { it.attendance == "결석" }.toUInt(), second.generalInformation.absenceTime)
        assertEquals(listOf("승인", "반려"), second.absenceRequests.map { it.status })
        // The seat number is expected to end with the last three digits of the student number
        // 20231234.
        assertTrue(second.generalInformation.seatNumber.endsWith("234"))
        assertEquals(1, chapel.information(2025u, SemesterType.ONE).absenceRequests.size)
        // A term with no attendance returns an empty list rather than failing.
        assertEquals(0, chapel.information(2025u, SemesterType.SUMMER).attendances.size)
        chapel.lookup()
    }

    @Test
    fun findsTheAssessmentsOfTheLecturesThatMatch() = runBlocking {
        val assessments = LectureAssessmentApplicationBuilder().build(session)
        // The three trailing arguments filter by lecture name, lecture code and professor; here
        // only the professor is set.
        val byProfessor = assessments.findAssessments(2026u, SemesterType.ONE, null, null, "김철수")
        assertEquals(listOf("자료구조", "알고리즘"), byProfessor.map { it.lectureName })
        assertTrue(byProfessor.all { it.year == "2026" && it.semester == SemesterType.ONE })
        assertEquals(listOf(2150104501u), assessments.findAssessments(2026u, SemesterType.ONE, "알고리즘", null, null).map { it.lectureCode })
        assertEquals(1, assessments.findAssessments(2026u, SemesterType.ONE, null, "2150102501", null).size)
        // Filters combine: a name and a code that belong to different lectures match nothing, so
        // the result is an empty list.
        assertEquals(0, assessments.findAssessments(2026u, SemesterType.ONE, "알고리즘", "2150102501", null).size)
    }

    @Test
    fun readsTheTimetableByWeekday() = runBlocking {
        val timetable = PersonalCourseScheduleApplicationBuilder().build(session)
        val schedule = timetable.schedule(2026u, SemesterType.ONE).schedule
        // Only weekdays that hold a class appear as keys, so Thursday and Friday are absent while
        // Saturday is present.
        assertEquals(setOf(Weekday.MON, Weekday.TUE, Weekday.WED, Weekday.SAT), schedule.keys)
        assertEquals(listOf("자료구조", "생명과학의이해"), schedule.getValue(Weekday.MON).map { it.name })
        assertEquals(listOf("컴퓨팅적사고", "사이버윤리"), timetable.schedule(2026u, SemesterType.SUMMER).schedule.values.flatten().map { it.name })
    }

    @Test
    fun readsTheLecturesRegisteredForTheTerm() = runBlocking {
        val registration = CourseRegistrationStatusApplicationBuilder().build(session)
        val lectures = registration.lectures(2026u, SemesterType.ONE)
        assertEquals(7, lectures.size)
        // The !! makes a missing syllabus fail with a NullPointerException instead of an assertion
        // message.
        assertTrue(lectures.all { it.registrationDate.startsWith("2026-") && it.syllabus!!.startsWith("syllabus/2026/1/") })
        val timetable = PersonalCourseScheduleApplicationBuilder().build(session).schedule(2026u, SemesterType.ONE)
        // Both name lists are sorted before comparing, so the test checks that the timetable holds
        // the same lecture names, each the same number of times, as the registration list,
        // whatever the order.
        assertEquals(timetable.schedule.values.flatten().map { it.name }.sorted(), lectures.map { it.name }.sorted())
        assertEquals(2, registration.lectures(2025u, SemesterType.WINTER).size)
    }
}
