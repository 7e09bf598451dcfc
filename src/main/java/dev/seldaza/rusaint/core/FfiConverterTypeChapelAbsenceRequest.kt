/*
 * Serializes ChapelAbsenceRequest as a fixed run of fields: the year as a 4-byte UInt, the
 * semester through FfiConverterTypeSemesterType, then nine strings from absenceDetail to status.
 * read, allocationSize and write share a single field order. Because nothing in the layout names a
 * field, moving one line in any of them shifts every field after it and corrupts the data.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * Fields are written back to back in declaration order, with no names or tags.
 */
public object FfiConverterTypeChapelAbsenceRequest: FfiConverterRustBuffer<ChapelAbsenceRequest> {
    override fun read(buf: ByteBuffer): ChapelAbsenceRequest {
        // Named arguments decide which field receives each value, but the reads still run in the
        // order written here, and that order is what must match the buffer.
        return ChapelAbsenceRequest(
            year = FfiConverterUInt.read(buf),
            semester = FfiConverterTypeSemesterType.read(buf),
            absenceDetail = FfiConverterString.read(buf),
            absenceStart = FfiConverterString.read(buf),
            absenceEnd = FfiConverterString.read(buf),
            absenceReasonKr = FfiConverterString.read(buf),
            absenceReasonEn = FfiConverterString.read(buf),
            applicationDate = FfiConverterString.read(buf),
            approvalDate = FfiConverterString.read(buf),
            denialReason = FfiConverterString.read(buf),
            status = FfiConverterString.read(buf),
        )
    }

    /**
     * With all nine strings empty the size is 4 for the year plus 9 × 4 = 36 for the string
     * prefixes, so 40 plus whatever the semester needs.
     */
    override fun allocationSize(value: ChapelAbsenceRequest) = (
            FfiConverterUInt.allocationSize(value.year) +
            FfiConverterTypeSemesterType.allocationSize(value.semester) +
            FfiConverterString.allocationSize(value.absenceDetail) +
            FfiConverterString.allocationSize(value.absenceStart) +
            FfiConverterString.allocationSize(value.absenceEnd) +
            FfiConverterString.allocationSize(value.absenceReasonKr) +
            FfiConverterString.allocationSize(value.absenceReasonEn) +
            FfiConverterString.allocationSize(value.applicationDate) +
            FfiConverterString.allocationSize(value.approvalDate) +
            FfiConverterString.allocationSize(value.denialReason) +
            FfiConverterString.allocationSize(value.status)
    )

    override fun write(value: ChapelAbsenceRequest, buf: ByteBuffer) {
        FfiConverterUInt.write(value.year, buf)
        FfiConverterTypeSemesterType.write(value.semester, buf)
        FfiConverterString.write(value.absenceDetail, buf)
        FfiConverterString.write(value.absenceStart, buf)
        FfiConverterString.write(value.absenceEnd, buf)
        FfiConverterString.write(value.absenceReasonKr, buf)
        FfiConverterString.write(value.absenceReasonEn, buf)
        FfiConverterString.write(value.applicationDate, buf)
        FfiConverterString.write(value.approvalDate, buf)
        FfiConverterString.write(value.denialReason, buf)
        FfiConverterString.write(value.status, buf)
    }
}
