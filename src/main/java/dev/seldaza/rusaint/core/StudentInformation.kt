/*
 * Holds one student's record as an immutable value with unsigned numeric fields and the photo as
 * raw bytes; nullable strings mark fields that may be absent, while the others must always be
 * supplied.
 */
package dev.seldaza.rusaint.core

data class StudentInformation(
    val applyYear: UInt,
    val studentNumber: UInt,
    val name: String,
    val rrn: UInt,
    val collage: String,
    val department: String,
    val major: String?,
    val division: String?,
    val grade: UInt,
    val term: UInt,
    val image: ByteArray,
    val alias: String?,
    val kanjiName: String?,
    val email: String?,
    val telNumber: String?,
    val mobileNumber: String?,
    val postCode: String?,
    val address: String?,
    val specificAddress: String?,
    val isTransferStudent: Boolean,
    val applyDate: String,
    val appliedCollage: String,
    val appliedDepartment: String,
    val pluralMajor: String?,
    val subMajor: String?,
    val connectedMajor: String?,
    val abeek: String?,
) {
    /**
     * The companion is empty, so extension functions can be declared on it and called through the
     * class name.
     */
    companion object
}
