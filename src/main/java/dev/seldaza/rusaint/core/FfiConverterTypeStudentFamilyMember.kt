/*
 * Serializes a StudentFamilyMember as seven optional strings followed by two booleans, using the
 * shared optional-string and boolean converters for each field. read, allocationSize and write all
 * walk the fields in the same order. That order alone defines the byte layout, so none of the
 * three methods can be changed without the others.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeStudentFamilyMember: FfiConverterRustBuffer<StudentFamilyMember> {
    override fun read(buf: ByteBuffer): StudentFamilyMember {
        // The arguments are positional and are read in the order write emits them, so the
        // constructor's parameter order must follow that same sequence of seven optional strings
        // and then two booleans.
        return StudentFamilyMember(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: StudentFamilyMember): ULong {
        // The total is the sum of each field's own encoded size, taken in the same order write
        // uses, so a longer name or number grows it directly.
        return (
            FfiConverterOptionalString.allocationSize(value.`relationType`) +
            FfiConverterOptionalString.allocationSize(value.`telNumber`) +
            FfiConverterOptionalString.allocationSize(value.`name`) +
            FfiConverterOptionalString.allocationSize(value.`mobileNumber`) +
            FfiConverterOptionalString.allocationSize(value.`office`) +
            FfiConverterOptionalString.allocationSize(value.`job`) +
            FfiConverterOptionalString.allocationSize(value.`position`) +
            FfiConverterBoolean.allocationSize(value.`isGuardian`) +
            FfiConverterBoolean.allocationSize(value.`isCohabit`)
        )
    }

    override fun write(value: StudentFamilyMember, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`relationType`, buf)
        FfiConverterOptionalString.write(value.`telNumber`, buf)
        FfiConverterOptionalString.write(value.`name`, buf)
        FfiConverterOptionalString.write(value.`mobileNumber`, buf)
        FfiConverterOptionalString.write(value.`office`, buf)
        FfiConverterOptionalString.write(value.`job`, buf)
        FfiConverterOptionalString.write(value.`position`, buf)
        // The two booleans come last, after all seven optional strings; moving them would shift
        // every later position a reader expects.
        FfiConverterBoolean.write(value.`isGuardian`, buf)
        FfiConverterBoolean.write(value.`isCohabit`, buf)
    }
}
