package com.renrira.ssms.notebook_checking.model;

import com.google.gson.annotations.SerializedName;

/**
 * One student's record as the server's records save takes it.
 */
public class NotebookCheckRecordApiModel {
    boolean checked;
    boolean submitted;
    String remarks;
    @SerializedName("notebook_check_record_pk")
    long notebookCheckRecordPk;
}
