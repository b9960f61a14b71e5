/*
 * Holds role-related constants: a request code, API path templates, cache keys and the Boss
 * authentication stage values. Each nested interface repeats its strings in a holder class with
 * one shared INSTANCE, so the same values can be read either as interface fields or through the
 * holder. The two copies must be changed together.
 */
package com.elvovel.app.nowpick.biz.mine.role;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;

public final class NPRoleConstants {

    public final static int roleRequestCode = 80001;

    public interface ApiPaths {
        /**
         * The %s takes the channel, so callers fill it with String.format before use. The
         * remaining query values are fixed.
         */
        @NonNull String registerProcessPath = "/m/register-process?cut=1&channel=%s&title=0";
        @NonNull String authStatusPath = "/h/h5/boss-user/get-user-auth-status";

        final class ApiPathsHolder {
            /**
             * Mirrors the interface fields above; editing only one copy would make the two
             * disagree.
             */
            public static final @NonNull String registerProcessPath = "/m/register-process?cut=1&channel=%s&title=0";
            public static final @NonNull String authStatusPath = "/h/h5/boss-user/get-user-auth-status";
            static final ApiPathsHolder INSTANCE = new ApiPathsHolder();

            private ApiPathsHolder() {}
        }

        @NonNull
        final ApiPathsHolder holder = ApiPathsHolder.INSTANCE;
    }

    public interface CacheKeys {
        /**
         * Keys for the cached current role and auth status. Renaming a key leaves values stored
         * under the old key unread.
         */
        @NonNull String roleCacheKey = "cache_key_curr_role";
        @NonNull String authStatusCacheKey = "cache_key_curr_auth_status";

        final class CacheKeysHolder {
            public static final @NonNull String roleCacheKey = "cache_key_curr_role";
            public static final @NonNull String authStatusCacheKey = "cache_key_curr_auth_status";
            static final CacheKeysHolder INSTANCE = new CacheKeysHolder();

            private CacheKeysHolder() {}
        }

        @NonNull
        final CacheKeysHolder holder = CacheKeysHolder.INSTANCE;
    }


    public enum BossAuthStatus {
        /**
         * Only constant: stage 7, together with its description text.
         */
        REGISTER_SUCCESS(7, "认证完成boss用户，正常使用状态");

        private final @NonNull String desc;
        private final int stage;
        /**
         * Built once from values() when the enum loads and returned by getEntries.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        BossAuthStatus(int i, String str) {
            this.stage = i;
            this.desc = str;
        }

        public final int getStage() {
            return this.stage;
        }

        public final @NonNull String getDesc() {
            return this.desc;
        }

        public static @NonNull EnumEntries<BossAuthStatus> getEntries() {
            return $ENTRIES;
        }

    }

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private NPRoleConstants() {}

    public static final @NonNull NPRoleConstants INSTANCE = new NPRoleConstants();

}
