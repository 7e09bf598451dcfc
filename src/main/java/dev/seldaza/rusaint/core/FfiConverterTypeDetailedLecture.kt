/*
 * Serializes a DetailedLecture as its lecture followed by the optional detail and the optional
 * syllabus, each handled by its own converter. read, allocationSize and write visit the three
 * fields in the same order, and the bytes carry no field tags.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeDetailedLecture: FfiConverterRustBuffer<DetailedLecture> {
    override fun read(buf: ByteBuffer): DetailedLecture {
            return DetailedLecture(
                lecture = FfiConverterTypeLecture.read(buf),
                detail = FfiConverterOptionalTypeLectureDetail.read(buf),
                syllabus = FfiConverterOptionalTypeLectureSyllabus.read(buf),
                )
    }

    override fun allocationSize(value: DetailedLecture) = (
            FfiConverterTypeLecture.allocationSize(value.lecture) +
            FfiConverterOptionalTypeLectureDetail.allocationSize(value.detail) +
            FfiConverterOptionalTypeLectureSyllabus.allocationSize(value.syllabus)
    )

    /**
     * The write order must mirror read, or the optional fields would be decoded from the wrong
     * bytes.
     */
    override fun write(value: DetailedLecture, buf: ByteBuffer) {
            FfiConverterTypeLecture.write(value.lecture, buf)
            FfiConverterOptionalTypeLectureDetail.write(value.detail, buf)
            FfiConverterOptionalTypeLectureSyllabus.write(value.syllabus, buf)
    }
}
