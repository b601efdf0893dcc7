// Stand-in for MPAndroidChart's PieChart, which the registry does not serve.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/** Draws one slice per entry, its angle in proportion to the entry's value. */
public class PieChart extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private PieData mData;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        mData = data;
        invalidate();
    }

    public PieData getData() {
        return mData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, whereas MPAndroidChart draws its no-data text.
        if (mData == null) {
            return;
        }
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0;
        for (PieEntry entry : entries) {
            total += entry.getValue();
        }
        float r = Math.min(getWidth(), getHeight()) / 2f;
        mOval.set(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
        float angle = -90;
        for (int i = 0; total > 0 && i < entries.size(); i++) {
            float sweep = 360 * entries.get(i).getValue() / total;
            mPaint.setColor(set.getColor(i));
            // Only whole slices are drawn: no centre hole, values, labels or legend, which
            // MPAndroidChart's PieChart shows by default.
            canvas.drawArc(mOval, angle, sweep, true, mPaint);
            angle += sweep;
        }
    }
}
