package com.velvovan.production.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads images with rounded corners.
 */
public class GlideUtils {

    /** Corner radius in dp when none is given. */
    private static final float RADIUS = 5;

    /**
     * @param model an image URL or a drawable resource id
     */
    public static void cornerTransform(Context context, Object model, ImageView imageView) {
        cornerTransform(context, model, imageView, RADIUS);
    }

    /**
     * @param radius corner radius in dp
     */
    public static void cornerTransform(Context context, Object model, ImageView imageView, float radius) {
        int px = Math.max(1, (int) (radius * context.getResources().getDisplayMetrics().density));
        Glide.with(context)
                .load(model)
                .transform(new CenterCrop(), new RoundedCorners(px))
                .into(imageView);
    }
}
