/*
 * Loads job categories and saves a question's follow tags. Each call starts a coroutine in
 * viewModelScope, runs KcHttpRequest on the IO dispatcher, then switches to Main to update
 * LiveData. Job categories become BottomSheetItem lists in allJobsInfoLiveData, with a fixed list
 * used when the request fails. Saving tags sets saveTagsResult on success or shows the error as a
 * toast.
 */
package com.elvovel.app.florida.common.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.commonlib.utils.SplitUtils
import com.elvovel.app.florida.modules.bigSearch.bean.AllJobsInfoItem
import com.elvovel.app.florida.modules.bigSearch.bean.AllJobsRequestBean
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionSaveFollowTagsRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BottomSheetItem

class NCCommonViewModel(application: Application) : BaseViewModel(application) {

    val allJobsInfoLiveData = MutableLiveData<List<BottomSheetItem>>()
    fun getAllJobsInfo() {
        viewModelScope.launch (Dispatchers.IO) {
            val response = KcHttpRequest(AllJobsRequestBean()).executeAsList<AllJobsInfoItem>()
            withContext (Dispatchers.Main) {
                if (response.isSuccess()) {
                    // If the call succeeds but data is null, nothing is posted and observers keep
                    // whatever value they had before.
                    response.success?.data?.let {
                        val itemList = ArrayList<BottomSheetItem>()
                        // Null entries are dropped, and each item supplies its parent name and
                        // parentId.
                        it.filterNotNull().forEach {item ->
                            itemList.add(
                                BottomSheetItem(
                                    item.parent, item.parentId
                                )
                            )
                        }
                        // Assigning value directly is valid here only because this block runs on
                        // Main.
                        allJobsInfoLiveData.value = itemList
                    }

                } else {
                    // Built-in job categories used when the request fails
                    allJobsInfoLiveData.value = mutableListOf<BottomSheetItem>().apply {
                        // Ids run 0 to 7 in list order, passed in the same name-then-id order as
                        // the success path.
                        add(BottomSheetItem("技术（软件）/信息技术类", 0))
                        add(BottomSheetItem("技术（硬件）/电子信息类", 1))
                        add(BottomSheetItem("机械/汽车制造类", 2))
                        add(BottomSheetItem("产品/运营/游戏策划/设计类", 3))
                        add(BottomSheetItem("财务财会类/经济学类/金融学类", 4))
                        add(BottomSheetItem("市场营销类", 5))
                        add(BottomSheetItem("管理类", 6))
                        add(BottomSheetItem("职能类", 7))
                    }
                }
            }
        }
    }

    /**
     * Only ever set to true, so a failed save shows up only as a toast.
     */
    val saveTagsResult = MutableLiveData<Boolean>()
    fun saveFollowTags(questionId: Int, tags: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = KcHttpRequest(
                QuestionSaveFollowTagsRequestBean(
                    questionId,
                    EntityTypeEnum.PROBLEM.value,
                    SplitUtils.appendListToString(tags)
                )
            ).executeAsString()
            withContext(Dispatchers.Main) {
                if (response.isSuccess()) {
                    saveTagsResult.value = true
                } else {
                    // If the error or its message is null, the failure passes silently.
                    response.error?.errorMessage?.let {
                        ToastUtils.showToast(it)
                    }
                }
            }
        }
    }
}
