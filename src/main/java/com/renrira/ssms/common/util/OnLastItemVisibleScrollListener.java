/*
 * A scroll listener that runs a fixed Runnable on every onScrolled call, whether from a scroll or
 * from a layout, for as long as the adapter's last position is visible. It therefore fires
 * repeatedly while the end of the list stays in view.
 */
package com.renrira.ssms.common.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs the callback whenever a scroll or layout leaves the adapter's last item visible.
 */
public class OnLastItemVisibleScrollListener extends RecyclerView.OnScrollListener {

    private final Runnable callback;

    public OnLastItemVisibleScrollListener(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // The cast requires a LinearLayoutManager or one of its subclasses.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // With 10 items, a last visible position of 9 matches 10 - 1. With an empty list both
        // sides are -1, so the callback runs then as well.
        if (layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            callback.run();
        }
    }
}
