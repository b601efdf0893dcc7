/*
 * Groups a notebook check's detail, its counts and its student records, all parsed together from
 * one JSON object with Gson.
 */
package com.renrira.ssms.notebook_checking.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renrira.ssms.util.CollectionsUtil;

import java.util.List;

public class NotebookCheckingRecordData {
    private NotebookCheckingDetail detail;
    private NotebookCheckingDetailCount count;
    private List<NotebookCheckingRecord> records;

    /**
     * Gson fills fields reflectively by name, so the JSON keys must be detail, count and records,
     * and any absent key leaves its field null. A new Gson instance is built on every call.
     */
    public static NotebookCheckingRecordData parse(JsonObject jsonObject) {
        Gson gson = new Gson();
        return gson.fromJson(jsonObject, NotebookCheckingRecordData.class);
    }

    public NotebookCheckingDetail getDetail() {
        return detail;
    }

    public void setDetail(NotebookCheckingDetail detail) {
        this.detail = detail;
    }

    /**
     * Can return null when the parsed JSON had no count key, so callers must null-check before
     * reading counts.
     */
    public NotebookCheckingDetailCount getCount() {
        return count;
    }

    public void setCount(NotebookCheckingDetailCount count) {
        this.count = count;
    }

    public List<NotebookCheckingRecord> getRecords() {
        return CollectionsUtil.emptyOrList(records);
    }

    public void setRecords(List<NotebookCheckingRecord> records) {
        this.records = records;
    }
}
