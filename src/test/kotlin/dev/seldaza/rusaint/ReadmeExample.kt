/*
 * Signs in, then prints the earned credits and grade point average of each bachelor term.
 */
package dev.seldaza.rusaint

import dev.seldaza.rusaint.core.CourseType
import dev.seldaza.rusaint.ffi.CourseGradesApplicationBuilder
import dev.seldaza.rusaint.ffi.USaintSessionBuilder
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's example, run as an app would run it (under Robolectric) against the stand-in:
 * `mvn -B test -Dtest=ReadmeExample`.
 */
@RunWith(RobolectricTestRunner::class)
class ReadmeExample {
    @Test
    fun printTheGradesOfEachTerm() = runBlocking {
        // use closes the session builder once withPassword returns. The session it made outlives
        // the builder and is closed at the end.
        val session = USaintSessionBuilder().use { it.withPassword("20231234", "password") }
        // The nested use blocks close the grades application before its builder.
        CourseGradesApplicationBuilder().use { builder ->
            builder.build(session).use { grades ->
                for (term in grades.semesters(CourseType.BACHELOR)) {
                    println("${term.year} ${term.semester}: ${term.earnedCredits} credits, GPA ${term.gradePointsAverage}")
                }
            }
        }
        session.close()
    }
}
