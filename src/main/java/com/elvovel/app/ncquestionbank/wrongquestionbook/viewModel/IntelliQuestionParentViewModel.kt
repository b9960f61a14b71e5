package com.elvovel.app.ncquestionbank.wrongquestionbook.viewModel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.QuestionInfoEntity
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.WrongQuestionJobEntity
import com.elvovel.app.network.model.ErrorInfo
import unnamed.BankPageState
import unnamed.PageData
import unnamed.WrongQuestionApi

// 智能刷题父页面的 ViewModel，管理智能答题 Tab 列表和父级错题信息
class IntelliQuestionParentViewModel(app: Application) :
    NCBaseViewModel<BankPageState>(app) {

    // 父级错题信息
    val wrongInfoLiveData = MutableLiveData<QuestionInfoEntity?>()

    // Tab 实体列表的 LiveData
    val tabListLiveData = MutableLiveData<List<WrongQuestionJobEntity>?>()

    // 删除状态修改成功后写入的新状态
    val checkChangedLiveData = MutableLiveData<Boolean?>()

    // 子页面刷新信号
    val refreshChildLiveData = MutableLiveData<Boolean?>()

    // Tab 标识符，用于拉取列表数据
    var tabKey = ""

    // Tab 名称，供 UI 展示使用
    var tabName = ""

    // 页面进入来源
    var pageEnter: String = ""

    // 处理逻辑分发：读取页面参数并加载 Tab 列表
    override fun processLogic() {
        super.processLogic()
        // Arguments are read in processLogic, before requestTabList, so the request uses them.
        // updateQuestionInfo on resume also depends on tabKey being set by then.
        tabKey = getArgumentsBundle()?.getString("tabKey") ?: ""
        pageEnter = getArgumentsBundle()?.getString("pageEnter") ?: ""
        tabName = getArgumentsBundle()?.getString("tabName") ?: ""
        requestTabList()
    }

    // 页面每次恢复时更新父级错题信息
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume, so the header counts reflect changes made in child pages.
        updateQuestionInfo()
    }

    /**
     * 请求 Tab 列表
     * @return 无直接返回值，结果通过 LiveData [tabListLiveData] 回传上层页面
     */
    private fun requestTabList() {
        launchApi {
            WrongQuestionApi.COMPANION.service().getWrongQuestionSubTabName(tabKey)
        }.success {
            onTabListLoaded(it)
        }.fail {
            onTabListFailed(it)
        }.launch()
    }

    /**
     * Tab 列表异常回调：重置 Tab 列表 LiveData 为 null
     * @param errorInfo 网络请求错误信息
     */
    private fun onTabListFailed(errorInfo: ErrorInfo?) {
        // On failure the observers receive null, the same value as a successful response with no
        // records.
        tabListLiveData.value = null
    }

    /**
     * Tab 列表加载成功回调：将分页列表数据写入 LiveData
     * @param result 分页包装的 Tab 实体数据
     */
    private fun onTabListLoaded(result: PageData<WrongQuestionJobEntity>?) {
        tabListLiveData.value = result?.records
    }

    /**
     * 更新错题页面信息：异常时重置为 null
     */
    private fun updateQuestionInfo() {
        launchApi {
            WrongQuestionApi.COMPANION.service().getMistakeInfo(tabKey)
        }.success {
            onQuestionInfoLoaded(it)
        }.fail {
            onQuestionInfoFailed(it)
        }.launch()
    }

    /**
     * 错题信息加载成功回调：将实体写入 LiveData
     * @param result 错题信息实体
     */
    private fun onQuestionInfoLoaded(result: QuestionInfoEntity?) {
        wrongInfoLiveData.value = result
    }

    /**
     * 错题信息加载异常回调：重置为 null
     * @param errorInfo 网络请求错误信息
     */
    private fun onQuestionInfoFailed(errorInfo: ErrorInfo?) {
        wrongInfoLiveData.value = null
    }

    /**
     * 刷新整个页面：同时触发顶部错题信息更新和子页面刷新
     */
    fun refreshPage() {
        updateQuestionInfo()
        // Always emits true; observers react to the emission itself, not a change in value.
        refreshChildLiveData.value = true
    }

    /**
     * 修改错题删除状态，通过接口提交状态值
     * @param isChecked 是否勾选，true 提交 1，否则提交 0
     */
    fun updateRemoveStatus(isChecked: Boolean) {
        launchApi {
            WrongQuestionApi.COMPANION.service()
                .updateRemoveStatus(hashMapOf("status" to (if (isChecked) 1 else 0)))
        }.success {
            onRemoveStatusSuccess(isChecked, it)
        }.fail {
            onRemoveStatusFailed(it)
        }.launch()
    }

    /**
     * 删除状态修改成功回调：将新状态写入 [checkChangedLiveData]
     * @param isChecked 是否勾选
     * @param response 接口返回的响应体
     */
    private fun onRemoveStatusSuccess(
        isChecked: Boolean,
        response: Any?
    ) {
        // The state is written only after the server confirms, so UI bound to it never shows an
        // unsaved value.
        checkChangedLiveData.value = isChecked
    }

    /**
     * 删除状态修改失败回调：弹出 Toast 提示错误信息
     * @param errorInfo 网络请求错误信息
     */
    private fun onRemoveStatusFailed(
        errorInfo: ErrorInfo?
    ) {
        // Falls back to a generic message when the error has no text.
        Toaster.showToast(errorInfo?.message ?: "服务器异常")
    }
}
