package com.elvovel.app.florida.utils;

import android.text.Html;
import android.text.Spanned;

/**
 * HTML text helpers: render a fragment for a TextView, or strip its tags.
 */
public final class HtmlUtil {

    private HtmlUtil() {
    }

    public static Spanned formHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * The text without script and style blocks and without any tag; entities are kept.
     */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return "";
        }
        // Blocks go first, so script and style text is dropped rather than left as plain text.
        // (?is) ignores case and lets . cross lines; \1 requires the same closing tag.
        return html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "").replaceAll("<[^>]+>", "").trim();
    }
}
