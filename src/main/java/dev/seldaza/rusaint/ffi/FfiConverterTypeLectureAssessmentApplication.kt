/*
 * Converts LectureAssessmentApplication instances to and from the Long given by uniffiCloneHandle,
 * and stores or loads that Long as eight buffer bytes.
 */
package dev.seldaza.rusaint.ffi

import java.nio.ByteBuffer

public object FfiConverterTypeLectureAssessmentApplication: FfiConverter<LectureAssessmentApplication, Long> {
    override fun lower(value: LectureAssessmentApplication): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): LectureAssessmentApplication {
        return LectureAssessmentApplication(UniffiWithHandle, value)
    }

    /**
     * Reads back exactly what write stored: one Long, which lift then wraps in a new object.
     */
    override fun read(buf: ByteBuffer): LectureAssessmentApplication {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: LectureAssessmentApplication) = 8uL

    override fun write(value: LectureAssessmentApplication, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
