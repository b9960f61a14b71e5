/*
 * Lets the user edit their own list of question banks: a right-hand list of added banks that can
 * be dragged and deleted, and a left-hand category tree of up to three levels where jobs are added
 * or removed. processLogic reads the type and asks the view model for the user's banks; the first
 * observer copies them into userQuestionBankList and then asks for all categories, and the second
 * observer marks tree nodes against that list and fills allJobTypeList. Both adapter listeners
 * keep the tree's selected flags in step with the added list and hold its size between 1 and 10.
 * Leaving compares the added list with the loaded one and offers to save, and saving sends the
 * list as JSON and reports the change to the caller and over EventBus.
 */
package com.elvovel.app.florida.modules.question.addquestionbank.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.google.gson.Gson
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenAdaptationUtils
import com.elvovel.app.florida.databinding.ActivityUserCustomQuestionBankLayoutBinding
import com.elvovel.app.florida.modules.question.addquestionbank.view.adapter.AllCategoryJobRootAdapter
import com.elvovel.app.florida.modules.question.addquestionbank.view.adapter.UserAddedBankListAdapter
import com.elvovel.app.florida.modules.question.addquestionbank.viewmodel.UserCustomQueBankViewModel
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.BaseJobCategoryType
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligentSimple
import unnamed.ChangedEvent
import unnamed.DialogUtil
import org.greenrobot.eventbus.EventBus
import unnamed.NightModeHelper
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/question/type/settings")
@SuppressLint("NotifyDataSetChanged")
class UserCustomQuestionBankActivity : BaseActivity() {

    companion object {
        /**
         * Opens this screen through the same route path the class is registered under; context may
         * be left null.
         */
        fun launch(context: Context? = null) {
            ARouter.getInstance().build("/question/type/settings").navigation(context)
        }
    }

    lateinit var mBinding: ActivityUserCustomQuestionBankLayoutBinding

    private var mDialog: Dialog? = null
    val mViewModel: UserCustomQueBankViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)).get(
            UserCustomQueBankViewModel::class.java
        )
    }

    /**
     * Snapshot of the banks as loaded; used both to mark selected tree nodes and to detect unsaved
     * edits on back.
     */
    private var userQuestionBankList = mutableListOf<UserIntelligentSimple>()
    /**
     * Top-level categories; second- and third-level jobs hang off nextQuestionJobInfoList and are
     * searched directly by the delete listener.
     */
    private var allJobTypeList = mutableListOf<BaseJobCategoryType>()

    /**
     * Bank type from the "type" extra, default 0, passed to every view model call so loading and
     * saving stay on the same kind of bank.
     */
    private var mType = 0

    private val mUserAddedBankListAdapter: UserAddedBankListAdapter by lazy {
        UserAddedBankListAdapter().apply {
            // Dragging reorders the adapter's data, and that order is what saveActive serialises,
            // so reordering alone counts as a change.
            val draggableModule: BaseDraggableModule = this.draggableModule
            draggableModule.isDragEnabled = true
            // 设置 拖动监听器
            draggableModule.setOnItemDragListener(object : OnItemDragListener {
                var startPos = 0
                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder,
                    from: Int,
                    target: RecyclerView.ViewHolder,
                    to: Int,
                ) {
                }

                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    PalLog.printI(TAG, "drag start pos:$pos")
                    startPos = pos
                }

                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    PalLog.printI(TAG, "drag end pos:$pos")

                    // Rebinds every row once the drop is finished so all rows reflect the new
                    // order.
                    notifyDataSetChanged()
                }
            })
            // 点击删除按钮，移除
            this.setDeleteListener {
                // Refuses the delete when only one bank is left, so the list never becomes empty.
                if (mUserAddedBankListAdapter.data.size == 1) {
                    // 最少要留一个
                    ToastUtils.showToast(getString(R.string.user_custom_bank_add_bank_limit_tip))
                    return@setDeleteListener
                }
                // Clears the selected flag on any second- or third-level job whose id equals the
                // deleted item's questionJobId; top-level categories are not checked.
                allJobTypeList.forEach { allJobType ->
                    allJobType.nextQuestionJobInfoList?.forEach() { levelSecond ->
                        if (levelSecond.selected && it.questionJobId == levelSecond.id) {
                            levelSecond.selected = false
                        }
                        levelSecond.nextQuestionJobInfoList?.forEach() { levelThird ->
                            if (levelThird.selected && it.questionJobId == levelThird.id) {
                                levelThird.selected = false
                            }
                        }
                    }
                }
                mAllCategoryJobTypeAdapter.notifyDataSetChanged()
            }
        }
    }

    private val mAllCategoryJobTypeAdapter: AllCategoryJobRootAdapter by lazy {
        AllCategoryJobRootAdapter().apply {
            // Tapping a job toggles it: unselected means add it to the right-hand list, selected
            // means remove it.
            this.jobAddListener = setJobAddListener@{ item, pos ->
                // 没有被选中
                if (!item.selected) {
                    // Caps the list at 10: with 10 banks already added, tapping a new job only
                    // shows the tip and nothing changes.
                    if (mUserAddedBankListAdapter.data.size >= 10) {
                        ToastUtils.showToast(getString(R.string.user_custom_bank_add_bank_out_bound_tip))
                        return@setJobAddListener
                    }
                    // display 右侧添加题库列表
                    item.selected = !item.selected
                    mAllCategoryJobTypeAdapter.notifyDataSetChanged()
                    mUserAddedBankListAdapter.addData(
                        UserIntelligentSimple(
                            item.name,
                            questionJobId = item.id,
                        )
                    )
                    return@setJobAddListener
                }
                // 点击取消
                if (mUserAddedBankListAdapter.data.size <= 1) {
                    ToastUtils.showToast(getString(R.string.user_custom_bank_add_bank_limit_tip))
                    return@setJobAddListener
                }
                // Finds the added row with this job's id; if several match, the last one wins, and
                // if none does index stays -1.
                var index = -1
                for (i in 0 until mUserAddedBankListAdapter.data.size) {
                    if (mUserAddedBankListAdapter.data[i].questionJobId == item.id) {
                        index = i
                    }
                }
                // With index -1 the range check fails, so nothing is removed and the node stays
                // selected.
                if (index in 0 until mUserAddedBankListAdapter.data.size) {
                    mUserAddedBankListAdapter.removeAt(index)
                    // 最后判断都代码执行完了，再change selected
                    item.selected = !item.selected
                    mAllCategoryJobTypeAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    // override
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, and resetScreen undoes it after super.onDestroy, so the
        // adaptation brackets the whole lifetime of the screen.
        ScreenAdaptationUtils.adapterScreen(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        ScreenAdaptationUtils.resetScreen(this)
    }

    override fun processLogic() {
        mType = intent.getIntExtra("type", 0)
        // Starts the load chain; the category data is requested from the observer only after this
        // result arrives.
        mViewModel.getUserIntelligentList(mType)
    }

    /**
     * Returns true when back may proceed at once; returns false after showing the dialog, which
     * then either finishes or saves.
     */
    private fun backBeforeHandle(): Boolean {
        // 没有改变题库，返回
        if (mUserAddedBankListAdapter.data == userQuestionBankList) return true
        // Dismisses any dialog still showing before a new one replaces it.
        mDialog?.dismiss()
        mDialog = DialogUtil.createAlertDialogWithButtonTitle(
            ac,
            0,
            "",
            getString(R.string.user_custom_bank_update_not_save_tip),
            getString(R.string.user_custom_bank_leave),
            getString(R.string.user_custom_bank_save),
            object : DialogUtil.DialogCallback {
                // The cancel button is the "leave" choice: edits are dropped and the screen closes
                // without setting a result.
                override fun onDialogCancel(type: Int) {
                    // not change, to previous page
                    mDialog?.dismiss()
                    finish()
                }

                override fun onDialogOK(type: Int) {
                    mDialog?.dismiss()
                    saveActive()
                }
            })
        mDialog?.let {
            WindowShowInjector.dialogShow(it)
            it.show()
        }
        return false
    }

    private fun saveActive() {
        // Repeats the upper limit of 10 before anything is sent.
        if (mUserAddedBankListAdapter.data.size > 10) {
            ToastUtils.showToast(getString(R.string.user_custom_bank_add_bank_out_bound_tip))
            return
        }
        // The adapter's current rows, in their displayed order, become the JSON body.
        val bankJson = Gson().toJson(mUserAddedBankListAdapter.data)
        mViewModel.saveBank(bankJson, mType) { errorCode ->
            if (errorCode == 0) {
                val intent = Intent()
                intent.putExtra("bank_changed", true)
                setResult(Activity.RESULT_OK, intent)
                // event bus
                EventBus.getDefault().post(ChangedEvent(true))
                finish()
            }
        }
    }


    override fun processBackEvent() {
        // The parent's back handling runs only when nothing has changed.
        if (backBeforeHandle()) super.processBackEvent()
    }

    override fun initLiveDataObserver() {
        mViewModel.userIntelligentListLiveData.observe(this) {
            // With no user banks the categories are still loaded, but userQuestionBankList keeps
            // its previous content.
            if (it == null || it.isEmpty()) {
                mViewModel.getAllBankCategoryJobData(mType)
                return@observe
            }
            userQuestionBankList.clear()
            it.forEach { bank ->
                userQuestionBankList.add(
                    UserIntelligentSimple(
                        bank.name,
                        bank.orderNumber,
                        bank.questionJobId
                    )
                )
            }
            // The category request comes after the list is filled, so nodes can be marked selected
            // against it.
            mUserAddedBankListAdapter.setList(userQuestionBankList)
            mViewModel.getAllBankCategoryJobData(mType)
        }
        mViewModel.allBankCategoryJobLiveData.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            // Marks children of each category and of each second-level job against the user's
            // banks before display.
            it.forEach {
                // display left category job on add page
                it.setChildNodeData(userQuestionBankList)

                it.nextQuestionJobInfoList?.run {
                    if (this.isEmpty()) return@run
                    this.forEach {
                        it.setChildNodeData(userQuestionBankList)
                    }
                }
            }
            // Appends rather than replaces, so each new emission adds to what is already in
            // allJobTypeList.
            allJobTypeList.addAll(it)
            mAllCategoryJobTypeAdapter.setList(allJobTypeList)
        }
    }

    // override view
    override fun loadViewLayout() {
        mBinding = ActivityUserCustomQuestionBankLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.rvAddedBank.run {
            layoutManager = LinearLayoutManager(ac)
            adapter = mUserAddedBankListAdapter
        }

        mBinding.rvAddNewBankCategoryJob.run {
            layoutManager = LinearLayoutManager(ac)
            adapter = mAllCategoryJobTypeAdapter
            // Guards against adding a second decoration if the layout is built again.
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    private val dividerHeight = DensityUtils.dp2px(this@run.context, 8f)
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State,
                    ) {
                        val adapter1 = parent.adapter
                        val pos = parent.getChildAdapterPosition(view)
                        // getChildAdapterPosition gives -1 for an unbound view, which also passes
                        // this check; each child that passes gets an 8 dp bottom gap.
                        if (adapter1 != null && pos < adapter1.itemCount) {
                            outRect.bottom = dividerHeight
                        }
                    }
                })
            }
        }
    }

    override fun findViewById() {
        super.findViewById()
        // Both decoration images are hidden in night mode and shown otherwise.
        if (NightModeHelper.isNight()) {
            mBinding.ivDecoration1.visibility = View.GONE
            mBinding.ivDecoration2.visibility = View.GONE
        } else {
            mBinding.ivDecoration1.visibility = View.VISIBLE
            mBinding.ivDecoration2.visibility = View.VISIBLE
        }
    }

    override fun setListener() {
        super.setListener()

        mBinding.ivBack.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            // Goes through processBackEvent so the on-screen back button gets the same
            // unsaved-changes check.
            processBackEvent()
        }

        mBinding.nctvSave.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            saveActive()
        }
    }

    override fun setStatusBar() {
        super.setStatusBar()
        // The gradient status bar is drawn from the title bar clTitle, so mBinding must already be
        // inflated when this runs.
        StatusBarUtils.setGradientColor(this@UserCustomQuestionBankActivity, mBinding.clTitle)
    }
}
