/*
 * Serializes GradesByClassification as seven strings describing the student and the audit,
 * followed by a sequence of ClassGradeItem records. read builds the object by consuming the fields
 * in that fixed order, allocationSize totals the per-field sizes, and write emits the fields in
 * the same order, with the sequence last in all three.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeGradesByClassification: FfiConverterRustBuffer<GradesByClassification> {
    override fun read(buf: ByteBuffer): GradesByClassification {
            return GradesByClassification(
                studentNumber = FfiConverterString.read(buf),
                studentName = FfiConverterString.read(buf),
                yearLevel = FfiConverterString.read(buf),
                college = FfiConverterString.read(buf),
                department = FfiConverterString.read(buf),
                major = FfiConverterString.read(buf),
                auditDate = FfiConverterString.read(buf),
                grades = FfiConverterSequenceTypeClassGradeItem.read(buf),
                )
    }

    override fun allocationSize(value: GradesByClassification) = (
            FfiConverterString.allocationSize(value.studentNumber) +
            FfiConverterString.allocationSize(value.studentName) +
            FfiConverterString.allocationSize(value.yearLevel) +
            FfiConverterString.allocationSize(value.college) +
            FfiConverterString.allocationSize(value.department) +
            FfiConverterString.allocationSize(value.major) +
            FfiConverterString.allocationSize(value.auditDate) +
            FfiConverterSequenceTypeClassGradeItem.allocationSize(value.grades)
    )

    override fun write(value: GradesByClassification, buf: ByteBuffer) {
            FfiConverterString.write(value.studentNumber, buf)
            FfiConverterString.write(value.studentName, buf)
            FfiConverterString.write(value.yearLevel, buf)
            FfiConverterString.write(value.college, buf)
            FfiConverterString.write(value.department, buf)
            FfiConverterString.write(value.major, buf)
            FfiConverterString.write(value.auditDate, buf)
            // grades is written last, after auditDate, which is where read expects the sequence.
            FfiConverterSequenceTypeClassGradeItem.write(value.grades, buf)
    }
}
