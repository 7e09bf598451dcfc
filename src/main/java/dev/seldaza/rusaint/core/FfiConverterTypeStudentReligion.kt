/*
 * Converts StudentReligion, whose fourteen fields are all optional strings, into and out of a byte
 * buffer. write emits each field with its presence byte in a fixed order. read consumes the fields
 * in that same order to build the object positionally. allocationSize gives the caller the byte
 * count to reserve before write runs. No state is kept between calls, and the fixed field order is
 * the whole wire contract.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeStudentReligion: FfiConverterRustBuffer<StudentReligion> {
    /**
     * Because every field has the same type, a read in the wrong order would still decode without
     * error but would put values into the wrong fields, so keep this list aligned with write by
     * field name.
     */
    override fun read(buf: ByteBuffer): StudentReligion {
        return StudentReligion(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The minimum is 14 bytes, one presence byte per field when all are null. Each present field
     * adds a 4-byte length plus room for 3 bytes per UTF-16 unit, the most its UTF-8 form takes.
     */
    override fun allocationSize(value: StudentReligion) = (
            FfiConverterOptionalString.allocationSize(value.religionType) +
            FfiConverterOptionalString.allocationSize(value.startDate) +
            FfiConverterOptionalString.allocationSize(value.church) +
            FfiConverterOptionalString.allocationSize(value.churchMan) +
            FfiConverterOptionalString.allocationSize(value.baptismLevel) +
            FfiConverterOptionalString.allocationSize(value.baptismGrp) +
            FfiConverterOptionalString.allocationSize(value.serviceDepartment) +
            FfiConverterOptionalString.allocationSize(value.serviceDepartmentTitle) +
            FfiConverterOptionalString.allocationSize(value.churchAddress) +
            FfiConverterOptionalString.allocationSize(value.singeub) +
            FfiConverterOptionalString.allocationSize(value.baptismDate) +
            FfiConverterOptionalString.allocationSize(value.baptismChurch) +
            FfiConverterOptionalString.allocationSize(value.baptismMan) +
            FfiConverterOptionalString.allocationSize(value.churchGrp)
    )

    /**
     * Example: with only religionType set to a 2-character string and the rest null,
     * allocationSize reserves 13 presence bytes for the nulls plus 1 + 4 + 6 for the present
     * field, 24 bytes in total, and write must fit within that.
     */
    override fun write(value: StudentReligion, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.religionType, buf)
        FfiConverterOptionalString.write(value.startDate, buf)
        FfiConverterOptionalString.write(value.church, buf)
        FfiConverterOptionalString.write(value.churchMan, buf)
        FfiConverterOptionalString.write(value.baptismLevel, buf)
        FfiConverterOptionalString.write(value.baptismGrp, buf)
        FfiConverterOptionalString.write(value.serviceDepartment, buf)
        FfiConverterOptionalString.write(value.serviceDepartmentTitle, buf)
        FfiConverterOptionalString.write(value.churchAddress, buf)
        FfiConverterOptionalString.write(value.singeub, buf)
        FfiConverterOptionalString.write(value.baptismDate, buf)
        FfiConverterOptionalString.write(value.baptismChurch, buf)
        FfiConverterOptionalString.write(value.baptismMan, buf)
        FfiConverterOptionalString.write(value.churchGrp, buf)
    }
}
