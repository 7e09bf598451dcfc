/*
 * Converts a ClassGrade to and from bytes in one fixed field order, shared by read, write and
 * allocationSize. The fields include a float for gradePoints, a ClassScore variant and an optional
 * map for detail. The encoded size is not fixed, because strings, the score variant and the
 * optional detail all vary.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeClassGrade: FfiConverterRustBuffer<ClassGrade> {
    override fun read(buf: ByteBuffer): ClassGrade {
        return ClassGrade(
            year = FfiConverterUInt.read(buf),
            semester = FfiConverterTypeSemesterType.read(buf),
            code = FfiConverterString.read(buf),
            className = FfiConverterString.read(buf),
            gradePoints = FfiConverterFloat.read(buf),
            score = FfiConverterTypeClassScore.read(buf),
            rank = FfiConverterString.read(buf),
            professor = FfiConverterString.read(buf),
            detail = FfiConverterOptionalMapStringFloat.read(buf),
        )
    }

    /**
     * The score term depends on the variant. Pass, Failed and Empty add 4 for the Int tag, and
     * Score adds 4 plus the UInt's size.
     */
    override fun allocationSize(value: ClassGrade) = (
            FfiConverterUInt.allocationSize(value.year) +
            FfiConverterTypeSemesterType.allocationSize(value.semester) +
            FfiConverterString.allocationSize(value.code) +
            FfiConverterString.allocationSize(value.className) +
            FfiConverterFloat.allocationSize(value.gradePoints) +
            FfiConverterTypeClassScore.allocationSize(value.score) +
            FfiConverterString.allocationSize(value.rank) +
            FfiConverterString.allocationSize(value.professor) +
            FfiConverterOptionalMapStringFloat.allocationSize(value.detail)
    )

    override fun write(value: ClassGrade, buf: ByteBuffer) {
        FfiConverterUInt.write(value.year, buf)
        FfiConverterTypeSemesterType.write(value.semester, buf)
        FfiConverterString.write(value.code, buf)
        FfiConverterString.write(value.className, buf)
        FfiConverterFloat.write(value.gradePoints, buf)
        // Writes a tag from 1 to 4 and, only for Score, the points after it. On reading, any other
        // tag makes FfiConverterTypeClassScore throw a RuntimeException.
        FfiConverterTypeClassScore.write(value.score, buf)
        FfiConverterString.write(value.rank, buf)
        FfiConverterString.write(value.professor, buf)
        // detail may be null, and FfiConverterOptionalMapStringFloat handles both the null and the
        // present case.
        FfiConverterOptionalMapStringFloat.write(value.detail, buf)
    }
}
