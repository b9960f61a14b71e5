/*
 * Shows a list of parent tags and a "continue last practice" row, both fed by a
 * QuestionBankViewModel that is scoped to the host activity `ac` and so shared with other
 * fragments under it. Each onResume calls refresh, which asks the view model for kaodian info. The
 * kaodianInfoLiveData observer then fills the adapter and shows or hides the last-practice row.
 * Category and page refresh signals reload only while resumed and otherwise clear the loaded flag.
 * EventBus registration spans onCreate to onDestroy, and a RefreshEvent hides the last-practice
 * row.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.subPages

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.event.common.RefreshEvent
import com.elvovel.app.florida.flutter.utils.PageRouter
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.homeQuestionBank.QuestionBankViewModel
import com.elvovel.app.florida.modules.homeQuestionBank.bean.KaodianInfoBean
import com.elvovel.app.florida.modules.question.doquestion.view.DoQuestionActivity
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class QuestionBankKaodianFragment: BaseFragment() {

    /**
     * Created lazily from the activity's ViewModelStore, so the first access must happen after the
     * fragment is attached, and every fragment of that activity gets the same instance.
     */
    private val mQuestionBankViewModel by lazy { ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)).get(QuestionBankViewModel::class.java) }

    private val mAdapter by lazy {
            KaodianAdapter()
        }

    /**
     * Set true on each kaodian info delivery, and false when a refresh signal arrives while the
     * fragment is not resumed.
     */
    private var loaded = false
    /**
     * Each getter calls findViewById on every access, and requireView throws IllegalStateException
     * when no view exists, so these are only safe while the view is alive.
     */
    private val rv_questionbank_kaodian: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rv_questionbank_kaodian)
    private val tv_questionbank_kaodian_last_type: android.widget.TextView get() = requireView().findViewById(R.id.tv_questionbank_kaodian_last_type)
    private val tv_questionbank_kaodian_lasttime_continue: android.widget.TextView get() = requireView().findViewById(R.id.tv_questionbank_kaodian_lasttime_continue)
    private val ll_questionbank_kaodian_lasttime: android.widget.LinearLayout get() = requireView().findViewById(R.id.ll_questionbank_kaodian_lasttime)
    private val divider_questionbank_kaodian_lasttime: View get() = requireView().findViewById(R.id.divider_questionbank_kaodian_lasttime)

    private var mListHeader : View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_questionbank_kaodian, container, false)
    }

    override fun buildView() {
        super.buildView()
        rv_questionbank_kaodian.apply {
            layoutManager = LinearLayoutManager(ac)
            setHasFixedSize(true)
            adapter = mAdapter
            addItemDecoration(NCFeatureUtils.NCFeatureItemDecoration(ac, 1))
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // When not resumed the reload is skipped, because onResume calls refresh anyway.
        mQuestionBankViewModel.refreshCategoriesLiveData.observe(this) {
            if(isResumed) {
                refresh()
            } else {
                loaded = false
            }
        }

        // An empty parentTags list clears the adapter, and the row appears only when
        // lastMakePaperJson exists and isFinish is false.
        mQuestionBankViewModel.kaodianInfoLiveData.observe(this) {
            loaded = true
            mAdapter.setList(it.parentTags)
            if (it.lastMakePaperJson != null) {
                // 展示最近练习
                if (!it.lastMakePaperJson.isFinish) {
                    tv_questionbank_kaodian_last_type.text = it.lastMakePaperJson.tagName
                    // The listener captures this delivery's data, and a later delivery replaces
                    // it; a testId of 0 or less makes the click do nothing.
                    tv_questionbank_kaodian_lasttime_continue.setOnClickListener { _ ->
                        if (it.lastMakePaperJson.testId > 0) {
                            val intent: Intent =
                                Intent(ac, DoQuestionActivity::class.java)
                            intent.putExtra("tid", it.lastMakePaperJson.testId)
                            intent.putExtra("paperName", it.lastMakePaperJson.paperName)
                            ac.startActivity(intent)
                        }
                    }
                    ll_questionbank_kaodian_lasttime.visibility = View.VISIBLE
                    divider_questionbank_kaodian_lasttime.visibility = View.VISIBLE
                } else {
                    ll_questionbank_kaodian_lasttime.visibility = View.GONE
                    divider_questionbank_kaodian_lasttime.visibility = View.GONE
                }
            } else {
                ll_questionbank_kaodian_lasttime.visibility = View.GONE
                divider_questionbank_kaodian_lasttime.visibility = View.GONE
            }
        }

        mQuestionBankViewModel.flingLiveData.observe(this) {
            if (isResumed) {
                // Forwards a vertical scroll distance from the shared view model only to the
                // resumed fragment, so hidden sibling pages do not scroll.
                rv_questionbank_kaodian.scrollBy(0, it)
            }
        }

        mQuestionBankViewModel.pageRefreshLiveData.observe(this) {
            if(isResumed) {
                refresh()
            } else {
                loaded = false
            }
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(mRefreshEvent: RefreshEvent) {
        // Events can arrive while the fragment exists but has no view, and the view getters would
        // then throw.
        if (view == null) return
        ll_questionbank_kaodian_lasttime.visibility = View.GONE
        divider_questionbank_kaodian_lasttime.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        mQuestionBankViewModel.getKaodianInfo()
    }

    /**
     * An inner class, so item clicks can read the fragment's view model and activity.
     */
    inner class KaodianAdapter : BaseQuickAdapter<KaodianInfoBean.ParentTag, BaseViewHolder>(
        R.layout.item_questionbank_kaodian
    ) {
        val mostExamDrawable by lazy {
        ValuesUtils.getDrawableById(R.drawable.ic_imagespan_most_exam)
    }

        val mostPracticeDrawable by lazy {
            ValuesUtils.getDrawableById(R.drawable.ic_imagespan_most_practice)
        }

        /**
         * A scratch buffer shared across convert calls and cleared before each use, so it is only
         * valid within a single call.
         */
        val nameSpanList = arrayListOf<Drawable?>()

        override fun convert(holder: BaseViewHolder, item: KaodianInfoBean.ParentTag) {
            // The decorated name is cached on the item, so icons are built once per item. For
            // example, a non-empty rankPaperYear with an empty rankPracticeDay gives one "most
            // exam" icon appended to name.
            if (item.spanName == null) {
                nameSpanList.clear()
                if (item.rankPaperYear.isNotEmpty()) {
                    nameSpanList.add(mostExamDrawable)
                }
                if (item.rankPracticeDay.isNotEmpty()) {
                    nameSpanList.add(mostPracticeDrawable)
                }
                item.spanName = if (nameSpanList.size > 0) {
                    NCFeatureUtils.appendIcon(item.name, nameSpanList)
                } else {
                    item.name
                }
            }
            holder.setText(R.id.tv_item_questionbank_kaodian_type, item.spanName)
            // Shows done over total, so totalUserDone 3 and questionNum 20 give "已练习3/20 · ".
            holder.setText(R.id.tv_tiem_questionbank_kaodian_done, "已练习${item.totalUserDone}/${item.questionNum} · ")
            val builder = StringBuilder()
            // Joins shortName with "、" between entries, so ["A","B","C"] gives "A、B、C" and an
            // empty list gives an empty string.
            for (i in 0 until item.shortName.size) {
                builder.append(item.shortName[i])
                if (i < item.shortName.size - 1) {
                    builder.append("、")
                }
            }
            holder.setText(R.id.tv_tiem_questionbank_kaodian_more, builder.toString())

            //跳转到智能抽题页
            holder.getView<ConstraintLayout>(R.id.root_item_questionbank_kaodian).setOnClickListener {
                // Route parameters are all strings: the view model's categories is the first
                // level, the item's paperType the second and the item's id the third, with PK and
                // daily modes off.
                val map: MutableMap<String, String> = mutableMapOf()
                map["isPK"] = "0"
                map["isEveryDay"] = "0"
                map["needAuth"] = "true"
                map["firstLevelListId"] = "${mQuestionBankViewModel.categories}"
                map["secondLevelListId"] = "${item.paperType}"
                map["thirdLevelListId"] = "${item.id}"
                PageRouter.openPageByUrl(ac, "ncflutter://intelliTest/iTest", map)
            }
        }
    }

}
