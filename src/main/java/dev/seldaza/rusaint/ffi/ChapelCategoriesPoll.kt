package dev.seldaza.rusaint.ffi

/**
 * Any result serialized into a RustBuffer uses the rust_buffer poll variant, so every call here
 * that returns one shares it.
 */
internal val ChapelCategoriesPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit =
    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) }
