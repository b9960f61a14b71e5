/*
 * Runs a bottom sheet of collection tags. getTags fetches the tag names for the current type into
 * tagsList. transModels then builds adapter models with an ALL entry first. configAdapter installs
 * a click hook that sends taps to onListBtnClicked. That method either selects a tag and reports
 * it through callback, or, when editState is set, records a tag name and raises editPopState or
 * deletePopState for an observer. deleteTag and updateTag post their change and then call
 * getTags(true), which reloads the list and puts the items into edit mode.
 */
package com.elvovel.app.florida.modules.collection.viewmodel

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.SimpleCementAdapter
import com.immomo.framework.cement.eventhook.OnClickEventHook
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.viewmodel.BaseViewModel
import com.elvovel.app.florida.modules.collection.CollectionConstants
import com.elvovel.app.florida.modules.collection.model.CollectionTagListItemModel
import com.elvovel.app.florida.modules.collection.model.DeleteBean
import com.elvovel.app.florida.modules.collection.model.EditTag
import com.elvovel.app.florida.modules.collection.model.TagsBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils

class CollectionBottomSheetViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Receives the tapped tag's name for a NORMAL tag, or an empty string for any other type, such
     * as the ALL entry.
     */
    var callback: ((String) -> Unit)? = null
    /**
     * Invoked only after a reload started with getTags(true), with the tag names the server
     * returned.
     */
    var dataListCallback: ((List<String>) -> Unit)? = null
    /**
     * Read only by onListBtnClicked; intoEdit changes each item's editState but never this field.
     */
    var editState = false
    /**
     * Sent as tabType on every request.
     */
    var type = 1
    /**
     * An empty value means the ALL entry is the one marked selected when transModels builds the
     * list.
     */
    var selectedTag = ""
    //mAdapter
    val mAdapter: SimpleCementAdapter by lazy { SimpleCementAdapter() }
    /**
     * Observers react to these flags; editTagName or deleteTagName is set before the matching flag
     * is raised.
     */
    var editPopState = MutableLiveData<Boolean>()
    var deletePopState = MutableLiveData<Boolean>()
    var closePopState = MutableLiveData<Boolean>()
    var editTagName = ""
    var deleteTagName = ""
    /**
     * Cleared and refilled on each getTags response, and transModels rewrites each item's selected
     * flag.
     */
    val tagsList = arrayListOf<EditTag>()
    //model
    internal fun transModels() = mutableListOf<CementModel<*>>().apply {
        // For example, with selectedTag "a" and tags [a, b], ALL is unselected, a is selected and
        // b is unselected.
        this.add(CollectionTagListItemModel(EditTag("全部", selectedTag.isEmpty(), false, CollectionConstants.CollectionTags.ALL)))
        if (tagsList.isNotNullAndNotEmpty()) {
            tagsList.forEach {
                it.selected = TextUtils.equals(selectedTag, it.name)
                add(CollectionTagListItemModel(it))
            }
        }
    }

    fun configAdapter() {
        // The hook binds both the delete icon and the whole row, so onListBtnClicked tells the two
        // apart by comparing the view.
        mAdapter.addEventHook(object : OnClickEventHook<CollectionTagListItemModel.ViewHolder>(CollectionTagListItemModel.ViewHolder::class.java) {

            override fun onBindMany(viewHolder: CollectionTagListItemModel.ViewHolder): MutableList<View>? {
                return mutableListOf(viewHolder.mBinding.imgDelete, viewHolder.mBinding.root)
            }

            override fun onClick(view: View, viewHolder: CollectionTagListItemModel.ViewHolder, pos: Int, rawModel: CementModel<*>) {
                // For any other model type the as? cast gives null, and onListBtnClicked then does
                // nothing.
                onListBtnClicked(view, viewHolder, pos, rawModel as? CollectionTagListItemModel)
            }

        })
    }

    fun deleteTag(deleteTag: String) {
        // The single name is sent as a JSON array string under tagNameList.
        val list = arrayListOf(deleteTag)
        launch {
            val request = KcHttpRequest()
                .path("/api/sparta/app/user/collect/tags/delete")
                .type(KcHttpRequest.Companion.RequestType.POST_REQUEST_BODY)
                .setIsMainV2(true)
                .params(
                    hashMapOf(
                        "tabType" to "$type",
                        "tagNameList" to JSON.toJSONString(list)
                    )
                )
            val result = request.executeAsObject<DeleteBean>()
            withMain<Any?> {
                // A success with non-null data reloads the tags in edit mode, and an error shows
                // its message as a toast.
                result.success?.run {
                    if (this.data != null) {
                        getTags(true)
                    }
                }
                result.error?.run {
                    ToastUtils.showToast("${this.errorMessage}")
                    return@withMain this
                }
                return@withMain null
            }
        }
    }

    /**
     * A null or false argument reloads the list only; true also calls intoEdit and
     * dataListCallback.
     */
    fun getTags(isIntoEdit:Boolean?=false) {
        launch {
            val request = KcHttpRequest()
                .path("/api/sparta/app/user/collect/tags")
                .setIsMainV2(true)
                .params(
                    hashMapOf(
                        "tabType" to "$type"
                    )
                )
            val result = request.executeAsObject<TagsBean>()
            withMain<Any?> {
                // The list is cleared before the success check, so it ends up empty when the
                // request fails.
                tagsList.clear()
                result.success?.run {
                    this.data?.let { data ->
                        if (data.result.isNotNullAndNotEmpty()) {
                            data.result?.forEach {
                                tagsList.add(EditTag(it, false, false))
                            }
                        } else {
                            // When no tags come back, the sheet is asked to close, but the adapter
                            // is still refreshed with only the ALL entry.
                            closePopState.value = true
                        }
                        mAdapter.updateDataList(transModels())
                        if (isIntoEdit==true){
                            intoEdit(isIntoEdit==true)
                            dataListCallback?.invoke(data.result)
                        }
                        return@withMain data
                    }
                }
                return@withMain null
            }
        }
    }

    /**
     * Forces the ALL entry to be selected and not editable, and gives every other tag editState
     * equal to isEdit with selected false; each model is re-rendered.
     */
    fun intoEdit(isEdit: Boolean) {
        if (mAdapter.dataList.isNotNullAndNotEmpty()){
            mAdapter.dataList.forEach {
                (it as? CollectionTagListItemModel)?.editTag?.let {
                    if (it.type==CollectionConstants.CollectionTags.ALL){
                        it.editState=false
                        it.selected=true
                    }else{
                        it.editState=isEdit
                        it.selected=false
                    }
                }
                mAdapter.notifyDataChanged(it)
            }
        }
    }

    fun onListBtnClicked(view: View, viewHolder: CollectionTagListItemModel.ViewHolder, absPos: Int, model: CollectionTagListItemModel?) {
        // In edit mode a NORMAL tag opens the rename popup. Otherwise the row becomes selected,
        // the sheet closes and the choice is reported.
        if (view == viewHolder.mBinding.root) {
            model?.editTag?.let {
                if (editState&&it.type==CollectionConstants.CollectionTags.NORMAL){
                    editTagName = it.name
                    editPopState.value = true
                    return
                }
                selectedPos(absPos)
                closePopState.value = true
                if (model.editTag.type==CollectionConstants.CollectionTags.NORMAL){
                    callback?.invoke(model.editTag.name)
                }else{
                    callback?.invoke("")
                }
            }
        }else if (view == viewHolder.mBinding.imgDelete){
            // The delete icon does anything only while editState is true.
            model?.editTag?.let {
                if (editState){
                    deleteTagName = it.name
                    deletePopState.value = true
                }
            }
        }
    }

    /**
     * Marks only the model at adapter index pos as selected and re-renders every tag model. For
     * example, pos 0 selects the ALL entry. selectedTag is left unchanged.
     */
    fun selectedPos(pos: Int) {
        if (mAdapter.dataList.isNullOrEmpty()) return
        mAdapter.dataList.forEachIndexed { index, baseController ->
            if (baseController is CollectionTagListItemModel) {
                if (index==pos){
                    mAdapter.notifyDataChanged(baseController.apply {
                        editTag.selected = true
                    })
                }else{
                    mAdapter.notifyDataChanged(baseController.apply {
                        editTag.selected = false
                    })
                }
            }
        }
    }

    fun updateTag(oldName: String?, newName: String?) {
        launch {
            // The tag is renamed from beforeName to afterName within the current tabType.
            val result = KcHttpRequest()
                .path("/api/sparta/user/collect/tag-update-name")
                .type(KcHttpRequest.Companion.RequestType.POST_BODY)
                .setIsMainV2(true)
                .params(
                    hashMapOf(
                        "beforeName" to "$oldName",
                        "afterName" to "$newName",
                        "tabType" to "$type"
                    )
                ).executeAsObject<DeleteBean>()
            withMain<Any?> {
                // Handled like deleteTag: a success reloads the list in edit mode, and an error
                // shows a toast.
                result.success?.run {
                    if (this.data != null) {
                        getTags(true)
                    }
                }
                result.error?.run {
                    ToastUtils.showToast("${this.errorMessage}")
                    return@withMain this
                }
                return@withMain null
            }
        }
    }

}
