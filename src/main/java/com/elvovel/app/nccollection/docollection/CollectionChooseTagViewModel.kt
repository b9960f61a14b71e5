/*
 * Holds the item id, item type and the editable tag list that CollectionChooseTagFragment shows,
 * filled from the fragment arguments in onInit. submitCollectionTags joins the names of selected
 * tags with commas, saves them through CollectionApi and reports success or failure on
 * saveTagsResultLiveData.
 */
package com.elvovel.app.nccollection.docollection

import android.app.Application
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nccollection.docollection.entity.FollowTag
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.CollectionApi

class CollectionChooseTagViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    var itemId: String = ""

    var itemType: Int = -1

    var followTags: ArrayList<FollowTag> = arrayListOf()

    val saveTagsResultLiveData = SingleLiveEvent<Boolean>()

    override fun onInit() {
        super.onInit()
        itemId = argumentsBundle?.getString("collectionItemId") ?: ""
        // getInt returns 0 when the key is missing, so -1 applies only when the bundle itself is
        // null.
        itemType = argumentsBundle?.getInt("collectionItemType") ?: -1
        val collectionTags = argumentsBundle?.getStringArrayList("chooseTagSelected") ?: arrayListOf()
        val tagsAll = argumentsBundle?.getStringArrayList("chooseTagAll") ?: arrayListOf()
        // Cleared first so that running onInit again does not duplicate tags.
        followTags.clear()
        tagsAll.forEach {
            // A tag starts selected when its name is in the selected list. For example, all [a, b,
            // c] with selected [b] gives a off, b on and c off; a selected name missing from the
            // full list is dropped.
            followTags.add(FollowTag(it, collectionTags.contains(it)))
        }
    }

    /**
     * 提交收藏信息
     */
    fun submitCollectionTags() {
        val selectedTagList = arrayListOf<String>()
        followTags.forEach {
            if (it.selected) {
                // A null tagName is sent as an empty string, so the joined result can contain an
                // empty entry, such as "a,,b".
                selectedTagList.add(it.tagName ?: "")
            }
        }
        val tagsStr = joinTags(selectedTagList)
        launchApi({
            CollectionApi.service().saveFollowTags(itemId, itemType, tagsStr)
        }).success {
            saveTagsResultLiveData.value = true
        }.fail {
            saveTagsResultLiveData.value = false
            Toaster.showToast(it?.message ?: "请求失败")
        }.launch()
    }

    /**
     * For example, [a, b] gives "a,b" and an empty list gives "".
     */
    private fun joinTags(tags: ArrayList<String>): String {
        if (tags.isEmpty()) {
            return ""
        }
        var result = StringBuilder()
        tags.forEach {
            if (result.isNotEmpty()) {
                result.append(",")
            }
            result.append(it)
        }
        return result.toString()
    }
}
