package com.renrira.ssms.notebook_checking.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A chapter pk with the pks of the topics chosen under it.
 */
public class NotebookCheckTopicApiModel {
    @SerializedName("chapter_pk")
    private long chapterPk;
    private List<Long> topics;

    public void setChapterPk(long chapterPk) {
        this.chapterPk = chapterPk;
    }

    public void setTopics(List<Long> topics) {
        this.topics = topics;
    }
}
