/*
 * Declares a contract of eleven calls. Ten return one typed record from the core package, and
 * reload returns nothing. The interface sets no order in which the calls must be made.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.StudentAcademicRecords
import dev.seldaza.rusaint.core.StudentBankAccount
import dev.seldaza.rusaint.core.StudentFamily
import dev.seldaza.rusaint.core.StudentGraduation
import dev.seldaza.rusaint.core.StudentInformation
import dev.seldaza.rusaint.core.StudentQualification
import dev.seldaza.rusaint.core.StudentReligion
import dev.seldaza.rusaint.core.StudentResearchBankAccount
import dev.seldaza.rusaint.core.StudentTransferRecords
import dev.seldaza.rusaint.core.StudentWorkInformation

/**
 * Every method is suspend, so it can only be called from a coroutine or another suspend function.
 */
public interface StudentInformationApplicationInterface {
    
    suspend fun `academicRecord`(): StudentAcademicRecords
    
    suspend fun `bankAccount`(): StudentBankAccount
    
    suspend fun `family`(): StudentFamily
    
    suspend fun `general`(): StudentInformation
    
    suspend fun `graduation`(): StudentGraduation
    
    suspend fun `qualifications`(): StudentQualification
    
    suspend fun `religion`(): StudentReligion
    
    /**
     * Unlike every other member, it returns no value.
     */
    suspend fun `reload`()
    
    suspend fun `researchBankAccount`(): StudentResearchBankAccount
    
    suspend fun `transfer`(): StudentTransferRecords
    
    suspend fun `work`(): StudentWorkInformation
    
    /**
     * It is empty, but it lets code declare extension functions on
     * StudentInformationApplicationInterface.Companion.
     */
    companion object
}
