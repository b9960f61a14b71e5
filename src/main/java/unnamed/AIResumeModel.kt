package unnamed

import com.elvovel.app.aiCopilot.resume.history.entity.AIResumeChatHistoryEntity
import com.elvovel.app.netbusiness.model.NCBaseResponse

/** AI 简历历史会话页的 Model */
class AIResumeModel : BaseModel {

    /**
     * roleId may be null and is passed on to the request as it is.
     */
    suspend fun getResumeChatHistoryList(roleId: String?): NCBaseResponse<BooleanResponse<List<AIResumeChatHistoryEntity>>> =
        ApiHolder.service().getResumeChatHistoryList(roleId)
}
