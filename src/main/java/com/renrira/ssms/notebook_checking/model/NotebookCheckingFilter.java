/*
 * Holds the schedules list filter: a start and end date plus four chosen UniqueObject values, each
 * null until set. The copy constructor lets an editor work on its own instance. The pattern-taking
 * date getters turn a date into text, giving null for an unset date.
 */
package com.renrira.ssms.notebook_checking.model;

import com.renrira.ssms.model.UniqueObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The filter of the schedules list. Every part is optional; an unset part is null.
 */
public class NotebookCheckingFilter {
    private LocalDate startDate;
    private LocalDate endDate;
    private UniqueObject section;
    private UniqueObject teacher;
    private UniqueObject subject;
    private UniqueObject notebookType;

    public NotebookCheckingFilter() {
    }

    /**
     * A copy, so the filter sheet edits its own filter until it is applied.
     */
    public NotebookCheckingFilter(NotebookCheckingFilter other) {
        // Copies references only. The LocalDate values are immutable, and the UniqueObject values
        // are shared with other, not duplicated; the setters replace them rather than change them.
        startDate = other.startDate;
        endDate = other.endDate;
        section = other.section;
        teacher = other.teacher;
        subject = other.subject;
        notebookType = other.notebookType;
    }

    /**
     * The pattern uses DateTimeFormatter syntax. For example, "dd/MM/yyyy" prints the day, month
     * and year, each zero-padded, with slashes between them.
     */
    public String getStartDateAsString(String pattern) {
        return format(startDate, pattern);
    }

    public String getEndDateAsString(String pattern) {
        return format(endDate, pattern);
    }

    private static String format(LocalDate date, String pattern) {
        // Builds a new formatter on each call. ofPattern throws IllegalArgumentException for a
        // pattern it cannot parse.
        return date == null ? null : date.format(DateTimeFormatter.ofPattern(pattern));
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
    }

    public UniqueObject getSection() {
        return section;
    }

    public void setSection(UniqueObject section) {
        this.section = section;
    }

    public UniqueObject getTeacher() {
        return teacher;
    }

    public void setTeacher(UniqueObject teacher) {
        this.teacher = teacher;
    }

    public UniqueObject getSubject() {
        return subject;
    }

    public void setSubject(UniqueObject subject) {
        this.subject = subject;
    }

    public UniqueObject getNotebookType() {
        return notebookType;
    }

    public void setNotebookType(UniqueObject notebookType) {
        this.notebookType = notebookType;
    }
}
