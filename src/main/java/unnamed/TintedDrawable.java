package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A drawable filled with the colour that a ColorStateList gives for its current state; subclasses
 * draw the shape with the prepared paint.
 */
public abstract class TintedDrawable extends Drawable {
    private final ColorStateList colorStateList;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int alpha = 255;

    public TintedDrawable(@NonNull ColorStateList colorStateList) {
        this.colorStateList = colorStateList;
        // The default colour is set at once, so the paint has a colour before the first draw.
        paint.setColor(colorStateList.getDefaultColor());
    }

    /**
     * Package-private, so subclasses must live in this package.
     */
    abstract void doDraw(Canvas canvas, Paint paint);

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The colour is looked up on every draw, so state changes need no caching here.
        int color = colorStateList.getColorForState(getState(), colorStateList.getDefaultColor());
        paint.setColor(color);
        paint.setAlpha(modulateAlpha(color, alpha));
        doDraw(canvas, paint);
    }

    @Override
    public boolean isStateful() {
        return colorStateList.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        invalidateSelf();
        // Returns true even when the new state keeps the same colour, so every state change
        // redraws.
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always TRANSLUCENT, whatever the alpha of the colour.
        return PixelFormat.TRANSLUCENT;
    }

    /** The colour's own alpha scaled by the drawable's alpha. */
    private static int modulateAlpha(int color, int alpha) {
        // alpha + (alpha >> 7) maps 0..255 onto 0..256, so >> 8 is exact at both ends. A colour
        // alpha of 255 with alpha 255 gives 255, and with alpha 128 gives 255*129 >> 8 = 128.
        return (color >>> 24) * (alpha + (alpha >> 7)) >> 8;
    }
}
