/*
 * Markwon plugin that sends link taps in rendered Markdown to the app's URL dispatcher and colors
 * links with the common green text color.
 */
package com.elvovel.app.ncquestionbank.aiExperience.fragment;

import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.core.MarkwonTheme;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * markwon插件-处理链接
 */
public final class MarkwonLinkPlugin extends AbstractMarkwonPlugin {

    /**
     * Supplies the context when a link is opened; requireContext throws if the fragment is
     * detached at tap time.
     */
    final AIExperienceDetailPageFragment fragment;

    MarkwonLinkPlugin(AIExperienceDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void configureConfiguration(MarkwonConfiguration.Builder builder) {
        builder.linkResolver((view, link) -> {
            // 处理链接点击事件
            UrlDispatcherService service = ARouter.getInstance().navigation(UrlDispatcherService.class);
            if (service != null) {
                service.openUrl(fragment.requireContext(),link);
            }
        });
    }

    @Override
    public void configureTheme(MarkwonTheme.Builder builder) {
        // The base theme defaults are applied first, and then only the link color is replaced.
        super.configureTheme(builder);
        builder.linkColor(ValuesUtils.Companion.getColor(R.color.common_green_text));
    }
}
