/*
 * Converts StudentInformation to and from a flat byte buffer by encoding each field in a fixed
 * order with the per-type converters. write goes through the fields in turn. read decodes them in
 * the same order and passes them positionally to the constructor. allocationSize adds up each
 * converter's size so the caller can size the buffer before writing. The three members share no
 * state, and the field order is the whole contract, so adding, removing or reordering a field must
 * be done the same way in all three.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * Holds no state, so the single object instance serves every conversion.
 */
public object FfiConverterTypeStudentInformation: FfiConverterRustBuffer<StudentInformation> {
    /**
     * Every component read takes the same buf with no offset, so each one starts where the
     * previous field ended and moves the position past its own bytes.
     */
    override fun read(buf: ByteBuffer): StudentInformation {
        // The 27 arguments are positional and must line up with the constructor's parameters as
        // well as with the order used in write.
        return StudentInformation(
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterByteArray.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Must cover the bytes write produces, because the buffer is allocated from this sum before
     * writing. The fixed-width part is five UInts at 4 bytes each plus one Boolean at 1 byte, 21
     * bytes in total. Strings, the image and the optional fields add to that.
     */
    override fun allocationSize(value: StudentInformation) = (
            FfiConverterUInt.allocationSize(value.applyYear) +
            FfiConverterUInt.allocationSize(value.studentNumber) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterUInt.allocationSize(value.rrn) +
            FfiConverterString.allocationSize(value.collage) +
            FfiConverterString.allocationSize(value.department) +
            FfiConverterOptionalString.allocationSize(value.major) +
            FfiConverterOptionalString.allocationSize(value.division) +
            FfiConverterUInt.allocationSize(value.grade) +
            FfiConverterUInt.allocationSize(value.term) +
            FfiConverterByteArray.allocationSize(value.image) +
            FfiConverterOptionalString.allocationSize(value.alias) +
            FfiConverterOptionalString.allocationSize(value.kanjiName) +
            FfiConverterOptionalString.allocationSize(value.email) +
            FfiConverterOptionalString.allocationSize(value.telNumber) +
            FfiConverterOptionalString.allocationSize(value.mobileNumber) +
            FfiConverterOptionalString.allocationSize(value.postCode) +
            FfiConverterOptionalString.allocationSize(value.address) +
            FfiConverterOptionalString.allocationSize(value.specificAddress) +
            FfiConverterBoolean.allocationSize(value.isTransferStudent) +
            FfiConverterString.allocationSize(value.applyDate) +
            FfiConverterString.allocationSize(value.appliedCollage) +
            FfiConverterString.allocationSize(value.appliedDepartment) +
            FfiConverterOptionalString.allocationSize(value.pluralMajor) +
            FfiConverterOptionalString.allocationSize(value.subMajor) +
            FfiConverterOptionalString.allocationSize(value.connectedMajor) +
            FfiConverterOptionalString.allocationSize(value.abeek)
    )

    /**
     * Example: with all 14 optional strings null, those fields take 14 bytes on top of the 21
     * fixed bytes, 35 in all before the six required strings and the image are counted.
     */
    override fun write(value: StudentInformation, buf: ByteBuffer) {
        // Each write moves buf's position forward, so every field lands directly after the
        // previous one; swapping two writes here without swapping the matching reads shifts every
        // later field.
        FfiConverterUInt.write(value.applyYear, buf)
        FfiConverterUInt.write(value.studentNumber, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterUInt.write(value.rrn, buf)
        FfiConverterString.write(value.collage, buf)
        FfiConverterString.write(value.department, buf)
        FfiConverterOptionalString.write(value.major, buf)
        FfiConverterOptionalString.write(value.division, buf)
        FfiConverterUInt.write(value.grade, buf)
        FfiConverterUInt.write(value.term, buf)
        // image is the only byte-array field and has variable length, so alias and every field
        // after it can only be located by first decoding the image.
        FfiConverterByteArray.write(value.image, buf)
        FfiConverterOptionalString.write(value.alias, buf)
        FfiConverterOptionalString.write(value.kanjiName, buf)
        FfiConverterOptionalString.write(value.email, buf)
        FfiConverterOptionalString.write(value.telNumber, buf)
        FfiConverterOptionalString.write(value.mobileNumber, buf)
        FfiConverterOptionalString.write(value.postCode, buf)
        FfiConverterOptionalString.write(value.address, buf)
        FfiConverterOptionalString.write(value.specificAddress, buf)
        // isTransferStudent is the only Boolean and sits between the optional address fields and
        // applyDate.
        FfiConverterBoolean.write(value.isTransferStudent, buf)
        FfiConverterString.write(value.applyDate, buf)
        FfiConverterString.write(value.appliedCollage, buf)
        FfiConverterString.write(value.appliedDepartment, buf)
        FfiConverterOptionalString.write(value.pluralMajor, buf)
        FfiConverterOptionalString.write(value.subMajor, buf)
        FfiConverterOptionalString.write(value.connectedMajor, buf)
        FfiConverterOptionalString.write(value.abeek, buf)
    }
}
