/*
 * Draws a speech-bubble container: a filled rectangle plus a triangular tail on one side, with
 * optional rounded corners, shadows, and a drawable clipped to that shape. The settings live in a
 * ViewConfig, which is filled from XML attributes in the constructor or handed over by the Builder
 * through setBuilder. Whenever the size changes or invalidate/postInvalidate is called, buildPaths
 * works out the content rectangle and tail offset from the measured size, rebuilds both paths, and
 * resets padding so children sit inside the body. onDraw then either fills the two paths with the
 * colour, or uses them as a mask in an offscreen layer and draws the cached background bitmap over
 * them with SRC_IN.
 */
package com.elvovel.app.nowcoderuilibrary.layout.classes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.nowcoderuilibrary.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 带尾巴的容器，用于气泡
 *
 */
public class TailFrameLayout extends FrameLayout {
    /**
     * Direction codes: opposite sides are negatives of each other (right -1 / left 1, top 2 /
     * bottom -2). Every switch compares tailDirection against these four, so any other value
     * leaves the tail path empty, adds no tail inset and leaves padding unchanged.
     */
    public static final int TAIL_RIGHT = -1;
    public static final int TAIL_LEFT = 1;
    public static final int TAIL_TOP = 2;
    public static final int TAIL_BOTTOM = -2;
    /**
     * Matches the 15 px inset that updatePadding assigns to shadow whenever hasShadow is on.
     */
    public static final int DEFAULT_SHADOW = 15;
    /**
     * 构造者模式
     *
     */
    public static class Builder {
        @NotNull
        private final Context context;
        @NotNull
        private ViewConfig viewInfo;

        public Builder(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            viewInfo = new ViewConfig();
        }

        @NotNull
        public final TailFrameLayout build(){
            // Null attributes mean readAttributes reads nothing, so the layout starts from the
            // ViewConfig field defaults until setBuilder replaces them.
            TailFrameLayout layout = new TailFrameLayout(context, null,0);
            // Swaps in the builder's config and recomputes padding for its tail side and shadow.
            layout.setBuilder(this);
            return layout;
        }

        
        @NotNull
        public final Context getContext() {
            return context;
        }

        
        
        @NotNull
        public final ViewConfig getViewInfo() {
            return viewInfo;
        }

        
        
        @NotNull
        public final Builder hasRadius(boolean hasRadius){
            viewInfo.setHasRadius(hasRadius);
            return this;
        }
        
        @NotNull
        public final Builder hasShadow(boolean hasShadow){
            viewInfo.setHasShadow(hasShadow);
            return this;
        }

        
        /**
         * When a drawable is set, the colour is not applied to the paints, and the drawable is
         * drawn clipped to the bubble shape instead.
         */
        @NotNull
        public final Builder setBackgroundDrawable (@NotNull Drawable drawable){
            Intrinsics.checkNotNullParameter(drawable, "drawable");
            viewInfo.setBackground(drawable);
            return this;
        }

        
        @NotNull
        public final Builder setColor(int color){
            viewInfo.setColor(color);
            return this;
        }

        
        /**
         * Chooses which end of the edge offsets count from; computeTailOffset shows how false
         * mirrors the offset.
         */
        @NotNull
        public final Builder setIsTailStartClockwise(boolean isTailStartClockwise){
            viewInfo.setTailStartClockwise(isTailStartClockwise);
            return this;
        }

        
        @NotNull
        public final Builder setShadowColor(int color){
            viewInfo.setShadowColor(color);
            return this;
        }

        
        @NotNull
        public final Builder setShadowDx(int length){
            viewInfo.setShadowDx(length);
            return this;
        }

        
        @NotNull
        public final Builder setShadowDy(int length){
            viewInfo.setShadowDy(length);
            return this;
        }

        
        /**
         * The radius, dx and dy set here reach only the body paint's shadow layer; the tail's
         * shadow uses the fixed values in applyShadows.
         */
        @NotNull
        public final Builder setShadowRadius(int radiusPX){
            viewInfo.setShadowRadius(radiusPX);
            return this;
        }

        
        /**
         * Corner radius for the body outline, applied through CornerPathEffect only while
         * hasRadius is true.
         */
        @NotNull
        public final Builder setSquareRadius(int radius){
            viewInfo.setSquareRadius(radius);
            return this;
        }

        
        @NotNull
        public final Builder setTailDirection(int direction){
            viewInfo.setTailDirection(direction);
            return this;
        }

        
        @NotNull
        public final Builder setTailLength(int lengthPX){
            viewInfo.setTailLength(lengthPX);
            return this;
        }

        
        @NotNull
        public final Builder setTailRadius(int tailRadius){
            viewInfo.setTailRadius(tailRadius);
            return this;
        }

        
        /**
         * Fraction of the tail edge's content length where the tail centre goes, e.g. 0.5 on a 200
         * px edge puts it at 100 px. It is ignored while the pixel position is non-negative.
         */
        @NotNull
        public final Builder setTailRatio(float ratio){
            viewInfo.setTailRatio(ratio);
            return this;
        }

        
        /**
         * A value of zero or more is used as the tail centre in pixels from the edge start and
         * overrides the ratio; the ViewConfig default of -1 leaves the ratio in charge.
         */
        @NotNull
        public final Builder setTailStartPx(int startPX){
            viewInfo.setTailPosition(startPX);
            return this;
        }

        
        @NotNull
        public final Builder setTailWidth(int tailWidth){
            viewInfo.setTailWidth(tailWidth);
            return this;
        }

        public final void setViewInfo(@NotNull ViewConfig viewInfo) {
            Intrinsics.checkNotNullParameter(viewInfo, "<set-?>");
            this.viewInfo = viewInfo;
        }
    }

    /**
     * View的配置类
     *
     */
    public static class ViewConfig{
        private int tailDirection = TAIL_BOTTOM;
        private int tailLength = 18;
        private int tailWidth = 20;
        @Nullable
        private Drawable background;
        private boolean hasRadius = true;
        private int squareRadius = 8;
        private int tailRadius = 8;
        private float tailRatio = 0.5f;
        /**
         * Any negative value selects tailRatio; a non-negative value is a pixel offset for the
         * tail centre.
         */
        private int tailPosition = -1;
        /**
         * True measures offsets from where the path starts on the edge: the right end on the
         * bottom, the left end on the top, the bottom of the left side and the top of the right
         * side. False mirrors them.
         */
        private boolean tailStartClockwise = true;
        private int color = Color.WHITE;
        private boolean hasShadow = false;
        private int shadowColor = Color.GRAY;
        private int shadowRadius = 6;
        private int shadowDx = 0;
        private int shadowDy = 8;

        public ViewConfig(){}


        @Nullable
        public final Drawable getBackground() {
            return background;
        }

        public final int getColor() {
            return color;
        }

        public final boolean getHasRadius() {
            return hasRadius;
        }

        public final boolean getHasShadow() {
            return hasShadow;
        }

        public final int getShadowColor() {
            return shadowColor;
        }

        public final int getShadowDx() {
            return shadowDx;
        }

        public final int getShadowDy() {
            return shadowDy;
        }

        public final int getShadowRadius() {
            return shadowRadius;
        }

        public final int getSquareRadius() {
            return squareRadius;
        }

        public final int getTailDirection() {
            return tailDirection;
        }

        public final int getTailLength() {
            return tailLength;
        }

        public final int getTailPosition() {
            return tailPosition;
        }

        public final int getTailRadius() {
            return tailRadius;
        }

        public final float getTailRatio() {
            return tailRatio;
        }

        public final boolean getTailStartClockwise() {
            return tailStartClockwise;
        }

        public final int getTailWidth() {
            return tailWidth;
        }

        public final void setBackground(@Nullable Drawable drawable) {
            this.background = drawable;
        }

        public final void setColor(int color) {
            this.color = color;
        }

        public final void setHasRadius(boolean hasRadius) {
            this.hasRadius = hasRadius;
        }

        public final void setHasShadow(boolean hasShadow) {
            this.hasShadow = hasShadow;
        }

        public final void setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
        }

        public final void setShadowDx(int shadowDx) {
            this.shadowDx = shadowDx;
        }

        public final void setShadowDy(int shadowDy) {
            this.shadowDy = shadowDy;
        }

        public final void setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
        }

        public final void setSquareRadius(int squareRadius) {
            this.squareRadius = squareRadius;
        }

        public final void setTailDirection(int tailDirection) {
            this.tailDirection = tailDirection;
        }

        public final void setTailLength(int tailLength) {
            this.tailLength = tailLength;
        }

        public final void setTailPosition(int tailPosition) {
            this.tailPosition = tailPosition;
        }

        public final void setTailRadius(int tailRadius) {
            this.tailRadius = tailRadius;
        }

        public final void setTailRatio(float tailRatio) {
            this.tailRatio = tailRatio;
        }

        public final void setTailStartClockwise(boolean tailStartClockwise) {
            this.tailStartClockwise = tailStartClockwise;
        }

        public final void setTailWidth(int tailWidth) {
            this.tailWidth = tailWidth;
        }
    }


    private int viewWidth;
    private int viewHeight;
    /**
     * Tail centre along its edge in pixels from the edge start, as computed by computeTailOffset
     * and returned by getTailPosition.
     */
    private float tailOffset;
    /**
     * Half the tail base width; buildPaths steps this twice to cross the base.
     */
    private float halfTailWidth;
    /**
     * Distance from the edge start to the tail base, which is the value computeTailOffset returns.
     */
    private float tailStart;
    /**
     * Body rectangle in view coordinates, inset by shadow on every side and by tailLength on the
     * tail side.
     */
    private float contentLeft;
    private float contentTop;
    private float contentRight;
    private float contentBottom;
    /**
     * Inset reserved for shadows, set to 15 or 0 by updatePadding and read by getTailStartLocation
     * for the content rectangle.
     */
    private int shadow = 15;
    @NotNull
    private ViewConfig viewConfig = new ViewConfig();
    /**
     * 背景画笔
     *
     */
    @NotNull
    private Paint bodyPaint;
    /**
     * 背景Path
     *
     */
    @NotNull
    private Path bodyPath;
    /**
     * 尖尖画笔
     *
     */
    @NotNull
    private Paint tailPaint;
    /**
     * 尖尖的path
     *
     */
    @NotNull
    private Path tailPath;
    /**
     * Cached raster of the background drawable at the measured size. backgroundBitmapSource
     * records which drawable produced it, so onDraw can tell when to redraw it.
     */
    @Nullable
    private Bitmap backgroundBitmap;
    @Nullable
    private Drawable backgroundBitmapSource;

    /**
     * 检查背景图片，没有时按View大小生成
     * @param background Drawable
     */
    private final void drawBackgroundBitmap(Drawable background){
        // The bitmap is reused while its size and drawable still match. Bitmap.createBitmap throws for
        // a zero size, which is why onDraw only calls this once the measured width is positive.
        if(backgroundBitmap != null && backgroundBitmapSource == background
                && backgroundBitmap.getWidth() == getMeasuredWidth()
                && backgroundBitmap.getHeight() == getMeasuredHeight()){
            return;
        }
        // Bounds are set to the full measured size so the drawable fills the whole bitmap.
        background.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
        
        // RGB_565 has no alpha channel, so the bitmap is opaque everywhere; the shape mask in
        // onDraw decides what is visible.
        Bitmap createBitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.RGB_565);
        background.draw(new Canvas(createBitmap));
        backgroundBitmap = createBitmap;
        backgroundBitmapSource = background;
    }

    /**
     * 更改阴影
     *
     */
    private final void applyShadows() {
        // The body shadow follows the configured radius and offsets. The tail gets a fixed 6 px
        // radius and an 8 px offset pointing out from its side, e.g. TAIL_BOTTOM gives (0, 8) and
        // TAIL_LEFT gives (-8, 0).
        bodyPaint.setShadowLayer(viewConfig.getShadowRadius(), viewConfig.getShadowDx(), viewConfig.getShadowDy(), viewConfig.getShadowColor());
        Paint paint = tailPaint;
        float f = 0.0f;
        float xDirection = 0.0f;
        // The two switches split the offset into x for left/right tails and y for top/bottom
        // tails; the other axis stays 0.
        switch (viewConfig.getTailDirection()) {
            case TAIL_RIGHT:
                xDirection = 8.0f;
                break;
            case TAIL_LEFT:
                xDirection = -8.0f;
                break;
        }
        switch (viewConfig.getTailDirection()) {
            case TAIL_BOTTOM:
                f = 8.0f;
                break;
            case TAIL_TOP:
                f = -8.0f;
                break;
        }
        paint.setShadowLayer(6.0f, xDirection, f, viewConfig.getShadowColor());
    }

    @NotNull
    private final Lazy bgPaintLazy$delegate = LazyKt.lazy(() -> {
        return createBgPaint();
    });

    /**
     * 用来绘制背景图片的画笔
     *
     */
    private final Paint getBgPaint() {
        return (Paint) bgPaintLazy$delegate.getValue();
    }

    @NotNull
    private final Lazy xfermode$delegate = LazyKt.lazy(() -> {
        return createXfermode();
    });

    /**
     * 按背景形状裁剪背景图片
     *
     */
    private final PorterDuffXfermode getMXfermodel() {
        return (PorterDuffXfermode) xfermode$delegate.getValue();
    }

    /**
     * 根据情况构建背景和尖尖的path
     *
     */
    private final void buildPaths(){
        // Corners are rounded by the paints rather than by the paths: the vertices stay sharp and
        // CornerPathEffect rounds them at draw time, with the tail using its own radius.
        if (viewConfig.getHasRadius() ){
            bodyPaint.setPathEffect(new CornerPathEffect(viewConfig.getSquareRadius()));
            tailPaint.setPathEffect(new CornerPathEffect(viewConfig.getTailRadius()));
        }

        // Shadow layers are added only when hasShadow is true; updatePadding below then reserves
        // 15 px on each side for them.
        if (viewConfig.getHasShadow()){
            applyShadows();
        }

        // With a background drawable, the paints keep their colour and act only as an alpha mask
        // in onDraw.
        if (viewConfig.getBackground() == null) {
            bodyPaint.setColor(viewConfig.getColor());
            tailPaint.setColor(viewConfig.getColor());
        }

        // This must run first: it resets both paths and sets the content rectangle and tailStart
        // that the segments below use.
        getTailStartLocation();

        // The body is the content rectangle traced clockwise from the top-left corner; close()
        // below adds the last side.
        bodyPath.moveTo(contentLeft, contentTop);
        bodyPath.lineTo(contentRight, contentTop);
        bodyPath.lineTo(contentRight, contentBottom);
        bodyPath.lineTo(contentLeft, contentBottom);
        
        // Each case starts at the corner where offsets begin, walks tailStart along the edge, goes
        // out tailLength to the tip at halfTailWidth, comes back to the edge, then runs to the far
        // corner. For TAIL_BOTTOM with right 200, bottom 100, tailStart 90, half width 10 and
        // length 18, the points are (200,100), (110,100), tip (100,118), (90,100), (0,100).
        switch (viewConfig.getTailDirection()) {
            case TAIL_BOTTOM:{
                tailPath.moveTo(contentRight, contentBottom);
                tailPath.rLineTo(-tailStart, 0.0f);
                tailPath.rLineTo(-halfTailWidth, viewConfig.getTailLength());
                tailPath.rLineTo(-halfTailWidth, -viewConfig.getTailLength());
                tailPath.lineTo(contentLeft, contentBottom);
                break;
            }
            case TAIL_TOP:{
                tailPath.moveTo(contentLeft, contentTop);
                tailPath.rLineTo(tailStart, 0.0f);
                tailPath.rLineTo(halfTailWidth, -viewConfig.getTailLength());
                tailPath.rLineTo(halfTailWidth, viewConfig.getTailLength());
                tailPath.lineTo(contentRight, contentTop);
                break;
            }
            case TAIL_LEFT:{
                tailPath.moveTo(contentLeft, contentBottom);
                tailPath.rLineTo(0.0f, -tailStart);
                tailPath.rLineTo(-viewConfig.getTailLength(), -halfTailWidth);
                tailPath.rLineTo(viewConfig.getTailLength(), -halfTailWidth);
                tailPath.lineTo(contentLeft, contentTop);
                break;
            }
            case TAIL_RIGHT:{
                tailPath.moveTo(contentRight, contentTop);
                tailPath.rLineTo(0.0f, tailStart);
                tailPath.rLineTo(viewConfig.getTailLength(), halfTailWidth);
                tailPath.rLineTo(-viewConfig.getTailLength(), halfTailWidth);
                tailPath.lineTo(contentRight, contentBottom);
                break;
            }
        }
        // Closing both paths lets the fills add the final side of the body and the return segment
        // along the tail's edge.
        bodyPath.close();
        tailPath.close();

        // Padding keeps child views out of the shadow margin and the tail area.
        updatePadding();
    }

    /**
     * 根据阴影和尖尖更新内边距
     *
     */
    private final void updatePadding(){
        // Example: with shadow on, TAIL_BOTTOM and tailLength 18, the padding is left 15, top 15,
        // right 15, bottom 33.
        shadow = viewConfig.getHasShadow() ? 15 : 0;
        switch (viewConfig.getTailDirection()) {
            case TAIL_BOTTOM:
                setPadding(shadow, shadow, shadow, shadow + viewConfig.getTailLength());
                break;
            case TAIL_TOP:
                setPadding(shadow, shadow + viewConfig.getTailLength(), shadow, shadow);
                break;
            case TAIL_LEFT:
                setPadding(shadow + viewConfig.getTailLength(), shadow, shadow, shadow);
                break;
            case TAIL_RIGHT:
                setPadding(shadow, shadow, shadow + viewConfig.getTailLength(), shadow);
                break;
        }
    }

    /**
     * 获取尖尖的位置
     *
     */
    public final float getTailPosition() {
        // Returns the tail centre from the last computeTailOffset run, e.g. 100 for a centred tail
        // on a 200 px edge. It only changes when the paths are rebuilt.
        return this.tailOffset;
    }

    /**
     * 计算内容区域和尖尖的实际位置
     *
     */
    public final void getTailStartLocation() {
        // Example: a measured size of 300 x 120 with shadow 15, TAIL_BOTTOM and length 18 gives
        // left 15, top 15, right 285, and bottom 120 - 15 - 18 = 87.
        int i;
        contentLeft = shadow + (viewConfig.getTailDirection() == TAIL_LEFT ? viewConfig.getTailLength() : 0);
        contentTop = shadow + (viewConfig.getTailDirection() == TAIL_TOP ? viewConfig.getTailLength() : 0);
        contentRight = (getMeasuredWidth() - shadow) - (viewConfig.getTailDirection() == TAIL_RIGHT ? viewConfig.getTailLength() : 0);
        float f = (getMeasuredHeight() - shadow);
        if(viewConfig.getTailDirection() == TAIL_BOTTOM) {
            i = viewConfig.getTailLength();
        } else {
            i = 0;
        }
        contentBottom = f - i;
        // Resetting here lets buildPaths append fresh segments without leftovers from the previous
        // size.
        bodyPath.reset();
        tailPath.reset();
        //  计算尖尖位置
        halfTailWidth = (viewConfig.getTailWidth() / 2);
        // The half width above uses integer division before the float conversion, so an odd
        // tailWidth such as 21 yields 10. tailStart is the base's distance from the edge start.
        tailStart = computeTailOffset(contentLeft,
                contentTop,
                contentRight,
                contentBottom,
                halfTailWidth);
    }

    /**
     * 计算尖尖的位置
     *
     * @param left 左
     * @param top 上
     * @param right 右
     * @param bottom 下
     * @param halfWidth 尖尖宽度的一半
     */
    private final float computeTailOffset(float left, float top, float right, float bottom, float halfWidth) {
        float offset;
        float length;
        if (this.viewConfig.getTailDirection() != TAIL_TOP && this.viewConfig.getTailDirection() != TAIL_BOTTOM) {
            // 尖尖在左右，取高度
            length = bottom - top;
        } else {
            // 尖尖在上下，取宽度
            length = right - left;
        }
        if (this.viewConfig.getTailPosition() >= 0) {
            offset = this.viewConfig.getTailPosition();
        } else {
            offset = this.viewConfig.getTailRatio() * length;
        }
        // Converts the centre to the base start. For example, length 200 and ratio 0.5 give offset
        // 100 and result 90 with half width 10; a position of 5 gives -5, clamped to 0 so the base
        // starts at the corner.
        float result = offset - halfWidth;
        if (result < 0.0f) {
            result = 0.0f;
        } else if (result > length) {
            result = length - this.viewConfig.getTailWidth();
        }
        // Counter-clockwise mirrors the base start across the edge: 200 - 90 - 20 = 90 for the
        // centred case, while a start of 0 becomes 180.
        if (!this.viewConfig.getTailStartClockwise()) {
            result = (length - result) - this.viewConfig.getTailWidth();
        }
        // tailOffset stores the centre after clamping and mirroring for getTailPosition; the base
        // start is returned for path building.
        this.tailOffset = halfWidth + result;
        return result;
    }

    /**
     * 获取ViewConfig信息，用于外部Builder修改对象中的属性值
     *
     */
    @NotNull
    public final ViewConfig getViewConfig() {
        // Returns the live instance. Changes made through it show in the paths after the next
        // invalidate or postInvalidate, since both rebuild.
        return this.viewConfig;
    }

    @Override
    public void invalidate() {
        // Rebuilding on every invalidate keeps the paths in step with ViewConfig edits, at the
        // cost of path work on each call.
        buildPaths();
        super.invalidate();
    }

    @Override
    protected void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Without a drawable, the paths are filled directly with the configured colour and the
        // layer work below is skipped.
        if (this.viewConfig.getBackground() == null) {
            canvas.drawPath(this.bodyPath, this.bodyPaint);
            canvas.drawPath(this.tailPath, this.tailPaint);
            return;
        }
        // The bitmap is only requested when it is missing, its size no longer matches the
        // view, or the background drawable has changed.
        if (this.viewConfig.getBackground() != null && (this.backgroundBitmap == null || this.backgroundBitmap.getHeight() != getMeasuredHeight()
                || this.backgroundBitmap.getWidth() != getMeasuredWidth() || this.backgroundBitmapSource != this.viewConfig.getBackground())) {
            if (getMeasuredWidth() > 0) {
                Drawable background = this.viewConfig.getBackground();
                if (background != null) {
                    drawBackgroundBitmap(background);
                }
            }
        }
        // The offscreen layer isolates the mask: the paths give the alpha, the SRC_IN bitmap fills
        // only those pixels, and restoring composites the result onto the view.
        int saveLayer = canvas.saveLayer(0.0f, 0.0f, getMeasuredWidth(), getMeasuredHeight(), null, 31);
        canvas.drawPath(this.bodyPath, this.bodyPaint);
        canvas.drawPath(this.tailPath, this.tailPaint);
        // The xfermode is set just for the bitmap draw and cleared right after, because this
        // lazily created paint is reused on every draw.
        getBgPaint().setXfermode(getMXfermodel());
        Bitmap bitmap = this.backgroundBitmap;
        // If no bitmap exists yet, e.g. while the measured width is 0, only the paths are drawn
        // into the layer.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, getBgPaint());
        }
        getBgPaint().setXfermode(null);
        canvas.restoreToCount(saveLayer);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        // The content bounds depend on the measured size, so paths and padding are rebuilt for the
        // new dimensions.
        buildPaths();
    }

    @Override
    public void postInvalidate() {
        // Rebuilds on the calling thread before the redraw is posted.
        buildPaths();
        super.postInvalidate();
    }

    /**
     * 仅供内部使用(与Builder配合)
     * @param builder 为了一些参数设置
     */
    protected final void setBuilder(@NotNull Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.viewConfig = builder.getViewInfo();
        updatePadding();
    }

    public final void setViewConfig( @NotNull ViewConfig viewConfig) {
        Intrinsics.checkNotNullParameter(viewConfig, "<set-?>");
        // Only swaps the reference; padding and paths keep the old settings until the next rebuild
        // through invalidate, postInvalidate or a size change.
        this.viewConfig = viewConfig;
    }

    @JvmOverloads
    public TailFrameLayout(@NotNull Context context){
        this(context,null);
    }

    @JvmOverloads
    public TailFrameLayout(@NotNull Context context, @Nullable AttributeSet attributeSet){
        this(context,attributeSet,0);
    }

    @JvmOverloads
    public TailFrameLayout(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Load attributes
        readAttributes(attributeSet);
        // A transparent View background leaves everything outside the bubble shape see-through.
        setBackgroundColor(Color.TRANSPARENT);

        // Both paints antialias and filter bitmaps. They are created after readAttributes because
        // that method only touches viewConfig.
        this.bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);//初始化画笔
        this.bodyPaint.setStyle(Paint.Style.FILL);//填充
        this.bodyPath = new Path();

        this.tailPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.tailPaint.setStyle(Paint.Style.FILL);
        this.tailPath = new Path();

        //使用软件绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The software layer type set above draws the view, shadow layers included, without
        // hardware acceleration. The measured size is still 0 here, so the content rectangle
        // computed below is only correct once onSizeChanged rebuilds it.
        updatePadding();
        getTailStartLocation();
    }

    /**
     * 读取attrs
     *
     * @param attributeSet 属性Set
     */
    @SuppressLint("CustomViewStyleable")
    private final void readAttributes(AttributeSet attributeSet) {
        // With no attributes, the ViewConfig field defaults stay. With attributes, each missing
        // one falls back to the default given here, e.g. TAIL_LEFT for direction and 5 dp for both
        // radii, rather than the field defaults of TAIL_BOTTOM and 8 px.
        if (attributeSet != null) {
            TypedArray typedArrayObtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.TailFrameLayout);
            Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
            viewConfig.setTailDirection(typedArrayObtainStyledAttributes.getInt(R.styleable.TailFrameLayout_tailDirection, TAIL_LEFT));
            viewConfig.setTailLength(typedArrayObtainStyledAttributes.getDimensionPixelOffset(R.styleable.TailFrameLayout_tailLength, 18));
            viewConfig.setTailWidth(typedArrayObtainStyledAttributes.getDimensionPixelOffset(R.styleable.TailFrameLayout_tailWidth, 20));
            viewConfig.setHasRadius(typedArrayObtainStyledAttributes.getBoolean(R.styleable.TailFrameLayout_hasRadius, true));
            // This local viewConfig shadows the field but points at the same object, so setters
            // called through either name change the same config.
            ViewConfig viewConfig = this.viewConfig;
            int i = R.styleable.TailFrameLayout_squareRadius;
            DensityUtils.Companion companion = DensityUtils.Companion;
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            viewConfig.setSquareRadius(typedArrayObtainStyledAttributes.getDimensionPixelOffset(i, companion.dp2px(context2, ((float) 5))));
            ViewConfig viewConfig2 = this.viewConfig;
            int i2 = R.styleable.TailFrameLayout_tailRadius;
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            viewConfig2.setTailRadius(typedArrayObtainStyledAttributes.getDimensionPixelOffset(i2, companion.dp2px(context3, ((float) 5))));
            viewConfig.setHasShadow(typedArrayObtainStyledAttributes.getBoolean(R.styleable.TailFrameLayout_hasShadow, false));
            viewConfig.setShadowColor(typedArrayObtainStyledAttributes.getColor(R.styleable.TailFrameLayout_shadowColor, Color.GRAY));
            ViewConfig viewConfig3 = this.viewConfig;
            int i3 = R.styleable.TailFrameLayout_shadowRadius;
            Context context4 = getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
            // The shadow radius falls back to dp2px of 2 when the attribute is absent.
            viewConfig3.setShadowRadius(typedArrayObtainStyledAttributes.getDimensionPixelOffset(i3, companion.dp2px(context4, ((float) 2))));
            viewConfig.setShadowDx(typedArrayObtainStyledAttributes.getDimensionPixelOffset(R.styleable.TailFrameLayout_shadowDx, 0));
            viewConfig.setShadowDy(typedArrayObtainStyledAttributes.getDimensionPixelOffset(R.styleable.TailFrameLayout_shadowDy, 8));
            viewConfig.setTailRatio(typedArrayObtainStyledAttributes.getFloat(R.styleable.TailFrameLayout_tailRatio, 0.5f));
            // The default of -1 keeps tail placement ratio-based unless tailPosition is given.
            viewConfig.setTailPosition(typedArrayObtainStyledAttributes.getDimensionPixelOffset(R.styleable.TailFrameLayout_tailPosition, -1));
            viewConfig.setTailStartClockwise(typedArrayObtainStyledAttributes.getBoolean(R.styleable.TailFrameLayout_tailStartClockwise, true));
            viewConfig.setColor(typedArrayObtainStyledAttributes.getColor(R.styleable.TailFrameLayout_color, Color.WHITE));
            // getDrawable returns null when the attribute is absent, which leaves onDraw on the
            // solid-colour path.
            viewConfig.setBackground(typedArrayObtainStyledAttributes.getDrawable(R.styleable.TailFrameLayout_background));
            // Recycled once all values have been copied into viewConfig.
            typedArrayObtainStyledAttributes.recycle();
        }
    }


    /**
     * Plain fill paint without antialiasing, used only for drawing the background bitmap.
     */
    private static final Paint createBgPaint() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    private static final PorterDuffXfermode createXfermode() {
        return new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Holds no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
