/*
 * Holds a notebook-check schedule while it is edited: title, session, section, subject, teacher,
 * notebook type, marks, due date and the chosen chapters with their topics. addChapter appends
 * chapters, addTopic attaches topics by chapter pk, and both lookups go through chapterMatching,
 * which takes the first chapter whose pk matches. toApiModel converts the schedule to
 * NotebookCheckScheduleApiModel, mapping unset keys to null and flattening each chapter into its
 * pk plus its topic pks.
 */
package com.renrira.ssms.notebook_checking.model;

import androidx.annotation.Nullable;

import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.util.CollectionsUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class NotebookCheckSchedule {
    private String title;
    private UniqueObject session;
    private UniqueObject section;
    private UniqueObject subject;
    private UniqueObject teacher;
    private UniqueObject notebookType;
    private String marks;
    private List<NotebookChapter> chapters;
    private long pk;
    private String dueDate;

    /**
     * A missing object or a pk at or below zero becomes null in the model; for example, pk 0 gives
     * null and pk 12 gives 12. Object keys are cast to int, so values beyond the int range do not
     * carry over unchanged.
     */
    public NotebookCheckScheduleApiModel toApiModel() {
        NotebookCheckScheduleApiModel model = new NotebookCheckScheduleApiModel();
        model.setPk(pk > 0 ? pk : null);
        model.setNotebookTypePk(hasPk(notebookType) ? (int) notebookType.getPk() : null);
        model.setSectionPk(hasPk(section) ? (int) section.getPk() : null);
        model.setTeacherPk(hasPk(teacher) ? (int) teacher.getPk() : null);
        model.setSubjectPk(hasPk(subject) ? (int) subject.getPk() : null);
        // An empty marks string means no marks; any other that is not numeric makes parseDouble
        // throw NumberFormatException.
        model.setMaxMarks(marks != null && !marks.isEmpty() ? Double.parseDouble(marks) : null);
        model.setDueDate(dueDate);
        model.setTitle(title);
        // Each chapter becomes one topic model holding the chapter pk and its topic pks in list
        // order. A chapter without topics produces an empty list, because getTopics returns one.
        model.setChapterTopics(getChapters().stream().map(chapter -> {
            NotebookCheckTopicApiModel topicModel = new NotebookCheckTopicApiModel();
            topicModel.setChapterPk(chapter.getPk());
            topicModel.setTopics(chapter.getTopics().stream().map(UniqueObject::getPk).collect(Collectors.toList()));
            return topicModel;
        }).collect(Collectors.toList()));
        return model;
    }

    /**
     * Zero and negative pks both count as unset.
     */
    private boolean hasPk(final UniqueObject object) {
        return object != null && object.getPk() > 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public UniqueObject getSession() {
        return session;
    }

    public void setSession(UniqueObject session) {
        this.session = session;
    }

    public UniqueObject getSection() {
        return section;
    }

    public void setSection(UniqueObject section) {
        this.section = section;
    }

    public UniqueObject getSubject() {
        return subject;
    }

    public void setSubject(UniqueObject subject) {
        this.subject = subject;
    }

    public UniqueObject getTeacher() {
        return teacher;
    }

    public void setTeacher(UniqueObject teacher) {
        this.teacher = teacher;
    }

    public UniqueObject getNotebookType() {
        return notebookType;
    }

    public void setNotebookType(UniqueObject notebookType) {
        this.notebookType = notebookType;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public List<NotebookChapter> getChapters() {
        return CollectionsUtil.emptyOrList(this.chapters);
    }

    public void setChapters(List<NotebookChapter> chapters) {
        this.chapters = chapters;
    }

    // add topic to the chapter with this pk
    public void addTopic(UniqueObject topic, long chapterPk) {
        NotebookChapter matchedChapter = chapterMatching(chapterPk);

        // An unknown chapterPk leaves the schedule unchanged, and the topic is dropped without an
        // error.
        if (matchedChapter != null) {
            List<UniqueObject> topics = matchedChapter.getTopics();
            if (topics == null) {
                topics = new ArrayList<>();
            }
            topics.add(topic);
            // Writing the list back is required: when the chapter had no topics, getTopics handed
            // out a new list that is not stored in the chapter.
            matchedChapter.setTopics(topics);
        }
    }

    @Nullable
    private NotebookChapter chapterMatching(long chapterPk) {
        if (CollectionsUtil.isEmpty(this.chapters)) {
            return null;
        }
        return chapters.stream().filter(chapter -> chapter.getPk() == chapterPk).findFirst().orElse(null);
    }

    /**
     * An unknown chapter id gives an empty list rather than null.
     */
    public List<String> getTopicsNameList(long id) {
        NotebookChapter chapter = chapterMatching(id);
        return chapter != null ? chapter.topicNameList() : new ArrayList<>();
    }

    /**
     * Duplicates are not checked, so adding the same chapter twice stores two entries, and pk
     * lookups reach only the first. The new chapter starts with an empty, stored topic list.
     */
    public void addChapter(final UniqueObject chapter) {
        if (this.chapters == null) {
            this.chapters = new ArrayList<>();
        }

        NotebookChapter newChapter = new NotebookChapter();
        newChapter.setName(chapter.getName());
        newChapter.setPk(chapter.getPk());
        newChapter.setTopics(new ArrayList<>());

        this.chapters.add(newChapter);
    }

    /**
     * Removes only the first chapter with this pk. Returning straight after remove stops the loop
     * from iterating over the list it just changed.
     */
    public boolean removeChapter(long pk) {
        if (this.chapters == null || this.chapters.isEmpty()) {
            return false;
        }
        for (NotebookChapter chapter : this.chapters) {
            if (chapter.getPk() == pk) {
                return this.chapters.remove(chapter);
            }
        }
        return false;
    }

    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * A null due date falls back to today. Any other value must be an ISO-8601 local date, or
     * LocalDate.parse throws DateTimeParseException.
     */
    public LocalDate getDueDateAsLocalDate() {
        if (dueDate == null) {
            return LocalDate.now();
        }
        return LocalDate.parse(dueDate);
    }
}
