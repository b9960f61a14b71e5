package com.elvovel.app.florida.utils;

import java.util.regex.Pattern;

/**
 * Decides whether an HTML fragment needs a WebView: images, code blocks, tables and formulas do not
 * render in a TextView.
 */
public final class HtmlUtl {

    /**
     * Needs whitespace or '>' after the name, so "<img>" matches but "<image" does not.
     */
    private static final Pattern IMAGE = Pattern.compile("<img[\\s>]", Pattern.CASE_INSENSITIVE);

    private static final Pattern CODE = Pattern.compile("<(pre|code)[\\s>]", Pattern.CASE_INSENSITIVE);

    /**
     * Also catches formula markers: "$$" and "\(".
     */
    private static final Pattern OTHER = Pattern.compile("<(table|iframe|video|math|svg)[\\s>]|\\$\\$|\\\\\\(", Pattern.CASE_INSENSITIVE);

    private HtmlUtl() {
    }

    public static boolean hasImageElement(String html) {
        return html != null && IMAGE.matcher(html).find();
    }

    public static boolean hasCodeElement(String html) {
        return html != null && CODE.matcher(html).find();
    }

    public static boolean needUseWebView(String html) {
        return hasImageElement(html) || hasCodeElement(html) || (html != null && OTHER.matcher(html).find());
    }
}
