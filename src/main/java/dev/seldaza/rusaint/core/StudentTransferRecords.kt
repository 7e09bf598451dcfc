/*
 * Wraps a mutable list of StudentTransferRecord, so changing the list changes this object's
 * contents and equality.
 */
package dev.seldaza.rusaint.core

data class StudentTransferRecords(
    val records: MutableList<StudentTransferRecord>
){
    companion object{}
}
