/*
 * Tests what every application shares with the session it is built on: which builds accept an
 * anonymous session, what a closed session raises when handed to a builder, that six applications
 * remember the term last queried across reload, and that sessions, builders and applications
 * refuse calls once closed or destroyed. Most tests use the signed-in session field. The nested
 * runBlocking calls are needed because assertThrows and the lambda lists call suspend functions
 * from plain code.
 */
package dev.seldaza.rusaint

import dev.seldaza.rusaint.core.CourseType
import dev.seldaza.rusaint.core.InternalException
import dev.seldaza.rusaint.core.LectureCategoryBuilder
import dev.seldaza.rusaint.core.SemesterType
import dev.seldaza.rusaint.ffi.ChapelApplicationBuilder
import dev.seldaza.rusaint.ffi.CourseGradesApplicationBuilder
import dev.seldaza.rusaint.ffi.CourseRegistrationStatusApplicationBuilder
import dev.seldaza.rusaint.ffi.CourseScheduleApplicationBuilder
import dev.seldaza.rusaint.ffi.Disposable
import dev.seldaza.rusaint.ffi.GraduationRequirementsApplicationBuilder
import dev.seldaza.rusaint.ffi.LectureAssessmentApplicationBuilder
import dev.seldaza.rusaint.ffi.PersonalCourseScheduleApplicationBuilder
import dev.seldaza.rusaint.ffi.RusaintException
import dev.seldaza.rusaint.ffi.ScholarshipsApplicationBuilder
import dev.seldaza.rusaint.ffi.StudentInformationApplicationBuilder
import dev.seldaza.rusaint.ffi.USaintSession
import dev.seldaza.rusaint.ffi.USaintSessionBuilder
import dev.seldaza.rusaint.ffi.YearSemester
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApplicationsTest {
    /**
     * Signs in once per test instance. JUnit 4 creates a fresh instance for each test method, so a
     * test that closes objects cannot disturb another test's session.
     */
    private val session = runBlocking { USaintSessionBuilder().withPassword("20231234", "secret") }

    /** Every application builder, as a build on a session. */
    private val builds: List<suspend (USaintSession) -> AutoCloseable> = listOf(
        { ChapelApplicationBuilder().build(it) },
        { CourseGradesApplicationBuilder().build(it) },
        { CourseRegistrationStatusApplicationBuilder().build(it) },
        { GraduationRequirementsApplicationBuilder().build(it) },
        { LectureAssessmentApplicationBuilder().build(it) },
        { PersonalCourseScheduleApplicationBuilder().build(it) },
        { ScholarshipsApplicationBuilder().build(it) },
        { StudentInformationApplicationBuilder().build(it) },
        { CourseScheduleApplicationBuilder().build(it) },
    )

    @Test
    fun onlyTheCourseScheduleIsBuiltOnAnAnonymousSession() = runBlocking {
        val anonymous = USaintSessionBuilder().anonymous()
        // dropLast(1) relies on the course schedule build being the last entry of builds, so
        // moving that entry breaks this test. Each of the other eight builds is expected to refuse
        // the anonymous session.
        for (build in builds.dropLast(1)) {
            // assertThrows takes a plain lambda, so the suspend build is wrapped in a nested
            // runBlocking.
            assertThrows(RusaintException.General::class.java) { runBlocking { build(anonymous) } }
        }
        // The course schedule build must succeed anonymously, and the result is closed at once
        // because only the successful build matters.
        builds.last()(anonymous).close()
    }

    @Test
    fun aClosedSessionFailsAsUnexpectedWhenHandedOn() {
        // A token sign-in is closed before any application sees it.
        val closed = runBlocking { USaintSessionBuilder().withToken("20231234", "token") }
        closed.close()
        // The expected type is the core InternalException, not RusaintException, so a closed
        // session is reported as an unexpected failure rather than as a library error.
        val error = assertThrows(InternalException::class.java) {
            runBlocking { ChapelApplicationBuilder().build(closed) }
        }
        // The message is expected to name the closed object in lower case.
        assertTrue(error.message!!.contains("usaintsession"))
    }

    @Test
    fun eachApplicationKeepsTheTermLastAskedForAcrossReload() = runBlocking {
        // Only these six applications expose getSelectedSemester; the other three are only
        // reloaded at the end.
        val chapel = ChapelApplicationBuilder().build(session)
        val grades = CourseGradesApplicationBuilder().build(session)
        val registration = CourseRegistrationStatusApplicationBuilder().build(session)
        val assessments = LectureAssessmentApplicationBuilder().build(session)
        val timetable = PersonalCourseScheduleApplicationBuilder().build(session)
        val schedule = CourseScheduleApplicationBuilder().build(session)
        // These are suspend lambdas rather than values, so each assertion rereads the current term
        // from every application.
        val selected = listOf(
            suspend { chapel.getSelectedSemester() },
            suspend { grades.getSelectedSemester() },
            suspend { registration.getSelectedSemester() },
            suspend { assessments.getSelectedSemester() },
            suspend { timetable.getSelectedSemester() },
            suspend { schedule.getSelectedSemester() },
        )
        // Before any query, every application is expected to report the second term of 2026 as its
        // default.
        assertEquals(List(6) { YearSemester(2026u, SemesterType.TWO) }, selected.map { it() })

        // One term, the 2025 summer, goes to each application's query, so all six end up on the
        // same term.
        val (year, term) = 2025u to SemesterType.SUMMER
        chapel.information(year, term)
        grades.classes(CourseType.BACHELOR, year, term, false)
        registration.lectures(year, term)
        assessments.findAssessments(year, term, null, null, null)
        timetable.schedule(year, term)
        schedule.collages(year, term)
        // These are references to suspend reload methods, and invoking them inside runBlocking
        // reloads every application in turn.
        for (reload in listOf(chapel::reload, grades::reload, registration::reload, assessments::reload, timetable::reload, schedule::reload)) {
            reload()
        }
        // After reload, each application must still report the queried term, not the default seen
        // at the start.
        assertEquals(List(6) { YearSemester(year, term) }, selected.map { it() })
        // These three applications have no selected term here; the calls only check that reload
        // completes.
        GraduationRequirementsApplicationBuilder().build(session).reload()
        ScholarshipsApplicationBuilder().build(session).reload()
        StudentInformationApplicationBuilder().build(session).reload()
    }

    @Test
    fun everyObjectRefusesCallsOnceClosed() = runBlocking {
        val sessionBuilder = USaintSessionBuilder()
        // A session restored from JSON serves only as one more closeable object in the table
        // below.
        val closedSession = sessionBuilder.fromJson("{\"id\":\"20231234\"}")
        val categories = LectureCategoryBuilder()
        val chapelBuilder = ChapelApplicationBuilder()
        val gradesBuilder = CourseGradesApplicationBuilder()
        val registrationBuilder = CourseRegistrationStatusApplicationBuilder()
        val scheduleBuilder = CourseScheduleApplicationBuilder()
        val graduationBuilder = GraduationRequirementsApplicationBuilder()
        val assessmentsBuilder = LectureAssessmentApplicationBuilder()
        val timetableBuilder = PersonalCourseScheduleApplicationBuilder()
        val scholarshipsBuilder = ScholarshipsApplicationBuilder()
        val recordBuilder = StudentInformationApplicationBuilder()
        val chapel = chapelBuilder.build(session)
        val grades = gradesBuilder.build(session)
        val registration = registrationBuilder.build(session)
        val schedule = scheduleBuilder.build(session)
        val graduation = graduationBuilder.build(session)
        val assessments = assessmentsBuilder.build(session)
        val timetable = timetableBuilder.build(session)
        val scholarships = scholarshipsBuilder.build(session)
        val record = recordBuilder.build(session)
        // Each object is paired with a call on it. The builder calls pass the still-open session
        // field, so their failure can only come from the closed builder itself.
        val calls: List<Pair<AutoCloseable, suspend () -> Any>> = listOf(
            sessionBuilder to { sessionBuilder.anonymous() },
            closedSession to { closedSession.toJson() },
            categories to { categories.cyber() },
            chapelBuilder to { chapelBuilder.build(session) },
            gradesBuilder to { gradesBuilder.build(session) },
            registrationBuilder to { registrationBuilder.build(session) },
            scheduleBuilder to { scheduleBuilder.build(session) },
            graduationBuilder to { graduationBuilder.build(session) },
            assessmentsBuilder to { assessmentsBuilder.build(session) },
            timetableBuilder to { timetableBuilder.build(session) },
            scholarshipsBuilder to { scholarshipsBuilder.build(session) },
            recordBuilder to { recordBuilder.build(session) },
            chapel to { chapel.reload() },
            grades to { grades.reload() },
            registration to { registration.reload() },
            schedule to { schedule.reload() },
            graduation to { graduation.reload() },
            assessments to { assessments.reload() },
            timetable to { timetable.reload() },
            scholarships to { scholarships.reload() },
            record to { record.reload() },
        )
        for ((index, closing) in calls.withIndex()) {
            val (closeable, call) = closing
            // Odd indexes use destroy() when the object implements Disposable, and the rest use
            // close(), so both release paths are covered. For example, index 0, the session
            // builder, is closed, and index 1, the restored session, is destroyed.
            if (index % 2 == 1 && closeable is Disposable) closeable.destroy() else closeable.close()
            // Either path must leave the object throwing IllegalStateException on its next call,
            // which is checked right after that one object is released.
            assertThrows(IllegalStateException::class.java) { runBlocking { call() } }
        }
    }
}
