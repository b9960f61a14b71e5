/*
 * Applies a skin color state list to the link underline of a QMUIQQFaceView. For any other view it
 * does nothing but report, through QMUISkinHelper, that the rule is not supported for that unit.
 */
package unnamed;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.handler.QMUISkinRuleColorStateListHandler;
import org.jetbrains.annotations.NotNull;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

public class LinkUnderlineColorRule extends QMUISkinRuleColorStateListHandler {

    @Override
    protected void handle(@NotNull View view, @NotNull String unit, ColorStateList colorStateList) {
        if (view instanceof QMUIQQFaceView) {
            ((QMUIQQFaceView) view).setLinkUnderLineColor(colorStateList);
        } else {
            QMUISkinHelper.warnRuleNotSupport(view, unit);
        }
    }
}
