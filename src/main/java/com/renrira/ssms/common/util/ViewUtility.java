package com.renrira.ssms.common.util;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtility {

    /**
     * Takes the view out of its parent, if it has one; animate fades the change in the parent.
     */
    public static void removeFromParent(View view, boolean animate) {
        if (view.getParent() instanceof ViewGroup) {
            var parent = (ViewGroup) view.getParent();
            if (animate) {
                TransitionManager.beginDelayedTransition(parent);
            }
            parent.removeView(view);
        }
    }
}
