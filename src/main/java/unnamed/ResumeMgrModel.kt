package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.resume.entity.ConversationEntity
import com.elvovel.app.nowpick.biz.resume.entity.DeliverSummary
import com.elvovel.app.nowpick.biz.resume.entity.ResumeDeliver
import com.elvovel.app.nowpick.biz.resume.entity.ResumeDeliverEntity

/**
 * 牛聘简历管理的 Model：投递查询、职位投递汇总、处理投递状态、为投递建会话，都转给 [DeliverApi]（Retrofit 的挂起调用不会返回 null）。
 */
class ResumeMgrModel : BaseModel {

    /**
     * A getter, not a field: every access creates a new Retrofit proxy.
     */
    private val api: DeliverApi get() = NetworkManager.get().retrofit.create(DeliverApi::class.java)

    /**
     * !! throws NullPointerException in the caller's coroutine if the call ever yields null.
     */
    suspend fun deliverSearch(params: HashMap<String, Any>): NCBaseResponse<ResumeDeliverEntity<ResumeDeliver>> =
        api.deliverSearch(params)!!

    suspend fun deliverSummary(jobId: String): NCBaseResponse<DeliverSummary> = api.deliverSummary(jobId)!!

    suspend fun handleDeliver(params: HashMap<String, Any>): NCBaseResponse<Any> = api.handleDeliver(params)!!

    suspend fun createDeliverCon(params: HashMap<String, Any?>): NCBaseResponse<ConversationEntity> =
        api.createDeliverCon(params)!!
}
