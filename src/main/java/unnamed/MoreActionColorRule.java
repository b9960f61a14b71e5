package unnamed;
import androidx.annotation.NonNull;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

public class MoreActionColorRule extends ColorRule {
    @Override
    protected void applyMoreActionColor(@NonNull View view, @NonNull String str, ColorStateList colorStateList) {
        // Only QMUIQQFaceView supports this color; other views are reported and left unchanged.
        if (view instanceof QMUIQQFaceView) {
            ((QMUIQQFaceView) view).setMoreActionColor(colorStateList);
        } else {
            SkinRules.warnRuleNotSupport(view, str);
        }
    }
}
