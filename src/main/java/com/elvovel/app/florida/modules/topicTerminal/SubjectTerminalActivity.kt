package com.elvovel.app.florida.modules.topicTerminal

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.databinding.ActivitySubjectTerminal1Binding
import com.elvovel.app.florida.utils.TabTitleAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 话题终端页：话题的标题、浏览数和动态数，下面是"最热 / 最新发表 / 最新回复"三个内容列表（SubjectSubFragment），
 * 它们共用本页的 SubjectTerminalViewModel。extras: uuid（话题），tagType 与 tagId（置顶内容的类型与 id）。
 */
@Route(path = "/feed/subjectIndex")
class SubjectTerminalActivity : BaseActivity() {

    companion object {
        /**
         * type and tagId default to 0 and "" when no content is pinned.
         */
        fun launch(ctx: Context, uuid: String, type: Int = 0, tagId: String = "") {
            val intent = Intent(ctx, SubjectTerminalActivity::class.java)
            intent.putExtra("uuid", uuid)
            intent.putExtra("tagType", type)
            intent.putExtra("tagId", tagId)
            ctx.startActivity(intent)
        }
    }

    // The tab index is also the list's sort index sent to the server (see SubjectTerminalListViewModel).
    private val tabTitles = arrayListOf("最热", "最新发表", "最新回复")

    private val mViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(SubjectTerminalViewModel::class.java)
    }
    private lateinit var mBinding: ActivitySubjectTerminal1Binding

    override fun loadViewLayout() {
        mBinding = ActivitySubjectTerminal1Binding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun processLogic() {
        // The uuid is set before the adapter is created, so every page's getItem reads it.
        mViewModel.uuid = intent.getStringExtra("uuid") ?: ""
        val topId = intent.getStringExtra("tagId") ?: ""
        // The pinned type is handed to the list pages as a string.
        val topType = intent.getIntExtra("tagType", 0).toString()
        // The fragment's Java companion is read as a value: a qualified call would name its nested class.
        val fragments: SubjectSubFragment.Companion = SubjectSubFragment.Companion
        mBinding.vpSubjectTerminal.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = tabTitles.size
            override fun getItem(position: Int): Fragment =
                fragments.getInstance(position, position, mViewModel.uuid, topId, topType)
        }
        mBinding.miSubjectTerminal.navigator = CommonNavigator(this).apply {
            adapter = TabTitleAdapter(tabTitles, mBinding.vpSubjectTerminal)
        }
        // This keeps the indicator and the pager in step for both swipes and taps.
        ViewPagerHelper.bind(mBinding.miSubjectTerminal, mBinding.vpSubjectTerminal)
        mViewModel.getSubjectInfo()
    }

    override fun setListener() {
        mBinding.flSubjectTerminalBack.setOnClickListener { finish() }
        // Pull to refresh reloads the topic info and the list of the tab on screen.
        mBinding.refreshSubjectTerminal.setOnRefreshListener {
            mViewModel.getSubjectInfo()
            // Only the tab on screen is reloaded; the other tabs keep their lists.
            mViewModel.refreshList(mBinding.vpSubjectTerminal.currentItem)
        }
    }

    override fun initLiveDataObserver() {
        mViewModel.subjectInfoLiveData.observe(this) { info ->
            mBinding.refreshSubjectTerminal.finishRefresh()
            // With null info the header keeps its previous texts.
            if (info == null) return@observe
            mBinding.tvSubjectTerminalTitle.text = "#${info.content}#"
            mBinding.tvSubjectTerminalToolbarTitle.text = "#${info.content}#"
            mBinding.tvViewCount.text = info.viewCount.toString()
            mBinding.tvMomentCount.text = info.momentCount.toString()
        }
    }
}
