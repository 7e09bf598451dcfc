/*
 * Turns a LectureDetail into four sequences placed one after another: change history, alternative
 * lectures, category strings and prerequisites. Each field goes to its own sequence converter, so
 * read, write and allocationSize must visit the fields in this same order. allocationSize is the
 * sum of the four sequence sizes, which is the space write needs.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeLectureDetail: FfiConverterRustBuffer<LectureDetail> {
    override fun read(buf: ByteBuffer): LectureDetail {
        // The constructor takes its arguments by position, so each read here must match both the
        // order used by write and the parameter order of LectureDetail.
        return LectureDetail(
            FfiConverterSequenceTypeLectureChangeHistory.read(buf),
            FfiConverterSequenceTypeAlternativeLecture.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceTypePrerequisiteLecture.read(buf),
        )
    }

    override fun allocationSize(value: LectureDetail) = (
            FfiConverterSequenceTypeLectureChangeHistory.allocationSize(value.changesHistory)
            + FfiConverterSequenceTypeAlternativeLecture.allocationSize(value.alternativeLectures)
            + FfiConverterSequenceString.allocationSize(value.categories)
            + FfiConverterSequenceTypePrerequisiteLecture.allocationSize(value.prerequisites)
    )

    override fun write(value: LectureDetail, buf: ByteBuffer) {
        FfiConverterSequenceTypeLectureChangeHistory.write(value.changesHistory, buf)
        FfiConverterSequenceTypeAlternativeLecture.write(value.alternativeLectures, buf)
        FfiConverterSequenceString.write(value.categories, buf)
        FfiConverterSequenceTypePrerequisiteLecture.write(value.prerequisites, buf)
    }
}
