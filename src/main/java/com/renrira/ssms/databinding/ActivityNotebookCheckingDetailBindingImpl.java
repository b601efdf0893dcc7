/*
 * Data binding for the notebook checking detail layout. It keeps three bound values (loading, the
 * detail and its counts) plus a dirty bitmask with one bit per value and one extra bit that forces
 * a full bind. Each setter stores its value, sets its bit and requests a rebind. executeBindings
 * takes the bits, computes each group's values from the masks 0xb, 0xa and 0xc, and only then
 * writes to the views. Views that have ids but no bound expression are passed up to the base
 * class; the eleven bound views are held here.
 */
package com.renrira.ssms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrira.ssms.BR;
import com.renrira.ssms.R;

/**
 * Binds the notebook checking detail screen: the loading state, the schedule's texts and the
 * count figures, each group guarded by its own dirty bit.
 */
public class ActivityNotebookCheckingDetailBindingImpl extends ActivityNotebookCheckingDetailBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 11 to 16, after the root (0) and the ten
        // bound text views (1 to 10).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chapterLayout, 11);
        sViewsWithIds.put(R.id.circularProgressIndicator, 12);
        sViewsWithIds.put(R.id.contentLayout, 13);
        sViewsWithIds.put(R.id.pieChart, 14);
        sViewsWithIds.put(R.id.session, 15);
        sViewsWithIds.put(R.id.topicsLayout, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slots 1 to 10, in order: title, "subject (class)", type, teacher, due date, and then the
     * five count texts.
     */
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subjectClassView;
    @NonNull
    private final android.widget.TextView typeView;
    @NonNull
    private final android.widget.TextView teacherView;
    @NonNull
    private final android.widget.TextView dueDateView;
    @NonNull
    private final android.widget.TextView totalStudentsView;
    @NonNull
    private final android.widget.TextView submittedView;
    @NonNull
    private final android.widget.TextView checkedView;
    @NonNull
    private final android.widget.TextView submittedPendingView;
    @NonNull
    private final android.widget.TextView checkedPendingView;

    public ActivityNotebookCheckingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, 0 through 16, which mapBindings fills from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNotebookCheckingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six id-only views go to the base constructor in the order of the base's fields; 0 is
        // the local field count, since nothing observable is bound.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.github.mikephil.charting.charts.PieChart) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, which leaves the view's tag free
        // for other uses.
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subjectClassView = (android.widget.TextView) bindings[2];
        this.subjectClassView.setTag(null);
        this.typeView = (android.widget.TextView) bindings[3];
        this.typeView.setTag(null);
        this.teacherView = (android.widget.TextView) bindings[4];
        this.teacherView.setTag(null);
        this.dueDateView = (android.widget.TextView) bindings[5];
        this.dueDateView.setTag(null);
        this.totalStudentsView = (android.widget.TextView) bindings[6];
        this.totalStudentsView.setTag(null);
        this.submittedView = (android.widget.TextView) bindings[7];
        this.submittedView.setTag(null);
        this.checkedView = (android.widget.TextView) bindings[8];
        this.checkedView.setTag(null);
        this.submittedPendingView = (android.widget.TextView) bindings[9];
        this.submittedPendingView.setTag(null);
        this.checkedPendingView = (android.widget.TextView) bindings[10];
        this.checkedPendingView.setTag(null);
        // Tags the root so a later bind on this root finds this binding.
        setRootTag(root);
        // Schedules the first bind, so the views get their initial values without any setter
        // having been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flag. Flags set earlier are dropped, but no change is lost,
        // because 0x8 alone makes every group run.
        synchronized(this) {
                // 0x8 is part of every group mask (0xb, 0xa, 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll until executeBindings takes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare. A value of the wrong type fails at the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail) variable);
        }
        else if (BR.statisticsData == variableId) {
            setStatisticsData((com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view is not touched here: the value is stored, its bit is set and a rebind is requested,
     * so several setters called in a row are folded into a single bind pass.
     */
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which lies in both the visibility mask 0xb and the text mask 0xa, because
     * content visibility also depends on whether data is null.
     */
    @Override
    public void setData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies only in mask 0xc, so new counts leave the texts and the visibility alone.
     */
    @Override
    public void setStatisticsData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount StatisticsData) {
        this.mStatisticsData = StatisticsData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.statisticsData);
        super.requestRebind();
    }

    /**
     * No observable fields are bound, so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A setter called during the pass then
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so every view in this pass sees the same values.
        java.lang.Boolean loading = mLoading;
        com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail data = mData;
        com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount statisticsData = mStatisticsData;
        int progressVisibility = 0;
        int contentLayoutVisibility = 0;
        java.lang.String dataTitle = null;
        java.lang.String dataSubjectNameDataClassName = null;
        java.lang.String dataType_name = null;
        java.lang.String dataTeacher_name = null;
        java.lang.String dataDue_date = null;
        java.lang.String statisticsDataTotal_students = null;
        java.lang.String statisticsDataSubmitted = null;
        java.lang.String statisticsDataChecked = null;
        java.lang.String statisticsDataSubmitted_pending = null;
        java.lang.String statisticsDataChecked_pending = null;

        // Example: with loading null (unboxed to false) and data set, the progress indicator is
        // GONE and the content is VISIBLE; with loading true the two are swapped.
        if ((dirtyFlags & 0xbL) != 0) {

                // read loading
                boolean safeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                // read loading ? View.VISIBLE : View.GONE
                progressVisibility = ((safeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read loading || data == null ? View.GONE : View.VISIBLE (no content for an unknown schedule)
                contentLayoutVisibility = ((safeUnboxLoading || data == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The subject line is built with Java string concatenation, so subject "Math" and class
        // "7A" give "Math (7A)", and a null subject gives "null (7A)".
        if ((dirtyFlags & 0xaL) != 0) {

                // A null data clears all five texts.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.subject_name + " (" + data.class_name + ")"
                    dataSubjectNameDataClassName = data.getSubject_name() + " (" + data.getClass_name() + ")";
                    // read data.type_name
                    dataType_name = data.getType_name();
                    // read data.teacher_name
                    dataTeacher_name = data.getTeacher_name();
                    // read data.due_date
                    dataDue_date = data.getDue_date();
                }
        }
        // The counts arrive as Strings and are shown without any formatting.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null statisticsData clears all five counts.
                if (statisticsData != null) {
                    // read statisticsData.total_students
                    statisticsDataTotal_students = statisticsData.getTotal_students();
                    // read statisticsData.submitted
                    statisticsDataSubmitted = statisticsData.getSubmitted();
                    // read statisticsData.checked
                    statisticsDataChecked = statisticsData.getChecked();
                    // read statisticsData.submitted_pending
                    statisticsDataSubmitted_pending = statisticsData.getSubmitted_pending();
                    // read statisticsData.checked_pending
                    statisticsDataChecked_pending = statisticsData.getChecked_pending();
                }
        }
        // Views are written only after every value has been computed, each group under the same
        // mask that guarded its computation.
        if ((dirtyFlags & 0xbL) != 0) {

            this.circularProgressIndicator.setVisibility(progressVisibility);
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectClassView, dataSubjectNameDataClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, dataType_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherView, dataTeacher_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueDateView, dataDue_date);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The five counts always change together, because they are all taken from the same
            // statisticsData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalStudentsView, statisticsDataTotal_students);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submittedView, statisticsDataSubmitted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedView, statisticsDataChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submittedPendingView, statisticsDataSubmitted_pending);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedPendingView, statisticsDataChecked_pending);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): data
        flag 2 (0x4L): statisticsData
        flag 3 (0x8L): null
    flag mapping end*/
}
