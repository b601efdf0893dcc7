/*
 * One student's row in a notebook check, with data-bound submitted and checked flags and editable
 * remarks. The two flag setters keep a rule between them: checking a record also marks it
 * submitted, and unsubmitting it clears checked. Each setter notifies binding observers only when
 * its value actually changes. classRollNoString formats the class and roll number for display, and
 * toApiModel copies the flags, remarks and record key into NotebookCheckRecordApiModel.
 */
package com.renrira.ssms.notebook_checking.model;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.renrira.ssms.BR;

public class NotebookCheckingRecord extends BaseObservable {
    private String notebook_type;
    private String mobile;
    private String due_date;
    private String registeration_no;
    private String title;
    private String student_name;
    private long notebook_check_record_pk;
    private boolean submitted;
    private String father_name;
    private long user_pk;
    private String roll_no;
    private String subject_name;
    private boolean checked;
    private String class_name;
    private String remarks;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getNotebook_type() {
        return notebook_type;
    }

    public void setNotebook_type(String notebook_type) {
        this.notebook_type = notebook_type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public String getRegisteration_no() {
        return registeration_no;
    }

    public void setRegisteration_no(String registeration_no) {
        this.registeration_no = registeration_no;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public long getNotebook_check_record_pk() {
        return notebook_check_record_pk;
    }

    public void setNotebook_check_record_pk(long notebook_check_record_pk) {
        this.notebook_check_record_pk = notebook_check_record_pk;
    }

    @Bindable
    public boolean isSubmitted() {
        return submitted;
    }

    /**
     * Trace for setSubmitted(false) while checked is true: submitted becomes false,
     * setChecked(false) clears checked and notifies observers of it, and then submitted is
     * notified. The guard makes a repeat call with the same value do nothing, including sending no
     * notification.
     */
    public void setSubmitted(boolean submitted) {
        if (submitted != this.submitted) {
            this.submitted = submitted;
            if (!submitted) {
                setChecked(false);
            }
            notifyPropertyChanged(BR.submitted);
        }
    }

    public String getFather_name() {
        return father_name;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public long getUser_pk() {
        return user_pk;
    }

    public void setUser_pk(long user_pk) {
        this.user_pk = user_pk;
    }

    public String getRoll_no() {
        return roll_no;
    }

    public void setRoll_no(String roll_no) {
        this.roll_no = roll_no;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    /**
     * setChecked(true) on an unsubmitted record first sets and notifies submitted, then notifies
     * checked. Unchecking leaves submitted as it was.
     */
    public void setChecked(boolean checked) {
        if (checked != this.checked) {
            this.checked = checked;
            if (checked) {
                setSubmitted(true);
            }
            notifyPropertyChanged(BR.checked);
        }
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    /**
     * Examples: class "7" and roll "12" give "7 (12)"; only roll "12" gives "12"; only class "7"
     * gives "7"; neither gives an empty string. TextUtils.isEmpty treats null and "" alike.
     */
    public String classRollNoString() {
        String classRollNoString = "";
        if (!TextUtils.isEmpty(class_name)) {
            classRollNoString += class_name;
        }

        if (!TextUtils.isEmpty(roll_no)) {
            if (classRollNoString.isEmpty()) {
                classRollNoString += roll_no;
            } else {
                classRollNoString += " (" + roll_no + ")";
            }
        }

        return classRollNoString;
    }

    /**
     * Copies only the two flags, the remarks and the record key; names, dates and other display
     * fields are left out of the model.
     */
    public NotebookCheckRecordApiModel toApiModel() {
        NotebookCheckRecordApiModel model = new NotebookCheckRecordApiModel();
        model.checked = this.checked;
        model.submitted = this.submitted;
        model.remarks = this.remarks;
        model.notebookCheckRecordPk = this.notebook_check_record_pk;
        return model;
    }
}
