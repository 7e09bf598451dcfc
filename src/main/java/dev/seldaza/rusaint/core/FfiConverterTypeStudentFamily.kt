/*
 * Converts a StudentFamily to and from a byte buffer by handing its one members list to the
 * sequence converter for family members, so reading, sizing and writing each come down to that
 * single call.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeStudentFamily: FfiConverterRustBuffer<StudentFamily> {
    override fun read(buf: ByteBuffer): StudentFamily {
        return StudentFamily(
            FfiConverterSequenceTypeStudentFamilyMember.read(buf),
        )
    }

    override fun allocationSize(value: StudentFamily): ULong {
        return FfiConverterSequenceTypeStudentFamilyMember.allocationSize(value.`members`)
    }

    override fun write(value: StudentFamily, buf: ByteBuffer) {
        FfiConverterSequenceTypeStudentFamilyMember.write(value.`members`, buf)
    }
}
