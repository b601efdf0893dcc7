/*
 * Keeps the adapter's own list and reports each change to RecyclerView. addAll reports only the
 * appended range, clear reports a full data-set change, and subclasses read rows through getItem.
 */
package com.renrira.ssms.helper.util;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter over a list that grows by addAll and empties by clear.
 */
public abstract class MutableListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<T> items = new ArrayList<>();

    public T getItem(int position) {
        return items.get(position);
    }

    public void addAll(List<T> list) {
        int start = items.size();
        items.addAll(list);
        // start is the old size, so adding 3 items to a list of 5 reports an insert of 3 starting
        // at position 5, covering positions 5 to 7.
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public List<T> getCurrentList() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
