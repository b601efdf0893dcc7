/*
 * Shows schedules held in a MutableListAdapter list, inflating a data-bound row for each one and
 * setting the schedule as its data. A tap on a row passes that schedule's pk to
 * NotebookCheckingDetailActivity.start.
 */
package com.renrira.ssms.notebook_checking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renrira.ssms.databinding.ActivityNotebookCheckingListItemBinding;
import com.renrira.ssms.helper.util.BaseViewHolder;
import com.renrira.ssms.helper.util.MutableListAdapter;
import com.renrira.ssms.notebook_checking.model.NotebookChecking;
import com.renrira.ssms.notebook_checking.view.NotebookCheckingDetailActivity;

/**
 * One row per schedule; a tap opens that schedule's detail.
 */
public class NotebookCheckingListAdapter extends MutableListAdapter<NotebookChecking, NotebookCheckingListAdapter.VH> {

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(ActivityNotebookCheckingListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        NotebookChecking item = getItem(position);
        holder.binding.setData(item);
        // Bound now, so the row is measured with its texts.
        holder.binding.executePendingBindings();
        // The listener is set again on every bind because holders are reused. It captures the item
        // at this position, so a recycled row opens the schedule it now shows.
        holder.itemView.setOnClickListener(v -> NotebookCheckingDetailActivity.start(v.getContext(), item.getPk()));
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set data without looking up views.
     */
    static class VH extends BaseViewHolder {
        final ActivityNotebookCheckingListItemBinding binding;

        VH(ActivityNotebookCheckingListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
