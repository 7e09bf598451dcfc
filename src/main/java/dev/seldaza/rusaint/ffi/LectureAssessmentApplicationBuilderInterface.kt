/*
 * Declares the suspending build contract that LectureAssessmentApplicationBuilder implements with
 * a session.
 */
package dev.seldaza.rusaint.ffi

public interface LectureAssessmentApplicationBuilderInterface {
    
    suspend fun `build`(`session`: USaintSession): LectureAssessmentApplication
    
    companion object
}
