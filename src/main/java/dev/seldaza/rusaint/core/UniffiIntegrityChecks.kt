/*
 * Compares the loaded native library's contract version and per-function checksums with values
 * fixed here, throwing RuntimeException at the first mismatch. uniffiCheckApiChecksums calls
 * uniffiCheckChecksum once per native function, in sequence.
 */
package dev.seldaza.rusaint.core

/**
 * The contract version and checksums that these bindings were generated against. The native
 * library reports its own through IntegrityCheckingUniffiLib, and a difference means the two
 * were built from different interfaces.
 */
private const val UNIFFI_CONTRACT_VERSION = 30

/**
 * Reads the version from the library and compares it with the constant; any other value, higher or
 * lower, fails.
 */
internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    if (lib.ffi_rusaint_uniffi_contract_version() != UNIFFI_CONTRACT_VERSION) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * The expected value is narrowed with toShort() before the compare, so only its low 16 bits count;
 * each expected constant here is below 32768, so it keeps its value.
 */
internal fun uniffiCheckChecksum(actual: Short, expected: Int) {
    if (actual != expected.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Stops at the first failing function, so later ones are not read; thirteen checks cover twelve
 * builder methods and its constructor.
 */
internal fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
    uniffiCheckChecksum(lib.uniffi_rusaint_checksum_method_lecturecategorybuilder_chapel(), 24446)
    uniffiCheckChecksum(lib.uniffi_rusaint_checksum_method_lecturecategorybuilder_connected_major(), 29334)
    uniffiCheckChecksum(lib.uniffi_rusaint_checksum_method_lecturecategorybuilder_cyber(), 26806)
    uniffiCheckChecksum(lib.uniffi_rusaint_checksum_method_lecturecategorybuilder_education(), 16207)
    uniffiCheckChecksum(lib.uniffi_rusaint_checksum_method_lecturecategorybuilder_find_by_lecture(), 16760)
    uniffiCheckChecksum(lib.uniffi_rusaint_checksum_method_lecturecategorybuilder_find_by_professor(), 2596)
    uniffiCheckChecksum(lib.uniffi_rusaint_checksum_method_lecturecategorybuilder_graduated(), 88)
    uniffiCheckChecksum(lib.uniffi_rusaint_checksum_method_lecturecategorybuilder_major(), 4245)
    uniffiCheckChecksum(lib.uniffi_rusaint_checksum_method_lecturecategorybuilder_optional_elective(), 19123)
    uniffiCheckChecksum(lib.uniffi_rusaint_checksum_method_lecturecategorybuilder_recognized_other_major(), 1127)
    uniffiCheckChecksum(lib.uniffi_rusaint_checksum_method_lecturecategorybuilder_required_elective(), 19528)
    uniffiCheckChecksum(lib.uniffi_rusaint_checksum_method_lecturecategorybuilder_united_major(), 16458)
    uniffiCheckChecksum(lib.uniffi_rusaint_checksum_constructor_lecturecategorybuilder_new(), 11006)
}
