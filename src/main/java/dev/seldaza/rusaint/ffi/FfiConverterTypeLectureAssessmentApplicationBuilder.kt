/*
 * Lets LectureAssessmentApplicationBuilder objects travel as Long handles, reading and writing
 * them in a ByteBuffer through the same lift and lower used for direct values.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

public object FfiConverterTypeLectureAssessmentApplicationBuilder: FfiConverter<LectureAssessmentApplicationBuilder, Long> {
    override fun lower(value: LectureAssessmentApplicationBuilder): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): LectureAssessmentApplicationBuilder {
        return LectureAssessmentApplicationBuilder(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): LectureAssessmentApplicationBuilder {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: LectureAssessmentApplicationBuilder) = 8uL

    /**
     * Writes the Long from lower at the buffer position, which advances by eight, matching
     * allocationSize.
     */
    override fun write(value: LectureAssessmentApplicationBuilder, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
