/*
 * Declares the Retrofit endpoints for publishing internal referrals: parse a referral from a URL,
 * suggest companies by name, and fetch the referral tip config. Each method takes a Kotlin
 * Continuation as its last parameter, so it is a suspend call. It returns either the
 * NCBaseResponse-wrapped result or the coroutine suspension marker. Callers get an implementation
 * through service(), which delegates to the Companion singleton and builds it from the Retrofit
 * held by NetworkManager.
 */
package com.elvovel.app.florida.modules.feed.publish.internalReferral;

import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralConfigInfo;
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralPublication;
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.SuggestCompany;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import java.util.List;

import unnamed.BooleanResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Headers;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.NetworkManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InternalReferralPublishApi {

    @NotNull
    String URL_GET_INTERNAL_REFERRAL_CONFIG = "/api/sparta/internal-recommend/tip/get";

    @NotNull
    String URL_GET_SUGGEST_COMPANYS_BY_NAME = "/api/sparta/job-experience/company/name/suggest";

    @NotNull
    String URL_INTERNAL_REFERRAL_PARSE_URL = "/api/sparta/internal-recommend/url/parse";

    @NotNull
    Companion COMPANION = Companion.$$INSTANCE;

    /**
     * Static entry point that builds the implementation afresh on each call through the Companion,
     * so keep the result when making several requests.
     */
    @NotNull
    static InternalReferralPublishApi service() {
        return COMPANION.service();
    }

    @Headers("KEY_HOST:main-v2")
    @POST(URL_INTERNAL_REFERRAL_PARSE_URL)
    @Nullable
    Object parseInternalReferralByUrl(@Query("url") @Nullable String url,
            @NotNull Continuation<? super NCBaseResponse<InternalReferralPublication>> continuation);

    /**
     * The suggestion list arrives nested twice, inside BooleanResponse inside NCBaseResponse.
     */
    @Headers("KEY_HOST:main-v2")
    @POST(URL_GET_SUGGEST_COMPANYS_BY_NAME)
    @Nullable
    Object getSuggestCompanyByName(@Query("name") @Nullable String name,
            @NotNull Continuation<? super NCBaseResponse<BooleanResponse<List<SuggestCompany>>>> continuation);

    @Headers("KEY_HOST:main-v2")
    @POST(URL_GET_INTERNAL_REFERRAL_CONFIG)
    @Nullable
    Object getInternalReferralConfig(
            @NotNull Continuation<? super NCBaseResponse<InternalReferralConfigInfo>> continuation);

    @SourceDebugExtension("SMAP\nInternalReferralPublishApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InternalReferralPublishApi.kt\ncom/nowcoder/app/florida/modules/feed/publish/internalReferral/InternalReferralPublishApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,59:1\n32#2:60\n*S KotlinDebug\n*F\n+ 1 InternalReferralPublishApi.kt\ncom/nowcoder/app/florida/modules/feed/publish/internalReferral/InternalReferralPublishApi$Companion\n*L\n22#1:60\n*E\n")
    final class Companion {

        @NotNull
        public static final String URL_INTERNAL_REFERRAL_PARSE_URL = "/api/sparta/internal-recommend/url/parse";

        @NotNull
        public static final String URL_GET_SUGGEST_COMPANYS_BY_NAME = "/api/sparta/job-experience/company/name/suggest";

        @NotNull
        public static final String URL_GET_INTERNAL_REFERRAL_CONFIG = "/api/sparta/internal-recommend/tip/get";

        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Calls Retrofit.create on every invocation rather than caching the proxy.
         */
        @NotNull
        public final InternalReferralPublishApi service() {
            return NetworkManager.instance.get().getRetrofit().create(InternalReferralPublishApi.class);
        }
    }
}
