/*
 * Full-screen web page that loads the base web fragment into the fl_root container after a cookie
 * token check. It skips the base status bar setup and paints the navigation bar white once the
 * container has been laid out.
 */
package com.elvovel.app.nc_core.common.web.view;

import android.view.View;
import android.view.Window;

import androidx.fragment.app.NCFragmentUtilKt;

import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_core.R;
import com.elvovel.app.nc_core.common.web.NCWebBizUtils;
import com.elvovel.app.ncweb.view.NCBaseWebActivity;

public final class NCWebActivity extends NCBaseWebActivity {

    /**
     * Left empty so that the base activity's status bar handling does not run for this page.
     */
    @Override
    protected void setStatusBar() {
    }

    static private void setNavigationBarWhite(NCWebActivity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            window.setNavigationBarColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.white));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview_nc;
    }

    @Override
    public void processLogic() {
        // The token check runs before the base setup and before the fragment is loaded.
        NCWebBizUtils.INSTANCE.checkCookieToken();
        super.processLogic();
        int target = R.id.fl_root;
        NCFragmentUtilKt.loadFragments(this, target, 0, getFragment());

        // 在fl_root视图布局完成后改变这个activity的navigationBar的颜色
        View view = this.findViewById(target);
        if (view != null) {
            view.post(() -> {setNavigationBarWhite(this);});
        }
    }
}
