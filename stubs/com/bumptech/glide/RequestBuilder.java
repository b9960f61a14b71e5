// Stand-in for the Glide image loader: one load (model, options, target); results arrive on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    /** The latest load per view or target; an older one finishing late is dropped. */
    private static final Map<Object, Future<?>> ACTIVE = Collections.synchronizedMap(new WeakHashMap<>());

    @NonNull
    private final Context context;
    @NonNull
    private final Class<TranscodeType> type;
    @Nullable
    private Object model;

    RequestBuilder(@NonNull Context context, @NonNull Class<TranscodeType> type, @NonNull BaseRequestOptions<?> defaults) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.type = type;
        apply(defaults);
    }

    /** A url or path string, Uri, File, drawable resource id, Bitmap, Drawable or byte[]. */
    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable Object model) {
        this.model = model;
        return this;
    }

    /** Thumbnails are not loaded separately here. */
    @SafeVarargs
    @NonNull
    public final RequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        return this;
    }

    @NonNull
    public Target<TranscodeType> into(@NonNull ImageView view) {
        // Unlike Glide, the ImageView's scale type adds no centerCrop or fitCenter transformation
        // here.
        return into(new ImageViewTarget<>(view));
    }

    @NonNull
    public <Y extends Target<TranscodeType>> Y into(@NonNull Y target) {
        Object key = target instanceof CustomViewTarget ? ((CustomViewTarget<?, ?>) target).getView()
                : target instanceof ImageViewTarget ? ((ImageViewTarget<?>) target).view : target;
        cancel(key);
        target.onLoadStarted(drawable(placeholderId, placeholderDrawable));
        if (model == null) {
            target.onLoadFailed(errorOrPlaceholder());
            return target;
        }
        View view = key instanceof View ? (View) key : null;
        if (view != null && needsLayout(view) && overrideWidth <= 0) {
            // Wait for layout so the decode size matches the view.
            Future<?> waiting = new FutureTask<>(() -> null);
            ACTIVE.put(key, waiting);
            view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    ViewTreeObserver observer = view.getViewTreeObserver();
                    if (observer.isAlive()) observer.removeOnPreDrawListener(this);
                    if (ACTIVE.get(key) == waiting) start(target, key);
                    return true;
                }
            });
            return target;
        }
        start(target, key);
        return target;
    }

    private static boolean needsLayout(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        boolean wUnknown = view.getWidth() <= 0 && (lp == null || lp.width == ViewGroup.LayoutParams.MATCH_PARENT || lp.width == 0);
        boolean hUnknown = view.getHeight() <= 0 && (lp == null || lp.height == ViewGroup.LayoutParams.MATCH_PARENT || lp.height == 0);
        return wUnknown || hUnknown;
    }

    private void start(Target<TranscodeType> target, Object key) {
        int[] size = Engine.targetSize(target, this);
        Object m = model;
        Future<?>[] self = new Future<?>[1];
        self[0] = Engine.EXECUTOR.submit(() -> {
            TranscodeType result = null;
            Exception error = null;
            try {
                result = Engine.load(context, m, type, this, size[0], size[1]);
            } catch (Exception e) {
                error = e;
            }
            TranscodeType r = result;
            boolean failed = error != null;
            Engine.MAIN.post(() -> {
                if (ACTIVE.get(key) != self[0]) return;
                ACTIVE.remove(key);
                if (failed) {
                    target.onLoadFailed(errorOrPlaceholder());
                } else {
                    target.onResourceReady(r, null);
                }
            });
        });
        ACTIVE.put(key, self[0]);
    }

    static void cancel(Object key) {
        Future<?> old = ACTIVE.remove(key);
        if (old != null) old.cancel(false);
    }

    /** Loads in the background; get() waits for the result. */
    @NonNull
    public FutureTarget<TranscodeType> submit() {
        return overrideWidth > 0 && overrideHeight > 0 ? submit(overrideWidth, overrideHeight)
                : submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    @NonNull
    public FutureTarget<TranscodeType> submit(int width, int height) {
        Object m = model;
        Future<TranscodeType> future = Engine.EXECUTOR.submit(() -> Engine.load(context, m, type, this, width, height));
        return new Submitted<>(future, width, height);
    }

    /** Same as submit(width, height). */
    @NonNull
    public FutureTarget<TranscodeType> into(int width, int height) {
        return submit(width, height);
    }

    /** Loads into the caches without showing anything. */
    @NonNull
    public Target<TranscodeType> preload() {
        return submit();
    }

    /** Downloads the model into the disk cache and hands the file to target. */
    @NonNull
    public <Y extends Target<File>> Y downloadOnly(@NonNull Y target) {
        return new RequestBuilder<>(context, File.class, this).load(model).into(target);
    }

    @Nullable
    private Drawable errorOrPlaceholder() {
        Drawable error = drawable(errorId, errorDrawable);
        return error != null ? error : drawable(placeholderId, placeholderDrawable);
    }

    @Nullable
    private Drawable drawable(int id, @Nullable Drawable d) {
        return d != null ? d : id != 0 ? ContextCompat.getDrawable(context, id) : null;
    }

    /** Shows results in an ImageView; animated drawables start playing. */
    private static final class ImageViewTarget<Z> implements Target<Z> {
        final ImageView view;

        ImageViewTarget(ImageView view) {
            this.view = view;
        }

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
            view.setImageDrawable(placeholder);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            view.setImageDrawable(errorDrawable);
        }

        @Override
        public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
            if (resource instanceof Bitmap) {
                view.setImageDrawable(new BitmapDrawable(view.getResources(), (Bitmap) resource));
            } else if (resource instanceof Drawable) {
                view.setImageDrawable((Drawable) resource);
                if (resource instanceof Animatable) ((Animatable) resource).start();
            }
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            view.setImageDrawable(placeholder);
        }

        @NonNull
        @Override
        public int[] getSize() {
            int[] size = CustomViewTarget.viewSize(view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Glide treats wrap_content as the screen's largest side; here it means the image's
            // own size.
            if (lp != null && lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) size[0] = SIZE_ORIGINAL;
            if (lp != null && lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) size[1] = SIZE_ORIGINAL;
            return size;
        }
    }

    private static final class Submitted<R> implements FutureTarget<R> {
        private final Future<R> future;
        private final int width;
        private final int height;

        Submitted(Future<R> future, int width, int height) {
            this.future = future;
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return future.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return future.isCancelled();
        }

        @Override
        public boolean isDone() {
            return future.isDone();
        }

        @Override
        public R get() throws ExecutionException, InterruptedException {
            return future.get();
        }

        @Override
        public R get(long timeout, @NonNull TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
            return future.get(timeout, unit);
        }

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
        }

        @Override
        public void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition) {
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }

        @NonNull
        @Override
        public int[] getSize() {
            return new int[]{width, height};
        }
    }
}
