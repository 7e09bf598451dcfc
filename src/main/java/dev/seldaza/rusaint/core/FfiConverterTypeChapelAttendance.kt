/*
 * Converts a ChapelAttendance to and from a flat run of bytes in a ByteBuffer: a UInt for
 * division, then eight strings in a fixed order. read takes the fields from the buffer's current
 * position and write puts them back in the same order. allocationSize adds up each field's own
 * size, so a caller can size a buffer before it calls write. All three must keep one field order,
 * because the bytes carry no field names and one swap shifts every later field.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeChapelAttendance: FfiConverterRustBuffer<ChapelAttendance> {
    override fun read(buf: ByteBuffer): ChapelAttendance {
        // Kotlin evaluates named arguments in the order they are written, so this list, and not
        // the constructor's parameter order, sets the order in which fields are read.
        return ChapelAttendance(
            division = FfiConverterUInt.read(buf),
            classDate = FfiConverterString.read(buf),
            category = FfiConverterString.read(buf),
            instructor = FfiConverterString.read(buf),
            instructorDepartment = FfiConverterString.read(buf),
            title = FfiConverterString.read(buf),
            attendance = FfiConverterString.read(buf),
            result = FfiConverterString.read(buf),
            note = FfiConverterString.read(buf),
        )
    }

    /**
     * The total is exactly the byte count that write uses for this value, since it sums the same
     * fields.
     */
    override fun allocationSize(value: ChapelAttendance) = (
            FfiConverterUInt.allocationSize(value.division) +
            FfiConverterString.allocationSize(value.classDate) +
            FfiConverterString.allocationSize(value.category) +
            FfiConverterString.allocationSize(value.instructor) +
            FfiConverterString.allocationSize(value.instructorDepartment) +
            FfiConverterString.allocationSize(value.title) +
            FfiConverterString.allocationSize(value.attendance) +
            FfiConverterString.allocationSize(value.result) +
            FfiConverterString.allocationSize(value.note)
    )

    override fun write(value: ChapelAttendance, buf: ByteBuffer) {
        FfiConverterUInt.write(value.division, buf)
        FfiConverterString.write(value.classDate, buf)
        FfiConverterString.write(value.category, buf)
        FfiConverterString.write(value.instructor, buf)
        FfiConverterString.write(value.instructorDepartment, buf)
        FfiConverterString.write(value.title, buf)
        FfiConverterString.write(value.attendance, buf)
        FfiConverterString.write(value.result, buf)
        FfiConverterString.write(value.note, buf)
    }
}
