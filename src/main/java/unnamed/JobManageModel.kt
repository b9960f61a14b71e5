package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.jobManage.entity.NPJobManageEntity

/** 职位管理页的 Model：按状态分页取职位，转给 [NPJobManageApi] */
class JobManageModel : BaseModel {

    suspend fun getJobData(page: Int, status: Int, pageSize: Int): NCBaseResponse<NPJobManageEntity> =
        NPJobManageApi.service().getJobData(page, status, pageSize)
}
