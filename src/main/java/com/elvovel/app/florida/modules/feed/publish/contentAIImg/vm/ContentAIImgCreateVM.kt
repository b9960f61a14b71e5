/*
 * Backs the AI image creation screen. It lists the templates for the current type in a
 * SimpleCementAdapter and tracks the selected template, its color and the mind structure. Whenever
 * one of these changes, it asks the parent ContentAIImageVM for a new preview. onInit reads the
 * type, and processLogic resets the parent and then builds the list, which selects index 0 and
 * requests the first preview. Changes are refused while the parent reports a preview in progress.
 * Confirming uploads the cached preview and posts its URL on EventBus, or regenerates the preview
 * when no valid cache exists.
 */
package com.elvovel.app.florida.modules.feed.publish.contentAIImg.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.ContentAIImageHelper
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity.ContentAIImgConfig
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity.ContentAIImgCreateResultEvent
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity.ContentAIImgPreviewResult
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity.ContentAIImgTemplate
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.itemModel.BaseContentAIImgTemplateItemModel
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.itemModel.ContentAIImgWordCloudTemplateItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.app.service.UploadImageService
import com.elvovel.app.router.pictureViewer.service.WebImageService
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.BankPageState
import unnamed.ServiceHub

class ContentAIImgCreateVM(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Replaced in onInit from the "type" argument. It chooses the template list that initCtx loads
     * and is sent with every tracking event.
     */
    var type = ContentAIImgInfoVM.ContentAIImgType.MIND

    var acViewModel: ContentAIImageVM? = null
        set(value) {
            field = value
            initLiveDataObserver()
        }

    /**
     * One-shot UI events. templatePostionLiveData carries the newly selected adapter index, and
     * colorToggleShow carries the result of showColorToggle.
     */
    val typeLiveData = SingleLiveEvent<ContentAIImgInfoVM.ContentAIImgType>()
    val loadingLiveData = SingleLiveEvent<Boolean>()
    val colorToggleShow = SingleLiveEvent<Boolean>()
    val mindStructChangedLiveData = SingleLiveEvent<ContentAIImgInfoVM.ContentAIImgMindStruct>()
    val templatePostionLiveData = SingleLiveEvent<Int>()

    /**
     * Any assignment, including null, turns the loading indicator off. This pairs with
     * refreshPreview, which turns it on only when the parent accepted a request.
     */
    var currPreviewResult: ContentAIImgPreviewResult? = null
        set(value) {
            field = value
            loadingLiveData.setValue(false)
        }

    /**
     * Indexes mAdapter.dataList. It must be updated before onTemplateToggle runs, because that
     * method reads the template from this position.
     */
    var selectedTemplateIndex = 0
    var selectedTemplate: ContentAIImgTemplate? = null
    var currMindStruct = ContentAIImgInfoVM.ContentAIImgMindStruct.ONE_SIDE
        set(value) {
            // A rejected change leaves the old structure in place and posts no event, so the UI
            // keeps showing the previous choice.
            if (field == value) return
            if (acViewModel?.isPreviewProcessing == true) {
                Toaster.showToast("正在生成预览图，请稍候")
                return
            }
            // Assigned before refreshPreview because that method reads currMindStruct.direction.
            field = value
            mindStructChangedLiveData.value = value
            refreshPreview()

            Gio.track(
                "aiPictureFinishClick",
                mutableMapOf(
                    "eventType_var" to (acViewModel?.trackEntryType() ?: ""),
                    "pictureType_var" to ContentAIImageVM.getPictureTypeTrack(type),
                    "buttonName_var" to "换结构"
                )
            )
        }

    /**
     * Built lazily, so configAdapter attaches the click listener exactly once, on first access.
     */
    val mAdapter: SimpleCementAdapter by lazy {
        SimpleCementAdapter().also {
            configAdapter(it)
        }
    }

    private fun configAdapter(adapter: SimpleCementAdapter) {
        adapter.setOnItemClickListener { itemView, viewHolder, index, model ->

            if (selectedTemplateIndex == index) return@setOnItemClickListener

            if (acViewModel?.isPreviewProcessing == true) {
                Toaster.showToast("正在生成预览图，请稍候")
                return@setOnItemClickListener
            }

            // 选中切换
            (mAdapter.dataList[selectedTemplateIndex] as? com.elvovel.app.florida.modules.feed.publish.contentAIImg.itemModel.BaseContentAIImgTemplateItemModel)?.apply {
                setSelected(false)
                mAdapter.notifyItemChanged(selectedTemplateIndex)
            }
            (model as? com.elvovel.app.florida.modules.feed.publish.contentAIImg.itemModel.BaseContentAIImgTemplateItemModel)?.apply {
                setSelected(true)
                mAdapter.notifyItemChanged(index)
                selectedTemplateIndex = index
                templatePostionLiveData.value = index
                onTemplateToggle()
            }

            Gio.track(
                "aiPictureFinishClick",
                mutableMapOf(
                    "eventType_var" to (acViewModel?.trackEntryType() ?: ""),
                    "pictureType_var" to ContentAIImageVM.getPictureTypeTrack(type),
                    "buttonName_var" to "换模板"
                )
            )
        }
    }

    private fun initCtx(config: ContentAIImgConfig) {
        // 1、选中第一项
        typeLiveData.value = type
        // Resetting to 0 first makes updateTemplateList mark the first template as selected. For
        // example, three templates map to selected flags true, false, false.
        selectedTemplateIndex = 0
        // Only the MIND type posts the ONE_SIDE reset to the UI.
        if (type == ContentAIImgInfoVM.ContentAIImgType.MIND) {
            // 重置结构
            mindStructChangedLiveData.value = ContentAIImgInfoVM.ContentAIImgMindStruct.ONE_SIDE
        }
        // A null list leaves the adapter unchanged. If the adapter is still empty,
        // onTemplateToggle then returns without requesting a preview.
        updateTemplateList(config.getTemplateList(type.value))
        onTemplateToggle()
    }

    private fun initLiveDataObserver() {
        lifecycleOwner
    }

    private fun onTemplateToggle() {
        // Returns without a preview if the list is empty or the item is not a template model. If
        // the item has no template, selectedTemplate keeps its previous value.
        if (mAdapter.dataList.isEmpty()) return

        // 选中切换
        val wordItem = mAdapter.dataList[selectedTemplateIndex] as? com.elvovel.app.florida.modules.feed.publish.contentAIImg.itemModel.BaseContentAIImgTemplateItemModel
            ?: return
        selectedTemplate = wordItem.template ?: return
        // Evaluated before the new preview arrives, so it reflects the previous currPreviewResult.
        colorToggleShow.value = showColorToggle()

        refreshPreview()
    }

    /**
     * Needs both a selected template and the parent view model. It sends the current color and
     * direction, and shows loading only if the parent returned true.
     */
    private fun refreshPreview() {
        val template = selectedTemplate ?: return
        val acVM = acViewModel ?: return
        val res = acVM.refreshPreview(
            type = type.type,
            templateId = template.id,
            colorId = template.getCurrColor()?.color,
            direction = currMindStruct.direction
        )
        if (res) {
            loadingLiveData.value = true
        }
    }

    private fun updateTemplateList(list: List<ContentAIImgTemplate>?) {
        if (list == null) return
        val newList = list.mapIndexed { index, template ->
            ContentAIImgWordCloudTemplateItemModel(template, index == selectedTemplateIndex)
        }
        mAdapter.updateDataList(newList)
    }

    fun gotoPreviewDetail(ctx: Context) {
        val cacheResult = currPreviewResult
        // Opens the image viewer only for a valid cached result; otherwise the call does nothing.
        if (cacheResult?.isCacheValid() == true) {
            ServiceHub.getServiceProvider(WebImageService::class.java)?.previewImgs(
                ctx,
                arrayOf(cacheResult.cachedFile!!),
                0
            )
        }
    }

    fun nextColor() {
        if (acViewModel?.isPreviewProcessing == true) {
            // Unlike the structure and template changes, this returns silently with no toast while
            // a preview is processing.
            return
        }
        selectedTemplate?.apply {
            // Advances the template's color first, so refreshPreview sends the new value from
            // getCurrColor.
            nextColor()
            refreshPreview()
        }
    }

    fun onConfirmBtnClicked() {
        currPreviewResult?.let { result ->
            if (result.isCacheValid()) {
                ServiceHub.getServiceProvider(UploadImageService::class.java)?.uploadImage(
                    true,
                    listOf(result.cachedFile!!),
                    false,
                    "1",
                    true
                ) {
                    // A null or empty URL list shows a failure toast. Otherwise the first URL is
                    // posted together with the parent's scene, and the parent finishes.
                    if (!it.isNullOrEmpty()) {
                        EventBus.getDefault().post(
                            ContentAIImgCreateResultEvent(
                                url = it.firstOrNull(),
                                scene = acViewModel?.scene
                            )
                        )
                        acViewModel?.finish()
                    } else {
                        Toaster.showToast("操作失败，请重试")
                    }
                }

                // Sent as soon as the upload is requested, before its callback reports success or
                // failure.
                Gio.track(
                    "aiPictureFinishClick",
                    mutableMapOf(
                        "eventType_var" to (acViewModel?.trackEntryType() ?: ""),
                        "pictureType_var" to ContentAIImageVM.getPictureTypeTrack(type),
                        "buttonName_var" to "使用"
                    )
                )
            } else {
                // 重新生成
                refreshPreview()
            }
        } ?: run {
            // 重新生成
            refreshPreview()
        }
    }

    override fun onInit() {
        type = ContentAIImgInfoVM.ContentAIImgType.ofType(argumentsBundle?.getString("type"))
    }

    override fun processLogic() {
        super.processLogic()
        // The parent is reset before the template list is rebuilt.
        acViewModel?.reset()
        viewModelScope.launch {
            // initCtx runs inside viewModelScope after 50 ms, so it is cancelled together with the
            // view model. A null ContentAIImageHelper.config loads nothing.
            delay(50)
            ContentAIImageHelper.config?.let {
                initCtx(it)
            }
        }
    }

    /**
     * True only when there is more than one color and a preview exists. For example, three colors
     * with a result give true, while a single color gives false.
     */
    fun showColorToggle(): Boolean {
        val template = selectedTemplate
        val total = template?.colors?.size ?: 0
        return total > 1 && currPreviewResult != null
    }
}
