/*
 * Shows a single-choice list of where practice questions come from (new plus wrong, only new, only
 * wrong, or unrestricted) and keeps the choice in shared preferences under "pref_intelli_source".
 * The enum supplies each option's display label and the string code that is stored. On first
 * access in buildView, the lazy item list reads the stored code, resets it to the only-new code
 * when it matches no option, and marks the matching item selected. The single-check adapter's
 * callback writes the reported item's code back to the same key.
 */
package com.elvovel.app.ncquestionbank.intelligent.settings.source

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.ncquestionbank.databinding.ActivityIntelligentCommonCheckSettingBinding
import com.elvovel.app.ncquestionbank.intelligent.settings.count.IntelligentCountSettingViewModel
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.checkbox.simplesinglechecklist.NCSimpleSingleCheckListAdapter
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.entity.NCBaseChooseItem
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar

@Route(path = "/questionBank/intelligent/source")
class IntelligentSourceSettingActivity : NCBaseActivity<ActivityIntelligentCommonCheckSettingBinding,IntelligentCountSettingViewModel>() {

    /**
     * sourceName is the label shown in the list; value is the code stored in preferences, "0" to
     * "3" in declaration order.
     */
    enum class IntelligentSourceEnum(val sourceName: String, val value: String) {
        NEW_AND_WRONG("新题 + 错题", "0"),
        ONLY_NEW("只出新题", "1"),
        ONLY_WRONG("只出错题", "2"),
        UNLIMITED("不限制来源", "3")
    }

    /**
     * Built lazily on first use in buildView, so the preference is read once per activity
     * instance.
     */
    private val sourceItems: ArrayList<NCBaseChooseItem> by lazy { createSourceItems() }

    companion object {

        /**
         * Skips items whose value is not a String; all items here are built from the enum's String
         * codes, so each one is saved.
         */
        @JvmStatic
        private fun saveSource(item: NCBaseChooseItem) {
            (item.value as? String)?.let {
                // 根据被选中的 item 保存来源
                SPUtils.putData("pref_intelli_source", it)
            }
        }

        /**
         * Only "back" is handled, by finishing the activity; other keys are ignored.
         */
        @JvmStatic
        private fun onToolbarAction(self:IntelligentSourceSettingActivity , key: String?, view: View) {
            when (key) {
                "back" -> self.finish()
            }
        }

        /**
         * Both the default used when nothing is stored and the reset value below are ONLY_NEW's
         * code "1".
         */
        @JvmStatic
        private fun createSourceItems():ArrayList<NCBaseChooseItem> {
            // 读取缓存的来源，不在可选范围内则重置为默认来源
            var curValue = SPUtils.getString(
                "pref_intelli_source",
                IntelligentSourceEnum.ONLY_NEW.value
            )
            // Any stored code not among the four enum values, e.g. "7", is replaced; a new enum
            // entry has to be added to this array and to the list below as well.
            if (curValue !in arrayOf(
                    IntelligentSourceEnum.NEW_AND_WRONG.value,
                    IntelligentSourceEnum.ONLY_NEW.value,
                    IntelligentSourceEnum.ONLY_WRONG.value,
                    IntelligentSourceEnum.UNLIMITED.value
                )
            ) {
                SPUtils.putData("pref_intelli_source", IntelligentSourceEnum.ONLY_NEW.value)
                // "1" equals ONLY_NEW.value, the code just written to preferences; the two must
                // stay equal or the saved option and the selected item would differ.
                curValue = "1"
            }
            return arrayListOf<NCBaseChooseItem>().apply {
                add(
                    NCBaseChooseItem(
                        IntelligentSourceEnum.NEW_AND_WRONG.sourceName,
                        IntelligentSourceEnum.NEW_AND_WRONG.value
                    ).apply {
                        // Selects only the item whose code matches, e.g. a stored "2" checks
                        // "只出错题" and leaves the other three unchecked.
                        selected = curValue == value
                    }
                )
                add(
                    NCBaseChooseItem(
                        IntelligentSourceEnum.ONLY_NEW.sourceName,
                        IntelligentSourceEnum.ONLY_NEW.value
                    ).apply {
                        selected = curValue == value
                    }
                )
                add(
                    NCBaseChooseItem(
                        IntelligentSourceEnum.ONLY_WRONG.sourceName,
                        IntelligentSourceEnum.ONLY_WRONG.value
                    ).apply {
                        selected = curValue == value
                    }
                )
                add(
                    NCBaseChooseItem(
                        IntelligentSourceEnum.UNLIMITED.sourceName,
                        IntelligentSourceEnum.UNLIMITED.value
                    ).apply {
                        selected = curValue == value
                    }
                )
            }
        }

        fun launch(ctx: Context) {
            ARouter.getInstance().build("/questionBank/intelligent/source").navigation(ctx)
        }

    }

    override fun buildView() {
        super.buildView()
        // toolbar set
        mBinding.cstb.apply {
            setTitle("刷题单次出题数")
            setIcons(
                arrayListOf(
                    // back button
                    NCCommonSimpleToolbar.IconOption(R.drawable.backarrow, "back")
                )
            ) { key, view -> onToolbarAction(this@IntelligentSourceSettingActivity, key, view) }
        }
        // settingList set
        mBinding.rvSetting.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@IntelligentSourceSettingActivity)
            addItemDecoration(
                NCDividerDecoration.Builder(this@IntelligentSourceSettingActivity)
                    .color(R.color.divider_with_white_bg)
                    .height(1f)
                    .startPadding(16f)
                    .endPadding(16f)
                    .build()
            )
            val sourceSettingAdapter = NCSimpleSingleCheckListAdapter()
            // Passes the lazily built items and saveSource as the adapter's callback, which stores
            // the code of whichever item it reports.
            sourceSettingAdapter.setData(sourceItems) { item -> saveSource(item) }
            adapter = sourceSettingAdapter
        }
    }

    override fun getViewBelowStatusBar(): View? {
        return mBinding.cstb
    }
}
