/*
 * Copies an indicator view's XML attributes into an IndicatorConfig, using a default for each
 * missing attribute. With no attribute set, the config is left untouched.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhpan.indicator.R;

/**
 * IndicatorView xml 属性获取类
 */
public class IndicatorAttributeLoader {

    public static void initAttrs(@NonNull Context context, @Nullable AttributeSet attrs, IndicatorConfig config) {
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);

        final int slideMode = typedArray.getInt(R.styleable.IndicatorView_vpi_slide_mode, 0);
        final int indicatorStyle = typedArray.getInt(R.styleable.IndicatorView_vpi_style, 0);
        final int checkedColor = typedArray.getColor(R.styleable.IndicatorView_vpi_slider_checked_color, Color.parseColor("#6C6D72"));
        final int normalColor = typedArray.getColor(R.styleable.IndicatorView_vpi_slider_normal_color, Color.parseColor("#8C18171C"));
        int orientation = typedArray.getInt(R.styleable.IndicatorView_vpi_orientation, 0);
        // The default radius is 8dp converted to pixels.
        float sliderRadius = typedArray.getDimension(R.styleable.IndicatorView_vpi_slider_radius, DisplayUtils.dp2px(8.0F));

        config.setCheckedColor(checkedColor);
        config.setNormalSliderColor(normalColor);
        config.setOrientation(orientation);
        config.setIndicatorStyle(indicatorStyle);
        config.setSlideMode(slideMode);
        // Both width arguments get the diameter, so a radius of 8dp gives 16dp for each.
        config.setSliderWidth(sliderRadius * 2, sliderRadius * 2);
        // Returns the TypedArray to the system for reuse, so it must not be read after this line.
        typedArray.recycle();
    }
}
