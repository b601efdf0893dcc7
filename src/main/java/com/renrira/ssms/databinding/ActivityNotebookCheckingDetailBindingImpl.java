package com.renrira.ssms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrira.ssms.R;

/**
 * Binds the notebook checking detail screen: the loading state, the schedule's texts and the
 * count figures, each group guarded by its own dirty bit.
 */
public class ActivityNotebookCheckingDetailBindingImpl extends ActivityNotebookCheckingDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chapterLayout, 11);
        sViewsWithIds.put(R.id.circularProgressIndicator, 12);
        sViewsWithIds.put(R.id.contentLayout, 13);
        sViewsWithIds.put(R.id.pieChart, 14);
        sViewsWithIds.put(R.id.session, 15);
        sViewsWithIds.put(R.id.topicsLayout, 16);
    }
    // views: slots 1-5 the schedule's texts, 6-10 the counts
    @NonNull
    private final android.widget.TextView[] mboundViews = new android.widget.TextView[11];

    public ActivityNotebookCheckingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNotebookCheckingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.github.mikephil.charting.charts.PieChart) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            );
        ((View) bindings[0]).setTag(null);
        for (int i = 1; i <= 10; i++) {
            mboundViews[i] = (android.widget.TextView) bindings[i];
            mboundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every group mask (0xb, 0xa, 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setData((com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail) variable);
        }
        else if (11 == variableId) {
            setStatisticsData((com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStatisticsData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount StatisticsData) {
        this.mStatisticsData = StatisticsData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = androidx.databinding.ViewDataBinding.safeUnbox(mLoading);
        com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail data = mData;
        com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount statisticsData = mStatisticsData;
        // texts[1..5] from data, texts[6..10] from statisticsData; null clears a view
        java.lang.String[] texts = new java.lang.String[11];

        if ((dirtyFlags & 0xbL) != 0) {
            // read loading ? View.VISIBLE : View.GONE
            this.circularProgressIndicator.setVisibility(loading ? android.view.View.VISIBLE : android.view.View.GONE);
            // the content shows only once loaded and only with data, so an unknown schedule shows none
            this.contentLayout.setVisibility(loading || data == null ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (data != null) {
                texts[1] = data.getTitle();
                // read data.subject_name + " (" + data.class_name + ")"
                texts[2] = data.getSubject_name() + " (" + data.getClass_name() + ")";
                texts[3] = data.getType_name();
                texts[4] = data.getTeacher_name();
                texts[5] = data.getDue_date();
            }
            for (int i = 1; i <= 5; i++) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundViews[i], texts[i]);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (statisticsData != null) {
                texts[6] = statisticsData.getTotal_students();
                texts[7] = statisticsData.getSubmitted();
                texts[8] = statisticsData.getChecked();
                texts[9] = statisticsData.getSubmitted_pending();
                texts[10] = statisticsData.getChecked_pending();
            }
            for (int i = 6; i <= 10; i++) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundViews[i], texts[i]);
            }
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
