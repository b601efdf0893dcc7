package com.renrira.ssms.util;

import android.content.Context;
import android.util.TypedValue;

public class Colors {

    /**
     * The color a theme attribute such as R.attr.colorPrimary resolves to in the context's theme.
     */
    public static int getColorAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
