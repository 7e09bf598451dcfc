/*
 * Declares the course-grade queries an implementation must supply: summaries and classification
 * groupings per course type, semester and class lists, a per-class detail map, the selected
 * semester, and two actions with no result.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.ClassGrade
import dev.seldaza.rusaint.core.CourseType
import dev.seldaza.rusaint.core.GradeSummary
import dev.seldaza.rusaint.core.GradesByClassification
import dev.seldaza.rusaint.core.SemesterGrade
import dev.seldaza.rusaint.core.SemesterType

/**
 * Every method is suspend, so it can only be called from a coroutine or another suspend function.
 */
public interface CourseGradesApplicationInterface {
    
    suspend fun `certificatedSummary`(`courseType`: CourseType): GradeSummary
    
    /**
     * The class is picked by year, semester and code together, and the result maps string keys to
     * float values.
     */
    suspend fun `classDetail`(`courseType`: CourseType, `year`: kotlin.UInt, `semester`: SemesterType, `code`: kotlin.String): Map<kotlin.String, kotlin.Float>
    
    suspend fun `classes`(`courseType`: CourseType, `year`: kotlin.UInt, `semester`: SemesterType, `includeDetails`: kotlin.Boolean): List<ClassGrade>
    
    suspend fun `getSelectedSemester`(): YearSemester
    
    suspend fun `gradesByClassification`(`courseType`: CourseType): GradesByClassification
    
    /**
     * Returns nothing, so callers see its effect only through later calls.
     */
    suspend fun `lookup`()
    
    suspend fun `recordedSummary`(`courseType`: CourseType): GradeSummary
    
    suspend fun `reload`()
    
    suspend fun `semesters`(`courseType`: CourseType): List<SemesterGrade>
    
    companion object
}
