/*
 * Fills a screen for one programming question from a QuestionInfo: difficulty and topic tags, the
 * statement, input and output descriptions, a hint, a paged set of sample cases, and up to five
 * similar questions. buildView must run before handleQuestionInfo, because it sets the lateinit
 * pager and attaches the similar-question list. handleQuestionInfo then fills every section, and
 * it may be called again for a new question. The sample pager and its tab strip both read
 * mExampleList. The similar-question RecyclerView reads mSimilarQuestions, which is also refilled
 * by observeLiveData after the "change" button asks the view model for new results.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.view.questionFragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.google.android.flexbox.FlexboxLayout
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.R.id.fl_question_desc
import com.elvovel.app.florida.R.id.fl_question_tag
import com.elvovel.app.florida.R.id.ll_question_example
import com.elvovel.app.florida.R.id.ll_question_input
import com.elvovel.app.florida.R.id.ll_question_output
import com.elvovel.app.florida.R.id.ll_question_similar
import com.elvovel.app.florida.R.id.mi_question_example
import com.elvovel.app.florida.R.id.nsv_question_fragment
import com.elvovel.app.florida.R.id.rv_question_similar
import com.elvovel.app.florida.R.id.tv_question_content
import com.elvovel.app.florida.R.id.tv_question_desc
import com.elvovel.app.florida.R.id.tv_question_input
import com.elvovel.app.florida.R.id.tv_question_output
import com.elvovel.app.florida.R.id.tv_question_similar_change
import com.elvovel.app.florida.R.id.tv_question_similar_tag
import com.elvovel.app.florida.R.id.tv_question_similar_title
import com.elvovel.app.florida.R.id.vp_question_example
import com.elvovel.app.florida.R.id.wv_question_content
import com.elvovel.app.florida.R.id.wv_question_desc
import com.elvovel.app.florida.activity.question.QuestionTerminalActivity
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import unnamed.HybridBroadcastEvent
import com.elvovel.app.florida.models.callback.OpenWebViewJavascriptInterface
import com.elvovel.app.florida.models.enums.ViewQuestionTypeEnum
import com.elvovel.app.florida.modules.homeSocial.customView.ScaleTransitionPagerTitleView
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionInfo
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionSimRelation
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.customView.QuestionExampleViewPager
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.customView.QuestionTagTextView
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.view.QuestionProgramExampleFragment
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.HtmlUtl
import com.elvovel.app.florida.utils.ViewHtmlUtils
import com.elvovel.app.florida.views.widgets.NowcoderWebView

import kotlin.math.min

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import net.lucode.hackware.magicindicator.buildins.UIUtil
import org.greenrobot.eventbus.EventBus
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

class QuestionProgramFragment : QuestionBaseFragment() {

    /**
     * Read from the fragment arguments in buildView. Tag clicks post a broadcast and close the
     * activity only when this is true.
     */
    private var mFromTopicList = false
    /**
     * Created from ac on first use and kept; each initTabIndicator call gives it a new adapter.
     */
    private val mTabNavigator by lazy { CommonNavigator(ac) }
    /**
     * Stays null until a question with samples arrives. Both sample adapters report a count of 0
     * while it is null.
     */
    private var mExampleList: List<QuestionInfo.Sample>? = null
    /**
     * Bumped on every pager rebuild and captured by each new pager adapter, so item ids from
     * different sample lists do not collide. FragmentPagerAdapter finds existing child fragments
     * by item id, so a collision would reattach an old sample page instead of calling getItem.
     */
    private var mExampleGeneration = 0L
    private lateinit var mViewPager: QuestionExampleViewPager
    /**
     * Backing list for the similar-question rows; the adapter shows at most five of its entries.
     */
    private val mSimilarQuestions by lazy { ArrayList<QuestionSimRelation>(5) }

    private fun initTabIndicator(){
        // Incremented before the adapter is constructed, so the new adapter picks up the new
        // generation.
        mExampleGeneration++
        mViewPager.adapter = ProgrammingExamplePagerAdapter(childFragmentManager)
        // Keeps up to two pages on each side of the current one alive.
        mViewPager.offscreenPageLimit = 2
        // With adjust mode off, the tabs keep their own widths instead of sharing the strip
        // equally.
        mTabNavigator.isAdjustMode = false
        mTabNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return if (mExampleList != null) mExampleList!!.size else 0
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val ret = BadgePagerTitleView(context)
                val titleView = ScaleTransitionPagerTitleView(context)

                // Titles are 1-based, so index 0 shows "示例1".
                titleView.text = "示例${index + 1}"
                titleView.textSize = 14f
                titleView.minScale = 0.9f
                titleView.normalColor = ValuesUtils.getColor(R.color.standard_font_secondary)
                titleView.selectedColor = ValuesUtils.getColor(R.color.standard_font_important)
                // Clicking a tab moves the pager; the binding below carries pager swipes back to
                // the tabs.
                titleView.setOnClickListener { mViewPager.currentItem = index }

                ret.innerPagerTitleView = titleView
                return ret
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(.6f)
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                // MODE_EXACTLY draws the underline at the fixed 20dp lineWidth rather than the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.yOffset = UIUtil.dip2px(context, 0.0).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.setColors(Color.parseColor("#20E7D5"), Color.parseColor("#0ECBAA"))
                return indicator
            }
        }
        // The navigator is attached first, then bound, so pager scroll and selection events drive
        // the tab strip.
        requireView().findViewById<MagicIndicator>(mi_question_example).navigator = mTabNavigator
        ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(mi_question_example), mViewPager)
    }

    private inner class ProgrammingExamplePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * Fixed when the adapter is built, while mExampleGeneration keeps moving for later
         * adapters.
         */
        private val generation = mExampleGeneration
        override fun getItemId(position: Int): Long {
            // The generation fills the upper 32 bits and the position the lower bits. Generation 2
            // with position 1 gives 8589934592 + 1 = 8589934593.
            return (generation shl 32) + position
        }
        override fun getItem(position: Int): Fragment {
            val frag = QuestionProgramExampleFragment()
            val b = Bundle()
            // getItem is called only for positions below getCount, which is 0 while the list is
            // null, so the !! only runs when a list is set.
            b.putSerializable("sample", mExampleList!![position])
            frag.arguments = b
            return frag
        }
        override fun getCount(): Int {
            return if (mExampleList != null) mExampleList!!.size else 0
        }
    }

    override fun buildView() {
        super.buildView()
        // Falls back to false when there are no arguments or the key is absent.
        mFromTopicList = arguments?.getBoolean("fromTopicList", false) ?: false
        // Must be set here, before handleQuestionInfo calls initTabIndicator, or the lateinit
        // access throws.
        mViewPager = requireView().findViewById(vp_question_example)
        val rv_similar = requireView().findViewById<RecyclerView>(rv_question_similar)
        rv_similar.layoutManager = LinearLayoutManager(ac)
        rv_similar.adapter = mSimilarAdapter
        // Adds the gap between similar-question rows that ItemDecoration computes.
        rv_similar.addItemDecoration(ItemDecoration())
    }

    override fun setListener() {
        super.setListener()
        requireView().findViewById<TextView>(tv_question_similar_change).setOnClickListener {
            // Only sends the request; the new list comes back through the similarQuestions
            // observer.
            mViewModel.getSimilarQuestions(mQuestionId)
        }
    }

    override val layout: Int get() {
        return R.layout.fragment_question_programming
    }

    override val nestedScrollView: NestedScrollView get() {
        return requireView().findViewById(nsv_question_fragment)
    }

    override fun observeLiveData() {
        // Bound to the fragment's lifecycle, so updates stop when the fragment is destroyed.
        mViewModel.similarQuestions.observe(this) {
            // Results for any other question id are dropped, so a late reply cannot overwrite the
            // list for the question now shown.
            if (it.first == mQuestionId) {
                mSimilarQuestions.clear()
                // The adapter is notified even when no results came back, so rows from the cleared
                // list disappear before the section is hidden.
                if (it.second.isNullOrEmpty()) {
                    mSimilarAdapter.notifyDataSetChanged()
                    requireView().findViewById<LinearLayout>(ll_question_similar).visibility =
                        View.GONE
                } else {
                    mSimilarQuestions.addAll(it.second!!)
                    mSimilarAdapter.notifyDataSetChanged()
                    requireView().findViewById<LinearLayout>(ll_question_similar).visibility =
                        View.VISIBLE
                }
            }
        }
    }

    override fun handleQuestionInfo(questionInfo: QuestionInfo) {
        // 处理难度及标签
        requireView().findViewById<FlexboxLayout>(fl_question_tag).removeAllViews()
        // A difficulty tag is added only for values above 0.
        if (questionInfo.difficulty > 0) {
            requireView().findViewById<FlexboxLayout>(fl_question_tag).addView(
                QuestionTagTextView(context).setTag(questionInfo.difficulty).setClickHandler {
                    // Outside the topic list the tag does nothing. Inside it, the tag posts a
                    // "selectQuestionTag" event aimed at "question/topicList", with this
                    // difficulty and an empty tag name, and then finishes the activity.
                    if (mFromTopicList) {
                        val event = HybridBroadcastEvent()
                        event.from = "QuestionTerminal"
                        event.name = "selectQuestionTag"
                        event.to = arrayOf("question/topicList")
                        val data = JSONObject()
                        data["difficulty"] = questionInfo.difficulty
                        data["tag"] = ""
                        event.rawData = data
                        EventBus.getDefault().post(event)
                        ac.finish()
                    }
                }
            )
        }
        questionInfo.questionTags.forEach { tag ->
            requireView().findViewById<FlexboxLayout>(fl_question_tag).addView(
                QuestionTagTextView(context).setTag(tag).setClickHandler {
                    if (mFromTopicList) {
                        val event = HybridBroadcastEvent()
                        event.from = "QuestionTerminal"
                        event.name = "selectQuestionTag"
                        event.to = arrayOf("question/topicList")
                        val data = JSONObject()
                        // Topic tags send difficulty 0 together with the tag's name, the reverse
                        // of the difficulty tag's payload.
                        data["difficulty"] = 0
                        data["tag"] = tag.name
                        event.rawData = data
                        EventBus.getDefault().post(event)
                        ac.finish()
                    }
                })
        }
        // 处理题目内容
        if (HtmlUtl.needUseWebView(questionInfo.content)) {
            requireView().findViewById<NowcoderWebView>(wv_question_content).visibility = View.VISIBLE
            requireView().findViewById<TextView>(tv_question_content).visibility = View.GONE
            ViewHtmlUtils.setWebViewHTML(
                requireView().findViewById(wv_question_content),
                questionInfo.content, ac
            )
        } else {
            requireView().findViewById<NowcoderWebView>(wv_question_content).visibility = View.GONE
            requireView().findViewById<TextView>(tv_question_content).visibility = View.VISIBLE
            requireView().findViewById<TextView>(tv_question_content).text =
                Html.fromHtml(questionInfo.content.replace("\n", "<br>"))
        }
        // 处理输入描述
        if (questionInfo.inputDesc.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(ll_question_input).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(ll_question_input).visibility = View.VISIBLE
            requireView().findViewById<TextView>(tv_question_input).text =
                Html.fromHtml(questionInfo.inputDesc.replace("\n", "<br>"))
        }
        // 处理输出描述
        if (questionInfo.outputDesc.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(ll_question_output).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(ll_question_output).visibility = View.VISIBLE
            requireView().findViewById<TextView>(tv_question_output).text =
                Html.fromHtml(questionInfo.outputDesc.replace("\n", "<br>"))
        }
        // 处理描述
        if (questionInfo.hint.isNullOrEmpty()) {
            requireView().findViewById<TextView>(tv_question_desc).visibility = View.GONE
            requireView().findViewById<FrameLayout>(fl_question_desc).visibility = View.GONE
        } else if (HtmlUtl.needUseWebView(questionInfo.hint)) {
            requireView().findViewById<TextView>(tv_question_desc).visibility = View.GONE
            // The hint is substituted last, so the earlier replacements change only the template.
            // Every "1em" in the template becomes "0.75em", but text inside the hint is left
            // alone.
            val content =
                MobileApplication.myApplication.template.replace("#{GeneralBgColor}", "background-color: #F7F8F9;")
                    .replace("#{GeneralFontColor}", "color:#999999;").replace("1em", "0.75em")
                    .replace("#{html}", questionInfo.hint)
            val wv = requireView().findViewById<NowcoderWebView>(wv_question_desc)
            wv.visibility = View.VISIBLE
            wv.settings.loadsImagesAutomatically = true //加载网络图片
            // Exposes OpenWebViewJavascriptInterface to the page's scripts under the name
            // "imageListener".
            wv.addJavascriptInterface(OpenWebViewJavascriptInterface(ac), "imageListener")
            wv.isHorizontalScrollBarEnabled = false
            wv.isVerticalScrollBarEnabled = false
            // The HTML is loaded as a UTF-8 string with no base URL.
            wv.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
            requireView().findViewById<FrameLayout>(fl_question_desc).visibility = View.VISIBLE
        } else {
            requireView().findViewById<FrameLayout>(fl_question_desc).visibility = View.GONE
            requireView().findViewById<TextView>(tv_question_desc).visibility = View.VISIBLE
            requireView().findViewById<TextView>(tv_question_desc).text =
                Html.fromHtml(questionInfo.hint.replace("\n", "<br>"))
        }
        // 处理示例
        if (questionInfo.samples.isNotEmpty()) {
            mExampleList = questionInfo.samples
            initTabIndicator()
            requireView().findViewById<LinearLayout>(ll_question_example).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(ll_question_example).visibility = View.GONE
        }
        // 处理相似问题
        mSimilarQuestions.clear()
        if (questionInfo.questionSimRelations.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(ll_question_similar).visibility = View.GONE
        } else {
            mSimilarQuestions.addAll(questionInfo.questionSimRelations!!)
            requireView().findViewById<LinearLayout>(ll_question_similar).visibility = View.VISIBLE
        }
        mSimilarAdapter.notifyDataSetChanged()
    }

    /**
     * Builds the similar-question rows from mSimilarQuestions.
     */
    private inner class SimilarRVAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private inner class SimilarItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
            val mTitle: TextView = itemView.findViewById(tv_question_similar_title)
            val mTag: QuestionTagTextView = itemView.findViewById(tv_question_similar_tag)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val relation = mSimilarQuestions[position]
            // onCreateViewHolder creates only SimilarItemViewHolder, so this cast matches.
            val vh = holder as SimilarItemViewHolder
            vh.mTag.setTag(relation.difficulty)
            vh.mTitle.text = relation.title
            // Opens a new question screen that identifies the question by its uuid, with the type
            // set to the UUID lookup mode.
            holder.view.setOnClickListener {
                val intent = Intent(ac, QuestionTerminalActivity::class.java)
                intent.putExtra("uuid", relation.uuid)
                intent.putExtra("type", ViewQuestionTypeEnum.UUID.value)
                ac.startActivity(intent)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(ac).inflate(R.layout.item_question_similar, parent, false)
            return SimilarItemViewHolder(view)
        }

        override fun getItemCount(): Int {
            // Caps the rows at five. With seven related questions, only the first five are shown.
            return min(5, mSimilarQuestions.size)
        }
    }

    /**
     * Lazy, so it is created on first access in buildView, after the inner class can be
     * instantiated.
     */
    private val mSimilarAdapter by lazy { SimilarRVAdapter() }

    private inner class ItemDecoration: RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // 异常判断
            val adapter: RecyclerView.Adapter<*> = parent.adapter ?: return

            //获取分割线尺寸
            val dividerSize = 1F
            // This returns -1 (NO_POSITION) for a view being removed. Since -1 is below itemCount
            // - 1, such a view still gets the offset.
            val position = parent.getChildAdapterPosition(view)
            // Every row except the last gets a 1dp bottom gap. With three rows, positions 0 and 1
            // get it and position 2 does not.
            if (position < adapter.itemCount - 1) {
                //如果是最后一项 就不设置offset。
                outRect.bottom = DensityUtil.dip2px(ac, dividerSize)
            }
        }
    }
}
