/*
 * Gives the big-search screen two remote fetches, one for hot content and one for hot subjects.
 * Each passes the caller's continuation straight to the service obtained from BigSearchApi's
 * companion, and clearing is left to the BaseModel default.
 */
package com.elvovel.app.florida.modules.bigSearch.recommendV2.model;

import com.elvovel.app.florida.modules.bigSearch.bean.HotSubject;
import com.elvovel.app.florida.modules.bigSearch.bean.SearchHotPostInfo;
import com.elvovel.app.florida.modules.bigSearch.recommendV2.api.BigSearchApi;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import java.util.List;

import unnamed.BaseModel;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import unnamed.BooleanResponse;

public final class BigSearchModel implements BaseModel {
    /**
     * Continuation-style call: the result is delivered through the continuation, and the returned
     * Object is whatever the service call returns.
     */
    @Nullable
    public final Object getHotContent(@NotNull Continuation<? super NCBaseResponse<SearchHotPostInfo>> continuation) {
        return BigSearchApi.Companion.service().getHotContentList(continuation);
    }

    @Nullable
    public final Object getHotSubjectV2(@NotNull Continuation<? super NCBaseResponse<BooleanResponse<List<HotSubject>>>> continuation) {
        return BigSearchApi.Companion.service().getHotSubjectListV2(continuation);
    }

    @Override
    public void onCleared() {
        BaseModel.DefaultImpls.onCleared(this);
    }
}
