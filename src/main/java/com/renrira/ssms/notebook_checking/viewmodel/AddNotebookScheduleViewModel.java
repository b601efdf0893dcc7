package com.renrira.ssms.notebook_checking.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * View model of the add-schedule screen, kept by its owner's ViewModelStore.
 */
public class AddNotebookScheduleViewModel extends ViewModel {

    public static AddNotebookScheduleViewModel fromOwner(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner).get(AddNotebookScheduleViewModel.class);
    }
}
