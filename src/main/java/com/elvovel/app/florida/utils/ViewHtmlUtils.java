/*
 * Renders HTML into Android views and sends link taps to the app's URL dispatcher instead of the
 * default link handler. For TextViews, the HTML is parsed with Html.fromHtml (legacy mode on API
 * 24+). Each URLSpan in the result is then swapped by makeLinkClickable for a ClickableSpan that
 * calls UrlDispatcherService.openUrl, and the text is appended or set. setTextViewHTML also trims
 * outer whitespace, makes the text selectable and colours links. For WebViews, setWebViewHTML
 * wraps the body in a template, fills colour placeholders for day or night mode via
 * getWebViewRenderStringForTheme, loads it, and routes non-blank navigations the same way.
 */
package com.elvovel.app.florida.utils;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.WebViewInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import org.apache.commons.lang3.StringUtils;

import unnamed.ImageListenerBridge;
import unnamed.ServiceRouter;
import unnamed.NcHtmlTemplateHelper;

public class ViewHtmlUtils {

    public static void appendTextViewHTML(TextView text, String html, Context context) {
        if (html == null) {
            html = "";
        }
        // LinkMovementMethod is what lets a ClickableSpan receive taps; without it the replaced
        // links render but do nothing.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence sequence;
        // FROM_HTML_MODE_LEGACY separates block elements the way the pre-API-24 single-argument
        // call does, so both branches render alike.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            sequence = Html.fromHtml(html);
        }
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // Spans are read from the builder rather than the parsed sequence because
        // makeLinkClickable edits the builder in place.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for(URLSpan span : urls) {
            makeLinkClickable(strBuilder, span, context);
        }
        // Appending keeps earlier content, so repeated calls build up text, and outer whitespace
        // from the parsed HTML, such as blank lines after a block element, stays in place.
        text.append(strBuilder);
    }

    public static void setTextViewHTML(TextView text, String html, Context context) {
        if (html == null) {
            html = "";
        }
        text.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence sequence;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            sequence = Html.fromHtml(html);
        }
        // 去掉首尾空白字符
        sequence = trim(sequence, 0, sequence.length());
        // The parsed sequence is Spanned, and its subSequence keeps the spans inside the kept
        // range, so the URLSpan lookup below still finds the links after trimming.
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for(URLSpan span : urls) {
            makeLinkClickable(strBuilder, span, context);
        }
        text.setText(strBuilder);
        // 可复制
        text.setTextIsSelectable(true);
        text.setLinkTextColor(ValuesUtils.Companion.getColor(R.color.font_green));
    }

    /**
     * Returns the part of s between start and end with Character.isWhitespace characters cut from
     * both ends. Example: s = "  ab\n", start 0, end 5: the first loop stops at start 2, the
     * second at end 4, giving "ab". If everything is whitespace the loops meet and an empty
     * sequence is returned; start and end must lie within s.
     */
    public static CharSequence trim(CharSequence s, int start, int end) {
        while (start < end && Character.isWhitespace(s.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(s.charAt(end - 1))) {
            end--;
        }
        return s.subSequence(start, end);
    }

    /**
     * Replaces one URLSpan in strBuilder with a ClickableSpan over the same range with the same
     * flags, so a tap goes through UrlDispatcherService rather than the URLSpan's own handler.
     */
    public static void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span, Context context) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);

        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PalLog.printD("nk", "click url" + span.getURL());
                // The dispatcher is looked up on every tap; if no provider is registered the tap
                // is ignored.
                UrlDispatcherService urlDispatcherService = ServiceRouter.INSTANCE.getServiceProvider(UrlDispatcherService.class);
                if (urlDispatcherService == null) {
                    return;
                }
                urlDispatcherService.openUrl(context, span.getURL());
            }
        };
        // A span that is not attached (start -1) or covers no characters gets no replacement.
        if (start >= 0 && end > start) {
            strBuilder.setSpan(clickable, start, end, flags);
        }
        // The URLSpan is removed in every case, leaving the new span as the only clickable one
        // over that text.
        strBuilder.removeSpan(span);

    }

    /**
     * Fills the four colour placeholders of the page template. Night mode sets #b1b1b1 text and a
     * #37474F background for both the pre and the general placeholders. Day mode sets #000 text on
     * whitesmoke for the pre placeholders and empty strings for the general ones, leaving page
     * defaults. Null, empty or whitespace-only input is returned unchanged.
     */
    public static String getWebViewRenderStringForTheme(String htmlTagsNc) {
        if (StringUtils.isBlank(htmlTagsNc)) {
            return htmlTagsNc;
        }

        String stringResult;

        boolean isNightMode = PrefUtils.isNightMode();
        if (isNightMode) {
            stringResult = StringUtils.replace(htmlTagsNc, "#{preFontColor}", ".pln{color:#b1b1b1}");
            stringResult = StringUtils.replace(stringResult, "#{preBgColor}", "background-color: #37474F");
            stringResult = StringUtils.replace(stringResult, "#{GeneralFontColor}", "color:#b1b1b1");
            stringResult = StringUtils.replace(stringResult, "#{GeneralBgColor}", "background-color: #37474F");
        } else {
            stringResult = StringUtils.replace(htmlTagsNc, "#{preFontColor}", ".pln{color:#000}");
            stringResult = StringUtils.replace(stringResult, "#{preBgColor}", "background-color: whitesmoke");
            stringResult = StringUtils.replace(stringResult, "#{GeneralFontColor}", "");
            stringResult = StringUtils.replace(stringResult, "#{GeneralBgColor}", "");

        }

        return stringResult;
    }

    public static void setWebViewHTML(WebView webView, String html, Context context) {
        // The template is fetched with a null argument and its #{html} marker is replaced by the
        // body before theming, so placeholders in both template and body are filled in one pass.
        String htmlTags = NcHtmlTemplateHelper.Companion.getNCHtmlTemplate(null);
        String htmlTagsNc = StringUtils.replace(htmlTags, "#{html}", html);
        htmlTagsNc = getWebViewRenderStringForTheme(htmlTagsNc);
        // JavaScript must be on for page script to call the bridge registered below.
        webView.getSettings().setJavaScriptEnabled(true); //支持js
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // Exposes an ImageListenerBridge to page script under the name imageListener.
        webView.addJavascriptInterface(new ImageListenerBridge(context), "imageListener");
        // The load is first passed to WebViewInjector and then issued on the WebView itself; with
        // a null base URL, relative references in the HTML resolve against about:blank.
        WebViewInjector.webkitWebViewLoadDataWithBaseURL(webView, null, htmlTagsNc, "text/html", "UTF-8", null);
        webView.loadDataWithBaseURL(null, htmlTagsNc, "text/html", "UTF-8", null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for a blank URL lets the WebView handle it itself.
                if (StringUtils.isBlank(url)) {
                    return false;
                }
                PalLog.printD("discuss", "shouldOverrideUrlLoading click " + url);
                UrlDispatcherService urlDispatcherService = ServiceRouter.INSTANCE.getServiceProvider(UrlDispatcherService.class);
                if (urlDispatcherService == null) {
                    // Any other URL is consumed (true), so the WebView never navigates away from
                    // the rendered HTML, even when no dispatcher is registered.
                    return true;
                }
                urlDispatcherService.openUrl(context, url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Turns automatic image loading back on if it was switched off while the page
                // loaded.
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }

            }
        });
    }
}
