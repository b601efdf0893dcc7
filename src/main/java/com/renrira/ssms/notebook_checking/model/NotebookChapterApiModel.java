package com.renrira.ssms.notebook_checking.model;

import com.renrira.ssms.model.UniqueObject;

import java.util.List;

/**
 * A chapter with its topics, as the topics endpoint sends it.
 */
public class NotebookChapterApiModel {
    private long pk;
    private String name;
    private List<Topic> topics;

    public List<Topic> getTopics() {
        return topics;
    }

    public static class Topic {
        private long pk;
        private String name;

        public UniqueObject toUniqueObject() {
            return new UniqueObject(pk, name);
        }
    }
}
