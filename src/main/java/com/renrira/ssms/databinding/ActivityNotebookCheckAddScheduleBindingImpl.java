/*
 * Binds the add-schedule screen's views to a loading flag and a NotebookCheckSchedule. Each setter
 * stores its value, sets a dirty bit and requests a rebind, and executeBindings later works from a
 * snapshot of those bits to decide which views to update. The loading flag switches between the
 * progress indicator and the content layout. The schedule fills the title, due date, teacher,
 * section, subject and marks fields, and a name is not read when its nested object is null. Two
 * inverse listeners copy edits in the title and marks fields back into the current schedule. After
 * construction, mDirtyFlags is only touched inside synchronized(this).
 */
package com.renrira.ssms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.BR;
import com.renrira.ssms.R;

/**
 * Concrete binding for the add-schedule layout; the base type holds the public view fields and the
 * mLoading and mScheduleData values that the setters here write.
 */
public class ActivityNotebookCheckAddScheduleBindingImpl extends ActivityNotebookCheckAddScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left null because the included toolbar in slot 9 is bound directly in the constructor
        // with IncludeToolbarBinding.bind.
        sIncludes = null;
        // Maps each id-only view to its slot in the 20-entry bindings array, slots 10 to 19. The
        // constructor casts those same slot numbers to the base view fields, so a renumbered entry
        // here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.typeProgressBar, 11);
        sViewsWithIds.put(R.id.typeGroup, 12);
        sViewsWithIds.put(R.id.dueDate, 13);
        sViewsWithIds.put(R.id.teacherLayout, 14);
        sViewsWithIds.put(R.id.sectionLayout, 15);
        sViewsWithIds.put(R.id.subjectLayout, 16);
        sViewsWithIds.put(R.id.marksLayout, 17);
        sViewsWithIds.put(R.id.addChapterButton, 18);
        sViewsWithIds.put(R.id.chapterTopicContainer, 19);
    }
    // views
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    /**
     * Root CoordinatorLayout from slot 0; mboundView2 to mboundView7 below are the title, due
     * date, teacher, section, subject and marks fields that executeBindings fills.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final AutoCompleteTextView mboundView3;
    @NonNull
    private final AutoCompleteTextView mboundView4;
    @NonNull
    private final AutoCompleteTextView mboundView5;
    @NonNull
    private final AutoCompleteTextView mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    // listeners
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the title field (slot 2) is edited and writes its current text into the
        // schedule through setTitle. No dirty bit is set, so the edit does not trigger a rebind.
        @Override
        public void onChange() {
            // Inverse of scheduleData.title
            //         is scheduleData.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // scheduleData
            com.renrira.ssms.notebook_checking.model.NotebookCheckSchedule scheduleData = mScheduleData;
            // scheduleData != null
            boolean scheduleDataJavaLangObjectNull = false;



            scheduleDataJavaLangObjectNull = (scheduleData) != (null);
            // With no schedule set, for example before setScheduleData has been called, the typed
            // text is not stored anywhere.
            if (scheduleDataJavaLangObjectNull) {




                scheduleData.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the title listener, but for the marks field (slot 7) through setMarks; the text is
     * passed on as a String with no number parsing.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of scheduleData.marks
            //         is scheduleData.setMarks((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // scheduleData
            com.renrira.ssms.notebook_checking.model.NotebookCheckSchedule scheduleData = mScheduleData;
            // scheduleData != null
            boolean scheduleDataJavaLangObjectNull = false;



            scheduleDataJavaLangObjectNull = (scheduleData) != (null);
            if (scheduleDataJavaLangObjectNull) {



                scheduleData.setMarks(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags: 0x1 loading, 0x2 scheduleData, 0x4 text watchers (set on invalidateAll)
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 20-slot array from the inflated tree under root, using sViewsWithIds for
     * slots 10 to 19, and the private constructor then reads those slots.
     */
    public ActivityNotebookCheckAddScheduleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNotebookCheckAddScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle; the
        // view arguments are the sViewsWithIds slots plus slots 1 and 8.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[18]
            , (LinearLayout) bindings[19]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[12]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[11]
            );
        this.circularProgressIndicator.setTag(null);
        this.contentLayout.setTag(null);
        // If slot 9 is empty, mboundView0 stays null; otherwise the included toolbar gets its own
        // binding.
        this.mboundView0 = (bindings[9] != null) ? IncludeToolbarBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AutoCompleteTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AutoCompleteTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AutoCompleteTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AutoCompleteTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because it schedules the first
        // executeBindings, which reads those fields.
        invalidateAll();
    }

    /**
     * Setting only bit 0x4 is enough for a full pass: executeBindings tests masks 0x5 and 0x6, and
     * both include 0x4. So the loading views and schedule fields are refreshed, and the text
     * watchers are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Already true before the first pass, because mDirtyFlags starts at -1L and is then set to
     * 0x4; it stays true until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each cast throws ClassCastException if the value has the wrong type; an unknown id leaves
     * every field untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids must match the ids passed to notifyPropertyChanged in the setters. Any
        // other id returns false.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.scheduleData == variableId) {
            setScheduleData((com.renrira.ssms.notebook_checking.model.NotebookCheckSchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1 under the lock, so a pass that sees the bit also
     * sees the new mLoading; the rebind is only requested here, not run.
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
     * Changes made later inside the same schedule object are not observed, because onFieldChange
     * always returns false. Showing them on screen needs another call to this setter or to
     * invalidateAll.
     */
    @Override
    public void setScheduleData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckSchedule ScheduleData) {
        this.mScheduleData = ScheduleData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.scheduleData);
        super.requestRebind();
    }

    /**
     * No observable fields were registered (the constructor passes a count of 0), so there is no
     * field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so setter calls made during a pass set fresh
     * bits for the next pass. Bits 0x8 and above exist only in the local copy and record which
     * branch each boolean or null test took.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = 0;
        int contentLayoutAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE = 0;
        com.renrira.ssms.notebook_checking.model.NotebookCheckSchedule scheduleData = mScheduleData;
        com.renrira.ssms.model.UniqueObject teacher = null;
        java.lang.String dueDate = null;
        java.lang.String marks = null;
        com.renrira.ssms.model.UniqueObject section = null;
        com.renrira.ssms.model.UniqueObject subject = null;
        java.lang.String title = null;
        boolean teacherJavaLangObjectNull = false;
        boolean sectionJavaLangObjectNull = false;
        boolean subjectJavaLangObjectNull = false;
        java.lang.String sectionName = null;
        java.lang.String subjectName = null;
        java.lang.String teacherName = null;
        java.lang.String scheduleDataTeacherName = null;
        java.lang.String scheduleDataSubjectName = null;
        java.lang.String scheduleDataSectionName = null;

        // Mask 0x5 means loading changed or a full refresh was requested. A null loading leaves
        // the unboxed value false, so the content is shown and the spinner is hidden.
        if ((dirtyFlags & 0x5L) != 0) {



                if (loading != null) {
                    // read loading
                    androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read loading ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxLoading ? android.view.View.VISIBLE : android.view.View.GONE;
                // read loading ? View.GONE : View.VISIBLE
                contentLayoutAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxLoading ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0x6 means the schedule was replaced or a full refresh was requested. With a null
        // schedule every getter is skipped, all values stay null and all six text fields are
        // cleared.
        if ((dirtyFlags & 0x6L) != 0) {


                if (scheduleData != null) {
                    // read scheduleData.teacher
                    teacher = scheduleData.getTeacher();
                    // read scheduleData.dueDate
                    dueDate = scheduleData.getDueDate();
                    // read scheduleData.marks
                    marks = scheduleData.getMarks();
                    // read scheduleData.section
                    section = scheduleData.getSection();
                    // read scheduleData.subject
                    subject = scheduleData.getSubject();
                    // read scheduleData.title
                    title = scheduleData.getTitle();
                }


                // read scheduleData.teacher != null
                teacherJavaLangObjectNull = (teacher) != (null);
                // read scheduleData.section != null
                sectionJavaLangObjectNull = (section) != (null);
                // read scheduleData.subject != null
                subjectJavaLangObjectNull = (subject) != (null);
            // Each nested object gets a pair of bits: teacher 0x100 when set and 0x80 when null,
            // section 0x1000 and 0x800, subject 0x400 and 0x200. Example: a schedule with a
            // teacher but no section sets 0x100 and 0x800, so teacher.getName() is read and the
            // section field gets null text.
            if((dirtyFlags & 0x6L) != 0) {
                if(teacherJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(sectionJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(subjectJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }



        }
        // Bit 0x1000 can only be set inside the 0x6 block above, so section.getName() runs only on
        // passes that refresh the schedule fields.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (section != null) {
                    // read section.name
                    sectionName = section.getName();
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (subject != null) {
                    // read subject.name
                    subjectName = subject.getName();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (teacher != null) {
                    // read teacher.name
                    teacherName = teacher.getName();
                }
        }

        // Resolves the text for each dropdown; a missing teacher, section or subject yields null,
        // which clears that field.
        if ((dirtyFlags & 0x6L) != 0) {

                // read scheduleData.teacher != null ? scheduleData.teacher.name : null
                scheduleDataTeacherName = (teacherJavaLangObjectNull) ? (teacherName) : (null);
                // read scheduleData.subject != null ? scheduleData.subject.name : null
                scheduleDataSubjectName = (subjectJavaLangObjectNull) ? (subjectName) : (null);
                // read scheduleData.section != null ? scheduleData.section.name : null
                scheduleDataSectionName = (sectionJavaLangObjectNull) ? (sectionName) : (null);
        }
        // Exactly one of the two is visible afterwards: loading true gives the indicator VISIBLE
        // and the content GONE, while false or null gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {

            this.circularProgressIndicator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE);
            this.contentLayout.setVisibility(contentLayoutAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE);
        }
        // All six fields are written whenever a schedule bit is set, even if only one value
        // differs. On the first pass this runs before the watchers are attached below, so the
        // initial values are not echoed into the schedule.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, scheduleDataTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, scheduleDataSectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, scheduleDataSubjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, marks);
        }
        // Bit 0x4 is only set by invalidateAll, so the title and marks watchers are installed only
        // on full refreshes, and setter-driven passes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
    }
}
