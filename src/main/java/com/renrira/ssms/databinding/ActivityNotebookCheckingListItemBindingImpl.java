/*
 * Data binding implementation for one schedule row. It holds the card root and five TextViews that
 * it fills from the bound NotebookChecking. Bit 0x1 tracks data and bit 0x2 forces a full bind.
 * setData sets its bit and requests a rebind, and executeBindings reads all five values and writes
 * them when either bit is set.
 */
package com.renrira.ssms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrira.ssms.BR;

/**
 * Fills one schedule row: title, "subject (class)", type, teacher and due date.
 */
public class ActivityNotebookCheckingListItemBindingImpl extends ActivityNotebookCheckingListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes, and no views with ids but without expressions, so both tables are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Slots 1 to 5, as executeBindings writes them: title, subject/class/section text, type,
     * teacher and due date.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityNotebookCheckingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the card root as 0 and the five texts as 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotebookCheckingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is passed up beyond the base arguments, since the base class has no view fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the first pass fills the row even before any data
                // is set; with data still null, every text is cleared.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings takes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only data is known here; other ids return false.
        if (BR.data == variableId) {
            setData((com.renrira.ssms.notebook_checking.model.NotebookChecking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookChecking Data) {
        // In a recycled row, this replaces the previous row's value, and the next bind pass
        // overwrites all five texts.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock keeps a setData call made during the
        // pass from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.CharSequence dataSubjectClassSectionTextContext = null;
        java.lang.String dataType_name = null;
        java.lang.String dataTeacher_name = null;
        java.lang.String dataDue_date = null;
        // Read once, so all five texts come from the same row.
        com.renrira.ssms.notebook_checking.model.NotebookChecking data = mData;

        // Any set bit refreshes all five texts together, since they all depend on data alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null data every text is cleared to null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.subjectClassSectionText(context)
                    dataSubjectClassSectionTextContext = data.subjectClassSectionText(getRoot().getContext());
                    // read data.type_name
                    dataType_name = data.getType_name();
                    // read data.teacher_name
                    dataTeacher_name = data.getTeacher_name();
                    // read data.due_date
                    dataDue_date = data.getDue_date();
                }
        }
        // The same mask as above, so the views are written only after all the values have been
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            // The subject text comes from subjectClassSectionText using the root view's context,
            // and it is passed on as a CharSequence rather than a String.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSubjectClassSectionTextContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataType_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTeacher_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataDue_date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
