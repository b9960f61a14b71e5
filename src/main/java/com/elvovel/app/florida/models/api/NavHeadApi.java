/*
 * Handles two navigation-header requests that arrive through a bridge fragment. One stores a close
 * interceptor on the hosting hybrid activity. The other either adds a tappable search button to
 * the toolbar or sets the toolbar title. Both reach the host activity through fragment.getAc() and
 * act only when that activity is of the needed type.
 */
package com.elvovel.app.florida.models.api;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarBaseActivity;
import com.elvovel.app.florida.activity.common.HybridBaseActivity;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.fragments.common.BridgeBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class NavHeadApi {
    /**
     * The interceptor is stored only when the fragment and interceptor are non-null and the host
     * is a HybridBaseActivity; attr and value are never read, and in every other case nothing
     * happens.
     */
    public static void backStyle(BridgeBaseFragment fragment, String attr, String value, Function0<Boolean> interceptor) {
        if (fragment != null){
            if (interceptor != null) {
                if (fragment.getAc() instanceof HybridBaseActivity) {
                    ((HybridBaseActivity) fragment.getAc()).onCloseInterceptor = interceptor;
                }
            }
        }
    }

    public static void title(String value, String attr, BridgeBaseFragment fragment, Function1<? super Boolean, Unit> callback) {
        // Only the exact attr "searchButton" builds the button; any other attr, including null,
        // takes the title branch.
        if (attr != null && attr.equals("searchButton")) {
            CommonToolbarBaseActivity ac = null;
            if (fragment.getAc() instanceof CommonToolbarBaseActivity) {
                ac = (CommonToolbarBaseActivity) fragment.getAc();
            }
            // When the host has no toolbar support, no button is added and the callback is not
            // invoked on this path.
            if (ac == null) {
                return;
            }

            // Search button container placed in the toolbar
            RelativeLayout wagetTextLayout = new RelativeLayout(ac);
            wagetTextLayout.setBackground(ac.getDrawable(R.drawable.bg_nav_search_btn));
            RelativeLayout.LayoutParams wagetTextParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The margins in dp are 0 left, 10 top, 10 right and 10 bottom, so the background sits
            // inset within the toolbar slot.
            wagetTextParam.setMargins(DensityUtils.Companion.dp2px(ac, 0), DensityUtils.Companion.dp2px(ac, 10), DensityUtils.Companion.dp2px(ac, 10), DensityUtils.Companion.dp2px(ac, 10));

            ImageView wagetImg = new ImageView(ac);
            Drawable drawable2 = ac.getDrawable(R.drawable.icon_menu_search_w);
            drawable2.setTint(0xFFCDCDCD);
            wagetImg.setImageDrawable(drawable2);
            // The icon is a 16dp square, centred vertically with a 10dp right margin inside the
            // container.
            RelativeLayout.LayoutParams wagetImgParam = new RelativeLayout.LayoutParams(DensityUtils.Companion.dp2px(ac, 16), DensityUtils.Companion.dp2px(ac, 16));
            wagetImgParam.addRule(11);
            wagetImgParam.addRule(RelativeLayout.CENTER_VERTICAL);
            wagetImgParam.setMargins(0, 0, DensityUtils.Companion.dp2px(ac, 10), 0);

            wagetTextLayout.addView(wagetImg, wagetImgParam);
            wagetTextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap is first reported to the analytics agent, then answers the caller
                    // with true.
                    VdsAgent.lambdaOnClick(view);
                    callback.invoke(true);
                }
            });
            ac.addViewToToolBar(wagetTextLayout, wagetTextParam);
        } else {
            if (fragment.getAc() instanceof CommonToolbarBaseActivity ac) {
                ac.setToolbarTitle(value);
            }
            // The callback gets null whether or not a title was set, because this call sits
            // outside the type check.
            callback.invoke(null);
        }
    }
}
