/*
 * Moves a list of StudentFamilyMember across a buffer as a 4-byte count plus each element in
 * order, leaving element bytes to FfiConverterTypeStudentFamilyMember.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeStudentFamilyMember: FfiConverterRustBuffer<List<StudentFamilyMember>> {
    override fun read(buf: ByteBuffer): List<StudentFamilyMember> {
        val len = buf.getInt()
        return List<StudentFamilyMember>(len) {
            FfiConverterTypeStudentFamilyMember.read(buf)
        }
    }

    override fun allocationSize(value: List<StudentFamilyMember>): ULong {
        // An empty list still costs these 4 bytes for its zero count.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeStudentFamilyMember.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<StudentFamilyMember>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeStudentFamilyMember.write(it, buf)
        }
    }
}
