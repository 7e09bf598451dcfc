/*
 * Encodes a LectureAssessmentResult as ten fields in a ByteBuffer and decodes it back. The
 * semester goes through FfiConverterTypeSemesterType, and the other fields use the string, UInt
 * and Float converters. read, write and allocationSize visit the fields in one order, and read
 * relies on that order to fill the constructor by position.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeLectureAssessmentResult: FfiConverterRustBuffer<LectureAssessmentResult> {
    override fun read(buf: ByteBuffer): LectureAssessmentResult {
        return LectureAssessmentResult(
            FfiConverterString.read(buf),
            FfiConverterTypeSemesterType.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterFloat.read(buf),
        )
    }

    override fun allocationSize(value: LectureAssessmentResult) = (
            FfiConverterString.allocationSize(value.year) +
            FfiConverterTypeSemesterType.allocationSize(value.semester) +
            FfiConverterUInt.allocationSize(value.lectureCode) +
            FfiConverterString.allocationSize(value.lectureName) +
            FfiConverterFloat.allocationSize(value.points) +
            FfiConverterString.allocationSize(value.professor) +
            FfiConverterString.allocationSize(value.collage) +
            FfiConverterString.allocationSize(value.department) +
            FfiConverterString.allocationSize(value.position) +
            FfiConverterFloat.allocationSize(value.score)
    )

    override fun write(value: LectureAssessmentResult, buf: ByteBuffer) {
        FfiConverterString.write(value.year, buf)
        // The semester is encoded by its own converter between year and lectureCode, and its read
        // sits at the same second position.
        FfiConverterTypeSemesterType.write(value.semester, buf)
        FfiConverterUInt.write(value.lectureCode, buf)
        FfiConverterString.write(value.lectureName, buf)
        FfiConverterFloat.write(value.points, buf)
        FfiConverterString.write(value.professor, buf)
        FfiConverterString.write(value.collage, buf)
        FfiConverterString.write(value.department, buf)
        FfiConverterString.write(value.position, buf)
        // points and score are both Float, so if write and read disagreed on which comes first the
        // two values would swap without any error.
        FfiConverterFloat.write(value.score, buf)
    }
}
