package com.renrira.ssms.notebook_checking.model;

import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.util.CollectionsUtil;

/**
 * One schedule in full: the listed fields plus the academic session it belongs to.
 */
public class NotebookCheckingDetail extends NotebookChecking {
    private long session_pk;
    private String session_name;

    public String getSession_name() {
        return session_name;
    }

    /**
     * The editable model of this schedule. Topic rows are grouped into their chapters, in the order the chapters
     * first appear.
     */
    public NotebookCheckSchedule toScheduleModel() {
        NotebookCheckSchedule model = new NotebookCheckSchedule();
        model.setPk(getPk());
        model.setTitle(getTitle());
        model.setDueDate(getDue_date());
        model.setMarks(getValue_max_marks());
        model.setSection(new UniqueObject(getSection_pk(), getClass_name()));
        model.setSubject(new UniqueObject(getSubject_pk(), getSubject_name()));
        model.setTeacher(new UniqueObject(getTeacher_pk(), getTeacher_name()));
        model.setNotebookType(new UniqueObject(getNotebook_type_pk(), getType_name()));
        model.setSession(new UniqueObject(session_pk, session_name));
        for (NotebookCheckTopic topic : CollectionsUtil.emptyOrList(getTopics())) {
            if (model.getChapters().stream().noneMatch(chapter -> chapter.getPk() == topic.getChapter_pk())) {
                model.addChapter(new UniqueObject(topic.getChapter_pk(), topic.getChapter_name()));
            }
            model.addTopic(new UniqueObject(topic.getTopic_pk(), topic.getTopic_name()), topic.getChapter_pk());
        }
        return model;
    }
}
