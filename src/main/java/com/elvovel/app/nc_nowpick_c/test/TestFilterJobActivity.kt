/*
 * Demo screen that fills a filter indicator with four custom items, adds three sample tags after a
 * delay, and reacts to item clicks. buildView sets the items first. It then schedules
 * appendDemoTags on the main thread 1500 ms later, keyed by TAG. Last, it registers a click
 * callback that passes every click to handleItemClick. Custom items toggle their selected state
 * together with a " · 1" suffix on their text, so a selected item's label carries a count.
 */
package com.elvovel.app.nc_nowpick_c.test

import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.nc_core.entity.tag.NCTagWrapper
import com.elvovel.app.nc_nowpick_c.databinding.ActivityTestFilterIndicatorBinding
import com.elvovel.app.nowcoderuilibrary.filterIndicator.FilterIndicator
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.CustomFilterIndicatorItem
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.FilterIndicatorType
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.IFilterIndicatorData
import com.elvovel.app.tag.entity.NCImgTag
import com.elvovel.app.tag.entity.NCTextTag
import com.elvovel.baselib.structure.base.view.BaseBindingActivity

class TestFilterJobActivity : BaseBindingActivity<ActivityTestFilterIndicatorBinding>() {

    override fun buildView() {
        super.buildView()
        mBinding.filterIndicator.setData(arrayListOf<IFilterIndicatorData>().apply {
            this.add(FilterIndicator.custom("c1", "城市"))
            this.add(FilterIndicator.custom("c2", "职业"))
            this.add(FilterIndicator.custom("c3", "筛选"))
            // The fourth item has its arrow hidden before it is added, so it is the only one of
            // the four shown without an arrow.
            FilterIndicator.custom("c4", "最新").apply {
                this.showArrow = false
            }.also {
                this.add(it)
            }
        })

        // The tags are appended 1500 ms after setData, so they are added on top of the four items
        // already set rather than replaced by them.
        MainThreadExecutor.postDelayed(TAG, {
           appendDemoTags(this)
        }, 1500L)

        mBinding.filterIndicator.setOnItemClickCallback { index, type, data ->
            handleItemClick(
                this, index, type, data
            )
        }
    }

    companion object {

        /**
         * Normal items only log the indicator's current selection, and a null or any other type
         * does nothing. Custom items flip selection and text in one update call: unselected "X"
         * becomes selected "X · 1", and selected "X · 1" goes back to unselected "X". The casts
         * require every custom-type item to be a CustomFilterIndicatorItem.
         */
        private fun handleItemClick(activity: TestFilterJobActivity, index: Int, type: FilterIndicatorType?, item: IFilterIndicatorData) {
            when(type) {
                FilterIndicatorType.NORMAL -> {
                    Logger.logD(activity.TAG, "${activity.mBinding.filterIndicator.getSelected()}")
                }
                FilterIndicatorType.CUSTOM -> {
                    Logger.logD(activity.TAG, "${item.type}")
                    activity.mBinding.filterIndicator.updateCustom(
                        item.id,
                        !item.isSelected,
                        if (!item.isSelected) {
                            "${(item as CustomFilterIndicatorItem).text} · 1"
                        } else {
                            (item as CustomFilterIndicatorItem).text?.replace(" · 1", "")
                        }
                    )
                }
                else -> {}
            }
        }

        /**
         * Builds two text tags in wrappers of type 1 and one image tag in a wrapper of type 2,
         * sized 184 by 72, each with a title_var entry in extraInfo. transToFilterTag then
         * converts the list, and the result is appended to the indicator.
         */
        private fun appendDemoTags(activity: TestFilterJobActivity) {
            mutableListOf<NCTagWrapper<*>>().apply {
                this.add(NCTagWrapper<NCTextTag>(1).apply {
                    tagObj = NCTextTag().apply {
                        this.title = "HR直招"
                    }
                    extraInfo = mutableMapOf("title_var" to "HR直招")
                })

                this.add(NCTagWrapper<NCTextTag>(1).apply {
                    tagObj = NCTextTag().apply {
                        this.title = "校招高薪"
                    }
                    extraInfo = mutableMapOf("title_var" to "校招高薪")
                })

                this.add(NCTagWrapper<NCImgTag>(2).apply {
                    tagObj = NCImgTag().apply {
                        this.icon = "https://static.example/files/ic_job_card_tag_p0_offical.png"
                        this.height = 72
                        this.width = 184
                    }
                    extraInfo = mutableMapOf("title_var" to "官网闪投")
                })
            }.also {
                activity.mBinding.filterIndicator.append(NCTagWrapper.transToFilterTag(it, true))
            }
        }
    }
}
