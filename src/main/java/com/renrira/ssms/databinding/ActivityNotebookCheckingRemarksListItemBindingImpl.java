/*
 * Shows one NotebookCheckingRecord in a card and keeps the two in step both ways: the texts and
 * two checkboxes are filled from the record, and three inverse listeners copy checkbox states and
 * the remarks text back into it. The record is registered as observable local field 0, so its
 * change notices reach onChangeRecordData, which turns them into dirty bits. executeBindings then
 * updates only the views those bits cover. Bit 0x8 is the full refresh set by invalidateAll, and a
 * pass with that bit is what attaches the listeners.
 */
package com.renrira.ssms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.renrira.ssms.BR;
import com.renrira.ssms.R;

public class ActivityNotebookCheckingRemarksListItemBindingImpl extends ActivityNotebookCheckingRemarksListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 and 10 hold the checkbox row and the remarks input layout, which have ids but no
        // expressions, so they get no setTag call below.
        sViewsWithIds.put(R.id.checkboxLayout, 9);
        sViewsWithIds.put(R.id.remarksTextViewLayout, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * The checkboxes in slots 6 and 7 reflect recordData.submitted and recordData.checked.
     */
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener submittedCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of recordData.submitted
            boolean recordDataSubmitted = mboundView6.isChecked();
            // recordData != null
            boolean recordDataJavaLangObjectNull = false;
            // recordData
            com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord recordData = mRecordData;



            // With no record bound, the change is dropped; the box keeps showing it until a pass
            // with bit 0x1 or 0x8 resets it.
            recordDataJavaLangObjectNull = (recordData) != (null);
            if (recordDataJavaLangObjectNull) {



                // If the record then reports BR.submitted, onChangeRecordData sets bit 0x2 and the
                // next pass calls setChecked with the same value.
                // CompoundButtonBindingAdapter.setChecked skips unchanged states, so no loop
                // follows.
                recordData.setSubmitted(((boolean) (recordDataSubmitted)));
            }
        }
    };
    private InverseBindingListener checkedCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of recordData.checked
            boolean recordDataChecked = mboundView7.isChecked();
            // recordData != null
            boolean recordDataJavaLangObjectNull = false;
            // recordData
            com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord recordData = mRecordData;



            recordDataJavaLangObjectNull = (recordData) != (null);
            if (recordDataJavaLangObjectNull) {



                // Follows the same path as submitted, but through BR.checked and bit 0x4, which
                // refresh only the second checkbox.
                recordData.setChecked(((boolean) (recordDataChecked)));
            }
        }
    };
    private InverseBindingListener remarksTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of recordData.remarks
            java.lang.String recordDataRemarks = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarksTextView);
            // recordData != null
            boolean recordDataJavaLangObjectNull = false;
            // recordData
            com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord recordData = mRecordData;



            recordDataJavaLangObjectNull = (recordData) != (null);
            if (recordDataJavaLangObjectNull) {



                // Runs on every text change, so the record holds the current remarks after each
                // edit. onChangeRecordData has no branch for remarks, so this write starts no pass
                // unless the record reports BR._all.
                recordData.setRemarks(((java.lang.String) (recordDataRemarks)));
            }
        }
    };

    public ActivityNotebookCheckingRemarksListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array (slots 0 to 10), which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityNotebookCheckingRemarksListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observable local field, matching the id 0 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.admissionNo.setTag(null);
        this.className.setTag(null);
        this.fatherName.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.remarksTextView.setTag(null);
        this.rollNo.setTag(null);
        this.studentName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills the views and attaches the three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which is part of every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.recordData == variableId) {
            setRecordData((com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord RecordData) {
        // Moves the change listener from the old record to the new one before storing it; a null
        // record only removes the old registration.
        updateRegistration(0, RecordData);
        this.mRecordData = RecordData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only registered field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordData((com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordData(com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord RecordData, int fieldId) {
        // whole record
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // recordData.submitted
        else if (fieldId == BR.submitted) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // recordData.checked
        else if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so bits set during the pass start a new one
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordDataRegisteration_no = null;
        java.lang.String recordDataClassRollNoString = null;
        java.lang.String recordDataRemarks = null;
        java.lang.String recordDataMobile = null;
        boolean recordDataSubmitted = false;
        boolean recordDataChecked = false;
        com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord recordData = mRecordData;
        java.lang.String recordDataFather_name = null;
        java.lang.String recordDataStudent_name = null;

        // The masks group reads by input: 0xd is record, checked or full refresh; 0x9 is record or
        // full refresh; 0xb is record, submitted or full refresh. Example: a BR.checked notice
        // gives 0x4. Since 0x4 & 0xd is nonzero while 0x4 & 0x9 and 0x4 & 0xb are zero, only the
        // second checkbox is set.
        if ((dirtyFlags & 0xdL) != 0) {



                if (recordData != null) {
                    // read recordData.checked
                    recordDataChecked = recordData.isChecked();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null record, every string stays null and both booleans stay false, so the
                // texts are cleared and both boxes unchecked.
                if (recordData != null) {
                    // read recordData.registeration_no
                    recordDataRegisteration_no = recordData.getRegisteration_no();
                    // read recordData.classRollNoString
                    recordDataClassRollNoString = recordData.classRollNoString();
                    // read recordData.father_name
                    recordDataFather_name = recordData.getFather_name();
                    // read recordData.remarks
                    recordDataRemarks = recordData.getRemarks();
                    // read recordData.student_name
                    recordDataStudent_name = recordData.getStudent_name();
                    // read recordData.mobile
                    recordDataMobile = recordData.getMobile();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {



                if (recordData != null) {
                    // read recordData.submitted
                    recordDataSubmitted = recordData.isSubmitted();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.admissionNo, recordDataRegisteration_no);
            // className receives classRollNoString and rollNo receives the mobile value, as read
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, recordDataClassRollNoString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatherName, recordDataFather_name);
            // The remarks field is refreshed only on record or full changes, never after a typed
            // edit, because remarks edits set no bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksTextView, recordDataRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rollNo, recordDataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentName, recordDataStudent_name);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, recordDataSubmitted);
        }
        // The listeners are attached only on a full refresh. Replacing the record keeps them in
        // place, and each one reads mRecordData at the moment of the change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, submittedCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedCheckedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarksTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarksTextListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, recordDataChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordData
        flag 1 (0x2L): recordData.submitted
        flag 2 (0x4L): recordData.checked
        flag 3 (0x8L): null
    flag mapping end*/
}
