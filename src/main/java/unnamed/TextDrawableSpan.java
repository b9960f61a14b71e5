/*
 * An image span that adds horizontal margins and a vertical offset around its drawable: getSize
 * reserves the margins in the line width, and draw shifts the canvas and x position before
 * delegating to ImageSpan.
 */
package unnamed;
import android.text.style.ImageSpan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class TextDrawableSpan extends ImageSpan {
    private int leftMargin;
    private int rightMargin;
    private int offsetY;

    public TextDrawableSpan(final Drawable b, final int verticalAlignment, final int leftMargin, final int rightMargin) {
        this(b, verticalAlignment, leftMargin, rightMargin, 0);
    }

    public TextDrawableSpan(final Drawable b, final int verticalAlignment, final int leftMargin, final int rightMargin, final int offsetY) {
        super(b, verticalAlignment);
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.offsetY = offsetY;
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        // Saving and restoring keeps the offsetY translation from affecting later drawing on the
        // same canvas.
        canvas.save();
        canvas.translate(0, this.offsetY);
        super.draw(canvas, text, start, end, x + this.leftMargin, top, y, bottom, paint);
        canvas.restore();
    }

    @Override
    public int getSize(final Paint paint, final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fm) {
        if (this.leftMargin == 0 && this.rightMargin == 0) {
            return super.getSize(paint, text, start, end, fm);
        }
        super.getSize(paint, text, start, end, fm);
        // super.getSize still runs so it can fill fm; for a drawable 40 px wide with margins 4 and
        // 6 the width is 50, the right margin only reserving space.
        return this.getDrawable().getIntrinsicWidth() + this.leftMargin + this.rightMargin;
    }
}
