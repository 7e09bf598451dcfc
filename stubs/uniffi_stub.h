/*
 * Stand-in for the native library and the portal server behind it: the helpers that both
 * stand-in libraries (librusaint.so and librusaint_ffi.so) share. The real library can't be had
 * here, so these small C libraries export the same symbols and answer from a table of their own.
 *
 * What crosses the boundary, as the Kotlin bindings lay it out:
 * - RustBuffer {capacity, len, data}: bytes allocated here with malloc and freed with free, so a
 *   buffer made by one library may be freed by the other.
 * - RustCallStatus {code, error_buf}: code 0 success, 1 a declared error (error_buf holds the
 *   serialized RusaintError: tag 1 = General, then its message), 2 an unexpected failure
 *   (error_buf holds the message's bytes alone).
 * - Serialized values are big-endian: u32/i32 in 4 bytes, u64 in 8, f32 in 4, bool in 1, a string
 *   as an i32 length and its UTF-8 bytes, an optional as one byte 0/1 and the value, a sequence as
 *   an i32 count and its items, a map as an i32 count and key/value pairs, an enum as an i32 of
 *   its 1-based variant. A string passed alone as an argument fills its whole buffer, no length.
 * - Objects cross as handles: clone adds a reference, free drops one, and a method takes over
 *   the reference of the handle it is given.
 */
#ifndef UNIFFI_STUB_H
#define UNIFFI_STUB_H

#include <pthread.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define EXPORT __attribute__((visibility("default")))

typedef struct {
    uint64_t capacity;
    uint64_t len;
    uint8_t *data;
} RustBuffer;

typedef struct {
    int32_t len;
    const uint8_t *data;
} ForeignBytes;

typedef struct {
    int8_t code;
    RustBuffer error_buf;
} RustCallStatus;

typedef void (*ContinuationCallback)(uint64_t data, int8_t poll_result);

enum { CALL_SUCCESS = 0, CALL_ERROR = 1, CALL_PANIC = 2 };
enum { POLL_READY = 0 };
enum { CONTRACT_VERSION = 30 };

/* The LectureCategory variants, as 1-based wire tags: the core library writes them, the ffi
 * library reads them. */
enum {
    MAJOR = 1,
    REQUIRED_ELECTIVE,
    OPTIONAL_ELECTIVE,
    CHAPEL,
    EDUCATION,
    GRADUATED,
    CONNECTED_MAJOR,
    UNITED_MAJOR,
    FIND_BY_PROFESSOR,
    FIND_BY_LECTURE,
    RECOGNIZED_OTHER_MAJOR,
    CYBER,
};

static inline RustBuffer buf_alloc(uint64_t size)
{
    RustBuffer b = { size, size, calloc(size ? size : 1, 1) };
    return b;
}

/* ---- writing serialized values ---- */

typedef struct {
    uint8_t *data;
    uint64_t len, cap;
} Writer;

static inline void w_bytes(Writer *w, const void *p, uint64_t n)
{
    if (w->len + n > w->cap) {
        w->cap = (w->len + n) * 2 + 64;
        w->data = realloc(w->data, w->cap);
    }
    memcpy(w->data + w->len, p, n);
    w->len += n;
}

static inline void w_u8(Writer *w, uint8_t v) { w_bytes(w, &v, 1); }

static inline void w_u32(Writer *w, uint32_t v)
{
    uint8_t b[4] = { v >> 24, v >> 16, v >> 8, v };
    w_bytes(w, b, 4);
}

static inline void w_i32(Writer *w, int32_t v) { w_u32(w, (uint32_t)v); }

static inline void w_u64(Writer *w, uint64_t v)
{
    w_u32(w, (uint32_t)(v >> 32));
    w_u32(w, (uint32_t)v);
}

static inline void w_f32(Writer *w, float v)
{
    uint32_t u;
    memcpy(&u, &v, 4);
    w_u32(w, u);
}

static inline void w_bool(Writer *w, int v) { w_u8(w, v ? 1 : 0); }

static inline void w_str(Writer *w, const char *s)
{
    uint32_t n = (uint32_t)strlen(s);
    w_u32(w, n);
    w_bytes(w, s, n);
}

/* An optional string: NULL is absent. */
static inline void w_opt_str(Writer *w, const char *s)
{
    w_u8(w, s != NULL);
    if (s)
        w_str(w, s);
}

/* A string printed from a format, written as w_str writes it. */
static inline void w_fmt(Writer *w, const char *fmt, ...)
{
    char text[512];
    va_list ap;
    va_start(ap, fmt);
    vsnprintf(text, sizeof text, fmt, ap);
    va_end(ap);
    w_str(w, text);
}

/* Hands the written bytes over as a buffer; the writer is empty afterwards. */
static inline RustBuffer w_finish(Writer *w)
{
    RustBuffer b = { w->cap, w->len, w->data };
    if (!b.data) {
        b.data = calloc(1, 1);
        b.capacity = 1;
    }
    memset(w, 0, sizeof *w);
    return b;
}

/* ---- reading arguments ---- */

typedef struct {
    const uint8_t *p;
    uint64_t left;
    int bad; /* set when a read ran past the end */
} Reader;

static inline Reader reader(RustBuffer b)
{
    Reader r = { b.data, b.len, 0 };
    return r;
}

static inline int r_take(Reader *r, void *out, uint64_t n)
{
    if (r->bad || r->left < n) {
        r->bad = 1;
        memset(out, 0, n);
        return 0;
    }
    memcpy(out, r->p, n);
    r->p += n;
    r->left -= n;
    return 1;
}

static inline uint8_t r_u8(Reader *r)
{
    uint8_t v;
    r_take(r, &v, 1);
    return v;
}

static inline int32_t r_i32(Reader *r)
{
    uint8_t b[4];
    r_take(r, b, 4);
    return (int32_t)((uint32_t)b[0] << 24 | (uint32_t)b[1] << 16 | (uint32_t)b[2] << 8 | b[3]);
}

/* A length-prefixed string, copied and NUL-terminated; free it. */
static inline char *r_str(Reader *r)
{
    int32_t n = r_i32(r);
    if (n < 0 || (uint64_t)n > r->left) {
        r->bad = 1;
        n = 0;
    }
    char *s = malloc((size_t)n + 1);
    r_take(r, s, (uint64_t)n);
    s[n] = 0;
    return s;
}

/* An optional string: NULL when absent. */
static inline char *r_opt_str(Reader *r)
{
    return r_u8(r) ? r_str(r) : NULL;
}

/* A string passed alone as an argument (the whole buffer), copied; the buffer is freed. */
static inline char *arg_str(RustBuffer b)
{
    char *s = malloc(b.len + 1);
    if (b.len)
        memcpy(s, b.data, b.len);
    s[b.len] = 0;
    free(b.data);
    return s;
}

/* ---- call status ---- */

/* Fails the call with RusaintException.General(message). */
static inline RustBuffer general_error(const char *fmt, va_list ap)
{
    char text[512];
    Writer w = { 0 };
    vsnprintf(text, sizeof text, fmt, ap);
    w_i32(&w, 1);
    w_str(&w, text);
    return w_finish(&w);
}

static inline void status_error(RustCallStatus *st, const char *fmt, ...)
{
    va_list ap;
    va_start(ap, fmt);
    st->code = CALL_ERROR;
    st->error_buf = general_error(fmt, ap);
    va_end(ap);
}

/* Fails the call as unexpected; Kotlin raises InternalException with the message. */
static inline void status_panic(RustCallStatus *st, const char *message)
{
    st->code = CALL_PANIC;
    st->error_buf = buf_alloc(strlen(message));
    memcpy(st->error_buf.data, message, strlen(message));
}

/* ---- objects behind handles ---- */

typedef struct Obj {
    const char *kind;
    int refs;
    struct Obj *next;
    void (*drop)(struct Obj *);
} Obj;

/* The live objects of one library; its main file defines them with OBJECT_REGISTRY. */
extern pthread_mutex_t obj_lock;
extern Obj *obj_live;

#define OBJECT_REGISTRY                                                                            \
    __attribute__((visibility("hidden"))) pthread_mutex_t obj_lock = PTHREAD_MUTEX_INITIALIZER;    \
    __attribute__((visibility("hidden"))) Obj *obj_live;

/* Registers a new object with one reference and returns its handle. */
static inline uint64_t obj_new(Obj *o, const char *kind, void (*drop)(Obj *))
{
    o->kind = kind;
    o->refs = 1;
    o->drop = drop;
    pthread_mutex_lock(&obj_lock);
    o->next = obj_live;
    obj_live = o;
    pthread_mutex_unlock(&obj_lock);
    return (uint64_t)(uintptr_t)o;
}

/* The live object of that kind behind a handle, or NULL. The caller must own a reference. */
static inline Obj *obj_find(uint64_t handle, const char *kind)
{
    Obj *o;
    pthread_mutex_lock(&obj_lock);
    for (o = obj_live; o; o = o->next)
        if ((uint64_t)(uintptr_t)o == handle && strcmp(o->kind, kind) == 0)
            break;
    pthread_mutex_unlock(&obj_lock);
    return o;
}

static inline void obj_retain(Obj *o)
{
    pthread_mutex_lock(&obj_lock);
    o->refs++;
    pthread_mutex_unlock(&obj_lock);
}

/* Drops a reference; the last one destroys the object. */
static inline void obj_release(Obj *o)
{
    Obj **link;
    int last;
    pthread_mutex_lock(&obj_lock);
    last = --o->refs == 0;
    if (last)
        for (link = &obj_live; *link; link = &(*link)->next)
            if (*link == o) {
                *link = o->next;
                break;
            }
    pthread_mutex_unlock(&obj_lock);
    if (last) {
        if (o->drop)
            o->drop(o);
        free(o);
    }
}

/* The exported clone and free of one object kind, named as the bindings expect. */
#define OBJECT_FNS(lib, name)                                                                      \
    EXPORT uint64_t uniffi_##lib##_fn_clone_##name(uint64_t handle, RustCallStatus *st)            \
    {                                                                                              \
        Obj *o = obj_find(handle, #name);                                                          \
        if (o)                                                                                     \
            obj_retain(o);                                                                         \
        else                                                                                       \
            status_panic(st, "clone of an unknown " #name " handle");                              \
        return handle;                                                                             \
    }                                                                                              \
    EXPORT void uniffi_##lib##_fn_free_##name(uint64_t handle, RustCallStatus *st)                 \
    {                                                                                              \
        Obj *o = obj_find(handle, #name);                                                          \
        if (o)                                                                                     \
            obj_release(o);                                                                        \
        else                                                                                       \
            status_panic(st, "free of an unknown " #name " handle");                               \
    }

/* ---- futures ---- */

/* Every future of the stand-in is ready at once: it holds its outcome from the start. */
typedef struct {
    RustBuffer value; /* a buffer result, until complete hands it over */
    uint64_t word;    /* a numeric or object-handle result */
    RustBuffer error; /* a serialized RusaintError when failed */
    int failed;       /* 0, CALL_ERROR or CALL_PANIC */
} Future;

static inline uint64_t future_new(Future f)
{
    Future *p = malloc(sizeof *p);
    *p = f;
    return (uint64_t)(uintptr_t)p;
}

static inline uint64_t future_buffer(RustBuffer value)
{
    Future f = { .value = value };
    return future_new(f);
}

static inline uint64_t future_word(uint64_t word)
{
    Future f = { .word = word };
    return future_new(f);
}

static inline uint64_t future_void(void)
{
    Future f = { 0 };
    return future_new(f);
}

/* A future that fails with RusaintException.General(message). */
static inline uint64_t future_error(const char *fmt, ...)
{
    Future f = { .failed = CALL_ERROR };
    va_list ap;
    va_start(ap, fmt);
    f.error = general_error(fmt, ap);
    va_end(ap);
    return future_new(f);
}

/* A future that fails as unexpected, for a handle that names no live object. */
static inline uint64_t future_panic(const char *message)
{
    Future f = { .failed = CALL_PANIC, .error = buf_alloc(strlen(message)) };
    memcpy(f.error.data, message, strlen(message));
    return future_new(f);
}

/* Hands the outcome over: fills the status on failure, else returns the future itself. */
static inline Future *future_complete(uint64_t handle, RustCallStatus *st)
{
    Future *f = (Future *)(uintptr_t)handle;
    if (f->failed) {
        st->code = (int8_t)f->failed;
        st->error_buf = f->error;
        f->failed = 0;
        f->error.data = NULL;
        return NULL;
    }
    return f;
}

static inline void future_drop(uint64_t handle)
{
    Future *f = (Future *)(uintptr_t)handle;
    free(f->value.data);
    free(f->error.data);
    free(f);
}

/* Poll, cancel and free of one future result type: poll reports ready at once. */
#define FUTURE_POLL_FNS(lib, suffix)                                                               \
    EXPORT void ffi_##lib##_rust_future_poll_##suffix(uint64_t h, ContinuationCallback cb,         \
                                                      uint64_t data)                               \
    {                                                                                              \
        (void)h;                                                                                   \
        cb(data, POLL_READY);                                                                      \
    }                                                                                              \
    EXPORT void ffi_##lib##_rust_future_cancel_##suffix(uint64_t h) { (void)h; }                   \
    EXPORT void ffi_##lib##_rust_future_free_##suffix(uint64_t h) { future_drop(h); }

/* The four exported functions of one numeric future result type. */
#define FUTURE_FNS(lib, suffix, type)                                                              \
    FUTURE_POLL_FNS(lib, suffix)                                                                   \
    EXPORT type ffi_##lib##_rust_future_complete_##suffix(uint64_t h, RustCallStatus *st)          \
    {                                                                                              \
        Future *f = future_complete(h, st);                                                        \
        return f ? (type)f->word : (type)0;                                                        \
    }

/* Buffers, futures of every result type, and the contract version of one library. */
#define RUNTIME_FNS(lib)                                                                           \
    EXPORT RustBuffer ffi_##lib##_rustbuffer_alloc(uint64_t size, RustCallStatus *st)              \
    {                                                                                              \
        (void)st;                                                                                  \
        return buf_alloc(size);                                                                    \
    }                                                                                              \
    EXPORT RustBuffer ffi_##lib##_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *st)    \
    {                                                                                              \
        (void)st;                                                                                  \
        RustBuffer b = buf_alloc((uint64_t)bytes.len);                                             \
        memcpy(b.data, bytes.data, (size_t)bytes.len);                                             \
        return b;                                                                                  \
    }                                                                                              \
    EXPORT void ffi_##lib##_rustbuffer_free(RustBuffer buf, RustCallStatus *st)                    \
    {                                                                                              \
        (void)st;                                                                                  \
        free(buf.data);                                                                            \
    }                                                                                              \
    EXPORT RustBuffer ffi_##lib##_rustbuffer_reserve(RustBuffer buf, uint64_t additional,          \
                                                     RustCallStatus *st)                           \
    {                                                                                              \
        (void)st;                                                                                  \
        if (buf.len + additional > buf.capacity) {                                                 \
            buf.capacity = buf.len + additional;                                                   \
            buf.data = realloc(buf.data, buf.capacity);                                            \
        }                                                                                          \
        return buf;                                                                                \
    }                                                                                              \
    FUTURE_FNS(lib, u8, int8_t)                                                                    \
    FUTURE_FNS(lib, i8, int8_t)                                                                    \
    FUTURE_FNS(lib, u16, int16_t)                                                                  \
    FUTURE_FNS(lib, i16, int16_t)                                                                  \
    FUTURE_FNS(lib, u32, int32_t)                                                                  \
    FUTURE_FNS(lib, i32, int32_t)                                                                  \
    FUTURE_FNS(lib, u64, int64_t)                                                                  \
    FUTURE_FNS(lib, i64, int64_t)                                                                  \
    FUTURE_FNS(lib, f32, float)                                                                    \
    FUTURE_FNS(lib, f64, double)                                                                   \
    FUTURE_POLL_FNS(lib, rust_buffer)                                                              \
    EXPORT RustBuffer ffi_##lib##_rust_future_complete_rust_buffer(uint64_t h, RustCallStatus *st) \
    {                                                                                              \
        Future *f = future_complete(h, st);                                                        \
        RustBuffer none = { 0 };                                                                   \
        if (!f)                                                                                    \
            return none;                                                                           \
        RustBuffer value = f->value;                                                               \
        f->value.data = NULL;                                                                      \
        return value;                                                                              \
    }                                                                                              \
    FUTURE_POLL_FNS(lib, void)                                                                     \
    EXPORT void ffi_##lib##_rust_future_complete_void(uint64_t h, RustCallStatus *st)              \
    {                                                                                              \
        future_complete(h, st);                                                                    \
    }                                                                                              \
    EXPORT uint32_t ffi_##lib##_uniffi_contract_version(void) { return CONTRACT_VERSION; }

/* One exported checksum; the Kotlin bindings hold the same constant. */
#define CHECKSUM(name, value) \
    EXPORT uint16_t name(void) { return value; }

#endif
