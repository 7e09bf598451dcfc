/*
 * Converts a GraduationStudent to and from a ByteBuffer by handing each of its twelve fields to
 * the converter for that field's type. The read method rebuilds the object from positional
 * constructor arguments, write emits the same fields in the same order, and allocationSize adds up
 * the per-field sizes. All three must list the fields in one shared order, since nothing in the
 * bytes marks where a field begins.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeGraduationStudent: FfiConverterRustBuffer<GraduationStudent> {
    override fun read(buf: ByteBuffer): GraduationStudent {
        // Arguments are positional, so each read fills a GraduationStudent constructor parameter
        // by position alone; the twelfth read becomes completedPoints only because write puts it
        // twelfth.
        return GraduationStudent(
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterFloat.read(buf),
        )
    }

    override fun allocationSize(value: GraduationStudent) = (
            FfiConverterUInt.allocationSize(value.number) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterUInt.allocationSize(value.grade) +
            FfiConverterUInt.allocationSize(value.semester) +
            FfiConverterString.allocationSize(value.status) +
            FfiConverterUInt.allocationSize(value.applyYear) +
            FfiConverterString.allocationSize(value.applyType) +
            FfiConverterString.allocationSize(value.department) +
            FfiConverterSequenceString.allocationSize(value.majors) +
            FfiConverterString.allocationSize(value.auditDate) +
            FfiConverterFloat.allocationSize(value.graduationPoints) +
            FfiConverterFloat.allocationSize(value.completedPoints)
    )

    override fun write(value: GraduationStudent, buf: ByteBuffer) {
        // Four fields (number, grade, semester, applyYear) are UInt, so swapping two of these
        // writes would not fail on read but would silently trade their values.
        FfiConverterUInt.write(value.number, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterUInt.write(value.grade, buf)
        FfiConverterUInt.write(value.semester, buf)
        FfiConverterString.write(value.status, buf)
        FfiConverterUInt.write(value.applyYear, buf)
        FfiConverterString.write(value.applyType, buf)
        FfiConverterString.write(value.department, buf)
        FfiConverterSequenceString.write(value.majors, buf)
        FfiConverterString.write(value.auditDate, buf)
        // graduationPoints and completedPoints are both Float, so their order here must match the
        // last two reads or the two values are exchanged.
        FfiConverterFloat.write(value.graduationPoints, buf)
        FfiConverterFloat.write(value.completedPoints, buf)
    }
}
