/*
 * Holds one chapter's name, its primary key and the topics chosen under it, and lists those topic
 * names in order.
 */
package com.renrira.ssms.notebook_checking.model;

import com.renrira.ssms.model.UniqueObject;

import java.util.ArrayList;
import java.util.List;

public class NotebookChapter {
    private String name;
    private long pk;
    private List<UniqueObject> topics;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    /**
     * Never returns null. When topics is unset, a fresh empty list is returned, and adding to it
     * changes nothing until it is stored with setTopics.
     */
    public List<UniqueObject> getTopics() {
        return topics == null ? new ArrayList<>(): topics;
    }

    public void setTopics(List<UniqueObject> topics) {
        this.topics = topics;
    }

    /**
     * Names keep the order of the topics, and a topic with a null name contributes null.
     */
    public List<String> topicNameList() {
        List<String> topics = new ArrayList<>();
        for (UniqueObject t : getTopics()) {
            topics.add(t.getName());
        }
        return topics;
    }
}
