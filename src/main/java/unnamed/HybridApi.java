/*
 * Retrofit interface for three paged admin queries about hybrid builds and their publish records.
 * Each is a GET with the KEY_HOST:main-v2 header that takes appId, page and pageSize as query
 * values. Each also ends with a Continuation, so Kotlin callers suspend until a BaseResponse
 * wrapping a CommonListData page arrives.
 */
package unnamed;
import retrofit2.http.*;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

import com.elvovel.app.hybrid.update.qaui.model.BaseResponse;
import com.elvovel.app.hybrid.update.qaui.model.CommonListData;
import com.elvovel.app.hybrid.update.qaui.model.HybridBiz;
import com.elvovel.app.hybrid.update.qaui.model.Publish;

public interface HybridApi {

    /*
    获取热更新项目列表
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/admin/sparta/hybrid/build-list")
    @Nullable
    Object getBizList(@Query("appId") int appId, @Query("page") int page, @Query("pageSize") int pageSize,
            @NotNull Continuation<? super BaseResponse<CommonListData<HybridBiz>>> continuation);


    /**
     * Lists publish records for the build given by bid and also sends a type query value as passed
     * in.
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/admin/sparta/hybrid/publish-history")
    @Nullable
    Object getPublishTestHistory(@Query("appId") int appId, @Query("bid") int bid,
            @Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize,
            @NotNull Continuation<? super BaseResponse<CommonListData<Publish>>> continuation);

    /**
     * Same as getPublishTestHistory, but it goes to the publish-online-history path and sends no
     * type value.
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/admin/sparta/hybrid/publish-online-history")
    @Nullable
    Object getPublishOnlineHistory(@Query("appId") int appId, @Query("bid") int bid,
            @Query("page") int page, @Query("pageSize") int pageSize,
            @NotNull Continuation<? super BaseResponse<CommonListData<Publish>>> continuation);
}
