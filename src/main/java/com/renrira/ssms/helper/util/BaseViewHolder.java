/*
 * A concrete holder that adapters can create directly around any item view, because
 * RecyclerView.ViewHolder itself is abstract.
 */
package com.renrira.ssms.helper.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
