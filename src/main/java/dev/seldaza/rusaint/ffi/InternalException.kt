package dev.seldaza.rusaint.ffi

// An error class that is used to report internal errors from the `uniffi` bindings.
internal class InternalException(message: String): kotlin.Exception(message)
