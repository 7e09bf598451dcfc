/*
 * Stand-in for the native library (ffi part, librusaint_ffi.so) and the portal server behind it:
 * the signed-in student's own applications, which answer from one student's record kept here.
 * - Course grades (coursegradesapplication): a few terms of classes whose codes, names,
 *   professors, credits and classifications come from the lecture table in rusaint_ffi.c; the
 *   letter grades, grade points, term figures, summaries and the grades by classification are
 *   derived from those classes.
 * - Student information (studentinformationapplication): the student's general record,
 *   graduation, qualifications, work, family, religion, transfer, bank accounts and academic
 *   record.
 * - Graduation requirements (graduationrequirementsapplication): requirements measured against
 *   the classes passed, and the student as the graduation audit shows them.
 * - Scholarships (scholarshipsapplication): scholarships of several terms.
 * The signed-in id is the student number wherever the record shows one. All four refuse an
 * anonymous session (BUILDER_FNS with needs_student).
 */
#include "rusaint_ffi.h"

/* ---- the table: one student's record ---- */

#define STUDENT_NAME "김민준"
#define STUDENT_COLLAGE "IT대학"
#define STUDENT_DEPARTMENT "컴퓨터학부"
#define STUDENT_CONNECTED_MAJOR "빅데이터융합"
#define APPLY_YEAR 2025
#define GRADUATION_CREDITS 133

/* A term that the student has grades for, with the ranks the portal shows for it: in the
 * department that term, and overall up to it (first of second). */
typedef struct {
    uint32_t year;
    int32_t semester;
    uint32_t term_rank, term_students;
    uint32_t overall_rank, overall_students;
} TermRow;

static const TermRow terms[] = {
    { 2025, SEMESTER_ONE, 41, 152, 41, 152 },
    { 2025, SEMESTER_SUMMER, 0, 0, 41, 152 },
    { 2025, SEMESTER_TWO, 28, 149, 33, 149 },
    { 2026, SEMESTER_ONE, 19, 147, 25, 147 },
};

/* One class taken: the lecture (by its code in the lecture table) and its score out of 100.
 * Chapel is pass/fail, passed at 60. */
typedef struct {
    uint32_t year;
    int32_t semester;
    const char *code;
    uint32_t score;
} GradeRow;

static const GradeRow grade_rows[] = {
    { 2025, SEMESTER_ONE, "2150501501", 97 },    /* 컴퓨팅적사고 */
    { 2025, SEMESTER_ONE, "2150502501", 91 },    /* 대학글쓰기 */
    { 2025, SEMESTER_ONE, "2150602501", 87 },    /* 생명과학의이해 */
    { 2025, SEMESTER_ONE, "2150701501", 100 },   /* 비전채플 */
    { 2025, SEMESTER_SUMMER, "2151201501", 92 }, /* 사이버윤리 */
    { 2025, SEMESTER_TWO, "2150101501", 93 },    /* 자료구조 */
    { 2025, SEMESTER_TWO, "2150601501", 84 },    /* 서양미술의이해 */
    { 2025, SEMESTER_TWO, "2150701501", 45 },    /* 비전채플, failed */
    { 2026, SEMESTER_ONE, "2150102501", 88 },    /* 운영체제 */
    { 2026, SEMESTER_ONE, "2150104501", 98 },    /* 알고리즘 */
    { 2026, SEMESTER_ONE, "2151001501", 90 },    /* 빅데이터분석 */
    { 2026, SEMESTER_ONE, "2150801501", 95 },    /* 교육학개론 */
    { 2026, SEMESTER_ONE, "2150701501", 100 },   /* 비전채플 */
};

/* Letter grades by the lowest score that earns them, and their grade points. */
static const struct {
    uint32_t min;
    const char *letter;
    float points;
} letters[] = {
    { 95, "A+", 4.5f }, { 90, "A0", 4.0f }, { 85, "B+", 3.5f }, { 80, "B0", 3.0f },
    { 75, "C+", 2.5f }, { 70, "C0", 2.0f }, { 65, "D+", 1.5f }, { 60, "D0", 1.0f },
    { 0, "F", 0.0f },
};

/* The graduation requirements: the classes passed whose classification starts with prefix ("" for
 * every class), counted in credits or in classes. A NULL prefix is a requirement that no class
 * meets (a certification), which has no figures. */
static const struct {
    const char *name, *category, *prefix;
    uint32_t required;
    int count_classes;
} requirement_rows[] = {
    { "학부-교양필수", "교양필수", "교필", 19, 0 },
    { "학부-교양선택", "교양선택", "교선", 9, 0 },
    { "학부-전공필수", "전공", "전필", 18, 0 },
    { "학부-전공선택", "전공", "전선", 48, 0 },
    { "학부-채플", "채플", "채플", 6, 1 },
    { "학부-교직", "교직", "교직", 22, 0 },
    { "학부-연계전공", "연계전공", "연계전공", 36, 0 },
    { "학부-졸업학점", "졸업학점", "", GRADUATION_CREDITS, 0 },
    { "졸업인증-영어", "졸업인증", NULL, 0, 0 },
};

typedef struct {
    uint32_t year;
    int32_t semester;
    const char *name;
    uint64_t received;
    const char *receive_type, *status, *processed_at;
    uint64_t selected, refunded, replaced;
    const char *replaced_by, *drop_reason, *note, *worked_at;
} ScholarshipRow;

static const ScholarshipRow scholarship_rows[] = {
    { 2025, SEMESTER_ONE, "입학성적우수장학금", 2000000, "등록금감면", "지급완료", "2025-02-14",
      2000000, 0, 0, "", "", "", "" },
    { 2025, SEMESTER_TWO, "국가장학금 I유형", 1700000, "등록금감면", "지급완료", "2025-08-20",
      1700000, 0, 0, "", "", "", "" },
    { 2025, SEMESTER_TWO, "교내사랑장학금", 0, "등록금감면", "대체", "2025-08-22", 500000, 0,
      500000, "국가장학금 I유형", "타 장학금 수혜로 대체", "", "" },
    { 2026, SEMESTER_ONE, "성적우수장학금", 1500000, "등록금감면", "지급완료", "2026-02-13",
      1500000, 0, 0, "", "", "2025학년도 2학기 성적 기준", "" },
    { 2026, SEMESTER_ONE, "교내근로장학금", 1200000, "현금지급", "지급완료", "2026-06-25",
      1200000, 0, 0, "", "", "", "중앙도서관" },
    { 2026, SEMESTER_TWO, "국가장학금 I유형", 0, "등록금감면", "선발", "2026-08-18", 1700000, 0,
      0, "", "", "등록금 고지 시 감면 예정", "" },
};

/* The student's photo: a 1x1 GIF. */
static const uint8_t photo[] = {
    0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 0x01, 0x00, 0x01, 0x00, 0x80, 0x00, 0x00, 0x00, 0x00,
    0x00, 0xff, 0xff, 0xff, 0x21, 0xf9, 0x04, 0x01, 0x00, 0x00, 0x00, 0x00, 0x2c, 0x00, 0x00,
    0x00, 0x00, 0x01, 0x00, 0x01, 0x00, 0x00, 0x02, 0x02, 0x44, 0x01, 0x00, 0x3b,
};

/* ---- what the table gives ---- */

/* The signed-in id as the portal's numeric student number; 0 when it isn't one. */
static uint32_t student_number(const App *app)
{
    char *end;
    unsigned long long n = strtoull(app->id, &end, 10);
    return (app->id[0] && !*end && n <= UINT32_MAX) ? (uint32_t)n : 0;
}

/* The term of study now: the regular terms with grades, and the current one. */
static uint32_t terms_enrolled(void)
{
    uint32_t n = 1;
    for (size_t i = 0; i < COUNT(terms); i++)
        n += terms[i].semester == SEMESTER_ONE || terms[i].semester == SEMESTER_TWO;
    return n;
}

static uint32_t year_level(void) { return (terms_enrolled() + 1) / 2; }

static const LectureRow *class_lecture(const GradeRow *g) { return lecture_by_code(g->code); }

static float class_credits(const GradeRow *g)
{
    return strtof(class_lecture(g)->time_points, NULL);
}

static int class_pass_fail(const GradeRow *g) { return class_lecture(g)->kind == CHAPEL; }

static int class_passed(const GradeRow *g) { return g->score >= 60; }

static size_t letter_of(uint32_t score)
{
    size_t i = 0;
    while (score < letters[i].min)
        i++;
    return i;
}

static const char *class_rank(const GradeRow *g)
{
    if (class_pass_fail(g))
        return class_passed(g) ? "P" : "F";
    return letters[letter_of(g->score)].letter;
}

static float class_points(const GradeRow *g)
{
    return class_pass_fail(g) ? 0.0f : letters[letter_of(g->score)].points;
}

static int same_term(const GradeRow *g, uint32_t year, int32_t semester)
{
    return g->year == year && g->semester == semester;
}

/* The class of that term and code, or NULL. */
static const GradeRow *find_class(uint32_t year, int32_t semester, const char *code)
{
    for (size_t i = 0; i < COUNT(grade_rows); i++)
        if (same_term(&grade_rows[i], year, semester) && strcmp(grade_rows[i].code, code) == 0)
            return &grade_rows[i];
    return NULL;
}

/* Sums over some classes. Graded classes (not pass/fail) make the averages. */
typedef struct {
    float attempted, earned, pf_earned;
    float graded, points_sum, score_sum;
} Totals;

static void add_class(Totals *t, const GradeRow *g)
{
    float credits = class_credits(g);
    t->attempted += credits;
    if (class_passed(g))
        t->earned += credits;
    if (class_pass_fail(g)) {
        if (class_passed(g))
            t->pf_earned += credits;
    } else {
        t->graded += credits;
        t->points_sum += credits * class_points(g);
        t->score_sum += credits * (float)g->score;
    }
}

/* The totals of one term, or of every term (year 0); without the failed classes if asked. */
static Totals totals(uint32_t year, int32_t semester, int without_failed)
{
    Totals t = { 0 };
    for (size_t i = 0; i < COUNT(grade_rows); i++) {
        const GradeRow *g = &grade_rows[i];
        if ((year == 0 || same_term(g, year, semester)) && !(without_failed && !class_passed(g)))
            add_class(&t, g);
    }
    return t;
}

static float average(const Totals *t) { return t->graded > 0 ? t->points_sum / t->graded : 0; }

static float mean_score(const Totals *t) { return t->graded > 0 ? t->score_sum / t->graded : 0; }

/* ---- writing the grades ---- */

static void write_unsigned_pair(Writer *w, uint32_t first, uint32_t second)
{
    w_u32(w, first);
    w_u32(w, second);
}

/* SemesterGrade */
static void write_semester_grade(Writer *w, const TermRow *term)
{
    Totals t = totals(term->year, term->semester, 0);
    w_u32(w, term->year);
    w_i32(w, term->semester);
    w_f32(w, t.attempted);
    w_f32(w, t.earned);
    w_f32(w, t.pf_earned);
    w_f32(w, average(&t));
    w_f32(w, t.points_sum);
    w_f32(w, mean_score(&t));
    write_unsigned_pair(w, term->term_rank, term->term_students);
    write_unsigned_pair(w, term->overall_rank, term->overall_students);
    w_bool(w, t.graded > 0 && average(&t) < 1.75f); /* academic probation */
    w_bool(w, 0);                                   /* consult */
    w_bool(w, 0);                                   /* flunked */
}

/* GradeSummary */
static void write_summary(Writer *w, const Totals *t)
{
    w_f32(w, t->attempted);
    w_f32(w, t->earned);
    w_f32(w, t->points_sum);
    w_f32(w, average(t));
    w_f32(w, mean_score(t));
    w_f32(w, t->pf_earned);
}

/* The class's score by the grading items of its syllabus (Map<String, Float>). */
static void write_class_detail(Writer *w, const GradeRow *g)
{
    if (class_pass_fail(g)) {
        w_i32(w, 1);
        w_str(w, "출석");
        w_f32(w, (float)g->score);
        return;
    }
    w_i32(w, 3);
    w_str(w, "중간고사");
    w_f32(w, (float)g->score * 0.3f);
    w_str(w, "기말고사");
    w_f32(w, (float)g->score * 0.4f);
    w_str(w, "과제");
    w_f32(w, (float)g->score * 0.3f);
}

/* ClassScore: 1 Pass, 2 Failed, 3 Score(u32). */
static void write_class_score(Writer *w, const GradeRow *g)
{
    if (class_pass_fail(g)) {
        w_i32(w, class_passed(g) ? 1 : 2);
    } else {
        w_i32(w, 3);
        w_u32(w, g->score);
    }
}

/* ClassGrade */
static void write_class_grade(Writer *w, const GradeRow *g, int with_detail)
{
    const LectureRow *l = class_lecture(g);
    w_u32(w, g->year);
    w_i32(w, g->semester);
    w_str(w, g->code);
    w_str(w, l->name);
    w_f32(w, class_points(g));
    write_class_score(w, g);
    w_str(w, class_rank(g));
    w_str(w, l->professor);
    w_u8(w, with_detail != 0);
    if (with_detail)
        write_class_detail(w, g);
}

/* ClassGradeItem */
static void write_grade_item(Writer *w, const GradeRow *g)
{
    const LectureRow *l = class_lecture(g);
    w_str(w, l->category);
    w_fmt(w, "%u", g->year);
    w_str(w, semester_name(g->semester));
    w_str(w, g->code);
    w_str(w, l->name);
    w_fmt(w, "%.1f", (double)class_credits(g));
    if (class_pass_fail(g))
        w_str(w, class_rank(g));
    else
        w_fmt(w, "%u", g->score);
    w_str(w, class_rank(g));
    w_str(w, class_passed(g) ? "" : "미이수");
}

/* GradesByClassification: the classes grouped by classification, in the order first taken. */
static void write_grades_by_classification(Writer *w, const App *app, int bachelor)
{
    w_str(w, app->id);
    w_str(w, STUDENT_NAME);
    w_fmt(w, "%u학년", year_level());
    w_str(w, STUDENT_COLLAGE);
    w_str(w, STUDENT_DEPARTMENT);
    w_str(w, STUDENT_DEPARTMENT);
    w_fmt(w, "%u-09-01", (unsigned)CURRENT_YEAR); /* audited at the start of the current term */
    w_i32(w, bachelor ? (int32_t)COUNT(grade_rows) : 0);
    for (size_t i = 0; bachelor && i < COUNT(grade_rows); i++) {
        const char *category = class_lecture(&grade_rows[i])->category;
        size_t j = 0;
        while (j < i && strcmp(class_lecture(&grade_rows[j])->category, category) != 0)
            j++;
        if (j < i)
            continue; /* written with the first class of its classification */
        for (size_t k = i; k < COUNT(grade_rows); k++)
            if (strcmp(class_lecture(&grade_rows[k])->category, category) == 0)
                write_grade_item(w, &grade_rows[k]);
    }
}

/* ---- the course grades ---- */

BUILDER_FNS(coursegradesapplication, 1)
RELOAD_FN(coursegradesapplication)
SELECTED_SEMESTER_FN(coursegradesapplication)

APP_METHOD(coursegradesapplication, semesters)(uint64_t ptr, RustBuffer course_type)
{
    Writer w = { 0 };
    int bachelor = arg_enum(course_type) == COURSE_BACHELOR;
    APP_OPEN(app, ptr, coursegradesapplication)
    w_i32(&w, bachelor ? (int32_t)COUNT(terms) : 0);
    for (size_t i = 0; bachelor && i < COUNT(terms); i++)
        write_semester_grade(&w, &terms[i]);
    obj_release(&app->h);
    return future_buffer(w_finish(&w));
}

APP_METHOD(coursegradesapplication, classes)(uint64_t ptr, RustBuffer course_type, int32_t year,
                                             RustBuffer semester, int8_t include_details)
{
    Writer w = { 0 };
    int bachelor = arg_enum(course_type) == COURSE_BACHELOR;
    int32_t term = arg_enum(semester);
    int32_t count = 0;
    APP_OPEN(app, ptr, coursegradesapplication)
    app_select(app, (uint32_t)year, term);
    for (size_t i = 0; bachelor && i < COUNT(grade_rows); i++)
        count += same_term(&grade_rows[i], app->year, app->semester);
    w_i32(&w, count);
    for (size_t i = 0; bachelor && i < COUNT(grade_rows); i++)
        if (same_term(&grade_rows[i], app->year, app->semester))
            write_class_grade(&w, &grade_rows[i], include_details);
    obj_release(&app->h);
    return future_buffer(w_finish(&w));
}

/* Refuses a code that the student has no class of in that term. */
APP_METHOD(coursegradesapplication, class_detail)(uint64_t ptr, RustBuffer course_type,
                                                  int32_t year, RustBuffer semester,
                                                  RustBuffer code_buf)
{
    Writer w = { 0 };
    int bachelor = arg_enum(course_type) == COURSE_BACHELOR;
    int32_t term = arg_enum(semester);
    char *code = arg_str(code_buf);
    const GradeRow *g = bachelor ? find_class((uint32_t)year, term, code) : NULL;
    uint64_t future;
    App *app = app_open(ptr, "coursegradesapplication");
    if (!app) {
        future = future_panic("unknown coursegradesapplication handle");
    } else {
        app_select(app, (uint32_t)year, term);
        if (!g) {
            future = future_error("%u년 %s에 과목번호 %s인 수업의 성적이 없습니다", (uint32_t)year,
                                  semester_name(term), code);
        } else {
            write_class_detail(&w, g);
            future = future_buffer(w_finish(&w));
        }
        obj_release(&app->h);
    }
    free(code);
    return future;
}

/* recorded_summary (every class) and certificated_summary (the certificate leaves out failed
 * classes). */
static uint64_t summary(uint64_t ptr, RustBuffer course_type, int certificated)
{
    Writer w = { 0 };
    Totals t = { 0 };
    int bachelor = arg_enum(course_type) == COURSE_BACHELOR;
    APP_OPEN(app, ptr, coursegradesapplication)
    if (bachelor)
        t = totals(0, 0, certificated);
    write_summary(&w, &t);
    obj_release(&app->h);
    return future_buffer(w_finish(&w));
}

APP_METHOD(coursegradesapplication, recorded_summary)(uint64_t ptr, RustBuffer course_type)
{
    return summary(ptr, course_type, 0);
}

APP_METHOD(coursegradesapplication, certificated_summary)(uint64_t ptr, RustBuffer course_type)
{
    return summary(ptr, course_type, 1);
}

APP_METHOD(coursegradesapplication, grades_by_classification)(uint64_t ptr,
                                                              RustBuffer course_type)
{
    Writer w = { 0 };
    int bachelor = arg_enum(course_type) == COURSE_BACHELOR;
    APP_OPEN(app, ptr, coursegradesapplication)
    write_grades_by_classification(&w, app, bachelor);
    obj_release(&app->h);
    return future_buffer(w_finish(&w));
}

APP_METHOD(coursegradesapplication, lookup)(uint64_t ptr)
{
    APP_OPEN(app, ptr, coursegradesapplication)
    obj_release(&app->h);
    return future_void();
}

/* ---- the student's record ---- */

/* StudentInformation */
static void write_information(Writer *w, const App *app)
{
    w_u32(w, APPLY_YEAR);
    w_u32(w, student_number(app));
    w_str(w, STUDENT_NAME);
    w_u32(w, 60315); /* the birth date part of the resident registration number */
    w_str(w, STUDENT_COLLAGE);
    w_str(w, STUDENT_DEPARTMENT);
    w_opt_str(w, NULL); /* the department is its own major */
    w_opt_str(w, "주간");
    w_u32(w, year_level());
    w_u32(w, terms_enrolled());
    w_i32(w, (int32_t)sizeof photo);
    w_bytes(w, photo, sizeof photo);
    w_opt_str(w, NULL);
    w_opt_str(w, "金敏俊");
    w_u8(w, 1);
    w_fmt(w, "%s@stand-in.invalid", app->id);
    w_opt_str(w, "02-812-0000");
    w_opt_str(w, "010-1234-5678");
    w_opt_str(w, "06978");
    w_opt_str(w, "서울특별시 동작구 상도로 100");
    w_opt_str(w, "101동 1001호");
    w_bool(w, 0);
    w_fmt(w, "%u-03-02", APPLY_YEAR);
    w_str(w, STUDENT_COLLAGE);
    w_str(w, STUDENT_DEPARTMENT);
    w_opt_str(w, NULL);
    w_opt_str(w, NULL);
    w_opt_str(w, STUDENT_CONNECTED_MAJOR);
    w_opt_str(w, NULL);
}

/* StudentGraduation: not graduated yet, so the expected graduation and no certificate. */
static void write_graduation(Writer *w)
{
    w_u32(w, 0);              /* cardinal */
    w_u32(w, 0);              /* certification number */
    w_u32(w, APPLY_YEAR + 4); /* year */
    w_u32(w, 8);              /* terms */
    w_fmt(w, "%u-02-20", APPLY_YEAR + 4);
    w_u32(w, 0); /* degree number */
    w_str(w, "공학사");
    w_bool(w, 0);
    w_u32(w, 0); /* rank */
    w_u32(w, 0); /* personnel */
}

/* StudentQualification: selected for the teaching course (the 교직 classes), approved for
 * study abroad; no plural teaching major or lifelong education. */
static void write_qualifications(Writer *w, const App *app)
{
    w_u8(w, 1);
    w_opt_str(w, "정보·컴퓨터");
    w_opt_str(w, NULL);
    w_opt_str(w, "2026-03-01");
    w_opt_str(w, NULL);
    w_u8(w, 0);
    w_u8(w, 0);
    w_u8(w, 1);
    w_opt_str(w, "2026-06-15");
    w_u8(w, 1);
    w_fmt(w, "FS-2026-%s", app->id);
    w_opt_str(w, "2026-06-20");
}

/* StudentWorkInformation: a student without a job. */
static void write_work(Writer *w)
{
    w_opt_str(w, "학생");
    w_opt_str(w, "해당없음");
    for (int i = 0; i < 8; i++)
        w_opt_str(w, NULL);
}

static const struct {
    const char *relation, *tel, *name, *mobile, *office, *job, *position;
    int guardian, cohabit;
} family_rows[] = {
    { "부", "02-812-0000", "김정호", "010-2345-6789", "한빛전자", "회사원", "과장", 1, 1 },
    { "모", "02-812-0000", "이수진", "010-3456-7890", "상도초등학교", "교사", NULL, 0, 1 },
};

/* StudentFamily */
static void write_family(Writer *w)
{
    w_i32(w, (int32_t)COUNT(family_rows));
    for (size_t i = 0; i < COUNT(family_rows); i++) {
        w_opt_str(w, family_rows[i].relation);
        w_opt_str(w, family_rows[i].tel);
        w_opt_str(w, family_rows[i].name);
        w_opt_str(w, family_rows[i].mobile);
        w_opt_str(w, family_rows[i].office);
        w_opt_str(w, family_rows[i].job);
        w_opt_str(w, family_rows[i].position);
        w_bool(w, family_rows[i].guardian);
        w_bool(w, family_rows[i].cohabit);
    }
}

/* StudentReligion */
static void write_religion(Writer *w)
{
    static const char *fields[] = {
        "기독교",                        /* religion */
        "2012-03-04",                    /* since */
        "상도중앙교회",                  /* church */
        "박은성",                        /* pastor */
        "세례",                          /* baptism level */
        "장로회",                        /* baptism group */
        "청년부",                        /* service department */
        "찬양팀",                        /* its title */
        "서울특별시 동작구 상도로 200",  /* church address */
        NULL,                            /* singeub */
        "2019-12-22",                    /* baptism date */
        "상도중앙교회",                  /* baptism church */
        "박은성",                        /* baptized by */
        "대한예수교장로회",              /* denomination */
    };
    for (size_t i = 0; i < COUNT(fields); i++)
        w_opt_str(w, fields[i]);
}

/* StudentTransferRecords: admitted as a freshman, so one record, not a transfer. */
static void write_transfer(Writer *w)
{
    w_i32(w, 1);
    w_str(w, "신입학");
    w_fmt(w, "%u-03-02", APPLY_YEAR);
    w_str(w, "1");
    w_str(w, "1");
    w_str(w, "0");
    w_str(w, "0");
}

/* StudentBankAccount and StudentResearchBankAccount: the holder names the student. */
static void write_account(Writer *w, const App *app, const char *bank, const char *number)
{
    w_opt_str(w, bank);
    w_opt_str(w, number);
    w_u8(w, 1);
    w_fmt(w, "%s (%s)", STUDENT_NAME, app->id);
}

/* StudentAcademicRecords: admission, and the courses applied for in the last term. */
static void write_academic_record(Writer *w)
{
    static const char *rows[][7] = {
        { "2025-03-02", "", "2025", "1학기", "입학", "신입학", "2025-02-20" },
        { "2026-03-01", "", "2026", "1학기", "연계전공", STUDENT_CONNECTED_MAJOR " 연계전공 이수",
          "2026-02-25" },
        { "2026-03-01", "", "2026", "1학기", "교직이수", "교직과정 이수 예정자 선발", "2026-02-27" },
    };
    w_i32(w, (int32_t)COUNT(rows));
    for (size_t i = 0; i < COUNT(rows); i++)
        for (size_t j = 0; j < 7; j++)
            w_str(w, rows[i][j]);
}

/* ---- the student information ---- */

BUILDER_FNS(studentinformationapplication, 1)
RELOAD_FN(studentinformationapplication)

enum {
    INFO_GENERAL,
    INFO_GRADUATION,
    INFO_QUALIFICATIONS,
    INFO_WORK,
    INFO_FAMILY,
    INFO_RELIGION,
    INFO_TRANSFER,
    INFO_BANK_ACCOUNT,
    INFO_ACADEMIC_RECORD,
    INFO_RESEARCH_BANK_ACCOUNT,
};

static uint64_t information(uint64_t ptr, int part)
{
    Writer w = { 0 };
    APP_OPEN(app, ptr, studentinformationapplication)
    switch (part) {
    case INFO_GENERAL:
        write_information(&w, app);
        break;
    case INFO_GRADUATION:
        write_graduation(&w);
        break;
    case INFO_QUALIFICATIONS:
        write_qualifications(&w, app);
        break;
    case INFO_WORK:
        write_work(&w);
        break;
    case INFO_FAMILY:
        write_family(&w);
        break;
    case INFO_RELIGION:
        write_religion(&w);
        break;
    case INFO_TRANSFER:
        write_transfer(&w);
        break;
    case INFO_BANK_ACCOUNT:
        write_account(&w, app, "신한은행", "110-482-915736");
        break;
    case INFO_ACADEMIC_RECORD:
        write_academic_record(&w);
        break;
    case INFO_RESEARCH_BANK_ACCOUNT:
        write_account(&w, app, "KB국민은행", "482901-04-157236");
        break;
    }
    obj_release(&app->h);
    return future_buffer(w_finish(&w));
}

#define INFORMATION_FN(name, part)                                                                 \
    APP_METHOD(studentinformationapplication, name)(uint64_t ptr)                                  \
    {                                                                                              \
        return information(ptr, part);                                                             \
    }

INFORMATION_FN(general, INFO_GENERAL)
INFORMATION_FN(graduation, INFO_GRADUATION)
INFORMATION_FN(qualifications, INFO_QUALIFICATIONS)
INFORMATION_FN(work, INFO_WORK)
INFORMATION_FN(family, INFO_FAMILY)
INFORMATION_FN(religion, INFO_RELIGION)
INFORMATION_FN(transfer, INFO_TRANSFER)
INFORMATION_FN(bank_account, INFO_BANK_ACCOUNT)
INFORMATION_FN(academic_record, INFO_ACADEMIC_RECORD)
INFORMATION_FN(research_bank_account, INFO_RESEARCH_BANK_ACCOUNT)

/* ---- the graduation requirements ---- */

BUILDER_FNS(graduationrequirementsapplication, 1)
RELOAD_FN(graduationrequirementsapplication)

static int starts_with(const char *s, const char *prefix)
{
    return strncmp(s, prefix, strlen(prefix)) == 0;
}

/* GraduationRequirement of one row; returns whether it is met. */
static int write_requirement(Writer *w, size_t r)
{
    const char *prefix = requirement_rows[r].prefix;
    float done = 0, required = (float)requirement_rows[r].required;
    int32_t count = 0;
    int met;
    w_str(w, requirement_rows[r].name);
    if (!prefix) {
        w_u8(w, 0);
        w_u8(w, 0);
        w_u8(w, 0);
        w_bool(w, 0);
        w_str(w, requirement_rows[r].category);
        w_i32(w, 0);
        return 0;
    }
    for (size_t i = 0; i < COUNT(grade_rows); i++) {
        const GradeRow *g = &grade_rows[i];
        if (class_passed(g) && starts_with(class_lecture(g)->category, prefix)) {
            done += requirement_rows[r].count_classes ? 1.0f : class_credits(g);
            count++;
        }
    }
    met = done >= required;
    w_u8(w, 1);
    w_u32(w, requirement_rows[r].required);
    w_u8(w, 1);
    w_f32(w, done);
    w_u8(w, 1);
    w_f32(w, done - required);
    w_bool(w, met);
    w_str(w, requirement_rows[r].category);
    w_i32(w, count);
    for (size_t i = 0; i < COUNT(grade_rows); i++) {
        const GradeRow *g = &grade_rows[i];
        if (class_passed(g) && starts_with(class_lecture(g)->category, prefix))
            w_str(w, class_lecture(g)->name);
    }
    return met;
}

/* GraduationRequirements: graduatable when every requirement is met. The flag comes first on the
 * wire, so the map is written to a second writer and appended. */
APP_METHOD(graduationrequirementsapplication, requirements)(uint64_t ptr)
{
    Writer w = { 0 }, map = { 0 };
    int all_met = 1;
    APP_OPEN(app, ptr, graduationrequirementsapplication)
    w_i32(&map, (int32_t)COUNT(requirement_rows));
    for (size_t r = 0; r < COUNT(requirement_rows); r++) {
        w_str(&map, requirement_rows[r].name);
        all_met &= write_requirement(&map, r);
    }
    w_bool(&w, all_met);
    w_bytes(&w, map.data, map.len);
    free(map.data);
    obj_release(&app->h);
    return future_buffer(w_finish(&w));
}

/* GraduationStudent */
APP_METHOD(graduationrequirementsapplication, student_info)(uint64_t ptr)
{
    Writer w = { 0 };
    Totals t = totals(0, 0, 0);
    APP_OPEN(app, ptr, graduationrequirementsapplication)
    w_u32(&w, student_number(app));
    w_str(&w, STUDENT_NAME);
    w_u32(&w, year_level());
    w_u32(&w, terms_enrolled());
    w_str(&w, "재학");
    w_u32(&w, app->year);
    w_str(&w, semester_name(app->semester));
    w_str(&w, STUDENT_COLLAGE " " STUDENT_DEPARTMENT);
    w_i32(&w, 1);
    w_str(&w, STUDENT_CONNECTED_MAJOR " (연계전공)");
    w_fmt(&w, "%u-11-30", APPLY_YEAR + 3);
    w_f32(&w, (float)GRADUATION_CREDITS);
    w_f32(&w, t.earned);
    obj_release(&app->h);
    return future_buffer(w_finish(&w));
}

/* ---- the scholarships ---- */

BUILDER_FNS(scholarshipsapplication, 1)
RELOAD_FN(scholarshipsapplication)

APP_METHOD(scholarshipsapplication, scholarships)(uint64_t ptr)
{
    Writer w = { 0 };
    APP_OPEN(app, ptr, scholarshipsapplication)
    w_i32(&w, (int32_t)COUNT(scholarship_rows));
    for (size_t i = 0; i < COUNT(scholarship_rows); i++) {
        const ScholarshipRow *s = &scholarship_rows[i];
        w_u32(&w, s->year);
        w_i32(&w, s->semester);
        w_str(&w, s->name);
        w_u64(&w, s->received);
        w_str(&w, s->receive_type);
        w_str(&w, s->status);
        w_str(&w, s->processed_at);
        w_u64(&w, s->selected);
        w_u64(&w, s->refunded);
        w_u64(&w, s->replaced);
        w_str(&w, s->replaced_by);
        w_str(&w, s->drop_reason);
        w_str(&w, s->note);
        w_str(&w, s->worked_at);
    }
    obj_release(&app->h);
    return future_buffer(w_finish(&w));
}
