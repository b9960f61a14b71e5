/*
 * Hosts the collection screen: a toolbar, a tab indicator and a ViewPager2 whose pages come from
 * CollectionPageViewModel's tab list. The tab list order drives the indicator titles, the pages
 * and the tab type passed to delete calls, so all three stay aligned by index. The ViewModel holds
 * the edit state, the selection and the tab position, and LiveData observers turn them into
 * toolbar tint, the delete bar and a progress dialog. Changing pages always leaves edit mode and
 * clears the selection.
 */
package com.elvovel.app.florida.modules.collection.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ActivityCollectionPageBinding
import com.elvovel.app.florida.modules.collection.adapter.CollectionFragmentStateAdapter
import com.elvovel.app.florida.modules.collection.fragment.CollectionContentFragment
import com.elvovel.app.florida.modules.collection.viewmodel.CollectionPageViewModel
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.app.router.app.service.AppCollectionService.CollectionPageTabEnum
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.DialogUtil
import unnamed.NCRouter
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.TabTitleAdapter
import unnamed.UserInfoManager2

@Route(path = "/app/collection")
class CollectionPageActivity: BaseActivity() {

    companion object {
        /**
         * Opens this screen through its route path; the "defaultTab" and "uid" extras are the keys
         * this activity reads back from its intent.
         */
        fun launch(ctx: Context, defaultTab: CollectionPageTabEnum, uid: String? = null) {
            ARouter.getInstance().build("/app/collection")
                .withSerializable("defaultTab", defaultTab)
                .withString("uid", uid)
                .navigation(ctx)
        }
    }

    private val mViewModel by lazy {
        val application = ac.application
        val instance = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ViewModelProvider(ac, instance).get(CollectionPageViewModel::class.java)
    }
    private lateinit var mBinding: ActivityCollectionPageBinding

    /**
     * Titles follow mCollectionTabList order, and a title click sets the pager to the same index,
     * so title N always opens page N.
     */
    val miAdapter: TabTitleAdapter by lazy {
        TabTitleAdapter(mViewModel.mCollectionTabList.map{ it.tabName }.toTypedArray()) { index ->
            mBinding.vpCollection.currentItem = index
        }
    }

    private var mViewPageAdapter: CollectionFragmentStateAdapter? = null

    private val mTabNavigator: CommonNavigator by lazy {
        val navigator = CommonNavigator(context)
        // With adjust mode off, titles keep their own width and the bar scrolls instead of
        // splitting the width evenly.
        navigator.isAdjustMode = false
        navigator.adapter = miAdapter
        navigator
    }

    private var mUid: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // A null or empty uid later makes isMySelf true, so the screen shows the user's own
        // collection.
        mUid = intent.getStringExtra("uid")
        mBinding = ActivityCollectionPageBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Posted so it runs after the root has been laid out; the status bar height is added as
        // bottom padding while the left, right and top values are kept.
        mBinding.root.post {
            StatusBarUtils.setPaddingTop(ac, mBinding.root)
            mBinding.root.setPadding(
                mBinding.root.paddingLeft,
                mBinding.root.paddingTop,
                mBinding.root.paddingRight,
                StatusBarUtils.getStatusBarHeight(context)
            )
        }
        super.onCreate(savedInstanceState)
        initToolBar()
        initTabIndicator()
    }

    private fun initTabIndicator() {
        mBinding.miCollection.navigator = mTabNavigator

        mViewPageAdapter = CollectionFragmentStateAdapter(mUid,
            this@CollectionPageActivity.supportFragmentManager,
            this@CollectionPageActivity.lifecycle
        )
        mBinding.vpCollection.adapter = mViewPageAdapter
        // A limit equal to the tab count keeps every page alive, so switching tabs does not
        // recreate their fragments.
        mBinding.vpCollection.offscreenPageLimit = mViewModel.mCollectionTabList.size
        mViewPageAdapter?.setTabList(mViewModel.mCollectionTabList)

        val serializableExtra: CollectionPageTabEnum? =
            intent.getSerializableExtra("defaultTab") as? CollectionPageTabEnum
        serializableExtra?.let {
            mBinding.vpCollection.post {
                // Posted so the page is set after the adapter has its tab list. For a defaultTab
                // third in the list the index is 2; a tab not in the list gives -1, which
                // ViewPager2 clamps to the first page.
                mBinding.vpCollection.currentItem = mViewModel.mCollectionTabList.indexOf(it)
            }
        }
        // Forwards each pager scroll event to the indicator so its highlight follows the swipe.
        mBinding.vpCollection.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                mBinding.miCollection.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mBinding.miCollection.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.miCollection.onPageSelected(position)
                // 切换tab，删除取消
                val fragment= supportFragmentManager.findFragmentByTag("f${position}") as CollectionContentFragment
                fragment.setItemCount()
                // Leaving edit mode and clearing the selection stops items selected on one tab
                // from being deleted under another tab's type.
                mViewModel.switchEditState(false)
                mViewModel.resetEdit()
            }
        })
    }

    private var mEditIcon: ImageView? = null

    private fun initToolBar() {
        // The prefix is added only when viewing another user's collection.
        mBinding.vToolbar.setTitle("${if (isMySelf()) "" else "TA的"}收藏")
        mBinding.vToolbar.setIcons(
            mutableListOf(
                NCCommonSimpleToolbar.ToolbarIcon(R.drawable.ic_back_common, "back")
            ),
            mutableListOf(
                NCCommonSimpleToolbar.ToolbarIcon(com.elvovel.app.florida.R.drawable.ic_search_white, "search")
            ).apply {
                // Only the owner gets an edit icon, so for other users
                // getOptionIconViewByTag("edit") can leave mEditIcon null; the ?. calls in the
                // observers allow for that.
                if (isMySelf()) {
                    add(NCCommonSimpleToolbar.ToolbarIcon(R.drawable.ic_collect_edit, "edit"))
                }
            }
        ) { key, _ ->
            when (key) {
                "back" -> finish()
                "search" -> {
                    NCRouter.instance.open("collection/search", hashMapOf("targetUid" to mUid), ac)
                }
                "edit" -> {
                    mViewModel.switchEditState()
                }
            }
        }
        mEditIcon = mBinding.vToolbar.getOptionIconViewByTag("edit")
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.editItemListLiveData.observe(this) {
            // An empty selection shows a dimmed label at 0.33 alpha; otherwise the label shows the
            // count, e.g. 3 selected gives "删除选中（3）".
            if(it.size() == 0) {
                mBinding.tvSelected.text = "未选中"
                mBinding.tvSelected.alpha = 0.33f
            } else {
                mBinding.tvSelected.text = "删除选中（${it.size()}）"
                mBinding.tvSelected.alpha = 1f
            }
        }
        mViewModel.mTabPos.observe(this) {
            // An explicit defaultTab from the intent wins over the position the ViewModel reports.
            if(intent.getSerializableExtra("defaultTab") == null)
                mBinding.vpCollection.currentItem = it
        }
        mViewModel.editState.observe(this) {
            // The icon tint and the delete bar only show when editing is on and the current list
            // has items; editing an empty list looks the same as not editing.
            if(it && mViewModel.itemCount != 0){
                mEditIcon?.drawable?.setTint(
                    ValuesUtils.getColor(R.color.editCollect_edit))
                mBinding.clDeleteItem.visibility = View.VISIBLE
            } else {
                mEditIcon?.drawable?.setTint(
                    ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text))
                mBinding.clDeleteItem.visibility = View.GONE
            }
        }
        // The progress dialog stays open for as long as the ViewModel reports true.
        mViewModel.dialogShowLiveData.observe(this){
            if (it) {
                DialogUtil.startProgressDialog(this)
            }else{
                DialogUtil.closeProgressDialog()
            }
        }
    }

    override fun processLogic() {
        mViewModel.getTabCount()
    }

    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtils.setGradientColor(this)
        StatusBarUtils.setColor(ac, ValuesUtils.getColor(com.elvovel.app.florida.R.color.white))
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvDeleteAll.setOnClickListener {
            // The tab type is taken from the page showing now, so delete-all acts only on the
            // visible tab.
            mViewModel.switchDeleteAllState(mViewModel.mCollectionTabList[mBinding.vpCollection.currentItem].type)
        }
        mBinding.tvSelected.setOnClickListener {
            // Deleting is only requested when at least one item is selected; delete-all has no
            // such check.
            if(mViewModel.editItemList.size() != 0){
                mViewModel.switchDeleteState(mViewModel.mCollectionTabList[mBinding.vpCollection.currentItem].type)
            }
        }
    }

    private fun isMySelf(): Boolean {
        // True for a null or empty uid or one equal to the current user's id as a string; e.g. a
        // null uid gives the owner's title and the edit icon.
        return mUid.isNullOrEmpty() || mUid == UserInfoManager2.getUserId().toString()
    }
}
