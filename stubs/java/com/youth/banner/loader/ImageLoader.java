/*
 * Stand-in for the banner library com.youth.banner (1.4 style), which no registry this project
 * reaches serves; written from the app's calls. The app draws each page's image into the
 * ImageView the banner hands it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
