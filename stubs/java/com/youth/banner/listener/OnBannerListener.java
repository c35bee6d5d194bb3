/*
 * Stand-in for the banner library com.youth.banner (1.4 style), which no registry this project
 * reaches serves; written from the app's calls. A tap on a page reports its position here.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
