/*
 * Binds the native library's contract-version and checksum functions to Kotlin through JNA. When
 * the object is first initialized, it passes itself to the version check and then to the checksum
 * check, so both can query the native side.
 */
package dev.seldaza.rusaint.core

import com.sun.jna.Native

internal object IntegrityCheckingUniffiLib {
    init {
        // Registration must come first, because calling these external declarations fails until
        // JNA binds them to the library that findLibraryName names.
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName("rusaint"))
        uniffiCheckContractApiVersion(this)
        uniffiCheckApiChecksums(this)
    }
    /**
     * Returns an Int from the native library, while each function below returns a Short for one
     * builder method or constructor.
     */
    external fun ffi_rusaint_uniffi_contract_version(
    ): Int
    
    external fun uniffi_rusaint_checksum_method_lecturecategorybuilder_chapel(
    ): Short
    external fun uniffi_rusaint_checksum_method_lecturecategorybuilder_connected_major(
    ): Short
    external fun uniffi_rusaint_checksum_method_lecturecategorybuilder_cyber(
    ): Short
    external fun uniffi_rusaint_checksum_method_lecturecategorybuilder_education(
    ): Short
    external fun uniffi_rusaint_checksum_method_lecturecategorybuilder_find_by_lecture(
    ): Short
    external fun uniffi_rusaint_checksum_method_lecturecategorybuilder_find_by_professor(
    ): Short
    external fun uniffi_rusaint_checksum_method_lecturecategorybuilder_graduated(
    ): Short
    external fun uniffi_rusaint_checksum_method_lecturecategorybuilder_major(
    ): Short
    external fun uniffi_rusaint_checksum_method_lecturecategorybuilder_optional_elective(
    ): Short
    external fun uniffi_rusaint_checksum_method_lecturecategorybuilder_recognized_other_major(
    ): Short
    external fun uniffi_rusaint_checksum_method_lecturecategorybuilder_required_elective(
    ): Short
    external fun uniffi_rusaint_checksum_method_lecturecategorybuilder_united_major(
    ): Short
    external fun uniffi_rusaint_checksum_constructor_lecturecategorybuilder_new(
    ): Short
}
