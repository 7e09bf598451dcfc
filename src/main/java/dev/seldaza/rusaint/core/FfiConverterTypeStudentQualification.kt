/*
 * Encodes StudentQualification as four optional nested records, each handled by its own optional
 * converter: teaching major, teaching plural major, lifelong and foreign study. read,
 * allocationSize and write visit them in that one order, and each nested converter encodes its own
 * record's fields.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeStudentQualification: FfiConverterRustBuffer<StudentQualification> {
    override fun read(buf: ByteBuffer): StudentQualification {
        // Order and count here must match both write and the constructor's parameter order.
        return StudentQualification(
            FfiConverterOptionalTypeStudentTeachingMajorInformation.read(buf),
            FfiConverterOptionalTypeStudentTeachingPluralMajorInformation.read(buf),
            FfiConverterOptionalTypeStudentLifelongInformation.read(buf),
            FfiConverterOptionalTypeStudentForignStudyInformation.read(buf),
        )
    }

    override fun allocationSize(value: StudentQualification) = (
            FfiConverterOptionalTypeStudentTeachingMajorInformation.allocationSize(value.teachingMajor) +
            FfiConverterOptionalTypeStudentTeachingPluralMajorInformation.allocationSize(value.teachingPluralMajor) +
            FfiConverterOptionalTypeStudentLifelongInformation.allocationSize(value.lifelong) +
            FfiConverterOptionalTypeStudentForignStudyInformation.allocationSize(value.forignStudy)
    )

    /**
     * Each nested record is written in full before the next one starts, so the encoded length of
     * every record decides where the following record begins.
     */
    override fun write(value: StudentQualification, buf: ByteBuffer) {
        FfiConverterOptionalTypeStudentTeachingMajorInformation.write(value.teachingMajor, buf)
        FfiConverterOptionalTypeStudentTeachingPluralMajorInformation.write(value.teachingPluralMajor, buf)
        FfiConverterOptionalTypeStudentLifelongInformation.write(value.lifelong, buf)
        FfiConverterOptionalTypeStudentForignStudyInformation.write(value.forignStudy, buf)
    }
}
