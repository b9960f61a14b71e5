package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

import com.elvovel.app.netbusiness.model.NCBaseResponse;
import com.elvovel.app.nowpick.biz.resume.entity.ConversationEntity;
import com.elvovel.app.nowpick.biz.resume.entity.DeliverSummary;
import com.elvovel.app.nowpick.biz.resume.entity.ResumeDeliver;
import com.elvovel.app.nowpick.biz.resume.entity.ResumeDeliverEntity;

import java.util.HashMap;

//投递相关
public interface DeliverApi {

    //投递-会话
    @POST("/h/msg/create-delivery-con")
    @Headers("KEY_HOST:nowpick")
    @Nullable
    Object createDeliverCon(@Body @NonNull HashMap<String, Object> entity,
        @NonNull Continuation<? super NCBaseResponse<ConversationEntity>> continuation);

    //投递查询
    @POST("/h/app/resume-deliver/search")
    @Headers("KEY_HOST:nowpick")
    @Nullable
    Object deliverSearch(@Body @NonNull HashMap<String, Object> entity,
        @NonNull Continuation<? super NCBaseResponse<ResumeDeliverEntity<ResumeDeliver>>> continuation);

    //职位投递汇总
    @GET("/h/app/resume-deliver/job-summary")
    @Headers("KEY_HOST:nowpick")
    @Nullable
    Object deliverSummary(@Query("jobId") @NonNull String jobId,
        @NonNull Continuation<? super NCBaseResponse<DeliverSummary>> continuation);

    //投递状态处理
    @POST("/h/app/resume-deliver/process-status")
    @Headers("KEY_HOST:nowpick")
    @Nullable
    Object handleDeliver(@Body @NonNull HashMap<String, Object> entity,@NonNull Continuation<? super NCBaseResponse<Object>> continuation);
}
