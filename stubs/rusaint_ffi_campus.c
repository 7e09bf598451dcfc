/*
 * Part of the stand-in for the native library (ffi part, librusaint_ffi.so) and the portal server
 * behind it. This file holds four of the student's applications and what they answer from:
 * - chapel (chapelapplication): the student's chapel record per term, from a small table of
 *   chapel sessions and absence requests and the chapel lecture of the lecture table;
 * - lecture assessment (lectureassessmentapplication): the assessment scores of the table's
 *   lectures, searched by name, code and professor;
 * - timetable (personalcoursescheduleapplication) and registration status
 *   (courseregistrationstatusapplication): both from one registration list of lecture codes, so
 *   they agree.
 * Every application needs a signed-in student and selects the term each call asks for.
 */
#include "rusaint_ffi.h"

/* ---- shared ---- */

/* The month a term's classes start in and the month its registration is held in. */
static const struct {
    int class_month, registration_month;
} term_months[] = {
    { 3, 2 },   /* unknown term: as the first */
    { 3, 2 },   /* 1학기 */
    { 6, 6 },   /* 여름학기 */
    { 9, 8 },   /* 2학기 */
    { 12, 12 }, /* 겨울학기 */
};

static int term_index(int32_t semester)
{
    return semester >= SEMESTER_ONE && semester <= SEMESTER_WINTER ? semester : 0;
}

/* Writes a method's answer for the app's selected term. */
typedef void (*TermAnswer)(Writer *w, const App *app);

/* A method that takes a term: selects it, then answers with what `answer` writes. The semester
 * buffer is freed even when the handle is unknown. */
static uint64_t answer_for_term(uint64_t ptr, const char *kind, int32_t year,
                                RustBuffer semester_buf, TermAnswer answer)
{
    Writer w = { 0 };
    char message[128];
    int32_t semester = arg_enum(semester_buf);
    App *app = app_open(ptr, kind);
    if (!app) {
        snprintf(message, sizeof message, "unknown %s handle", kind);
        return future_panic(message);
    }
    app_select(app, (uint32_t)year, semester);
    answer(&w, app);
    obj_release(&app->h);
    return future_buffer(w_finish(&w));
}

/* ---- chapel ---- */

/* The chapel sessions of a term (month counted from the term's first month). */
static const struct {
    int month, day;
    int special; /* a special assembly rather than the lecture's own chapel */
    const char *instructor, *instructor_department, *title, *attendance, *result, *note;
} chapel_sessions[] = {
    { 0, 3, 0, NULL, "교목실", "개강예배", "출석", "인정", "" },
    { 0, 17, 0, NULL, "교목실", "믿음과 삶", "지각", "인정", "10분 지각" },
    { 1, 7, 1, "김하람", "기독교학과", "청년의 비전", "결석", "공결", "공결 승인" },
    { 1, 21, 0, NULL, "교목실", "감사와 나눔", "출석", "인정", "" },
};

/* The student's chapel absence requests, by term (dates in the term's months as above). */
static const struct {
    int32_t semester;
    int month, start_day, end_day, applied_day, approved_day; /* approved_day 0: none */
    const char *reason_kr, *reason_en, *denial_reason, *status;
} chapel_absences[] = {
    { SEMESTER_ONE, 1, 7, 7, 9, 12, "질병", "Illness", "", "승인" },
    { SEMESTER_TWO, 1, 7, 7, 2, 5, "예비군 훈련", "Reserve forces training", "", "승인" },
    { SEMESTER_TWO, 0, 17, 17, 19, 0, "개인 사정", "Personal reasons", "증빙서류 미제출", "반려" },
};

/* The chapel lecture of the table offered in that term, or NULL when there is no chapel. */
static const LectureRow *chapel_lecture(int32_t semester)
{
    for (size_t i = 0; i < lecture_count; i++)
        if (lectures[i].kind == CHAPEL && lecture_offered(&lectures[i], semester))
            return &lectures[i];
    return NULL;
}

static void write_date(Writer *w, uint32_t year, int32_t semester, int month, int day)
{
    w_fmt(w, "%u-%02d-%02d", year, term_months[term_index(semester)].class_month + month, day);
}

/* The seat assigned to a student: a row from the id's digits, then the id's last three. */
static void write_seat(Writer *w, const char *id)
{
    size_t n = strlen(id);
    unsigned sum = 0;
    for (size_t i = 0; i < n; i++)
        sum += (unsigned char)id[i];
    w_fmt(w, "%c-%s", 'A' + sum % 10, id + (n > 3 ? n - 3 : 0));
}

static void write_chapel_information(Writer *w, const App *app)
{
    const LectureRow *chapel = chapel_lecture(app->semester);
    size_t sessions = chapel ? COUNT(chapel_sessions) : 0, absences = 0, requests = 0;
    for (size_t i = 0; i < sessions; i++)
        absences += strcmp(chapel_sessions[i].attendance, "결석") == 0;
    for (size_t i = 0; chapel && i < COUNT(chapel_absences); i++)
        requests += chapel_absences[i].semester == app->semester;

    w_u32(w, app->year);
    w_i32(w, app->semester);

    /* GeneralChapelInformation */
    w_u32(w, chapel ? 1 : 0);
    if (chapel) {
        w_fmt(w, "%s %s", weekday_name(chapel->weekday), chapel->time);
        w_str(w, chapel->classroom);
        w_u32(w, 1);
        write_seat(w, app->id);
    } else {
        w_str(w, "");
        w_str(w, "");
        w_u32(w, 0);
        w_str(w, "");
    }
    w_u32(w, (uint32_t)absences);
    w_str(w, !chapel ? "" : absences < 4 ? "P" : "F");
    w_str(w, chapel ? "" : "해당 학기 채플 수강 내역이 없습니다");

    w_i32(w, (int32_t)sessions);
    for (size_t i = 0; i < sessions; i++) {
        w_u32(w, 1);
        write_date(w, app->year, app->semester, chapel_sessions[i].month, chapel_sessions[i].day);
        w_str(w, chapel_sessions[i].special ? "특별집회" : chapel->group);
        w_str(w, chapel_sessions[i].instructor ? chapel_sessions[i].instructor
                                                : chapel->professor);
        w_str(w, chapel_sessions[i].instructor_department);
        w_str(w, chapel_sessions[i].title);
        w_str(w, chapel_sessions[i].attendance);
        w_str(w, chapel_sessions[i].result);
        w_str(w, chapel_sessions[i].note);
    }

    w_i32(w, (int32_t)requests);
    for (size_t i = 0; chapel && i < COUNT(chapel_absences); i++) {
        int month = chapel_absences[i].month;
        if (chapel_absences[i].semester != app->semester)
            continue;
        w_u32(w, app->year);
        w_i32(w, app->semester);
        w_str(w, "채플 결석 공결 신청");
        write_date(w, app->year, app->semester, month, chapel_absences[i].start_day);
        write_date(w, app->year, app->semester, month, chapel_absences[i].end_day);
        w_str(w, chapel_absences[i].reason_kr);
        w_str(w, chapel_absences[i].reason_en);
        write_date(w, app->year, app->semester, month, chapel_absences[i].applied_day);
        if (chapel_absences[i].approved_day)
            write_date(w, app->year, app->semester, month, chapel_absences[i].approved_day);
        else
            w_str(w, "");
        w_str(w, chapel_absences[i].denial_reason);
        w_str(w, chapel_absences[i].status);
    }
}

BUILDER_FNS(chapelapplication, 1)
RELOAD_FN(chapelapplication)
SELECTED_SEMESTER_FN(chapelapplication)

APP_METHOD(chapelapplication, information)(uint64_t ptr, int32_t year, RustBuffer semester)
{
    return answer_for_term(ptr, "chapelapplication", year, semester, write_chapel_information);
}

/* lookup: shows the selected term's record again, so nothing changes here. */
APP_METHOD(chapelapplication, lookup)(uint64_t ptr)
{
    APP_OPEN(app, ptr, chapelapplication)
    obj_release(&app->h);
    return future_void();
}

/* ---- lecture assessment ---- */

/* The assessment of a lecture of the table (5-point scale) and its professor's position; a
 * lecture without a row here (the chapel) isn't assessed. */
static const struct {
    const char *code, *position;
    float score;
} assessments[] = {
    { "2150101501", "교수", 4.52f },    { "2150102501", "부교수", 4.18f },
    { "2150104501", "교수", 4.37f },    { "2150201501", "조교수", 4.05f },
    { "2150301501", "교수", 3.96f },    { "2150302501", "조교수", 4.44f },
    { "2150401501", "교수", 4.21f },    { "2150501501", "겸임교수", 4.63f },
    { "2150502501", "강사", 4.29f },    { "2150601501", "강사", 4.71f },
    { "2150602501", "부교수", 4.12f },  { "2150801501", "초빙교수", 4.35f },
    { "2150901501", "부교수", 4.48f },  { "2151001501", "부교수", 4.02f },
    { "2151101501", "교수", 3.88f },    { "2151201501", "강사", 3.94f },
};

/* A serialized optional string argument: NULL when absent; the buffer is freed. */
static char *arg_opt_str(RustBuffer b, int *bad)
{
    Reader r = reader(b);
    char *s = r_opt_str(&r);
    if (r.bad || r.left)
        *bad = 1;
    free(b.data);
    return s;
}

static int contains(const char *text, const char *part) { return !part || strstr(text, part); }

APP_METHOD(lectureassessmentapplication, find_assessments)(uint64_t ptr, int32_t year,
                                                          RustBuffer semester_buf,
                                                          RustBuffer name_buf,
                                                          RustBuffer code_buf,
                                                          RustBuffer professor_buf)
{
    Writer w = { 0 };
    int bad = 0;
    int32_t semester = arg_enum(semester_buf);
    char *name = arg_opt_str(name_buf, &bad), *code = arg_opt_str(code_buf, &bad),
         *professor = arg_opt_str(professor_buf, &bad);
    const LectureRow *found[COUNT(assessments)];
    size_t n = 0;
    uint64_t future;
    App *app = app_open(ptr, "lectureassessmentapplication");
    if (!app) {
        future = future_panic("unknown lectureassessmentapplication handle");
    } else if (bad) {
        obj_release(&app->h);
        future = future_panic("find_assessments: unreadable optional string argument");
    } else {
        app_select(app, (uint32_t)year, semester);
        for (size_t i = 0; i < COUNT(assessments); i++) {
            const LectureRow *l = lecture_by_code(assessments[i].code);
            if (l && lecture_offered(l, app->semester) && contains(l->name, name) &&
                contains(l->professor, professor) && (!code || strcmp(l->code, code) == 0))
                found[n++] = l;
        }
        w_i32(&w, (int32_t)n);
        for (size_t i = 0; i < n; i++) {
            const LectureRow *l = found[i];
            size_t a = 0;
            while (strcmp(assessments[a].code, l->code) != 0)
                a++;
            w_fmt(&w, "%u", app->year);
            w_i32(&w, app->semester);
            w_u32(&w, (uint32_t)strtoul(l->code, NULL, 10));
            w_str(&w, l->name);
            w_f32(&w, strtof(l->time_points, NULL));
            w_str(&w, l->professor);
            w_str(&w, l->collage ? l->collage : l->department);
            w_str(&w, l->department);
            w_str(&w, assessments[a].position);
            w_f32(&w, assessments[a].score);
        }
        obj_release(&app->h);
        future = future_buffer(w_finish(&w));
    }
    free(name);
    free(code);
    free(professor);
    return future;
}

BUILDER_FNS(lectureassessmentapplication, 1)
RELOAD_FN(lectureassessmentapplication)
SELECTED_SEMESTER_FN(lectureassessmentapplication)

/* ---- the student's registration: timetable and registration status ---- */

/* The lectures the student registered for, by weekday and time; a term holds those of them
 * offered in it. */
static const char *const registered_codes[] = {
    "2150101501", /* 자료구조, 월 10:30 */
    "2150602501", /* 생명과학의이해, 월 13:30 */
    "2150701501", /* 비전채플, 화 12:00 */
    "2150102501", /* 운영체제, 화 13:30 */
    "2150104501", /* 알고리즘, 수 09:00 */
    "2150501501", /* 컴퓨팅적사고, 수 13:30 (계절학기에도 개설) */
    "2151201501", /* 사이버윤리, 토 (계절학기에도 개설) */
};

/* Fills out (room for COUNT(registered_codes)) with the term's registered lectures. */
static size_t registered_lectures(int32_t semester, const LectureRow **out)
{
    size_t n = 0;
    for (size_t i = 0; i < COUNT(registered_codes); i++) {
        const LectureRow *l = lecture_by_code(registered_codes[i]);
        if (l && lecture_offered(l, semester))
            out[n++] = l;
    }
    return n;
}

/* PersonalCourseSchedule: a map of the weekdays that have lectures to those lectures. */
static void write_schedule(Writer *w, const App *app)
{
    const LectureRow *regs[COUNT(registered_codes)];
    size_t n = registered_lectures(app->semester, regs), on_day[SUN + 1] = { 0 };
    int32_t days = 0;
    for (size_t i = 0; i < n; i++)
        if (regs[i]->weekday >= MON && regs[i]->weekday <= SUN && on_day[regs[i]->weekday]++ == 0)
            days++;
    w_i32(w, days);
    for (int day = MON; day <= SUN; day++) {
        if (!on_day[day])
            continue;
        w_i32(w, day);
        w_i32(w, (int32_t)on_day[day]);
        for (size_t i = 0; i < n; i++) {
            if (regs[i]->weekday != day)
                continue;
            w_str(w, regs[i]->name);
            w_str(w, regs[i]->professor);
            w_str(w, regs[i]->time);
            w_str(w, regs[i]->classroom);
        }
    }
}

/* List<RegisteredLecture>: the term's registered lectures, registered during its registration
 * period. */
static void write_registered(Writer *w, const App *app)
{
    const LectureRow *regs[COUNT(registered_codes)];
    size_t n = registered_lectures(app->semester, regs);
    int month = term_months[term_index(app->semester)].registration_month;
    w_i32(w, (int32_t)n);
    for (size_t i = 0; i < n; i++) {
        const LectureRow *l = regs[i];
        write_lecture_head(w, l, app->year, app->semester);
        w_str(w, l->time_points);
        w_fmt(w, "%s %s (%s)", weekday_name(l->weekday), l->time, l->classroom);
        w_fmt(w, "5%s", l->code + 3);
        w_fmt(w, "6%02u%d%s", app->year % 100, app->semester, l->code + 3);
        w_fmt(w, "%s(01) %s", l->name, l->professor);
        w_str(w, l->kind == MAJOR ? "주전공" : "");
        w_str(w, "");
        w_str(w, "");
        w_fmt(w, "%u-%02d-%02zu", app->year, month, 10 + i % 3);
        w_fmt(w, "10:%02zu:%02zu", i * 3, i * 17 % 60);
        w_str(w, "");
    }
}

BUILDER_FNS(personalcoursescheduleapplication, 1)
RELOAD_FN(personalcoursescheduleapplication)
SELECTED_SEMESTER_FN(personalcoursescheduleapplication)

APP_METHOD(personalcoursescheduleapplication, schedule)(uint64_t ptr, int32_t year,
                                                       RustBuffer semester)
{
    return answer_for_term(ptr, "personalcoursescheduleapplication", year, semester,
                           write_schedule);
}

BUILDER_FNS(courseregistrationstatusapplication, 1)
RELOAD_FN(courseregistrationstatusapplication)
SELECTED_SEMESTER_FN(courseregistrationstatusapplication)

APP_METHOD(courseregistrationstatusapplication, lectures)(uint64_t ptr, int32_t year,
                                                         RustBuffer semester)
{
    return answer_for_term(ptr, "courseregistrationstatusapplication", year, semester,
                           write_registered);
}
