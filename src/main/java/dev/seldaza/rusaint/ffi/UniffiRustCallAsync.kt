package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.uniffiRustCallWithError
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * What the native poll reports through the continuation callback: the future is ready to complete.
 * Any other value asks for another poll.
 */
private const val UNIFFI_RUST_FUTURE_POLL_READY = 0.toByte()

/**
 * The one callback handed to every poll. callbackData names the suspended coroutine that waits
 * for that poll; the callback resumes it with the poll's result. A single long-lived object keeps
 * JNA's native stub for it alive.
 */
internal object UniffiRustFutureContinuation : UniffiRustFutureContinuationCallback {
    private val waiting = ConcurrentHashMap<Long, CancellableContinuation<Byte>>()
    private val nextData = AtomicLong(0L)

    fun insert(continuation: CancellableContinuation<Byte>): Long {
        val data = nextData.getAndIncrement()
        waiting[data] = continuation
        return data
    }

    override fun callback(`data`: Long, `pollResult`: Byte) {
        waiting.remove(data)?.resume(pollResult)
    }
}

/**
 * Drives one native future to its end: polls it until it is ready, suspending between polls,
 * then completes it (a failed status becomes an exception through errorHandler) and lifts the
 * value. The future is freed in every case.
 */
internal suspend fun <T, F, E: Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T {
    try {
        do {
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(rustFuture, UniffiRustFutureContinuation, UniffiRustFutureContinuation.insert(continuation))
            }
        } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY)

        return liftFunc(
            uniffiRustCallWithError(errorHandler) { status -> completeFunc(rustFuture, status) }
        )
    } finally {
        freeFunc(rustFuture)
    }
}
