/*
 * Holds a notebook check's student counts as text, and each getter returns the value with null
 * replaced by an empty string, so views can show them directly.
 */
package com.renrira.ssms.notebook_checking.model;

public class NotebookCheckingDetailCount {
    private String total_students;
    private String submitted;
    private String checked;
    private String checked_pending;
    private String submitted_pending;

    public String getSubmitted() {
        return emptyOrString(submitted);
    }

    public String getChecked() {
        return emptyOrString(checked);
    }

    public String getSubmitted_pending() {
        return emptyOrString(submitted_pending);
    }

    public String getTotal_students() {
        return emptyOrString(total_students);
    }

    public String getChecked_pending() {
        return emptyOrString(checked_pending);
    }

    /**
     * Only null is replaced; blank or non-numeric text passes through unchanged.
     */
    private String emptyOrString(String s) {
        return s == null ? "" : s;
    }
    
}
