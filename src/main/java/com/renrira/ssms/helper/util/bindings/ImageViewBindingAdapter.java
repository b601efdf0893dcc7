/*
 * Loads an image URL into an ImageView with Glide, and shows the given drawable when the load
 * fails.
 */
package com.renrira.ssms.helper.util.bindings;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageViewBindingAdapter {

    /**
     * The request is bound to the application context, so it is not tied to the lifecycle of the
     * view's activity or fragment.
     */
    public static void loadImage(ImageView imageView, String url, Drawable errorDrawable) {
        Glide.with(imageView.getContext().getApplicationContext())
                .load(url)
                .error(errorDrawable)
                .into(imageView);
    }

}
