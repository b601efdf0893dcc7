/*
 * Collects a schedule's values through setters and turns itself into JSON with Gson in toString.
 * The SerializedName annotations give the snake_case keys, such as due_date and section_pk. The
 * fields are boxed types, so any value never set stays null, and Gson's default settings leave it
 * out.
 */
package com.renrira.ssms.notebook_checking.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A schedule as the server's save takes it. Null fields are left out of the JSON.
 */
public class NotebookCheckScheduleApiModel {
    /**
     * Boxed, so a schedule with no pk set sends no pk key at all.
     */
    private Long pk;
    private String title;
    @SerializedName("due_date")
    private String dueDate;
    @SerializedName("max_marks")
    private Double maxMarks;
    @SerializedName("section_pk")
    private Integer sectionPk;
    @SerializedName("subject_pk")
    private Integer subjectPk;
    @SerializedName("teacher_pk")
    private Integer teacherPk;
    @SerializedName("notebook_type_pk")
    private Integer notebookTypePk;
    /**
     * Each entry pairs one chapter pk with the pks of the topics chosen under it.
     */
    @SerializedName("chapter_topics")
    private List<NotebookCheckTopicApiModel> chapterTopics;

    public void setPk(Long pk) {
        this.pk = pk;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setMaxMarks(Double maxMarks) {
        this.maxMarks = maxMarks;
    }

    public void setSectionPk(Integer sectionPk) {
        this.sectionPk = sectionPk;
    }

    public void setSubjectPk(Integer subjectPk) {
        this.subjectPk = subjectPk;
    }

    public void setTeacherPk(Integer teacherPk) {
        this.teacherPk = teacherPk;
    }

    public void setNotebookTypePk(Integer notebookTypePk) {
        this.notebookTypePk = notebookTypePk;
    }

    public void setChapterTopics(List<NotebookCheckTopicApiModel> chapterTopics) {
        this.chapterTopics = chapterTopics;
    }

    /**
     * The JSON sent as the "schedule" parameter.
     */
    @Override
    public String toString() {
        // Uses a new Gson with default settings on each call, so the JSON keys come from the field
        // names or their SerializedName values.
        return new Gson().toJson(this);
    }
}
