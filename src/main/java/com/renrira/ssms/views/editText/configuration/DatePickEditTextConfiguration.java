package com.renrira.ssms.views.editText.configuration;

import android.app.DatePickerDialog;
import android.widget.EditText;

import java.time.LocalDate;

/**
 * A click on the field opens a date picker; the picked date shows in the field as yyyy-MM-dd and
 * goes to the listener.
 */
public class DatePickEditTextConfiguration {

    public interface Listener {
        void onDateSelected(LocalDate date);
    }

    private LocalDate selectedDate;
    private Listener listener;

    public void setSelectedDate(LocalDate selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void configure(EditText editText) {
        // so that the first tap clicks instead of only focusing
        editText.setFocusableInTouchMode(false);
        editText.setOnClickListener(v -> {
            var date = selectedDate != null ? selectedDate : LocalDate.now();
            new DatePickerDialog(v.getContext(), (picker, year, month, day) -> {
                selectedDate = LocalDate.of(year, month + 1, day);
                editText.setText(selectedDate.toString());
                listener.onDateSelected(selectedDate);
            }, date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth()).show();
        });
    }
}
