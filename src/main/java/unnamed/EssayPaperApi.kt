package unnamed

import com.elvovel.app.ncquestionbank.essayTerminal.entity.EssayPaperDetailEntity
import com.elvovel.app.ncquestionbank.essayTerminal.entity.EssayPaperQuestion
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** 申论试卷：试卷详情、按父题 UUID 取材料题 */
interface EssayPaperApi {

    companion object {
        /**
         * Each call creates a new proxy from the shared retrofit.
         */
        fun service(): EssayPaperApi = NetworkManager.get().retrofit.create(EssayPaperApi::class.java)
    }

    /**
     * Both IDs are nullable. Retrofit leaves a null query parameter out of the URL.
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/essay/paper-detail") // path not given by the code
    suspend fun getEssayPaperDetail(
        @Query("paperId") paperId: String?,
        @Query("testId") testId: String?,
    ): NCBaseResponse<EssayPaperDetailEntity>

    /**
     * A null parentUUID is left out of the query, and the request is sent without it.
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/essay/question-by-parent") // path not given by the code
    suspend fun getEssayQuestionByParentUUID(@Query("parentUUID") parentUUID: String?): NCBaseResponse<EssayPaperQuestion>
}
