/*
 * Markwon plugin that sets how markdown chat messages render. Links are opened through the app's
 * UrlDispatcherService, code gets Prism4j syntax highlighting with the default theme, and link
 * text uses the UI library's green color. It keeps the row binding so the link handler can take a
 * Context from the row's root view.
 */
package com.elvovel.app.messageKit.itemModel;

import android.content.Context;
import android.view.View;

import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.messageKit.databinding.ItemMessageMarkdownBinding;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.syntax.Prism4jSyntaxHighlight;
import io.noties.markwon.syntax.Prism4jThemeDefault;
import io.noties.prism4j.Prism4j;

import unnamed.GrammarLocatorImpl;
import kotlin.jvm.internal.Intrinsics;
import com.alibaba.android.arouter.launcher.ARouter;

public final class MarkdownPlugin extends AbstractMarkwonPlugin {
    /**
     * Package-private; it is read only for its root view's context when a link is tapped.
     */
    final ItemMessageMarkdownBinding binding;

    MarkdownPlugin(ItemMessageMarkdownBinding binding) {
        super();
        this.binding = binding;

    }

    @Override
    public void configureConfiguration(MarkwonConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The lambda ignores the tapped view and passes the binding, so the context always comes
        // from the row root.
        builder.linkResolver((view, link) -> openLink(binding, view, link));
        builder.syntaxHighlight(Prism4jSyntaxHighlight.create(new Prism4j(new GrammarLocatorImpl()), Prism4jThemeDefault.create()));
    }

    @Override
    public void configureTheme(MarkwonTheme.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Applies the base theme setup first, then overrides only the link color.
        super.configureTheme(builder);
        builder.linkColor(ValuesUtils.Companion.getColor(R.color.common_green_text));
    }

    private static void openLink(ItemMessageMarkdownBinding binding, View view, String link) {
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(link, "link");
        // The dispatcher is looked up through ARouter on each tap rather than cached in the
        // plugin.
        UrlDispatcherService service = ARouter.getInstance().navigation(UrlDispatcherService.class);
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        service.openUrl(context, link);
    }

}
