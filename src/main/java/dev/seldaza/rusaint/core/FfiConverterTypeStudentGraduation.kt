/*
 * Converts a StudentGraduation to and from a byte buffer as ten fields of mixed kinds: unsigned
 * ints, two strings and one boolean. read decodes them positionally, allocationSize adds up their
 * individual sizes and write encodes them. All three use one shared field order, and that order is
 * the wire layout.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeStudentGraduation: FfiConverterRustBuffer<StudentGraduation> {
    override fun read(buf: ByteBuffer): StudentGraduation {
        // The converter sequence here is four UInts, a String, a UInt, a String, a Boolean, then
        // two UInts. Each read must use the converter that matches what write emitted at that
        // position, or every later field is decoded from the wrong bytes.
        return StudentGraduation(
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: StudentGraduation): ULong {
        return (
            FfiConverterUInt.allocationSize(value.`graduationCardinal`) +
            FfiConverterUInt.allocationSize(value.`graduationCertificationNumber`) +
            FfiConverterUInt.allocationSize(value.`graduationYear`) +
            FfiConverterUInt.allocationSize(value.`graduationTerms`) +
            FfiConverterString.allocationSize(value.`graduationDate`) +
            FfiConverterUInt.allocationSize(value.`academicDegreeNumber`) +
            FfiConverterString.allocationSize(value.`academicDegreeName`) +
            FfiConverterBoolean.allocationSize(value.`earlyGraduation`) +
            FfiConverterUInt.allocationSize(value.`graduationRank`) +
            FfiConverterUInt.allocationSize(value.`graduationPersonnelNumber`)
        )
    }

    override fun write(value: StudentGraduation, buf: ByteBuffer) {
        FfiConverterUInt.write(value.`graduationCardinal`, buf)
        FfiConverterUInt.write(value.`graduationCertificationNumber`, buf)
        FfiConverterUInt.write(value.`graduationYear`, buf)
        FfiConverterUInt.write(value.`graduationTerms`, buf)
        // graduationDate and academicDegreeName go through the non-optional string converter, so
        // this record has no absent case for either of them.
        FfiConverterString.write(value.`graduationDate`, buf)
        FfiConverterUInt.write(value.`academicDegreeNumber`, buf)
        FfiConverterString.write(value.`academicDegreeName`, buf)
        FfiConverterBoolean.write(value.`earlyGraduation`, buf)
        FfiConverterUInt.write(value.`graduationRank`, buf)
        FfiConverterUInt.write(value.`graduationPersonnelNumber`, buf)
    }
}
