/*
 * Carries the list of LectureAssessmentResult that findAssessments lifts from its native future,
 * as a 4-byte count followed by each item through core's FfiConverterTypeLectureAssessmentResult.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterTypeLectureAssessmentResult
import dev.seldaza.rusaint.core.LectureAssessmentResult
import java.nio.ByteBuffer

public object FfiConverterSequenceTypeLectureAssessmentResult: FfiConverterRustBuffer<List<LectureAssessmentResult>> {
    override fun read(buf: ByteBuffer): List<LectureAssessmentResult> {
        val len = buf.getInt()
        return List<LectureAssessmentResult>(len) {
            FfiConverterTypeLectureAssessmentResult.read(buf)
        }
    }

    override fun allocationSize(value: List<LectureAssessmentResult>): ULong {
        val sizeForLength = 4UL
        // The total must cover everything write puts, because lowerIntoRustBuffer allocates
        // exactly this size before writing.
        val sizeForItems = value.map { FfiConverterTypeLectureAssessmentResult.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<LectureAssessmentResult>, buf: ByteBuffer) {
        // The count goes first so read knows how many items follow.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeLectureAssessmentResult.write(it, buf)
        }
    }
}
