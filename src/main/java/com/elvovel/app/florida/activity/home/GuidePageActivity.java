package com.elvovel.app.florida.activity.home;

import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.databinding.ActivityGuidePageBinding;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.florida.utils.launch.LaunchManager;

/**
 * 引导页，启动管理器队列中的GUIDE_PAGE；点击进入后记下已展示并继续启动流程
 */
public class GuidePageActivity extends BaseActivity {

    private ActivityGuidePageBinding mBinding;

    @Override
    protected void loadViewLayout() {
        mBinding = ActivityGuidePageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void setListener() {
        mBinding.ivGuidePageGogogo.setOnClickListener(v -> {
            // Saved before the launch flow continues, so the flag is already set when
            // LaunchManager opens the next step.
            PrefUtils.setGuidePageShowed(true);
            LaunchManager.Companion.getInstance().next(this);
        });
    }
}
