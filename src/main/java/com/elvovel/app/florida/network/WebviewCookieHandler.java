package com.elvovel.app.florida.network;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Shares cookies between the HTTP client and the app's WebViews through the WebView cookie store.
 */
public class WebviewCookieHandler implements CookieJar {

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        CookieManager manager = CookieManager.getInstance();
        for (Cookie cookie : cookies) {
            // The full Set-Cookie form is passed on, so the WebView keeps the cookie's attributes.
            manager.setCookie(url.toString(), cookie.toString());
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        String header = CookieManager.getInstance().getCookie(url.toString());
        // The header is null when no cookie matches the URL, and the method then returns an empty
        // list.
        if (header != null) {
            // The store returns only name=value pairs, e.g. "a=1; b=2" gives two cookies. The
            // attributes are lost, so each parsed cookie is host-only for url and has no expiry.
            for (String part : header.split(";")) {
                Cookie cookie = Cookie.parse(url, part.trim());
                // Parts that Cookie.parse rejects are dropped.
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        }
        return cookies;
    }
}
