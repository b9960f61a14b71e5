/*
 * A TextView that draws a thin horizontal line across its full width under the text. The line's y
 * position is the font's bottom metric minus its top metric. It is recalculated whenever the
 * view's size or its text changes. onDraw uses the cached value.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nowcoderuilibrary.R;

import kotlin.jvm.JvmOverloads;

public final class QuestionBankVipUnderLineTextView extends AppCompatTextView {

    @NonNull
    private Paint underlinePaint = new Paint();
    /**
     * Measured from the view's top edge with no padding added; for font metrics of top -20 and
     * bottom 5 the line sits at y 25.
     */
    private float underlineY;

    @JvmOverloads
    public QuestionBankVipUnderLineTextView(@NonNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public QuestionBankVipUnderLineTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        underlinePaint.setColor(ValuesUtils.Companion.getColor(R.color.common_content_text));
        underlinePaint.setStyle(Paint.Style.STROKE);
        // The stroke is 0.7 of the pixel size of 1dp, so 3px per dp gives a width of 2.1px.
        underlinePaint.setStrokeWidth((float) ((float) DensityUtils.Companion.dp2px(1.0f, context) * 0.7));
    }

    private void updateUnderlineY(){
        // Uses the text's own paint, so a change of text size is reflected at the next size or
        // text change.
        underlineY = getPaint().getFontMetrics().bottom - getPaint().getFontMetrics().top;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the line appears above the text rendering.
        canvas.drawLine(0f, underlineY, getMeasuredWidth(), underlineY, underlinePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateUnderlineY();
    }

    @Override
    protected void onTextChanged(@Nullable CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);
        updateUnderlineY();
    }
}
