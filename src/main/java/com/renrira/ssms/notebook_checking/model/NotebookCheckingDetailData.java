package com.renrira.ssms.notebook_checking.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Answer of the schedule detail endpoint: the schedule under "data".
 */
public class NotebookCheckingDetailData {
    private NotebookCheckingDetail data;

    /**
     * Null input gives null.
     */
    public static NotebookCheckingDetailData parse(JsonObject jsonObject) {
        return new Gson().fromJson(jsonObject, NotebookCheckingDetailData.class);
    }

    public NotebookCheckingDetail getData() {
        return data;
    }
}
