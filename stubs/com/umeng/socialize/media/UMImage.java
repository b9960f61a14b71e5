// Stand-in for the Umeng share / social sign-in SDK (not available here): an image to share (a bitmap or an image url).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, String imageUrl) {
    }

    public void setThumb(UMImage thumb) {
    }
}
