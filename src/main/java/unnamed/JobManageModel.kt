package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.jobManage.entity.JobPolishResult
import com.elvovel.app.nowpick.biz.jobManage.entity.JobUpStatusEntity
import com.elvovel.app.nowpick.biz.jobManage.entity.NPJobManage
import com.elvovel.app.nowpick.biz.jobManage.entity.NPJobManageEntity

/** 职位管理页的 Model：按状态分页取职位，转给 [NPJobManageApi] */
class JobManageModel : BaseModel {

    /**
     * The parameter order differs: page, status, then pageSize.
     */
    suspend fun getJobData(page: Int, status: Int, pageSize: Int): NCBaseResponse<NPJobManageEntity> =
        NPJobManageApi.service().getJobData(page, status, pageSize)

    suspend fun getSingleJob(id: String): NCBaseResponse<NPJobManage> = NPJobManageApi.service().getSingleJob(id)

    /**
     * id is passed unchanged to NPJobManageApi.
     */
    suspend fun deleteJob(id: String): NCBaseResponse<Any> = NPJobManageApi.service().deleteJob(id)

    /** 下线职位（ids 以一个字符串传） */
    suspend fun offlineJob(ids: String): NCBaseResponse<Any> = NPJobManageApi.service().downJob(ids)

    /** 上线职位 */
    suspend fun onlineJob(ids: String): NCBaseResponse<JobUpStatusEntity?> = NPJobManageApi.service().upJob(ids)

    /**
     * ids is passed unchanged to NPJobManageApi.polishJob.
     */
    suspend fun polishJob(ids: String): NCBaseResponse<JobPolishResult> = NPJobManageApi.service().polishJob(ids)
}
