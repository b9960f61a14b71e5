/*
 * Shows a single-choice list of how many questions one practice round produces (5, 10, 20 or 30)
 * and keeps the choice in shared preferences under "pref_intelli_question_num". On first access in
 * buildView, the lazy item list reads the stored value, repairs it if it is not one of the four
 * options, and marks the matching item selected. The list goes to a single-check adapter whose
 * callback writes the reported item's value back to the same key, so the list and the stored value
 * stay aligned.
 */
package com.elvovel.app.ncquestionbank.intelligent.settings.count

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.ncquestionbank.databinding.ActivityIntelligentCommonCheckSettingBinding
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.checkbox.simplesinglechecklist.NCSimpleSingleCheckListAdapter
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.entity.NCBaseChooseItem
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar

@Route(path = "/questionBank/intelligent/count")
class IntelligentCountSettingActivity : NCBaseActivity<ActivityIntelligentCommonCheckSettingBinding, IntelligentCountSettingViewModel>() {

    /**
     * Built lazily on first use, which is when buildView hands it to the adapter, so the
     * preference is read once per activity instance.
     */
    private val countItems:ArrayList<NCBaseChooseItem> by lazy { createCountItems() }

    companion object {

        /**
         * Items whose value is not a String are ignored; every item built by createCountItems
         * carries a String value, so each one gets saved.
         */
        @JvmStatic
        private fun saveCount(item: NCBaseChooseItem) {
            (item.value as? String)?.let {
                // 保存被选中 item 的出题数
                SPUtils.putData("pref_intelli_question_num", it)
            }
        }

        /**
         * Only the "back" key is handled, by finishing the activity; any other key from the
         * toolbar does nothing.
         */
        @JvmStatic
        private fun onToolbarAction(self:IntelligentCountSettingActivity, key: String?, view: View) {
            when (key) {
                "back" -> {
                    self.finish()
                }
            }
        }

        @JvmStatic
        private fun createCountItems():ArrayList<NCBaseChooseItem> {
            // 读取缓存的出题数，不在可选范围内则重置为默认值
            var curValue = SPUtils.getString("pref_intelli_question_num", "10")
            // A stored value outside the four options, for example "15", is overwritten with "10"
            // both in preferences and locally, so exactly one item ends up selected below.
            if (curValue !in arrayOf("5", "10", "20", "30")) {
                SPUtils.putData("pref_intelli_question_num", "10")
                curValue = "10"
            }
            return arrayListOf<NCBaseChooseItem>().apply {
                add(
                    NCBaseChooseItem("5道", "5").apply {
                        // Compares the stored string with this item's value, e.g. a stored "20"
                        // selects only the "20道" item and leaves the other three unselected.
                        selected = curValue == value
                    }
                )
                add(
                    NCBaseChooseItem("10道", "10").apply {
                        selected = curValue == value
                    }
                )
                add(
                    NCBaseChooseItem("20道", "20").apply {
                        selected = curValue == value
                    }
                )
                add(
                    NCBaseChooseItem("30道", "30").apply {
                        selected = curValue == value
                    }
                )
            }
        }

        fun launch(ctx: Context) {
            ARouter.getInstance().build("/questionBank/intelligent/count").navigation(ctx)
        }

    }

    override fun buildView() {
        super.buildView()
        // toolbar set
        mBinding.cstb.apply {
            setTitle("专项练习单次出题数")
            setIcons(
                arrayListOf(
                    // back button
                    NCCommonSimpleToolbar.IconOption(R.drawable.backarrow, "back")
                )
            ) { key, view -> onToolbarAction(this@IntelligentCountSettingActivity,key, view) }
        }
        // settingList set
        mBinding.rvSetting.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@IntelligentCountSettingActivity)
            addItemDecoration(
                NCDividerDecoration.Builder(this@IntelligentCountSettingActivity)
                    .color(R.color.divider_with_white_bg)
                    .height(1f)
                    .startPadding(16f)
                    .endPadding(16f)
                    .build()
            )
            val countSettingAdapter = NCSimpleSingleCheckListAdapter()
            // The adapter receives the lazily built list together with saveCount as its callback,
            // which persists the value of whichever item it reports.
            countSettingAdapter.setData(countItems) { item -> saveCount(item) }
            adapter = countSettingAdapter
        }
    }

    override fun getViewBelowStatusBar(): View? {
        return mBinding.cstb
    }


}
