package unnamed;
import org.jetbrains.annotations.NotNull;

import android.view.View;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUISlider;

public class ProgressColorRule extends SkinColorRuleHandler {

    @Override
    protected void applyColor(@NotNull View view, @NotNull String colorKey, int colorValue) {
        // Only QMUIProgressBar and QMUISlider get the progress color. Any other view is reported
        // as unsupported and left unchanged.
        if (view instanceof QMUIProgressBar) {
            ((QMUIProgressBar) view).setProgressColor(colorValue);
        } else if (view instanceof QMUISlider) {
            ((QMUISlider) view).setBarProgressColor(colorValue);
        } else {
            SkinHelper.warnRuleNotSupport(view, colorKey);
        }
    }
}
