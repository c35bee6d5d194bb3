/*
 * Stand-in for the image preview view com.imageview.library.widget.PreviewImageView, which no
 * registry this project reaches serves; written from the app's calls: an ImageView.
 */
package com.imageview.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PreviewImageView extends ImageView {
    public PreviewImageView(Context context) {
        super(context);
    }

    public PreviewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
