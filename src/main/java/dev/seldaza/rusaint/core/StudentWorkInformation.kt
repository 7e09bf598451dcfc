/*
 * Holds a student's work details as ten nullable strings, so any field may be absent; zip, phone
 * and fax numbers stay text.
 */
package dev.seldaza.rusaint.core

data class StudentWorkInformation(
    val job: String?,
    val publicOfficial: String?,
    val companyName: String?,
    val departmentName: String?,
    val title: String?,
    val zipCode: String?,
    val address: String?,
    val specificAddress: String?,
    val telNumber: String?,
    val faxNumber: String?,
){
    companion object{}
}
