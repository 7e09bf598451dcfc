/*
 * Holds one chapel record, with division, floorLevel and absenceTime as UInt and every other field
 * as a string.
 */
package dev.seldaza.rusaint.core

data class GeneralChapelInformation(
    val division: UInt,
    val chapelTime: String,
    val chapelRoom: String,
    val floorLevel: UInt,
    val seatNumber: String,
    val absenceTime: UInt,
    val result: String,
    val note: String,
) {
    companion object
}
