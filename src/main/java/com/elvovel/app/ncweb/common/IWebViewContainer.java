/*
 * A set of callbacks that a web page host can receive: page load, title and page-name changes,
 * back-button style, dynamic menu events, permission requests, closing and destroy handling. Each
 * method has a default that forwards to a static body in DefaultImpls, and every one of those
 * bodies does nothing or returns a fixed value, so an implementer overrides only the callbacks it
 * needs. Because the interface extends LifecycleOwner, every implementer must also supply a
 * Lifecycle.
 */
package com.elvovel.app.ncweb.common;

import android.webkit.PermissionRequest;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;

import com.elvovel.app.ncweb.entity.DynamicMenuEvent;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IWebViewContainer extends LifecycleOwner {
    /**
     * Returns false unless an implementer overrides it.
     */
    default boolean onDestroyHandler() { return DefaultImpls.onDestroyHandler(this); }
    default void onPageLoadFinish(@Nullable WebView webView, @Nullable String url) { DefaultImpls.onPageLoadFinish(this, webView, url); }
    default void onPageNameChange(@Nullable String title) { DefaultImpls.onPageNameChange(this, title); }
    default void closePage() { DefaultImpls.closePage(this); }
    /**
     * The default never invokes handler, so a caller that waits for its Boolean gets no call
     * unless this method is overridden.
     */
    default void onTitleChange(@Nullable String title, @Nullable String url, @Nullable Function1<? super Boolean, Unit> handler) { DefaultImpls.onTitleChange(this, title, url, handler); }
    /**
     * As with onTitleChange, the default ignores both strings and never invokes handler.
     */
    default void onBackStyleChange(@Nullable String backColor, @Nullable String backText, @Nullable Function0<Boolean> handler) { DefaultImpls.onBackStyleChange(this, backColor, backText, handler); }
    default void onDynamicMenuEvent(@Nullable DynamicMenuEvent menuEvent) { DefaultImpls.onDynamicMenuEvent(this, menuEvent); }
    /**
     * The default neither grants nor denies the request, so it stays unanswered unless this method
     * is overridden.
     */
    default void onPermissionRequest(@Nullable PermissionRequest request) { DefaultImpls.onPermissionRequest(this, request); }
    /**
     * Null unless overridden, so callers must be able to handle having no result caller.
     */
    default @Nullable ActivityResultCaller getActivityResultCaller() { return DefaultImpls.getActivityResultCaller(this); }
    /**
     * Default bodies as static methods that take the container as their first argument. None of
     * them reads the container, so calling one from an override adds nothing beyond
     * onDestroyHandler's false and getActivityResultCaller's null.
     */
    public static final class DefaultImpls {
        public static void closePage(@NotNull IWebViewContainer ins) {

        }

        public static void onTitleChange(@NotNull IWebViewContainer ins, @Nullable String title, @Nullable String url, @Nullable Function1<? super Boolean, Unit> handler) {
        }

        public static void onBackStyleChange(@NotNull IWebViewContainer ins, @Nullable String backColor, @Nullable String backText, @Nullable Function0<Boolean> handler) {

        }

        public static boolean onDestroyHandler(@NotNull IWebViewContainer ins) {
            return false;
        }

        public static void onPageLoadFinish(@NotNull IWebViewContainer ins, @Nullable WebView webView, @Nullable String url) {

        }

        public static void onPageNameChange(@NotNull IWebViewContainer ins, @Nullable String title) {

        }

        public static void onDynamicMenuEvent(@NotNull IWebViewContainer ins, @Nullable DynamicMenuEvent event) {

        }

        public static void onPermissionRequest(@NotNull IWebViewContainer ins, @Nullable PermissionRequest request) {

        }

        public static @Nullable ActivityResultCaller getActivityResultCaller(@NotNull IWebViewContainer ins) {
            return null;
        }
    }
}
