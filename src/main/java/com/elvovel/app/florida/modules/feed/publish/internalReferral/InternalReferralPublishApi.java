package com.elvovel.app.florida.modules.feed.publish.internalReferral;

import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralConfigInfo;
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralPublication;
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.SuggestCompany;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import java.util.List;

import unnamed.BooleanResponse;
import unnamed.Continuation;
import unnamed.Headers2;
import unnamed.Metadata;
import unnamed.NetworkManager;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.POST;
import unnamed.Query2;

/**
 * Retrofit service for the referral publishing screen. Every call is a suspend-style method: the
 * result arrives through the continuation, and the returned Object is the coroutine's suspension
 * marker or value.
 */
public interface InternalReferralPublishApi {

    @NonNull2
    String URL_GET_INTERNAL_REFERRAL_CONFIG = "/api/sparta/internal-recommend/tip/get";

    @NonNull2
    String URL_GET_SUGGEST_COMPANYS_BY_NAME = "/api/sparta/job-experience/company/name/suggest";

    @NonNull2
    String URL_INTERNAL_REFERRAL_PARSE_URL = "/api/sparta/internal-recommend/url/parse";

    @NonNull2
    Companion COMPANION = Companion.$$INSTANCE;

    /**
     * The "KEY_HOST:main-v2" header is read by the network layer to choose the base host, so every
     * endpoint here must keep it.
     */
    @Headers2("KEY_HOST:main-v2")
    @POST(URL_INTERNAL_REFERRAL_PARSE_URL)
    @Nullable2
    Object parseInternalReferralByUrl(@Query2("url") @Nullable2 String url,
            @NonNull2 Continuation<? super NCBaseResponse<InternalReferralPublication>> continuation);

    @Headers2("KEY_HOST:main-v2")
    @POST(URL_GET_SUGGEST_COMPANYS_BY_NAME)
    @Nullable2
    Object getSuggestCompanyByName(@Query2("name") @Nullable2 String name,
            @NonNull2 Continuation<? super NCBaseResponse<BooleanResponse<List<SuggestCompany>>>> continuation);

    @Headers2("KEY_HOST:main-v2")
    @POST(URL_GET_INTERNAL_REFERRAL_CONFIG)
    @Nullable2
    Object getInternalReferralConfig(
            @NonNull2 Continuation<? super NCBaseResponse<InternalReferralConfigInfo>> continuation);

    /**
     * Companion keeps copies of the path constants so they can be reached as static fields; keep
     * them equal to the interface constants when editing.
     */
    @Metadata("SMAP\nInternalReferralPublishApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InternalReferralPublishApi.kt\ncom/nowcoder/app/florida/modules/feed/publish/internalReferral/InternalReferralPublishApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,59:1\n32#2:60\n*S KotlinDebug\n*F\n+ 1 InternalReferralPublishApi.kt\ncom/nowcoder/app/florida/modules/feed/publish/internalReferral/InternalReferralPublishApi$Companion\n*L\n22#1:60\n*E\n")
    final class Companion {

        @NonNull2
        public static final String URL_INTERNAL_REFERRAL_PARSE_URL = "/api/sparta/internal-recommend/url/parse";

        @NonNull2
        public static final String URL_GET_SUGGEST_COMPANYS_BY_NAME = "/api/sparta/job-experience/company/name/suggest";

        @NonNull2
        public static final String URL_GET_INTERNAL_REFERRAL_CONFIG = "/api/sparta/internal-recommend/tip/get";

        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        @NonNull2
        public final InternalReferralPublishApi service() {
            // A new proxy is created on each call, so callers that make many requests should hold
            // on to the returned service.
            return NetworkManager.instance.get().getRetrofit().create(InternalReferralPublishApi.class);
        }
    }
}
