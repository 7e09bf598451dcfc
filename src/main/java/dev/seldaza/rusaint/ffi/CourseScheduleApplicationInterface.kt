/*
 * Declares the suspend operations of a course schedule service: string lists keyed by a year and a
 * SemesterType, lecture searches by LectureCategory, lookups of detail and syllabus by lecture
 * code, and a reload. The department and major lookups narrow step by step, because departments
 * takes a collage and majors takes both a collage and a department.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.DetailedLecture
import dev.seldaza.rusaint.core.Lecture
import dev.seldaza.rusaint.core.LectureCategory
import dev.seldaza.rusaint.core.LectureDetail
import dev.seldaza.rusaint.core.LectureSyllabus
import dev.seldaza.rusaint.core.SemesterType

/**
 * Every method is suspend, so it can only be called from a coroutine or another suspend function.
 */
public interface CourseScheduleApplicationInterface {
    
    suspend fun `chapelCategories`(`year`: kotlin.UInt, `semester`: SemesterType): List<kotlin.String>
    
    suspend fun `collages`(`year`: kotlin.UInt, `semester`: SemesterType): List<kotlin.String>
    
    suspend fun `connectedMajors`(`year`: kotlin.UInt, `semester`: SemesterType): List<kotlin.String>
    
    suspend fun `departments`(`year`: kotlin.UInt, `semester`: SemesterType, `collage`: kotlin.String): List<kotlin.String>
    
    /**
     * Returns DetailedLecture rather than Lecture, and fetchSyllabus is passed through as given.
     */
    suspend fun `findDetailedLectures`(`year`: kotlin.UInt, `semester`: SemesterType, `lectureCategory`: LectureCategory, `fetchSyllabus`: kotlin.Boolean): List<DetailedLecture>
    
    suspend fun `findLectures`(`year`: kotlin.UInt, `semester`: SemesterType, `lectureCategory`: LectureCategory): List<Lecture>
    
    /**
     * Returns the year and semester as one YearSemester value, while the lookups take them as
     * separate parameters.
     */
    suspend fun `getSelectedSemester`(): YearSemester
    
    suspend fun `graduatedCollages`(`year`: kotlin.UInt, `semester`: SemesterType): List<kotlin.String>
    
    suspend fun `graduatedDepartments`(`year`: kotlin.UInt, `semester`: SemesterType, `collage`: kotlin.String): List<kotlin.String>
    
    suspend fun `lectureDetail`(`code`: kotlin.String): LectureDetail
    
    suspend fun `lectureSyllabus`(`code`: kotlin.String): LectureSyllabus
    
    suspend fun `loadedLectures`(): List<Lecture>
    
    suspend fun `majors`(`year`: kotlin.UInt, `semester`: SemesterType, `collage`: kotlin.String, `department`: kotlin.String): List<kotlin.String>
    
    suspend fun `optionalElectiveCategories`(`year`: kotlin.UInt, `semester`: SemesterType): List<kotlin.String>
    
    suspend fun `reload`()
    
    suspend fun `requiredElectives`(`year`: kotlin.UInt, `semester`: SemesterType): List<kotlin.String>
    
    suspend fun `unitedMajors`(`year`: kotlin.UInt, `semester`: SemesterType): List<kotlin.String>
    
    /**
     * The empty companion object lets callers attach companion extension functions to this
     * interface.
     */
    companion object
}
