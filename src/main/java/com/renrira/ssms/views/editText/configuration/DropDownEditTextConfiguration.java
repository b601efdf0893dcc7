package com.renrira.ssms.views.editText.configuration;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.renrira.ssms.helper.util.OnItemClickListenerAdapter;

import java.util.List;

/**
 * Makes an AutoCompleteTextView a dropdown of the given items, opened by a click.
 */
public class DropDownEditTextConfiguration<T> {
    private final List<T> items;
    private OnItemClickListenerAdapter<T> itemClickListener;

    public DropDownEditTextConfiguration(List<T> items) {
        this.items = items;
    }

    public void setItemClickListener(OnItemClickListenerAdapter<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void configure(EditText editText) {
        var view = (AutoCompleteTextView) editText;
        view.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_dropdown_item_1line, items));
        // Text set in the field (a picked name, topic chips) must not filter the items away.
        view.setThreshold(Integer.MAX_VALUE);
        view.setOnItemClickListener(itemClickListener);
        view.setOnClickListener(v -> view.showDropDown());
    }
}
