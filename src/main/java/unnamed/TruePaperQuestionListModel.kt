/*
 * Forwards question bank requests to a QuestionListApi that is built from NetworkManager's
 * Retrofit instance. The expound and written list calls take their filters from a map, where a
 * missing key is passed as null and the page size is fixed at "30".
 */
package unnamed

import com.elvovel.app.ncquestionbank.common.QuestionType
import java.util.HashMap

class TruePaperQuestionListModel : BaseModel {

    /**
     * The service is created on first use and then reused for the life of this model.
     */
    private val apiService: QuestionListApi by lazy { createApi() }

    private fun createApi(): QuestionListApi = NetworkManager.get().retrofit.create(QuestionListApi::class.java)

    private fun getApi(): QuestionListApi = apiService

    suspend fun getCategoryList(
        type: Int = QuestionType.EXPOUND.type,
    ) = getApi().getCategoryList(type)

    /**
     * Reads the keys careerJob, order, jobIds, companyIds and page.
     */
    suspend fun getExpoundQuestionList(map: HashMap<String, String>) = getApi().getExpoundQuestionList(
        map["careerJob"], map["order"], map["jobIds"], map["companyIds"],
        map["page"], "30",
    )

    suspend fun getWrittenQuestionList(map: HashMap<String, String>) = getApi().getWrittenQuestionList(
        map["careerJob"], map["order"], map["jobIds"], map["companyIds"],
        map["page"], "30"
    )

    /**
     * Adds nothing to the base cleanup.
     */
    override fun onCleared() {
        super.onCleared()
    }

    /**
     * The type defaults to the expound question type, which matches getCategoryList.
     */
    suspend fun saveUserCategory(
        categoryId: Int, type: Int = QuestionType.EXPOUND.type,
    ) = getApi().saveUserCategory(categoryId, type)

}
