/*
 * Text view that carries a URL string, either set in code or read from the view's XML attributes
 * when built through the two-argument constructor.
 */
package com.elvovel.app.florida.models.beans.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elvovel.app.florida.R;

public class NowcoderTextView extends AppCompatTextView {
    private Context mContext;
    private Paint mPaint;
    private String mUrl;

    /**
     * Leaves mUrl null until setUrl runs; the three-argument constructor does the same.
     */
    public NowcoderTextView(Context context) {
        super(context);
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public NowcoderTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public NowcoderTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Reads index 0 of the NowCoderTextView styleable as a literal string, or null when
        // absent. It reads before recycle because the array must not be used afterwards.
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.NowCoderTextView);
        this.mUrl = array.getNonResourceString(0);
        array.recycle();
    }
}
