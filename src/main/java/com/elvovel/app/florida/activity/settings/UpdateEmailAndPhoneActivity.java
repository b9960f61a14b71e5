/*
 * Edits either the account phone number or the account email under the common toolbar, chosen by
 * the type extra. The value "phone" selects the phone fragment and title; any other value, a
 * missing extra included, selects email. getChildFragment and getToolbarTitle each test the extra
 * on their own and stay matched only while both use the same comparison. The annotation marks the
 * class deprecated and names newer rebind-phone and update-email screens that an ARouter
 * interceptor redirects to.
 */
package com.elvovel.app.florida.activity.settings;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.settings.UpdateEmailFragment;
import com.elvovel.app.florida.fragments.settings.UpdatePhoneFragment;

import kotlin.Deprecated;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ReplaceWith;

@Route(path = "/setting/account")
@Deprecated(message = "老旧页面，新页面在ARouter拦截器中进行了判断和重定向，根据入参type区分，跳转新页面",
        replaceWith = @ReplaceWith(expression = "com.elvovel.app.nc_login.rebindPhone.view.RebindPhoneActivity," +
                "com.elvovel.app.nc_login.updateemail.view.UpdateEmailActivity",imports = {}))
public final class UpdateEmailAndPhoneActivity extends CommonToolbarActivity {

    private BaseFragment getEmailFragment() {
        return UpdateEmailFragment.newInstance();
    }

    private String getEmailTitle() {
        return getResources().getString(R.string.menu_setting_email);
    }

    private BaseFragment getPhoneFragment() {
        return UpdatePhoneFragment.newInstance();
    }

    private String getPhoneTitle() {
        return getResources().getString(R.string.setting_update_phone);
    }

    @NotNull
    @Override
    protected Fragment getChildFragment() {
        // Calling equals on the literal keeps a missing extra from throwing; null simply falls
        // through to the email fragment.
        if ("phone".equals(getIntent().getStringExtra("type"))) {
            return getPhoneFragment();
        }
        return getEmailFragment();
    }

    @Nullable
    @Override
    protected String getToolbarTitle() {
        if ("phone".equals(getIntent().getStringExtra("type"))) {
            return getPhoneTitle();
        }
        return getEmailTitle();
    }
}
