/*
 * Holds the chosen AI image type and the image config for a content AI image screen, and exposes
 * both through single-shot live events. processLogic publishes any cached config at once, then
 * fetches a config for the current scene in the view model's scope and replaces the cached one if
 * the fetch returns one. Set scene before processLogic runs, because the fetch reads it.
 */
package com.elvovel.app.florida.modules.feed.publish.contentAIImg.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import unnamed.BankPageState
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.ContentAIImageHelper
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity.ContentAIImgConfig
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.launch

class ContentAIImgInfoVM(app: Application) : NCBaseViewModel<BankPageState>(app) {

    // 输入场景码
    var scene: String? = null

    /**
     * Every assignment emits on typeChangedLiveData, even when the new value equals the old one.
     * updateType is the entry point that filters out repeats.
     */
    var type: ContentAIImgType = ContentAIImgType.MIND
        set(value) {
            field = value
            typeChangedLiveData.value = value
        }

    val typeChangedLiveData = SingleLiveEvent<ContentAIImgType>()

    val configLiveData = SingleLiveEvent<ContentAIImgConfig>()


    override fun processLogic() {
        configLiveData.value = ContentAIImageHelper.config
        viewModelScope.launch {
            // The second argument is true only when no cached config was published. A null result
            // keeps the cached config in place.
            ContentAIImageHelper.fetchConfig(scene, configLiveData.value == null)?.let {
                configLiveData.value = it
            }

        }
        // Emits the unchanged current type so observers receive an initial value.
        typeChangedLiveData.value = type
    }

    fun updateType(type: ContentAIImgType) {
        // Returning early stops the setter from emitting a duplicate event.
        if (type == this.type) return
        this.type = type
    }

    enum class ContentAIImgType(val type: String, val value: Int) {
        MIND("mindMap", 1), WORD_CLOUD("wordCloud", 2);

        companion object {

            fun ofType(type: String?): ContentAIImgType {
                // A null or unknown string falls back to MIND. For example, "wordCloud" gives
                // WORD_CLOUD and "x" gives MIND.
                return entries.find { it.type == type } ?: MIND
            }

            fun ofValue(value: Int?): ContentAIImgType {
                // A null value matches no entry and yields MIND. A value of 2 yields WORD_CLOUD.
                return entries.find { value != null && it.value == value } ?: MIND
            }
        }
    }

    enum class ContentAIImgMindStruct(val direction: String) {
        ONE_SIDE("LR"),
        DOUBLE_SIDE("H");
    }
}
