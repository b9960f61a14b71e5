/*
 * Mutable holder for a tag's height, width, text size, text color, corner radius and horizontal
 * padding, each with a fixed default. All constructors end in the six-value one, and clear() puts
 * every field back to its default.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TagStyle {
    /**
     * Every constructor overwrites these initial values, so the defaults that take effect come
     * from the mask constructor and clear().
     */
    private float height = -2.0f;

    private float width = -2.0f;

    private float textSize = 14.0f;

    private int textColor = 16777215;

    private float cornerRadius = 0.0f;

    private float paddingHorizontal = -1.0f;

    public TagStyle() {
        // Mask 63 is 1+2+4+8+16+32, so all six bits are set and every zero argument here is
        // replaced by its default.
        this(0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 63, null);
    }

    /**
     * Stores the values as given, with no range check.
     */
    public TagStyle(float height, float width, float textSize, int textColor, float cornerRadius, float paddingHorizontal) {
        this.height = height;
        this.width = width;
        this.textSize = textSize;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
        this.paddingHorizontal = paddingHorizontal;
    }

    // Each set bit in mask selects the default value for the matching parameter.
    public TagStyle(float height, float width, float textSize, int textColor, float cornerRadius, float paddingHorizontal, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 5 sets bits 1 and 4, so height becomes -2 and textSize 14 while the other
        // four arguments pass through.
        this((mask & 1) != 0 ? -2.0f : height, (mask & 2) != 0 ? -2.0f : width, (mask & 4) != 0 ? 14.0f : textSize, (mask & 8) != 0 ? 16777215 : textColor, (mask & 16) != 0 ? 0.0f : cornerRadius, (mask & 32) != 0 ? -1.0f : paddingHorizontal);
    }

    /**
     * Repeats the mask constructor's defaults and the field initializers; a changed default has to
     * be changed in all three places.
     */
    public final void clear() {
        this.height = -2.0f;
        this.width = -2.0f;
        this.textSize = 14.0f;
        this.textColor = 16777215;
        this.cornerRadius = 0.0f;
        this.paddingHorizontal = -1.0f;
    }

    public final float getCornerRadius() {
        return this.cornerRadius;
    }

    public final float getHeight() {
        return this.height;
    }

    public final float getPaddingHorizontal() {
        return this.paddingHorizontal;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final float getWidth() {
        return this.width;
    }

    public final void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public final void setHeight(float height) {
        this.height = height;
    }

    public final void setPaddingHorizontal(float paddingHorizontal) {
        this.paddingHorizontal = paddingHorizontal;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public final void setWidth(float width) {
        this.width = width;
    }
}
