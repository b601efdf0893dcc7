/*
 * Shows NotebookCheckingRecord items in a list, one data-bound row per view holder.
 * onCreateViewHolder builds each holder through VH.create. onBindViewHolder fetches the record at
 * the position and hands it to the row's binding, so a recycled row shows the new record in place
 * of the old one.
 */
package com.renrira.ssms.notebook_checking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renrira.ssms.databinding.ActivityNotebookCheckingRemarksListItemBinding;
import com.renrira.ssms.helper.util.BaseViewHolder;
import com.renrira.ssms.helper.util.MutableListAdapter;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord;

public class NotebookRecordAdapter extends MutableListAdapter<NotebookCheckingRecord, NotebookRecordAdapter.VH> {

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return VH.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(getItem(position));
    }

    /**
     * Keeps the generated row binding, so rebinding only swaps the data object and never looks
     * views up again.
     */
    static class VH extends BaseViewHolder {
        ActivityNotebookCheckingRemarksListItemBinding binding;

        public VH(@NonNull ActivityNotebookCheckingRemarksListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static VH create(ViewGroup parent) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToParent is false because the list attaches the row itself. The parent is
            // passed only so the row's layout parameters resolve.
            return new VH(ActivityNotebookCheckingRemarksListItemBinding.inflate(inflater, parent, false));
        }

        public void bind(NotebookCheckingRecord record) {
            binding.setRecordData(record);
        }
    }
}
