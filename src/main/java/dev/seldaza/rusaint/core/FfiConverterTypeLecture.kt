/*
 * Serializes a Lecture to and from a ByteBuffer one field at a time, in a fixed order of fifteen
 * fields. The read method passes each decoded value to the Lecture constructor by position, write
 * emits the fields in that same order, and allocationSize sums what each field's converter
 * reports. Five fields (syllabus, subCategory, abeekInfo, field, division) use the optional-string
 * converter and the other ten use the plain one. Each field must therefore keep the same
 * converter, as well as the same position, in all three methods.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeLecture: FfiConverterRustBuffer<Lecture> {
    override fun read(buf: ByteBuffer): Lecture {
        // Each position here must use the same converter as the matching write, so the first,
        // third, fourth, fifth and eighth reads are optional strings because write sends syllabus,
        // subCategory, abeekInfo, field and division through FfiConverterOptionalString.
        return Lecture(
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The size is a plain sum of fifteen per-field sizes, so leaving a field out here while write
     * still emits it would make the total smaller than what write produces.
     */
    override fun allocationSize(value: Lecture) = (
            FfiConverterOptionalString.allocationSize(value.syllabus) +
            FfiConverterString.allocationSize(value.category) +
            FfiConverterOptionalString.allocationSize(value.subCategory) +
            FfiConverterOptionalString.allocationSize(value.abeekInfo) +
            FfiConverterOptionalString.allocationSize(value.field) +
            FfiConverterString.allocationSize(value.code) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterOptionalString.allocationSize(value.division) +
            FfiConverterString.allocationSize(value.professor) +
            FfiConverterString.allocationSize(value.department) +
            FfiConverterString.allocationSize(value.timePoints) +
            FfiConverterString.allocationSize(value.personeel) +
            FfiConverterString.allocationSize(value.remainingSeats) +
            FfiConverterString.allocationSize(value.scheduleRoom) +
            FfiConverterString.allocationSize(value.target)
    )

    override fun write(value: Lecture, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.syllabus, buf)
        FfiConverterString.write(value.category, buf)
        FfiConverterOptionalString.write(value.subCategory, buf)
        FfiConverterOptionalString.write(value.abeekInfo, buf)
        FfiConverterOptionalString.write(value.field, buf)
        FfiConverterString.write(value.code, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterOptionalString.write(value.division, buf)
        FfiConverterString.write(value.professor, buf)
        FfiConverterString.write(value.department, buf)
        FfiConverterString.write(value.timePoints, buf)
        FfiConverterString.write(value.personeel, buf)
        // The last seven fields, professor through target, are all plain strings, so a reorder
        // among them would still decode without error but would put each value in the wrong
        // property.
        FfiConverterString.write(value.remainingSeats, buf)
        FfiConverterString.write(value.scheduleRoom, buf)
        FfiConverterString.write(value.target, buf)
    }
}
