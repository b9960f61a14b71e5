/*
 * Skin rule that applies a resolved color to the progress part of a QMUI progress bar or slider.
 */
package unnamed;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.handler.QMUISkinRuleColorHandler;
import org.jetbrains.annotations.NotNull;

import android.view.View;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUISlider;

public class ProgressColorRule extends QMUISkinRuleColorHandler {

    @Override
    protected void handle(@NotNull View view, @NotNull String colorKey, int colorValue) {
        // Only these two view types are supported; any other view gets a warning through
        // QMUISkinHelper and keeps its colors.
        if (view instanceof QMUIProgressBar) {
            ((QMUIProgressBar) view).setProgressColor(colorValue);
        } else if (view instanceof QMUISlider) {
            ((QMUISlider) view).setBarProgressColor(colorValue);
        } else {
            QMUISkinHelper.warnRuleNotSupport(view, colorKey);
        }
    }
}
