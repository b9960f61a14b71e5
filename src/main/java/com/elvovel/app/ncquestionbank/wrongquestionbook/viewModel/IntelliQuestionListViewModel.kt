/*
 * Loads a job's wrong-question tag list for one tab and lets the user jump from a child tag into
 * the practice terminal. Arguments read in onInit supply jobId and tabKey. processLogic fetches
 * the list, and updateList wraps each entity in a parent item model whose child-tag clicks emit
 * (parent id, child id) through launchTerminalLiveData. On resume, if needRefreshSingleQuestion
 * has been set, the ViewModel re-requests the last opened parent tag. It then either refreshes
 * that row in place or removes it.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.SimpleCementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.WrongQuestionItemEntity
import com.elvovel.app.ncquestionbank.wrongquestionbook.itemModel.IntelliWrongQuestionTag1ItemModel
import com.elvovel.app.ncquestionbank.wrongquestionbook.itemModel.IntelliWrongQuestionTag2ItemModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.PageData
import unnamed.WrongQuestionApi

// 智能刷题列表子页面的 ViewModel，管理智能答题 Tab 列表的数据加载与终端跳转
class IntelliQuestionListViewModel(app: Application) :
    NCBaseViewModel<BankPageState>(app) {

    // 职位 ID，默认 "0"
    var jobId = "0"

    // Tab 标识符
    var tabKey = ""

    // 单题状态已变更标记，页面恢复时据此刷新单题数据
    var needRefreshSingleQuestion = false

    // 单次事件流，触发跳转进入刷题终端，携带 (父标签ID, 子标签ID)
    val launchTerminalLiveData = SingleLiveEvent<Pair<String, String>>()

    // 智能刷题列表的适配器，初始化时注入空列表占位视图
    val simpleCementAdapter = SimpleCementAdapter().apply {
        // The empty view is set once here, so every later checkEmptyView call reuses this same
        // model.
        val emptyViewItemModel = EmptyViewItemModel()
        emptyViewItemModel.setTitle("暂无错题")
        setEmptyViewModel(emptyViewItemModel)
    }

    // 初始化时从 Bundle 中提取职位 ID 和 Tab 标识，为后续数据加载提供标识信息
    override fun onInit() {
        super.onInit()
        // Missing arguments fall back to "0" and "" because both values are passed straight into
        // the list and refresh requests.
        jobId = getArgumentsBundle()?.getString("jobId") ?: "0"
        tabKey = getArgumentsBundle()?.getString("tabKey") ?: ""
    }

    // 页面恢复时检查是否需要刷新单题数据
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        checkRefreshQuestion()
    }

    // 处理逻辑分发：加载列表数据
    override fun processLogic() {
        super.processLogic()
        loadQuestionList()
    }

    /**
     * 检查并刷新单道题目数据
     * 仅在 needRefreshSingleQuestion 标记为 true 时执行，之后重置标记
     */
    fun checkRefreshQuestion() {
        if (needRefreshSingleQuestion) {
            // The parent id comes from the most recently emitted terminal event, so only the tag
            // the user last opened is re-requested.
            loadQuestionItem(launchTerminalLiveData.value?.first.toString())
        }
        // The flag is cleared even when no refresh ran, so each flag setting triggers at most one
        // reload.
        needRefreshSingleQuestion = false
    }

    /**
     * 刷新指定父标签的题目数量与子标签
     * @param parentTagId 待刷新的父标签 ID
     */
    fun loadQuestionItem(parentTagId: String) {
        launchApi {
            WrongQuestionApi.COMPANION.service().refreshIntelliQuestionInfo(jobId, parentTagId)
        }.success {
            updateWrongTotal(parentTagId, it)
        }.launch()
    }

    /**
     * 加载智能刷题列表
     * 根据 jobId 和 tabKey 请求智能答题列表数据
     */
    fun loadQuestionList() {
        launchApi {
            WrongQuestionApi.COMPANION.service().getWrongQuestionList(jobId, tabKey)
        }.success {
            onListLoaded(it)
        }.launch()
    }

    /**
     * 列表数据加载成功回调，将分页响应委托给 updateList 进行列表渲染
     * @param data 分页后的错题列表数据
     */
    private fun onListLoaded(data: PageData<WrongQuestionItemEntity>?) {
        // Null page data or null records are passed through as null, and updateList turns that
        // into an empty list.
        updateList(data?.records)
    }

    /**
     * 刷新完成后更新某父标签的题目数量：题量为 0 则从列表移除，否则刷新对应条目
     * @param tabId 父标签 ID
     * @param response 刷新后的标签实体，包含最新题目数量和子标签
     */
    private fun updateWrongTotal(
        tabId: String,
        response: WrongQuestionItemEntity?
    ) {
        // The loop runs over a snapshot copy, so removeData can change the adapter's list without
        // disturbing this iteration.
        simpleCementAdapter.dataList.toList().forEachIndexed { index, any ->
            val itemModel = any as IntelliWrongQuestionTag1ItemModel
            if (itemModel.data.id == tabId) {
                // A null response counts as a total of 0. For example, a total of 3 updates the
                // row in place, while 0 or null removes it.
                if ((response?.wrongTotal ?: 0) > 0) {
                    // 题量大于 0 通过刷新 item 更新数据
                    itemModel.data.wrongTotal = response?.wrongTotal ?: 0
                    // A missing child list becomes empty, so the row then shows no child tags.
                    itemModel.data.childList = response?.childList ?: listOf()
                    simpleCementAdapter.notifyItemChanged(index)
                } else {
                    // 题量等于 0 移除对应的 item，并检查是否需要显示空态
                    simpleCementAdapter.removeData(any)
                    // Removing the last remaining row makes the empty view appear.
                    simpleCementAdapter.checkEmptyView()
                }
            }
        }
    }

    /**
     * 子标签点击事件：通过 launchTerminalLiveData 发出终端跳转事件
     * @param parent 父标签实体
     * @param view 被点击的视图
     * @param holder CementViewHolder 实例
     * @param position 点击位置索引
     * @param itemModel 对应的 item 数据模型
     */
    private fun onTagItemClick(
        parent: WrongQuestionItemEntity,
        view: View,
        holder: CementViewHolder,
        position: Int,
        itemModel: CementModel<*>
    ) {
        itemModel as IntelliWrongQuestionTag2ItemModel
        // checkRefreshQuestion later reads the first element of this pair to choose which parent
        // tag to reload.
        launchTerminalLiveData.value = Pair(parent.id, itemModel.data.id)
    }

    /**
     * 更新适配器中的数据列表：遍历实体构建父级 Tag1ItemModel，并注入子标签点击回调
     * @param list 列表实体数据
     */
    fun updateList(list: List<WrongQuestionItemEntity>?) {
        // A null list becomes an empty list, which clears the adapter instead of keeping old rows.
        simpleCementAdapter.updateDataList(
            list?.map {
                // The entity is captured per row so that each click callback reports its own
                // parent tag.
                val parent = it
                IntelliWrongQuestionTag1ItemModel(it) { view, holder, position, itemModel ->
                    onTagItemClick(parent, view, holder, position, itemModel)
                }
            } ?: listOf<IntelliWrongQuestionTag1ItemModel>())
        // 更新后检查空态视图的可见性
        simpleCementAdapter.checkEmptyView()
    }
}
