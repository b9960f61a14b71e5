/*
 * Markwon plugin that keeps the default theme setup and then overrides the link color with the
 * common_green_text color resource.
 */
package com.elvovel.app.ncquestionbank.aiExperience.itemModel;

import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nowcoderuilibrary.R;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.core.MarkwonTheme;

import kotlin.jvm.internal.Intrinsics;

public final class LinkColorPlugin extends AbstractMarkwonPlugin {
    /**
     * Package-private, so only code in this package, such as AIExperienceQuestionItemModel, can
     * create it.
     */
    LinkColorPlugin() {}

    @Override
    public void configureTheme(MarkwonTheme.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        super.configureTheme(builder);
        builder.linkColor(ValuesUtils.Companion.getColor(R.color.common_green_text));
    }
}
