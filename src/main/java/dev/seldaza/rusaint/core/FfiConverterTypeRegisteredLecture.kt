/*
 * Converts a RegisteredLecture to and from a buffer as twenty string fields in a fixed order, five
 * of which are nullable. syllabus, subCategory, abeekInfo, field and division go through
 * FfiConverterOptionalString, and the rest go through FfiConverterString. read, allocationSize and
 * write walk the same list, and both the order and the choice between the optional and the plain
 * converter are part of the layout. Both therefore have to agree with the other side of the
 * boundary.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

object FfiConverterTypeRegisteredLecture: FfiConverterRustBuffer<RegisteredLecture> {
    /**
     * Named arguments are evaluated top to bottom, so this order is the order in which fields are
     * read. Optional and plain fields alternate near the start, so moving one line shifts how
     * every later field is decoded.
     */
    override fun read(buf: ByteBuffer): RegisteredLecture {
        return RegisteredLecture(
            syllabus = FfiConverterOptionalString.read(buf),
            category = FfiConverterString.read(buf),
            subCategory = FfiConverterOptionalString.read(buf),
            abeekInfo = FfiConverterOptionalString.read(buf),
            field = FfiConverterOptionalString.read(buf),
            code = FfiConverterString.read(buf),
            name = FfiConverterString.read(buf),
            division = FfiConverterOptionalString.read(buf),
            professor = FfiConverterString.read(buf),
            timePoints = FfiConverterString.read(buf),
            scheduleRoom = FfiConverterString.read(buf),
            smObjid = FfiConverterString.read(buf),
            seObjid = FfiConverterString.read(buf),
            fullName = FfiConverterString.read(buf),
            multiMajorInfo = FfiConverterString.read(buf),
            programCode = FfiConverterString.read(buf),
            programTitle = FfiConverterString.read(buf),
            registrationDate = FfiConverterString.read(buf),
            registrationTime = FfiConverterString.read(buf),
            remark = FfiConverterString.read(buf),
        )
    }

    /**
     * Each term must use the same converter as the matching write line. Sizing an optional field
     * with FfiConverterString, for example, would disagree with what write actually emits for that
     * field.
     */
    override fun allocationSize(value: RegisteredLecture): ULong {
        return (
            FfiConverterOptionalString.allocationSize(value.syllabus) +
            FfiConverterString.allocationSize(value.category) +
            FfiConverterOptionalString.allocationSize(value.subCategory) +
            FfiConverterOptionalString.allocationSize(value.abeekInfo) +
            FfiConverterOptionalString.allocationSize(value.field) +
            FfiConverterString.allocationSize(value.code) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterOptionalString.allocationSize(value.division) +
            FfiConverterString.allocationSize(value.professor) +
            FfiConverterString.allocationSize(value.timePoints) +
            FfiConverterString.allocationSize(value.scheduleRoom) +
            FfiConverterString.allocationSize(value.smObjid) +
            FfiConverterString.allocationSize(value.seObjid) +
            FfiConverterString.allocationSize(value.fullName) +
            FfiConverterString.allocationSize(value.multiMajorInfo) +
            FfiConverterString.allocationSize(value.programCode) +
            FfiConverterString.allocationSize(value.programTitle) +
            FfiConverterString.allocationSize(value.registrationDate) +
            FfiConverterString.allocationSize(value.registrationTime) +
            FfiConverterString.allocationSize(value.remark)
        )
    }

    override fun write(value: RegisteredLecture, buf: ByteBuffer) {
        // Starts with syllabus as an optional, then category as a plain string. The same
        // alternation must hold in read, or read would take one field's bytes as another's.
        FfiConverterOptionalString.write(value.syllabus, buf)
        FfiConverterString.write(value.category, buf)
        FfiConverterOptionalString.write(value.subCategory, buf)
        FfiConverterOptionalString.write(value.abeekInfo, buf)
        FfiConverterOptionalString.write(value.field, buf)
        FfiConverterString.write(value.code, buf)
        FfiConverterString.write(value.name, buf)
        // division sits between name and professor in all three methods. A field added near it
        // must be placed identically in read and allocationSize as well.
        FfiConverterOptionalString.write(value.division, buf)
        FfiConverterString.write(value.professor, buf)
        FfiConverterString.write(value.timePoints, buf)
        FfiConverterString.write(value.scheduleRoom, buf)
        FfiConverterString.write(value.smObjid, buf)
        FfiConverterString.write(value.seObjid, buf)
        FfiConverterString.write(value.fullName, buf)
        FfiConverterString.write(value.multiMajorInfo, buf)
        FfiConverterString.write(value.programCode, buf)
        FfiConverterString.write(value.programTitle, buf)
        FfiConverterString.write(value.registrationDate, buf)
        FfiConverterString.write(value.registrationTime, buf)
        FfiConverterString.write(value.remark, buf)
    }
}
