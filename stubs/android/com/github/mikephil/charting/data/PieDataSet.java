// Stand-in for MPAndroidChart's PieDataSet, which the registry does not serve.
package com.github.mikephil.charting.data;

import java.util.List;

/** The entries of a pie and their colours (a small default set until setColors). */
public class PieDataSet {
    private final List<PieEntry> mEntries;
    private int[] mColors = {0xFF26A69A, 0xFFFFA726, 0xFFEF5350, 0xFF42A5F5};

    public PieDataSet(List<PieEntry> entries, String label) {
        mEntries = entries;
    }

    public List<PieEntry> getEntries() {
        return mEntries;
    }

    public void setColors(int... colors) {
        mColors = colors;
    }

    /** The colour of slice index, the colours repeating. */
    public int getColor(int index) {
        return mColors[index % mColors.length];
    }
}
