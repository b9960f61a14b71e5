/*
 * Implements the picture selector's ImageEngine with Glide. It loads URLs into ImageViews as full
 * images, album covers and grid thumbnails, and pauses or resumes Glide requests for a context.
 * Each load first asks GlideUtils.assertValidRequest and returns quietly when that check fails. A
 * single shared instance lives in the lazily initialised Holder class and is handed out by
 * Companion.createGlideEngine. The constructors taking DefaultConstructorMarker only chain to the
 * private no-argument ones.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.elvovel.app.picture.R;

public final class GlideImageLoader implements ImageEngine {

    public GlideImageLoader(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadImage(@NotNull Context context, @NotNull String url, @NotNull ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (!GlideUtils.assertValidRequest(context)) {
            return;
        }
        // With no size override, Glide sizes the decode from the ImageView itself.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param imageView 图片承载控件
     * @param url       资源url
     * @param maxWidth  压缩宽
     * @param maxHeight 压缩高
     */
    @Override
    public void loadImage(@NotNull Context context, @NotNull ImageView imageView, @NotNull String url, int maxWidth,
                          int maxHeight) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(url, "url");
        if (!GlideUtils.assertValidRequest(context)) {
            return;
        }
        // override sets the decode target to maxWidth by maxHeight instead of the view's measured
        // size. For example, 1080 and 1920 give a 1080 by 1920 target whatever the view size.
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    /**
     * 加载相册目录封面
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 图片承载控件
     */
    @Override
    public void loadAlbumCover(@NotNull Context context, @NotNull String url, @NotNull ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (!GlideUtils.assertValidRequest(context)) {
            return;
        }
        // The 180 by 180 target multiplied by sizeMultiplier 0.5 gives roughly a 90 by 90 bitmap.
        // That bitmap is center-cropped first and then given 8-pixel rounded corners, and the
        // placeholder shows until it arrives.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载网格图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 图片承载控件
     */
    @Override
    public void loadGridImage(@NotNull Context context, @NotNull String url, @NotNull ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (!GlideUtils.assertValidRequest(context)) {
            return;
        }
        // Grid cells decode at a fixed 200 by 200 and are center-cropped, with the placeholder
        // shown until the image arrives.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 暂停所有Glide请求
     *
     * @param context 上下文
     */
    @Override
    public void pauseRequests(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Glide.with(context).pauseRequests();

    }

    /**
     * 恢复所有Glide请求，Activity已结束或销毁时跳过
     *
     * @param context 上下文
     */
    @Override
    public void resumeRequests(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only an Activity context can be checked for finishing or destroyed state; any other
        // context goes straight on to resume.
        Activity activity;
        if (context instanceof Activity){
            activity = (Activity)context;
        }else{
            activity = null;
        }

        // Glide refuses to start work for a destroyed Activity, so resuming is skipped once the
        // Activity is finishing or gone.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        Glide.with(context).resumeRequests();

    }

    /**
     * Initialization-on-demand holder: the shared loader is built the first time Holder is
     * touched, which the class loader does once and in a thread-safe way.
     */
    private static final class Holder {
        @NotNull
        private static final GlideImageLoader instance = new GlideImageLoader(null);

        @NotNull
        public final GlideImageLoader getInstance() {
            return instance;
        }

        @NotNull
        public static final Holder INSTANCE;

        static{
            Holder holder = new Holder();
            INSTANCE = holder;
        }
    }

    @NotNull
    public static final Factory Companion = new Factory(null);


    private GlideImageLoader() {

    }

    /**
     * Entry point for callers; createGlideEngine always returns the same Holder instance.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final GlideImageLoader createGlideEngine() {
            return Holder.INSTANCE.getInstance();
        }

        private Factory() {
        }
    }
}
