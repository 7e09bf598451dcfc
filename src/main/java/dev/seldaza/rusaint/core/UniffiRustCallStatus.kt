/*
 * JNA structure that native calls fill with an outcome byte and an error buffer; the checks
 * compare code with 0, 1 and 2, so any other code makes all three return false.
 */
package dev.seldaza.rusaint.core

import com.sun.jna.Structure

/**
 * The field order must match the native struct layout, or code and error_buf are misread.
 */
@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue: UniffiRustCallStatus(), Structure.ByValue

    fun isSuccess(): Boolean {
        return code == 0.toByte()
    }

    fun isError(): Boolean {
        return code == 1.toByte()
    }

    // Code 2 marks an unexpected error (panic) on the Rust side.
    fun isPanic(): Boolean {
        return code == 2.toByte()
    }

    companion object {
        fun create(code: Byte, errorBuf: RustBuffer.ByValue): UniffiRustCallStatus.ByValue {
            val callStatus = UniffiRustCallStatus.ByValue()
            callStatus.code = code
            callStatus.error_buf = errorBuf
            return callStatus
        }
    }
}
