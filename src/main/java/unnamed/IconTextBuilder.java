/*
 * Builds a CharSequence that puts an icon drawable before, after or on both sides of a text by
 * covering a placeholder string with an image span. Every overload fills in zeros or nulls and
 * ends in the nine-argument generateHorIconText, which does all the work, and the side variants
 * route their one drawable into its left or right slot. Colors and the optional view go to each
 * span's setSkinSupportWithTintColor, and the other int arguments go into the span constructor.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.Nullable;

public class IconTextBuilder {
    public static CharSequence generateHorIconText(CharSequence sb, 
                                                   int indexToInsertAt,
                                                   Drawable drawableToAppend0,
                                                   int skinAttr0,
                                                   Drawable drawable) {
        // The second and fourth arguments land in the iconLeft and iconRight parameters of the
        // six-argument overload, so indexToInsertAt feeds the left span and skinAttr0 feeds the
        // right span.
        return generateHorIconText(sb, indexToInsertAt, drawableToAppend0, skinAttr0, drawable, 0);
    }

    public static CharSequence generateSideIconText(boolean isLeft, 
                                                    int width, 
                                                    CharSequence sb, 
                                                    Drawable drawable) {
        // Delegates with skinAttr 0, which ends up as the iconWidth argument of the nine-argument
        // method, with color 0 and no view.
        return generateSideIconText(isLeft, width, sb, drawable, 0);
    }

    public static CharSequence generateHorIconText(CharSequence s, 
                                                   int iconLeft, 
                                                   Drawable leftId, 
                                                   int iconRight, 
                                                   Drawable rightId,
                                                   int iconWidth) {
        // Fixes both tint colors at 0 and passes no view.
        return generateHorIconText(s, iconLeft, leftId, 0, iconRight, rightId, 
                0, iconWidth, null);
    }

    public static CharSequence generateSideIconText(boolean isLeft, 
                                                    int iconWidth, 
                                                    CharSequence s, 
                                                    Drawable drawable, 
                                                    int skinAttr) {
        return generateSideIconText(isLeft, iconWidth, s, drawable, 
                skinAttr, 0, null);
    }

    public static CharSequence generateHorIconText(CharSequence s, 
                                                   int iconLeft, 
                                                   Drawable leftId, 
                                                   int leftColor, 
                                                   int iconRight, 
                                                   Drawable rightId, 
                                                   int rightColor, 
                                                   @Nullable View hostView) {
        // Same as the full method with iconWidth 0.
        return generateHorIconText(s, iconLeft, leftId, leftColor, iconRight, rightId, rightColor, 0, hostView);
    }

    public static CharSequence generateSideIconText(boolean isLeft, 
                                                    int iconWidth, 
                                                    CharSequence s, 
                                                    Drawable drawable, 
                                                    int iconColor, 
                                                    @Nullable View hostView) {
        // Passes skinAttr 0, so the span's last int argument is 0 while iconWidth and iconColor go
        // to the chosen side.
        return generateSideIconText(isLeft, iconWidth, s, drawable, 0, iconColor, hostView);
    }

    public static CharSequence generateHorIconText(CharSequence s, 
                                                   int leftText, 
                                                   Drawable left, 
                                                   int leftColor,
                                                   int rightText, 
                                                   Drawable right, 
                                                   int rightColor, 
                                                   int iconWidth, 
                                                   @Nullable View textView) {
        // With no drawable at all, the original sequence object is returned as is and no spans are
        // built.
        if (left == null && right == null) {
            return s;
        }
        SpannableStringBuilder spannableStringBuilder;
        spannableStringBuilder = new SpannableStringBuilder();
        // The span covers these six characters and draws the drawable in their place, so the
        // placeholder text itself is not shown.
        CharSequence iconPlaceHolder = "[icon]";
        com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan skinIconSpan;
        com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan skinIconSpan2;
        
        if (left != null) {
            // Image spans size and draw from the drawable's bounds, so the bounds are set to the
            // intrinsic size before the span is created.
            left.setBounds(0, 0, left.getIntrinsicWidth(),
                    left.getIntrinsicHeight());

            spannableStringBuilder.append(iconPlaceHolder);
            // After the append the length equals the placeholder's length, so the left span covers
            // [0, 6) at the start of the builder.
            int start = spannableStringBuilder.length();

            // The left span gets leftText as its fourth argument and 0 as its third, and the right
            // span below takes them in the mirror order.
            skinIconSpan = new com.qmuiteam.qmui.span.QMUIMarginImageSpan(left, -100, 0,
                    leftText, iconWidth);
            skinIconSpan.setSkinSupportWithTintColor(
                    textView, leftColor);
            skinIconSpan.setAvoidSuperChangeFontMetrics(true);
            spannableStringBuilder.setSpan(skinIconSpan, 0, start,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        spannableStringBuilder.append(s);

        if (right != null) {
            right.setBounds(0, 0, right.getIntrinsicWidth(),
                    right.getIntrinsicHeight());
            // Example: with a left icon and s of "abc", start is 9 and end is 15, so the right
            // span covers only the trailing placeholder.
            int start = spannableStringBuilder.length();

            spannableStringBuilder.append(iconPlaceHolder);

            int end = spannableStringBuilder.length();
            skinIconSpan2 = new com.qmuiteam.qmui.span.QMUIMarginImageSpan(right,
                    -100, rightText, 0,
                    iconWidth);
            skinIconSpan2.setSkinSupportWithTintColor(
                    textView, rightColor);
            skinIconSpan2.setAvoidSuperChangeFontMetrics(true);
            spannableStringBuilder.setSpan(skinIconSpan2, start, end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    public static CharSequence generateSideIconText(boolean isLeft, int iconWidth, 
                                                    CharSequence s, 
                                                    Drawable drawable, 
                                                    int skinAttr, 
                                                    int iconColor, @Nullable View textView) {
        // Example: with isLeft true, the drawable, iconWidth and iconColor fill the left slot and
        // the right slot gets null and zeros, and with isLeft false the roles swap. skinAttr is
        // passed in the iconWidth position of the nine-argument method.
        return generateHorIconText(s, isLeft ? iconWidth : 0,
                isLeft ? drawable : null,
                isLeft ? iconColor : 0,
                isLeft ? 0 : iconWidth,
                isLeft ? null : drawable,
                isLeft ? 0 : iconColor, skinAttr, textView);
    }
}
