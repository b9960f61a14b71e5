/*
 * Connects a ViewPager and a MagicIndicator tab bar to the four question-bank sections. The
 * section list feeds both the pager adapter's pages and the tab titles in the same order, so each
 * tab index matches its page index. Tapping a tab goes through PageSelectListener to set the
 * pager's current item. ViewPagerHelper.bind sends pager scrolling back to the indicator. The
 * navigator is built on first use and then kept for the helper's lifetime.
 */
package com.elvovel.app.ncquestionbank.questionbankv3.pager

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import unnamed.TitleNavigatorAdapter

class QuestionBankPagerHelper (private val context: Context, private val fragmentManager: FragmentManager) {

    enum class QuestionBankV3PagerEnum(val value: String, val identity: String) {
        INTELLIGENT("专项练习", "intelligent"),
        COMPANY_PAPER_WRITEN("笔试真题", "company"),
        COMPANY_PAPER_INTERVIEW("面试真题", "interview"),
        PROGRAM_QUESTION_BANK("编程题库", "oj");

        companion object {

            /**
             * Scans the entries in order; a null or unmatched identity returns null.
             */
            fun findByIdentity(identity: String?): QuestionBankV3PagerEnum? {
                values().forEach {
                    if (identity == it.identity) {
                        return it
                    }
                }
                return null
            }
        }
    }

    /**
     * This order sets both the page positions and the tab order.
     */
    val mQuestionBankPagerData = arrayListOf(
        QuestionBankV3PagerEnum.INTELLIGENT,
        QuestionBankV3PagerEnum.COMPANY_PAPER_WRITEN,
        QuestionBankV3PagerEnum.COMPANY_PAPER_INTERVIEW,
        QuestionBankV3PagerEnum.PROGRAM_QUESTION_BANK
    )

    private val navigatorLazy: Lazy<CommonNavigator> = lazy {
        CommonNavigator(context)
    }

    private val navigator: CommonNavigator
        get() = navigatorLazy.value

    fun handleTabIndicator(mi: MagicIndicator, viewPager: ViewPager){
        // Adjust mode makes the tabs share the bar's width instead of scrolling.
        navigator.isAdjustMode = true
        viewPager.adapter = QuestionBankPagerAdapter(mQuestionBankPagerData, fragmentManager)
        val titleArray:ArrayList<String> = arrayListOf()
        mQuestionBankPagerData.forEach {
            titleArray.add(it.value)
        }
        navigator.adapter = TitleNavigatorAdapter(titleArray.toTypedArray(), PageSelectListener(viewPager)).apply {
            hPadding = 0
            indicatorYOffset = DensityUtils.dp2px(16f,context).toFloat()
        }
        mi.navigator = navigator
        ViewPagerHelper.bind(mi, viewPager)
    }

}
