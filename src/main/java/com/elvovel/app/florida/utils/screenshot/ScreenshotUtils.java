/*
 * Static helpers that capture a View into a Bitmap, shrink a Bitmap by re-encoding it as JPEG,
 * stitch a list of equal-width Bitmaps vertically into one image, and write a Bitmap to a JPEG
 * file. The methods share no state and can be chained: capture segments with getScreenshot, join
 * them with mergeBitmap, then pass the result to compressBitmap or saveBitmap.
 */
package com.elvovel.app.florida.utils.screenshot;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class ScreenshotUtils {
    private ScreenshotUtils() {}

    /**
     * 压缩图片至大约100K
     * @param bitmap 原图片bitmap
     * @return 压缩后的bitmap
     */
    public static final Bitmap compressBitmap(@NonNull Bitmap bitmap) {
        if(bitmap == null) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        //首先进行一次大体的压缩
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        //循环判断如果压缩后图片是否大于100kb,大于继续压缩
        while (baos.toByteArray().length / 1024 > 100) {
            options -= 10;// 每次都减少10
            if(options < 10){
                break;
            }
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        // Decoding the JPEG bytes gives a new Bitmap with the same dimensions. Only the encoding
        // quality has changed, so the in-memory size does not shrink.
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据存放到bais中
        Bitmap comBitmap = BitmapFactory.decodeStream(bais);//把ByteArrayInputStream数据生成图片
        return comBitmap;
    }

    /**
     * 获取view自身所有区域的截屏图
     * @param snapView 控件
     * @return bitmap
     */
    public static final Bitmap getScreenshot(@NonNull View snapView) {
        if(snapView == null) return null;
        // 允许当前窗口保存缓存信息
        snapView.setDrawingCacheEnabled(true);
        // 获取图像的bitmap
        Bitmap snapBitmap = snapView.getDrawingCache();
        Bitmap bitmap = null;
        if(snapBitmap != null) {
            // The result is built from the cache while caching is still enabled, before the cache
            // is switched off below.
            bitmap = Bitmap.createBitmap(snapBitmap);
        }
        // 销毁缓存信息
        snapView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * 合并bitmap列表为一张图片
     * @param bitmaps 列表
     * @param hasHeadCount 合并后图片的总高度
     * @return bitmap
     */
    public static final Bitmap mergeBitmap(@NonNull List<Bitmap> bitmaps, int hasHeadCount) {
        // With a last-segment height of 0, every bitmap in the list is drawn at its full height.
        return mergeBitmap(bitmaps, hasHeadCount, 0);
    }

    public static final void saveBitmap(@NonNull Bitmap bitmap, @NonNull String svUrl) {
        // A null bitmap or an empty path makes this a no-op. A failure to open the file is only
        // printed, never thrown to the caller.
        if(bitmap == null || TextUtils.isEmpty(svUrl)) return;
        File file = new File(svUrl);
        bitmap = Bitmap.createBitmap(bitmap);
        OutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 合并bitmap列表为一张图片
     * @param bitmaps 列表
     * @param hasHeadCount 合并后图片的总高度
     * @param lastImgHeight 最后一张的高度
     * @return bitmap
     */
    public static final Bitmap mergeBitmap(@NonNull List<Bitmap> bitmaps, int hasHeadCount, int lastImgHeight) {
        if(bitmaps != null && bitmaps.size() > 0) {
            // The canvas width comes from the first bitmap and its height is the caller's total.
            // RGB_565 has no alpha channel, so transparent areas are not preserved.
            Bitmap resultBitmap = Bitmap.createBitmap(bitmaps.get(0).getWidth(), hasHeadCount,
                    Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(resultBitmap);
            Paint paint = new Paint();
            int count = bitmaps.size();
            for (int i=0; i < count; i++) {
                Bitmap bitmap = bitmaps.get(i);
                // The offset assumes every segment has the same height. For example, three
                // 800-pixel segments are drawn at tops 0, 800 and 1600.
                float top = i * bitmap.getHeight();
                Rect src = null;
                RectF dst = null;
                // Only the bottom lastImgHeight rows of the last segment are drawn. With 800-pixel
                // segments and a last height of 300, rows 500 to 800 of the third segment land at
                // 1600 to 1900, so the total height should be 1900.
                if(i == count - 1 && lastImgHeight > 0) {
                    src = new Rect(0, bitmap.getHeight() - lastImgHeight, bitmap.getWidth(), bitmap.getHeight());
                    dst = new RectF(0, top, bitmap.getWidth(), top + lastImgHeight);
                } else {
                    src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    dst = new RectF(0, top, bitmap.getWidth(), top + bitmap.getHeight());
                }
                canvas.drawBitmap(bitmap, src, dst, paint);
            }
            return resultBitmap;
        }
        return null;
    }
}
