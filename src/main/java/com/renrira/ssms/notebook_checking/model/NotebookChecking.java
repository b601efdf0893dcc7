/*
 * Holds one notebook-check schedule as listed: type, teacher, subject and class names with their
 * keys, due date, maximum marks as text, creator and creation time, and its topics. It exposes
 * only getters, plus subjectClassSectionText, which builds a "subject (class)" line and colours
 * the subject part through spanString. equals and hashCode cover all sixteen fields, and topics
 * compare element by element through NotebookCheckTopic.equals.
 */
package com.renrira.ssms.notebook_checking.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.renrira.ssms.R;
import com.renrira.ssms.util.Colors;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class NotebookChecking {
    private List<NotebookCheckTopic> topics;
    private String type_name;
    private String teacher_name;
    private String due_date;
    private String type_short_name;
    private String value_max_marks;
    private String title;
    private String subject_name;
    private String class_name;
    private long notebook_type_pk;
    private long created_by;
    private long subject_pk;
    private long teacher_pk;
    private long section_pk;
    private long created_on;
    private long pk;

    public String getValue_max_marks() {
        return value_max_marks;
    }

    public long getSubject_pk() {
        return subject_pk;
    }

    public String getType_name() {
        return type_name;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public long getTeacher_pk() {
        return teacher_pk;
    }

    public List<NotebookCheckTopic> getTopics() {
        return topics;
    }

    public String getDue_date() {
        return due_date;
    }

    public String getType_short_name() {
        return type_short_name;
    }

    public long getNotebook_type_pk() {
        return notebook_type_pk;
    }

    public String getTitle() {
        return title;
    }

    public long getCreated_by() {
        return created_by;
    }

    public long getSection_pk() {
        return section_pk;
    }

    public long getCreated_on() {
        return created_on;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public long getPk() {
        return pk;
    }

    public String getClass_name() {
        return class_name;
    }

    /**
     * For example, subject "Math" with class "7-A" gives "Math (7-A)", with characters 0 to 4
     * coloured and the bracketed class left plain. A null subject_name throws NullPointerException
     * at length(), while a null class_name prints as "null".
     */
    public CharSequence subjectClassSectionText(final Context context) {
        int color = Colors.getColorAttr(context, R.attr.colorPrimary);

        return spanString(this.subject_name + " (" + this.class_name + ")", color, 0, this.subject_name.length());
    }

    /**
     * start is inclusive and end is exclusive. SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted
     * at either edge of the range uncoloured.
     */
    private CharSequence spanString(CharSequence charSequence, final int color, final int start, final int end) {
        final Spannable sp = new SpannableStringBuilder(charSequence);
        sp.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Compares all sixteen fields. The topics lists must match in order as well as content.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotebookChecking)) return false;
        NotebookChecking that = (NotebookChecking) o;
        return subject_pk == that.subject_pk &&
                teacher_pk == that.teacher_pk &&
                notebook_type_pk == that.notebook_type_pk &&
                created_by == that.created_by &&
                section_pk == that.section_pk &&
                created_on == that.created_on &&
                pk == that.pk &&
                Objects.equals(type_name, that.type_name) &&
                Objects.equals(teacher_name, that.teacher_name) &&
                Objects.equals(topics, that.topics) &&
                Objects.equals(due_date, that.due_date) &&
                Objects.equals(type_short_name, that.type_short_name) &&
                Objects.equals(value_max_marks, that.value_max_marks) &&
                Objects.equals(title, that.title) &&
                Objects.equals(subject_name, that.subject_name) &&
                Objects.equals(class_name, that.class_name);
    }

    /**
     * Hashes the same sixteen fields that equals compares, so equal objects always share a hash.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{subject_pk, type_name, teacher_name, teacher_pk, topics, due_date, type_short_name, value_max_marks, notebook_type_pk, title, created_by, section_pk, created_on, subject_name, pk, class_name});
    }
}
