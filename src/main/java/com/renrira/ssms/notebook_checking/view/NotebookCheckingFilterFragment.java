/*
 * Builds a bottom sheet of two date fields and four dropdowns over its own copy of the filter.
 * Each field is prefilled from that copy and writes a picked value back into it through a setter
 * reference. The dropdown choices load asynchronously from the notebook-checking and staff
 * repositories. Apply hands the edited copy to the host activity and closes the sheet, so nothing
 * reaches the caller until then.
 */
package com.renrira.ssms.notebook_checking.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.helper.util.OnItemClickListenerAdapter;
import com.renrira.ssms.helper.util.TextInputLayoutHelper;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingFilter;
import com.renrira.ssms.notebook_checking.service.NotebookCheckingListRepository;
import com.renrira.ssms.staff.service.StaffServiceRepository;
import com.renrira.ssms.views.editText.configuration.DatePickEditTextConfiguration;

import java.time.LocalDate;
import java.util.function.Consumer;

/**
 * The filter sheet of the schedules list. It edits a copy of the current filter and hands it to
 * the host activity's FilterListener on Apply.
 */
public class NotebookCheckingFilterFragment extends BottomSheetDialogFragment {

    public interface FilterListener {
        void onFilter(NotebookCheckingFilter filter);
    }

    /**
     * Starts empty, so a fragment made without newInstance still has a filter to edit.
     */
    private NotebookCheckingFilter filter = new NotebookCheckingFilter();

    public static NotebookCheckingFilterFragment newInstance(NotebookCheckingFilter filter) {
        NotebookCheckingFilterFragment fragment = new NotebookCheckingFilterFragment();
        // Because this is a copy, closing the sheet without Apply leaves the caller's filter
        // unchanged.
        fragment.filter = new NotebookCheckingFilter(filter);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notebook_checking_filter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        var repository = new NotebookCheckingListRepository(requireContext());
        var staffRepository = new StaffServiceRepository(requireContext());
        date(view, R.id.fromDateLayout, filter.getStartDate(), filter::setStartDate);
        date(view, R.id.toDateLayout, filter.getEndDate(), filter::setEndDate);
        choice(view, R.id.sectionLayout, filter.getSection(), filter::setSection, repository::classSections);
        choice(view, R.id.teacherLayout, filter.getTeacher(), filter::setTeacher, staffRepository::teachers);
        // subjects takes an extra first argument, passed here as null, so the lambda fits the
        // one-argument Loader shape.
        choice(view, R.id.subjectLayout, filter.getSubject(), filter::setSubject, listener -> repository.subjects(null, listener));
        choice(view, R.id.typeLayout, filter.getNotebookType(), filter::setNotebookType, repository::notebookTypeList);
        view.findViewById(R.id.applyButton).setOnClickListener(v -> {
            ((FilterListener) requireActivity()).onFilter(filter);
            dismiss();
        });
    }

    /**
     * listener is a setter reference such as filter::setStartDate, so a picked date is stored in
     * the copy.
     */
    private void date(View view, int layoutId, LocalDate selected, DatePickEditTextConfiguration.Listener listener) {
        EditText editText = ((TextInputLayout) view.findViewById(layoutId)).getEditText();
        if (selected != null) {
            // LocalDate.toString gives the ISO year-month-day form. An unset date leaves the field
            // empty.
            editText.setText(selected.toString());
        }
        var config = new DatePickEditTextConfiguration();
        config.setSelectedDate(selected);
        config.setListener(listener);
        config.configure(editText);
    }

    private void choice(View view, int layoutId, UniqueObject selected, Consumer<UniqueObject> setter, TextInputLayoutHelper.Loader loader) {
        TextInputLayout layout = view.findViewById(layoutId);
        // No filtering, so the dropdown still offers every choice.
        ((AutoCompleteTextView) layout.getEditText()).setText(selected == null ? null : selected.getName(), false);
        // asyncLoad keeps the field disabled until its loader answers. After that, a picked item
        // goes straight into the filter copy through setter.
        TextInputLayoutHelper.asyncLoad(layout, new OnItemClickListenerAdapter<>() {
            @Override
            protected void onItemClick(UniqueObject item) {
                setter.accept(item);
            }
        }, loader);
    }
}
