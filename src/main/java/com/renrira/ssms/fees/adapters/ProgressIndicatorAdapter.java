/*
 * A footer adapter with either no rows or one row. showProgressIndicator and hideProgressIndicator
 * flip the shown flag, and getItemCount turns it into a count of one or zero. Each flip reports an
 * insert or removal at position 0, so RecyclerView animates the change.
 */
package com.renrira.ssms.fees.adapters;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.helper.util.BaseViewHolder;

/**
 * Holds no row or one row with a spinning progress indicator, used as a list footer.
 */
public class ProgressIndicatorAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private boolean shown;

    public void showProgressIndicator() {
        // The guard keeps the flag and the notifications in step. Without it, a second show would
        // report another insert while the count stays 1, and RecyclerView would see inconsistent
        // counts.
        if (!shown) {
            shown = true;
            notifyItemInserted(0);
        }
    }

    public void hideProgressIndicator() {
        if (shown) {
            shown = false;
            notifyItemRemoved(0);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is built in code as a full-width, wrap-height frame with a ProgressBar centred
        // in it, so no layout resource is needed.
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.addView(new ProgressBar(parent.getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new BaseViewHolder(frame);
    }

    /**
     * Nothing to bind, since the spinner shows no data.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return shown ? 1 : 0;
    }
}
