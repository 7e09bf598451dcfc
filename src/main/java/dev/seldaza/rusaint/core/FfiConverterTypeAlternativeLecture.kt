/*
 * Serializes AlternativeLecture as three strings, kind, code and name, each one a length prefix
 * plus UTF-8 bytes. read, allocationSize and write must list the fields in the same order, or
 * values end up in the wrong field.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * Fields are written back to back in declaration order, with no names or tags.
 */
public object FfiConverterTypeAlternativeLecture: FfiConverterRustBuffer<AlternativeLecture> {
    override fun read(buf: ByteBuffer): AlternativeLecture {
        return AlternativeLecture(
            kind = FfiConverterString.read(buf),
            code = FfiConverterString.read(buf),
            name = FfiConverterString.read(buf),
        )
    }

    /**
     * The total is 12 bytes of prefixes plus three bytes per UTF-16 unit.
     */
    override fun allocationSize(value: AlternativeLecture) = (
            FfiConverterString.allocationSize(value.kind) +
            FfiConverterString.allocationSize(value.code) +
            FfiConverterString.allocationSize(value.name)
    )

    override fun write(value: AlternativeLecture, buf: ByteBuffer) {
        FfiConverterString.write(value.kind, buf)
        FfiConverterString.write(value.code, buf)
        FfiConverterString.write(value.name, buf)
    }
}
