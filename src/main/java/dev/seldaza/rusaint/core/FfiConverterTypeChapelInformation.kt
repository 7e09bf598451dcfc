/*
 * Converts a ChapelInformation to and from bytes: year, semester, general information, then the
 * attendance list and the absence-request list. Each field goes through its own converter. No
 * extra framing is added here, so the nested record and both lists sit inline in the buffer, one
 * after another.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeChapelInformation: FfiConverterRustBuffer<ChapelInformation> {
    override fun read(buf: ByteBuffer): ChapelInformation {
        return ChapelInformation(
            year = FfiConverterUInt.read(buf),
            semester = FfiConverterTypeSemesterType.read(buf),
            generalInformation = FfiConverterTypeGeneralChapelInformation.read(buf),
            attendances = FfiConverterSequenceTypeChapelAttendance.read(buf),
            absenceRequests = FfiConverterSequenceTypeChapelAbsenceRequest.read(buf),
        )
    }

    /**
     * The size grows with the list lengths, since each nested converter reports the space its own
     * content needs.
     */
    override fun allocationSize(value: ChapelInformation) = (
            FfiConverterUInt.allocationSize(value.year) +
            FfiConverterTypeSemesterType.allocationSize(value.semester) +
            FfiConverterTypeGeneralChapelInformation.allocationSize(value.generalInformation) +
            FfiConverterSequenceTypeChapelAttendance.allocationSize(value.attendances) +
            FfiConverterSequenceTypeChapelAbsenceRequest.allocationSize(value.absenceRequests)
    )

    override fun write(value: ChapelInformation, buf: ByteBuffer) {
        FfiConverterUInt.write(value.year, buf)
        FfiConverterTypeSemesterType.write(value.semester, buf)
        FfiConverterTypeGeneralChapelInformation.write(value.generalInformation, buf)
        // The lists must stay after the fixed-size fields, in the same order that read expects
        // them.
        FfiConverterSequenceTypeChapelAttendance.write(value.attendances, buf)
        FfiConverterSequenceTypeChapelAbsenceRequest.write(value.absenceRequests, buf)
    }
}
