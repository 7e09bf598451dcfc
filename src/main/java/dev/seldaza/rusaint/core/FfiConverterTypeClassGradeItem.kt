/*
 * Converts a ClassGradeItem to and from nine consecutive strings. Every field is carried as text,
 * including year, semester, credits and score, and none of them is parsed or checked here. read,
 * allocationSize and write must list the fields in the same order, because the buffer holds only
 * the values and a reorder in one method misreads the rest.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeClassGradeItem: FfiConverterRustBuffer<ClassGradeItem> {
    override fun read(buf: ByteBuffer): ClassGradeItem {
        return ClassGradeItem(
            classification = FfiConverterString.read(buf),
            year = FfiConverterString.read(buf),
            semester = FfiConverterString.read(buf),
            courseCode = FfiConverterString.read(buf),
            courseName = FfiConverterString.read(buf),
            credits = FfiConverterString.read(buf),
            score = FfiConverterString.read(buf),
            grade = FfiConverterString.read(buf),
            note = FfiConverterString.read(buf),
        )
    }

    /**
     * Each term depends on its string's content, so two items with the same fields in different
     * lengths differ in size.
     */
    override fun allocationSize(value: ClassGradeItem) = (
            FfiConverterString.allocationSize(value.classification) +
            FfiConverterString.allocationSize(value.year) +
            FfiConverterString.allocationSize(value.semester) +
            FfiConverterString.allocationSize(value.courseCode) +
            FfiConverterString.allocationSize(value.courseName) +
            FfiConverterString.allocationSize(value.credits) +
            FfiConverterString.allocationSize(value.score) +
            FfiConverterString.allocationSize(value.grade) +
            FfiConverterString.allocationSize(value.note)
    )

    override fun write(value: ClassGradeItem, buf: ByteBuffer) {
        // Same order as in read: classification first, note last.
        FfiConverterString.write(value.classification, buf)
        FfiConverterString.write(value.year, buf)
        FfiConverterString.write(value.semester, buf)
        FfiConverterString.write(value.courseCode, buf)
        FfiConverterString.write(value.courseName, buf)
        FfiConverterString.write(value.credits, buf)
        FfiConverterString.write(value.score, buf)
        FfiConverterString.write(value.grade, buf)
        FfiConverterString.write(value.note, buf)
    }
}
