/*
 * A skin rule that applies a color state list as the more-action color of QMUIQQFaceView views;
 * for any other view type it only reports the rule as unsupported through the skin helper.
 */
package unnamed;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.handler.QMUISkinRuleColorStateListHandler;
import androidx.annotation.NonNull;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

public class MoreActionColorRule extends QMUISkinRuleColorStateListHandler {
    @Override
    protected void handle(@NonNull View view, @NonNull String str, ColorStateList colorStateList) {
        if (view instanceof QMUIQQFaceView) {
            ((QMUIQQFaceView) view).setMoreActionColor(colorStateList);
        } else {
            QMUISkinHelper.warnRuleNotSupport(view, str);
        }
    }
}
