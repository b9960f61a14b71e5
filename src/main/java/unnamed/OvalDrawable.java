/*
 * Draws an oval filling the drawable's current bounds with the paint it is given; the
 * ColorStateList goes straight to the TintedDrawable constructor.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

public class OvalDrawable extends TintedDrawable {

    /**
     * Allocated once and refilled on each draw, so drawing creates no new objects.
     */
    private RectF bounds;

    public OvalDrawable(@NonNull ColorStateList colorStateList) {
        super(colorStateList);
        bounds = new RectF();
    }

    @Override
    void doDraw(Canvas canvas, Paint paint) {
        // Canvas.drawOval needs a RectF, while getBounds() returns an integer Rect, so the bounds
        // are copied first.
        bounds.set(getBounds());
        canvas.drawOval(bounds, paint);
    }
}
