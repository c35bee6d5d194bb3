/*
 * Converts a Bitmap resource into a BitmapDrawable resource by passing it to q.a together with the
 * Resources given at construction. The options argument is never read.
 */
package com.bumptech.glide.load.d.f;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.b.u;
import com.bumptech.glide.load.d.a.q;
import com.bumptech.glide.load.i;
import com.bumptech.glide.util.h;

public class b implements e<Bitmap, BitmapDrawable> {
    /**
     * Kept from construction and reused for every conversion.
     */
    private final Resources a;

    public b(@NonNull Resources resources) {
        this.a = h.a(resources);
    }

    @Override
    @Nullable
    public u<BitmapDrawable> a(@NonNull u<Bitmap> toTranscode, @NonNull i options) {
        return q.a(this.a, toTranscode);
    }
}
