/*
 * Converts StudentWorkInformation to and from a ByteBuffer as ten optional strings, each handled
 * by FfiConverterOptionalString. The sequence runs job, publicOfficial, companyName,
 * departmentName, title, zipCode, address, specificAddress, telNumber, faxNumber. read,
 * allocationSize and write must all keep this sequence, because nothing in the bytes marks which
 * field a value belongs to.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeStudentWorkInformation: FfiConverterRustBuffer<StudentWorkInformation> {
    override fun read(buf: ByteBuffer): StudentWorkInformation {
        // The ten reads feed the constructor by position. With this many same-typed arguments, a
        // misordered read still compiles and fails silently, for example putting the fax number
        // into telNumber.
        return StudentWorkInformation(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Adds the ten field sizes, so a missing term would leave the buffer short for the matching
     * write.
     */
    override fun allocationSize(value: StudentWorkInformation) = (
            FfiConverterOptionalString.allocationSize(value.job) +
            FfiConverterOptionalString.allocationSize(value.publicOfficial) +
            FfiConverterOptionalString.allocationSize(value.companyName) +
            FfiConverterOptionalString.allocationSize(value.departmentName) +
            FfiConverterOptionalString.allocationSize(value.title) +
            FfiConverterOptionalString.allocationSize(value.zipCode) +
            FfiConverterOptionalString.allocationSize(value.address) +
            FfiConverterOptionalString.allocationSize(value.specificAddress) +
            FfiConverterOptionalString.allocationSize(value.telNumber) +
            FfiConverterOptionalString.allocationSize(value.faxNumber)
    )

    /**
     * Writes fields strictly in the order read consumes them.
     */
    override fun write(value: StudentWorkInformation, buf: ByteBuffer) {
            FfiConverterOptionalString.write(value.job, buf)
            FfiConverterOptionalString.write(value.publicOfficial, buf)
            FfiConverterOptionalString.write(value.companyName, buf)
            FfiConverterOptionalString.write(value.departmentName, buf)
            FfiConverterOptionalString.write(value.title, buf)
            FfiConverterOptionalString.write(value.zipCode, buf)
            FfiConverterOptionalString.write(value.address, buf)
            FfiConverterOptionalString.write(value.specificAddress, buf)
            FfiConverterOptionalString.write(value.telNumber, buf)
            FfiConverterOptionalString.write(value.faxNumber, buf)
    }
}
