/*
 * Declares a router provider with two operations, resumeRecordingIfNeeded and gotoInterReviewHome,
 * each of which accepts a Context that may be null. The route path and a single shared Holder
 * instance are exposed as interface constants.
 */
package com.elvovel.app.router.interreview.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public interface InterReviewService extends IProvider {

    @NonNull
    String PATH = Holder.PATH;

    @NonNull
    Holder HOLDER = Holder.INSTANCE;

    void resumeRecordingIfNeeded(@Nullable Context ctx);

    void gotoInterReviewHome(@Nullable Context ctx);

    final class Holder {
        @NonNull
        public final static String PATH = "/interreview/main";

        static final Holder INSTANCE = new Holder();

        private Holder() {
        }
    }
}
