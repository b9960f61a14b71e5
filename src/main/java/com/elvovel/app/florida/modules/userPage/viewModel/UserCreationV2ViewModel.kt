/*
 * Backs a user's creation page, which may belong to a regular user or an enterprise account. It
 * loads published content pages, pinned items, enterprise-launched collections and a rotating
 * activity header. It also pins, deletes and anonymizes content. Each request runs as a
 * KcHttpRequest on the IO dispatcher, then switches to Main to publish its result through a
 * LiveData. onInit must run before any loader, because uid and uType drive the endpoints.
 * pinnedDatas is filled by loadPinnedContentList and read by contentIsPinned, and subjectHeaderVos
 * with currentSubjectIndex drive the header rotation.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.modules.userPage.entity.EnterpriseCreatedCollectionVo
import com.elvovel.app.florida.modules.userPage.entity.UserCreationSubjectHeaderVo
import com.elvovel.app.florida.modules.userPage.view.AccountType
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BankPageState
import unnamed.BooleanResponse
import unnamed.PageResult
import unnamed.UserInfoManager2

/**
 * Page state is typed as BankPageState through NCBaseViewModel, and the page arguments come from
 * argumentsBundle.
 */
class UserCreationV2ViewModel(application: Application) :
    NCBaseViewModel<BankPageState>(application) {

    /**
     * Profile being viewed; stays 0 when the page arguments carry no uid.
     */
    var uid: Long = 0L
    /**
     * lateinit, so reading it before onInit assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uType: AccountType

    var userPinned = MutableLiveData<List<CommonItemDataV2<*>>>()
    /**
     * Unwrapped payloads of the last pinned response, kept only for contentIsPinned lookups.
     */
    var pinnedDatas: MutableList<NCCommonItemBean> = mutableListOf()

    var userPublish = MutableLiveData<PageResult<CommonItemDataV2<*>>>()
    var userCollectionLiveData = MutableLiveData<EnterpriseCreatedCollectionVo?>()
    /**
     * Carries the list index of the removed item so the page can drop that row.
     */
    var deletePostPublishSuccess = MutableLiveData<Int?>()
    var deleteFeedPublishSuccess = MutableLiveData<Int?>()
    /**
     * Pairs the UserBrief returned by the server with the list index of the affected item.
     */
    var postConvertAnonymousLiveData = MutableLiveData<Pair<UserBrief?, Int>?>()
    var feedConvertAnonymousLiveData = MutableLiveData<Pair<UserBrief?, Int>?>()

    var subjectHeaderLiveData = MutableLiveData<UserCreationSubjectHeaderVo?>()
    var refreshLiveData = MutableLiveData<Unit>()

    val createdCollectionAdapter = SimpleCementAdapter()

    /**
     * Full list of header activities; subjectHeaderLiveData shows one entry of it at a time.
     */
    internal var subjectHeaderVos: List<UserCreationSubjectHeaderVo>? = null

    /**
     * Raw counter of how many times the header has advanced, wrapped by the list size when read.
     */
    private var currentSubjectIndex = 0

    /**
     * SharedPreferences key that stores the time, in epoch milliseconds, when the user closed the
     * header.
     */
    private val closeSubjectHeaderKey = "userCreationCloseSubjectHeaderKey"

    override fun onInit() {
        // A missing bundle gives 0L here, and so does a missing key, since Bundle.getLong returns
        // 0 by default.
        uid = argumentsBundle?.getLong("uid") ?: 0L
        uType =
            argumentsBundle?.getSerializable("userType") as AccountType? ?: AccountType.USER
    }

    override fun processLogic() {
        super.processLogic()
        // Only enterprise pages have launched collections, so other account types skip this
        // request.
        if (uType == AccountType.ENTERPRISE) {
            launchCreationCollection(uid)
        }
    }

    fun loadPostPublishData(id: Long, page: Int, pageSize: Int? = 10) {
        viewModelScope.launch(Dispatchers.IO) {
            val req = KcHttpRequest()

            // Enterprise pages list corporate content and other pages list the user's own content,
            // both sending id and pageNo.
            req.path(
                if (uType == AccountType.ENTERPRISE) {
                    "/api/sparta/corporate-manage/app/content-list"
                } else {
                    "/api/sparta/app/user/home/my-content"
                }
            )
                .setIsMainV2(true)
                .params(
                    hashMapOf<String, String>(
                        "id" to id.toString(),
                        "pageNo" to page.toString(),
                    )
                )


            val rspRaw = req.executeAsObject<PageResult<CommonItemDataV2<*>>>()

            withContext(Dispatchers.Main) {
                // A failed response is collapsed to null here and is not told apart in any other
                // way.
                val content: PageResult<CommonItemDataV2<*>>? = if (rspRaw.isSuccess) {
                    rspRaw.data
                } else {
                    null
                }

                // data is null whenever the request failed, which the page shows as a load
                // failure; an expired login is handled by the request itself.
                userPublish.value = content
            }
        }
    }

    fun loadPinnedContentList() {
        viewModelScope.launch(Dispatchers.IO) {
            val req = KcHttpRequest()
            req.path("/api/sparta/app/user/top-content")
                .setIsMainV2(true)
                .params(
                    hashMapOf(
                        "userId" to uid.toString(),
                    )
                )

            val data = req.executeAsObject<List<CommonItemDataV2<*>>>()

            withContext(Dispatchers.Main) {
                // A failed request becomes an empty list, so earlier pins are cleared rather than
                // kept.
                val list = if (data.isSuccess) {
                    data.data ?: emptyList()
                } else {
                    emptyList()
                }
                // Clearing before refilling stops entries from piling up across reloads.
                pinnedDatas.clear()

                for (commonItemDataV2 in list) {
                    // Items without a payload are left out of pinnedDatas but still stay in the
                    // list posted below, so the two sizes can differ.
                    val itemData = (commonItemDataV2.getData() ?: continue)
                    pinnedDatas.add(itemData)
                }

                userPinned.value = list
            }
        }
    }

    fun launchCreationCollection(profileId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val req = KcHttpRequest()

            // profileId is placed in the URL path rather than in the query parameters.
            req.path("/api/sparta/collection/app/profile/${profileId}/launch/list")
                .setIsMainV2(true)

            val data = req.executeAsObject<EnterpriseCreatedCollectionVo>()

            withContext(Dispatchers.Main) {
                userCollectionLiveData.value = if (data.isSuccess) {
                    data.data
                } else {
                    null
                }
            }


        }
    }

    /**
     * @param contentId contentId
     * @param action true -> 置顶 false -> 取消置顶
     */
    fun pinFeed(contentId: String, token: Int, action: Boolean) {
        // The response is ignored and no LiveData changes, so the caller must update its own UI or
        // reload the pins.
        viewModelScope.launch(Dispatchers.IO) {
            val req = KcHttpRequest()
            req.path("/api/sparta/app/user/top-content")
                .setIsMainV2(true)
                .type(KcHttpRequest.Companion.RequestType.POST_BODY)
                .params(
                    hashMapOf(
                        "token" to token.toString(),
                    )
                ).rawJsonParams(
                    """
                            { 
                                "contentId":"${contentId}",
                                "status": "${if (action) 1 else 0}",
                                "token": "$token"
                            }
                            
                    """.trimIndent()
                )

            req.executeAsObject<String>()
        }
    }

    /**
     * Returns false straight away when no pins are loaded, for example before
     * loadPinnedContentList has finished.
     */
    fun contentIsPinned(content: NCCommonItemBean): Boolean {
        if (pinnedDatas.isEmpty()) return false

        // todo 这里匹配规则需要可以再进一步完善，目前还是有被别人篡改数据匹配的可能
        for (pinnedData in pinnedDatas) {
            // Matching needs the same concrete type: a ContentVo is compared only with ContentVo
            // pins by contentData.id, and a Moment only with Moment pins by momentData.id. Any
            // other type never matches.
            if (pinnedData is ContentVo && content is ContentVo) {
                if (pinnedData.contentData?.id == content.contentData?.id) {
                    return true
                }
            } else if (pinnedData is Moment && content is Moment) {
                if (pinnedData.momentData?.id == content.momentData?.id) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Only success reaches the page; a failed delete leaves deleteFeedPublishSuccess unchanged,
     * with no message.
     */
    fun deleteFeed(feedId: Long, feedIndex: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = KcHttpRequest().path("/feed/app/feed/v3/delete").params(
                hashMapOf(
                    "feedId" to feedId.toString(), "token" to "6544"
                )
            ).setIsMainV2(true).type(KcHttpRequest.Companion.RequestType.POST_FORM).executeAsObject<Any>()

            withContext(Dispatchers.Main) {
                if (data.isSuccess) {
                    deleteFeedPublishSuccess.value = feedIndex
                }
            }
        }
    }

    /**
     * 删除转发feed
     */
    fun deleteForwardFeed(moment: Moment, feedIndex: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // When momentData is null, no request is sent and nothing is posted.
            moment.momentData?.let {
                val data = KcHttpRequest().path("/feed/app/feed/v3/delete").params(
                    hashMapOf(
                        "feedId" to it.id.toString().toLong().toString(), "token" to "6544"
                    )
                ).setIsMainV2(true).type(KcHttpRequest.Companion.RequestType.POST_FORM).executeAsObject<Any>()

                withContext(Dispatchers.Main) {
                    if (data.isSuccess) {
                        deleteFeedPublishSuccess.value = feedIndex
                    }
                }

            }
        }
    }

    fun deletePostContent(data: ContentVo, feedIndex: Int) {
        val contentData = data.contentData
        // A null contentData or a null id becomes "" and is stopped below with a toast, before any
        // request.
        val postId = contentData?.id ?: ""

        if (postId.isEmpty()) {
            ToastUtils.showToast("数据异常")
            return
        }

        deletePost(postId, feedIndex)

    }

    fun deletePost(id: String, feedIndex: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            var data: KcHttpResponse<Any>

            // Enterprise pages pick the admin delete endpoint when uid is the logged-in account
            // and the creator endpoint otherwise. Non-enterprise pages use the general content
            // delete with the key contentId instead of id.
            if (uType == AccountType.ENTERPRISE) {
                // Compares the viewed profile with the logged-in account from UserInfoManager2.
                if (uid == UserInfoManager2.getUserId()) {
                    data = KcHttpRequest()
                        .path("/api/sparta/corporate-manage/app/admin-delete-content")
                        .params(
                            hashMapOf(
                                "id" to id
                            )
                        )
                        .setIsMainV2(true)
                        .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                        .executeAsObject<Any>()
                } else {
                    data = KcHttpRequest()
                        .path("/api/sparta/corporate-manage/app/creator-delete-content")
                        .params(
                            hashMapOf(
                                "id" to id
                            )
                        )
                        .setIsMainV2(true)
                        .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                        .executeAsObject<Any>()
                }
            } else {
                data = KcHttpRequest()
                    .path("/api/sparta/content/app/content/delete")
                    .params(
                        hashMapOf(
                            "contentId" to id
                        )
                    )
                    .setIsMainV2(true)
                    .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                    .executeAsObject<Any>()
            }

            withContext(Dispatchers.Main) {
                if (data.isSuccess) {
                    // Success reports the index for every one of the three endpoints, so the page
                    // removes the row the same way.
                    deletePostPublishSuccess.value = feedIndex
                }
            }
        }
    }

    fun convertAnonymousPostContent(data: ContentVo, feedIndex: Int) {
        // A null content id is passed on and sent as an empty entityId.
        convertAnonymous(EntityTypeEnum.CONTENT.value, data.contentData?.id) {
            postConvertAnonymousLiveData.value = it to feedIndex
        }
    }

    fun convertAnonymousFeed(feedId: Long, feedIndex: Int) {
        convertAnonymous(EntityTypeEnum.FEED.value, feedId.toString()) {
            feedConvertAnonymousLiveData.value = it to feedIndex
        }
    }

    /**
     * 企业匿名，根据 sourceEntityId sourceEntityType 进行匿名
     */
    private fun convertAnonymous(
        sourceEntityType: Int,
        sourceEntityId: String?,
        callback: (UserBrief?) -> Unit,
    ) {
        // One shared request serves both content and feed anonymization; they differ only in the
        // EntityTypeEnum value.
        viewModelScope.launch(Dispatchers.IO) {
            val result = KcHttpRequest()
                .path("/api/sparta/content/anonymous")
                .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                .params(hashMapOf("entityId" to (sourceEntityId ?: ""), "entityType" to sourceEntityType.toString()))
                .setIsMainV2(true)
                .executeAsObject<UserBrief>()
            withContext(Dispatchers.Main) {
                // A failed request or a null result gives a null UserBrief, which becomes a
                // failure toast without calling the callback.
                result.success?.data.let { t ->
                        if (null == t) {
                            ToastUtils.showToast("操作失败")
                            return@let
                        }
                        // The toast follows the anonymous flag the server returns.
                        if (t.anonymous == true) {
                            ToastUtils.showToast("已匿名")
                        } else {
                            ToastUtils.showToast("已解除匿名")
                        }
                        // The callback runs on Main, which is why the callers can assign
                        // LiveData.value directly.
                        callback.invoke(t)
                }
            }
        }
    }

    fun canShowSubjectHeader(): Boolean {
        // 0 means the header has never been closed, so it is shown.
        val closeSubjectHeaderDate = SPUtils.getLong(closeSubjectHeaderKey, 0L)
        if (closeSubjectHeaderDate == 0L) {
            return true
        }

        // 1000*60*60*24*3 = 259,200,000 ms, which is three days and still fits in Int. For
        // example, closing it two days ago gives false, and four days ago gives true.
        return System.currentTimeMillis() - closeSubjectHeaderDate > 1000 * 60 * 60 * 24 * 3
    }

    fun subjectHeaderMarkClosed() {
        // Saves the close time that canShowSubjectHeader measures against.
        SPUtils.putData(closeSubjectHeaderKey, System.currentTimeMillis())
    }

    fun loadSubjectHeaderInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val req = KcHttpRequest()

            req.path("/api/sparta/app/activity/my-home/list").type(KcHttpRequest.Companion.RequestType.GET)
                .setIsMainV2(true)

            // The list arrives wrapped in BooleanResponse and is read from its result field.
            val rspRaw = req.executeAsObject<BooleanResponse<List<UserCreationSubjectHeaderVo>>>()

            withContext(Dispatchers.Main) {
                // On failure the current header list and shown entry are left as they were.
                if (rspRaw.isSuccess) {
                    setSubjectHeaderVos(rspRaw.data?.result)
                }
            }
        }
    }

    private fun setSubjectHeaderVos(data: List<UserCreationSubjectHeaderVo>?) {
        subjectHeaderVos = data
        // Storing the list first is required, because showNextHeaderSubject reads
        // subjectHeaderVos.
        showNextHeaderSubject()
    }

    fun showNextHeaderSubject() {
        // With no list or an empty list, the header LiveData is not touched.
        if (subjectHeaderVos.isNullOrEmpty()) return
        // After the first entry is posted the LiveData stays non-null, so a later reload keeps
        // rotating instead of restarting at 0.
        if (subjectHeaderLiveData.value == null) { // first load
            currentSubjectIndex = 0
        } else {
            currentSubjectIndex++
        }

        subjectHeaderVos?.let {
            // The modulo wraps the counter. With 3 entries, counters 0, 1, 2, 3, 4 show entries 0,
            // 1, 2, 0, 1.
            val index = currentSubjectIndex % it.size
            subjectHeaderLiveData.value = it.get(index)
        }
    }


}
