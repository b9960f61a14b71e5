/*
 * Shows a panel of emoji pages in a ViewPager2 with a TabLayout above it, and fetches the emoji
 * groups from the network as soon as the view is constructed. Construction runs initView, which
 * calls bindViews; bindViews creates the page adapter and a TabLayoutMediator, and the mediator is
 * attached only once data arrives in setFaceData. Tab 0 is a fixed default tab titled "默认", and
 * tab i takes its title from mFaceData[i-1]. Page scrolls and page selections forward the page
 * position to selectTabCallback, while tab selection switches the title's colour and bold style.
 */
package com.elvovel.app.nc_core.emoji.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.CollectionUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.databinding.LayoutNcemojiTabTvBinding
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmojiVo
import com.elvovel.app.nc_core.emoji.nccoreemoji.NCCoreEmojiPageAdapter
import com.elvovel.app.nowcoderuilibrary.R
import unnamed.BaseCoroutineScope
import unnamed.EmojiService
import unnamed.OnFaceSelectedListener
import unnamed.scopeNet

class EmojiBottomView : RelativeLayout {
    protected var scope : BaseCoroutineScope? = null
    protected var mEmoteContainer : ConstraintLayout? = null
    protected var emojiVp: ViewPager2? = null
    protected var mEmojiTab: TabLayout? = null
    protected var adapter: NCCoreEmojiPageAdapter? = null
    protected var mFaceData: List<NowcoderEmojiVo>? = null
    protected var located:Boolean=false
    var mediator :TabLayoutMediator?=null

    // 标签状态选择回调
    var selectTabCallback: ((position: Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }


    /**
     * Cancels any earlier request scope before starting a new one, so only the latest response
     * reaches setFaceData; a failure shows the error message as a toast.
     */
    private fun loadNCEmojiData() {
        scope?.cancel()
        scope = scopeNet {
            EmojiService.service().getNCEmojiData()
        }.success {
                setFaceData(it?.data)
            }.failed {
                Toaster.showToast(it.message)
            }.launch()
    }

    private fun selectFirstEmojiPage() {
        if (!CollectionUtils.isEmpty(mFaceData) && !located) {
            located=true
            emojiVp!!.setCurrentItem(1,false)
        }
    }

    private fun setupTabs() {
        // The two true flags are autoRefresh and smoothScroll; the tab configuration below runs
        // when attach is called in setFaceData, after mFaceData has been assigned.
        mediator = TabLayoutMediator(mEmojiTab!!, emojiVp!!, true, true){
              tab, i->
            val binding = LayoutNcemojiTabTvBinding.inflate(LayoutInflater.from(context))

            tab.apply {
                // Positions are offset by one from the list, so tab 2 shows the description of the
                // list's second item.
                val title = if (i == 0) "默认" else mFaceData!![i-1].description

                // TabLayout puts the tab text into a custom view's android.R.id.text1 view, which
                // is why the selection listener looks up that id.
                customView = binding.root
                text = title
            }
        }.apply {
            mEmojiTab!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.let { it1 ->
                        updateTabTextStyle(it1.findViewById(android.R.id.text1), true)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.let { it1 ->
                        updateTabTextStyle(it1.findViewById(android.R.id.text1), false)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })

            emojiVp?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // This fires repeatedly during a drag, so the callback can receive the same
                    // position many times in a row.
                    selectTabCallback?.invoke(position) // 通知滑动事件
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectTabCallback?.invoke(position) // 同时支持点击事件触发回调
                }
            })
        }
    }

    fun setSelectTab(callback: (position: Int) -> Unit) {
    }

    private fun updateTabTextStyle(textView: TextView?, isSelected: Boolean) {
        // Covers a custom view that has no android.R.id.text1 child.
        if(textView==null){
            return
        }
        if (isSelected) {
            textView.setTextColor(ValuesUtils.getColor(R.color.common_title_text))
            textView.paint.isFakeBoldText = true // 加粗
        } else {
            textView.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
            textView.paint.isFakeBoldText = false // 取消加粗
        }
    }




    protected fun initView(context: Context) {
        // Inflation must come before bindViews so findViewById can find the children, and loading
        // comes last so the adapter and mediator exist before a response arrives.
        inflate(context, layout, this)
        bindViews()
        loadNCEmojiData()
    }

    protected fun bindViews() {
        mEmoteContainer = findViewById(com.elvovel.app.nc_core.R.id.cl_emote)
        emojiVp = findViewById(com.elvovel.app.nc_core.R.id.toolbox_pagers_face)
        mEmojiTab = findViewById(com.elvovel.app.nc_core.R.id.toolbox_tabs)

        // This cast throws if the view is created with any context that is not a FragmentActivity.
        adapter = NCCoreEmojiPageAdapter(context as FragmentActivity)
        emojiVp?.adapter = adapter
        setupTabs()
    }



    protected val layout: Int
        get() = com.elvovel.app.nc_core.R.layout.layout_nc_emoji_tab_vp_view

    fun setFaceData(list: List<NowcoderEmojiVo>?) {
        mFaceData = list
        adapter!!.refresh(list)
        // Attaching a second time would throw, so only the first data delivery attaches, and later
        // calls just refresh the adapter.
        if(!mediator!!.isAttached){
            mediator!!.attach()
        }
        // Null or empty data hides only the tab row and leaves the container's visibility as it
        // was, while non-empty data shows both.
        if(CollectionUtils.isEmpty(mFaceData)){
            mEmojiTab?.visibility = GONE

        } else {
            mEmoteContainer?.visibility = VISIBLE
            mEmojiTab?.visibility = VISIBLE

        }
    }

    fun showLayout(){
        // Toggles only the container, and throws if bindViews did not find cl_emote.
        mEmoteContainer!!.visibility = VISIBLE
    }

    fun hideLayout(){
        mEmoteContainer!!.visibility = GONE
    }



    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun setOnOperationListener(listener: OnFaceSelectedListener?) {
        // Delegates to the adapter, so it must be called after construction has created the
        // adapter.
        adapter!!.setOnOperationListener(listener)
    }

}
