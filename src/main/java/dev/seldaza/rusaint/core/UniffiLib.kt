/*
 * Declares the native entry points of the rusaint library and binds them through JNA direct
 * mapping the first time the object is touched. Builder calls pass a Long handle plus
 * RustBuffer.ByValue arguments and get a RustBuffer.ByValue back. The rustbuffer functions
 * allocate, fill, grow and free those buffers. Each return type has a poll, cancel, free and
 * complete group for driving a native future by its Long handle, and most calls take a
 * UniffiRustCallStatus that the native side fills.
 */
package dev.seldaza.rusaint.core

import com.sun.jna.Native

internal object UniffiLib {
    /**
     * Created on first read rather than when the object loads, so code that never uses it builds
     * no UniffiCleaner; Kotlin's default lazy mode synchronizes that first creation across
     * threads.
     */
    internal val CLEANER: UniffiCleaner by lazy {
        UniffiCleaner.create()
    }

    /**
     * Runs once, on first access to the object, and must finish before any external function below
     * is callable; if loading fails, the object's initialization fails and every later access
     * fails too.
     */
    init {
        Native.register(UniffiLib::class.java, findLibraryName("rusaint"))
    }

    /**
     * clone returns a new Long handle made from an existing one, while free takes a handle and
     * returns nothing, so only the filled status can report a failure.
     */
    external fun uniffi_rusaint_fn_clone_lecturecategorybuilder(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_rusaint_fn_free_lecturecategorybuilder(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_rusaint_fn_constructor_lecturecategorybuilder_new(uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    /**
     * Methods from here through united_major take the builder handle as ptr, zero to three
     * RustBuffer.ByValue arguments and the status, and return a RustBuffer.ByValue; cyber and
     * education take no buffer, while major and recognized_other_major take three.
     */
    external fun uniffi_rusaint_fn_method_lecturecategorybuilder_chapel(`ptr`: Long,`lectureName`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_rusaint_fn_method_lecturecategorybuilder_connected_major(`ptr`: Long,`major`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_rusaint_fn_method_lecturecategorybuilder_cyber(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_rusaint_fn_method_lecturecategorybuilder_education(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_rusaint_fn_method_lecturecategorybuilder_find_by_lecture(`ptr`: Long,`keyword`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_rusaint_fn_method_lecturecategorybuilder_find_by_professor(`ptr`: Long,`keyword`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_rusaint_fn_method_lecturecategorybuilder_graduated(`ptr`: Long,`collage`: RustBuffer.ByValue,`department`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_rusaint_fn_method_lecturecategorybuilder_major(`ptr`: Long,`collage`: RustBuffer.ByValue,`department`: RustBuffer.ByValue,`major`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_rusaint_fn_method_lecturecategorybuilder_optional_elective(`ptr`: Long,`category`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_rusaint_fn_method_lecturecategorybuilder_recognized_other_major(`ptr`: Long,`collage`: RustBuffer.ByValue,`department`: RustBuffer.ByValue,`major`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_rusaint_fn_method_lecturecategorybuilder_required_elective(`ptr`: Long,`lectureName`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_rusaint_fn_method_lecturecategorybuilder_united_major(`ptr`: Long,`major`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Buffer helpers: alloc takes a byte size as Long, from_bytes builds a RustBuffer from a
     * ForeignBytes.ByValue, and free hands a buffer back to the native side.
     */
    external fun ffi_rusaint_rustbuffer_alloc(`size`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun ffi_rusaint_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun ffi_rusaint_rustbuffer_free(`buf`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * The buffer goes in by value, so the native side cannot change the caller's copy; the grown
     * buffer is seen only through the returned value, which is the one to keep.
     */
    external fun ffi_rusaint_rustbuffer_reserve(`buf`: RustBuffer.ByValue,`additional`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Future group for u8; the groups below repeat these four shapes per type. poll gives the
     * native side a callback and a Long callbackData that come back as data with a pollResult
     * byte, while cancel and free take only the handle and no status.
     */
    external fun ffi_rusaint_rust_future_poll_u8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_cancel_u8(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_free_u8(`handle`: Long,
    ): Unit
    /**
     * complete is the only call in a group that takes a status and yields the value; u8 and i8
     * both arrive as Byte, so a native u8 of 200 reads as -56 and needs toInt() and 0xFF to
     * recover 200.
     */
    external fun ffi_rusaint_rust_future_complete_u8(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun ffi_rusaint_rust_future_poll_i8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_cancel_i8(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_free_i8(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_complete_i8(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun ffi_rusaint_rust_future_poll_u16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_cancel_u16(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_free_u16(`handle`: Long,
    ): Unit
    /**
     * Unsigned and signed 16-bit results share Short, as u32/i32 share Int and u64/i64 share Long
     * below; a u16 of 40000 arrives as -25536.
     */
    external fun ffi_rusaint_rust_future_complete_u16(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Short
    external fun ffi_rusaint_rust_future_poll_i16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_cancel_i16(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_free_i16(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_complete_i16(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Short
    external fun ffi_rusaint_rust_future_poll_u32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_cancel_u32(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_free_u32(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_complete_u32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    external fun ffi_rusaint_rust_future_poll_i32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_cancel_i32(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_free_i32(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_complete_i32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    external fun ffi_rusaint_rust_future_poll_u64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_cancel_u64(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_free_u64(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_complete_u64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    external fun ffi_rusaint_rust_future_poll_i64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_cancel_i64(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_free_i64(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_complete_i64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    external fun ffi_rusaint_rust_future_poll_f32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_cancel_f32(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_free_f32(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_complete_f32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Float
    external fun ffi_rusaint_rust_future_poll_f64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_cancel_f64(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_free_f64(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_complete_f64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Double
    external fun ffi_rusaint_rust_future_poll_rust_buffer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_cancel_rust_buffer(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_free_rust_buffer(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_complete_rust_buffer(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun ffi_rusaint_rust_future_poll_void(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_cancel_void(`handle`: Long,
    ): Unit
    external fun ffi_rusaint_rust_future_free_void(`handle`: Long,
    ): Unit
    /**
     * The void group's complete returns Unit, so only the status it fills tells whether the future
     * succeeded.
     */
    external fun ffi_rusaint_rust_future_complete_void(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    
}
