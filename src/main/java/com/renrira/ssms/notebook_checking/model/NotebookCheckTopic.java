/*
 * Value holder for one topic attached to a notebook-check schedule: the schedule, chapter and
 * topic keys, the topic and chapter names, the creator and the creation time. equals and hashCode
 * cover all eight fields. As a result, two separately built instances compare equal when every
 * field matches, which NotebookChecking relies on when it compares whole topic lists.
 */
package com.renrira.ssms.notebook_checking.model;

import java.util.Arrays;
import java.util.Objects;

public class NotebookCheckTopic {
    private long notebook_check_schedule_pk;
    private long created_on;
    private String topic_name;
    private String chapter_name;
    private long pk;
    private long topic_pk;
    private long chapter_pk;
    private long created_by;

    public long getNotebook_check_schedule_pk() {
        return notebook_check_schedule_pk;
    }

    public long getCreated_on() {
        return created_on;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public long getPk() {
        return pk;
    }

    public long getTopic_pk() {
        return topic_pk;
    }

    public long getChapter_pk() {
        return chapter_pk;
    }

    public long getCreated_by() {
        return created_by;
    }

    public void setNotebook_check_schedule_pk(long notebook_check_schedule_pk) {
        this.notebook_check_schedule_pk = notebook_check_schedule_pk;
    }

    public void setCreated_on(long created_on) {
        this.created_on = created_on;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public void setTopic_pk(long topic_pk) {
        this.topic_pk = topic_pk;
    }

    public void setChapter_pk(long chapter_pk) {
        this.chapter_pk = chapter_pk;
    }

    public void setCreated_by(long created_by) {
        this.created_by = created_by;
    }

    /**
     * Every field takes part; the two names are compared null-tolerantly with Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotebookCheckTopic)) return false;
        NotebookCheckTopic that = (NotebookCheckTopic) o;
        return notebook_check_schedule_pk == that.notebook_check_schedule_pk &&
                created_on == that.created_on &&
                pk == that.pk &&
                topic_pk == that.topic_pk &&
                chapter_pk == that.chapter_pk &&
                created_by == that.created_by &&
                Objects.equals(topic_name, that.topic_name) &&
                Objects.equals(chapter_name, that.chapter_name);
    }

    /**
     * Hashes the same eight fields as equals, with the longs boxed, so equal instances always give
     * equal hashes, as hash-based collections require.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{notebook_check_schedule_pk, created_on, topic_name, chapter_name, pk, topic_pk, chapter_pk, created_by});
    }
}
