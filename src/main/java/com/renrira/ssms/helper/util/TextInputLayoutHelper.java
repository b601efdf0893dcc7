package com.renrira.ssms.helper.util;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.views.editText.configuration.DropDownEditTextConfiguration;

import java.util.List;

public class TextInputLayoutHelper {

    public interface Loader {
        void load(OnSuccessListener<List<UniqueObject>> listener);
    }

    /**
     * Disables the field with the helper text "Loading..." until the loader answers, then offers
     * the loaded list as the field's dropdown.
     */
    public static void asyncLoad(TextInputLayout layout, OnItemClickListenerAdapter<UniqueObject> listener, Loader loader) {
        layout.setEnabled(false);
        layout.setHelperText("Loading...");
        loader.load(list -> {
            var config = new DropDownEditTextConfiguration<>(list);
            config.setItemClickListener(listener);
            config.configure(layout.getEditText());
            layout.setHelperText(null);
            layout.setEnabled(true);
        });
    }
}
