/*
 * Pushes four bound values into a notebook-checking record screen: a loading flag switches between
 * the progress indicator and the content layout, a detail object fills the title and two chips,
 * and a count object fills five count texts. Each setter that affects views stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the view groups whose mask they touch. Bit 0x10 stands for a
 * full refresh and is part of every mask, so invalidateAll, called at the end of construction,
 * makes the first pass fill every view.
 */
package com.renrira.ssms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrira.ssms.BR;
import com.renrira.ssms.R;

public class ActivityNotebookCheckingRecordBindingImpl extends ActivityNotebookCheckingRecordBinding {

    /**
     * Stays null, so mapBindings gets no include table; the toolbar view is still taken from slot
     * 11 in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their array slot: the recycler
        // view goes to slot 12, the last of the 13 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    // views
    @Nullable
    private final IncludeToolbarBinding toolbarBinding;
    /**
     * Root view of the layout, taken from slot 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView titleView;
    /**
     * The chips in slots 3 and 4 show the class name and the subject name, and they share one
     * visibility value driven by type_name.
     */
    @NonNull
    private final com.google.android.material.chip.Chip mboundView3;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView4;
    /**
     * The five count texts in slots 5 through 9 are each set from one getter of the count object.
     */
    @NonNull
    private final android.widget.TextView totalStudentsView;
    @NonNull
    private final android.widget.TextView submittedPendingView;
    @NonNull
    private final android.widget.TextView submittedView;
    @NonNull
    private final android.widget.TextView checkedPendingView;
    @NonNull
    private final android.widget.TextView checkedView;

    /**
     * mapBindings walks root and fills a 13-slot array (slots 0 to 12), which the private
     * constructor then unpacks by index.
     */
    public ActivityNotebookCheckingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityNotebookCheckingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then the progress indicator (slot 10), the content
        // layout (slot 1) and the recycler view (slot 12), which the base class exposes.
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Clears the tags mapBindings used to locate each bound view, so these views carry null
        // tags afterwards.
        this.circularProgressIndicator.setTag(null);
        this.contentLayout.setTag(null);
        // Slot 11 holds the included toolbar root; it is wrapped in its own binding only when
        // present, otherwise the field stays null.
        Object toolbarBinding = bindings[11];
        this.toolbarBinding = toolbarBinding != null ? IncludeToolbarBinding.bind((android.view.View) toolbarBinding) : null;
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.mboundView3 = (com.google.android.material.chip.Chip) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.chip.Chip) bindings[4];
        this.mboundView4.setTag(null);
        this.totalStudentsView = (android.widget.TextView) bindings[5];
        this.totalStudentsView.setTag(null);
        this.submittedPendingView = (android.widget.TextView) bindings[6];
        this.submittedPendingView.setTag(null);
        this.submittedView = (android.widget.TextView) bindings[7];
        this.submittedView.setTag(null);
        this.checkedPendingView = (android.widget.TextView) bindings[8];
        this.checkedPendingView.setTag(null);
        this.checkedView = (android.widget.TextView) bindings[9];
        this.checkedView.setTag(null);
        // setRootTag links root back to this binding; invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x10 instead of ORing. Every mask in executeBindings
                // includes 0x10, so one pass refreshes all three view groups and any pending
                // single bits are covered anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the full-refresh bit from construction until
            // the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; an unknown id leaves the binding unchanged and
        // returns false. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.recordData == variableId) {
            setRecordData((com.renrira.ssms.notebook_checking.model.NotebookCheckingRecordData) variable);
        }
        else if (BR.detailData == variableId) {
            setDetailData((com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail) variable);
        }
        else if (BR.countData == variableId) {
            setCountData((com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Stores the value first, then marks bit 0x1, notifies observers of this binding and
        // schedules a pass. Null is allowed and later unboxes to false.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setRecordData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingRecordData RecordData) {
        // Only stores the value: executeBindings never reads recordData, so no bit is set and no
        // pass is scheduled.
        this.mRecordData = RecordData;
    }
    @Override
    public void setDetailData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail DetailData) {
        this.mDetailData = DetailData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detailData);
        super.requestRebind();
    }
    @Override
    public void setCountData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount CountData) {
        this.mCountData = CountData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.countData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero observable fields. Changes made
        // inside the detail or count objects reach the views only when their setter is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.String detailDataSubject_name = null;
        java.lang.String detailDataTitle = null;
        int contentLayoutVisibility = 0;
        com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail detailData = mDetailData;
        java.lang.String detailDataClass_name = null;
        com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount countData = mCountData;
        int typeNameVisibility = 0;
        java.lang.String countDataChecked_pending = null;
        java.lang.String countDataTotal_students = null;
        boolean typeNameEmpty = false;
        java.lang.String detailDataType_name = null;
        java.lang.String countDataSubmitted_pending = null;
        int progressVisibility = 0;
        java.lang.String countDataSubmitted = null;
        java.lang.String countDataChecked = null;

        // Mask 0x11 covers loading or a full refresh, and safeUnbox turns null into false.
        // Example: setLoading(true) alone leaves flags at 0x1. Since 0x1 & 0x11 is nonzero, the
        // indicator becomes VISIBLE and the content GONE, while 0x1 & 0x14 and 0x1 & 0x18 are
        // zero, so the texts are left as they are.
        if ((dirtyFlags & 0x11L) != 0) {



                // read loading
                boolean safeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x11L) != 0) {
                if(safeUnboxLoading) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read loading ? android.view.View.VISIBLE : android.view.View.GONE
                progressVisibility = ((safeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read loading ? android.view.View.GONE : android.view.View.VISIBLE
                contentLayoutVisibility = ((safeUnboxLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Mask 0x14 covers detailData or a full refresh. With detailData null, all four strings
        // stay null, so the texts are cleared; type_name is then empty, so both chips are hidden.
        if ((dirtyFlags & 0x14L) != 0) {
                if (detailData != null) {
                    // read detailData.subject_name
                    detailDataSubject_name = detailData.getSubject_name();
                    // read detailData.title
                    detailDataTitle = detailData.getTitle();
                    // read detailData.type_name
                    detailDataType_name = detailData.getType_name();
                    // read detailData.class_name
                    detailDataClass_name = detailData.getClass_name();
                }


                // read TextUtils.isEmpty(detailData.type_name)
                typeNameEmpty = android.text.TextUtils.isEmpty(detailDataType_name);
            if((dirtyFlags & 0x14L) != 0) {
                if(typeNameEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read TextUtils.isEmpty(detailData.type_name)? View.GONE : View.VISIBLE
                typeNameVisibility = ((typeNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x18 covers countData or a full refresh. A null countData leaves all five strings
        // null, which clears the five count texts.
        if ((dirtyFlags & 0x18L) != 0) {



                if (countData != null) {
                    // read countData.checked_pending
                    countDataChecked_pending = countData.getChecked_pending();
                    // read countData.submitted_pending
                    countDataSubmitted_pending = countData.getSubmitted_pending();
                    // read countData.submitted
                    countDataSubmitted = countData.getSubmitted();
                    // read countData.total_students
                    countDataTotal_students = countData.getTotal_students();
                    // read countData.checked
                    countDataChecked = countData.getChecked();
                }
        }
        // All writes happen after all reads, each group under the same mask as its reads, so a
        // group's views are touched only when one of its inputs changed.
        if ((dirtyFlags & 0x11L) != 0) {

            this.circularProgressIndicator.setVisibility(progressVisibility);
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, detailDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailDataClass_name);
            // Both chips follow type_name rather than their own texts: they are GONE when
            // type_name is null or zero length, even if a class or subject name is set.
            this.mboundView3.setVisibility(typeNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailDataSubject_name);
            this.mboundView4.setVisibility(typeNameVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalStudentsView, countDataTotal_students);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submittedPendingView, countDataSubmitted_pending);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submittedView, countDataSubmitted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedPendingView, countDataChecked_pending);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedView, countDataChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): recordData
        flag 2 (0x4L): detailData
        flag 3 (0x8L): countData
        flag 4 (0x10L): null
        flag 5 (0x20L), flag 7 (0x80L): loading is false
        flag 6 (0x40L), flag 8 (0x100L): loading is true
        flag 9 (0x200L): detailData.type_name is not empty
        flag 10 (0x400L): detailData.type_name is empty
    flag mapping end*/
}
