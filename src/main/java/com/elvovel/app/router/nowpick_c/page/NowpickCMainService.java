/*
 * Declares a router provider with one operation, showJobByContentFragment. It takes a Context, a
 * FragmentManager, the non-null strings jid, postId and source, and an int watchData. The route
 * path and a single shared Holder instance are interface constants.
 */
package com.elvovel.app.router.nowpick_c.page;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

import androidx.annotation.NonNull;

public interface NowpickCMainService extends IProvider {

    @NonNull
    String PATH = Holder.PATH;

    @NonNull
    Holder HOLDER = Holder.INSTANCE;

    void showJobByContentFragment(@NonNull Context context,
                                  @NonNull FragmentManager fragmentManager,
                                  @NonNull String jid,
                                  @NonNull String postId,
                                  int watchData,
                                  @NonNull String source);

    final class Holder {
        @NonNull
        public final static String PATH = "/npcService/main";

        static final Holder INSTANCE = new Holder();

        private Holder() {}
    }
}
