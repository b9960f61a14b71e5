/*
 * Builds the screen where a user writes and publishes a feed post: plain text, a daily check-in
 * (clock), photos, or a shared link, optionally posted to a circle and tagged with subjects. The
 * fragment keeps the current post type in momentType, and every feature switch goes through
 * setMomentType, which also updates the bottom buttons and the photo strip. Work such as loading
 * clock and circle info, uploading photos, resolving links and picking subjects goes to the
 * activity-scoped FeedPublishViewModel, and the results come back through the LiveData observers
 * registered in initLiveDataObserver. Publishing starts from a FeedRightMenuEvent on the EventBus,
 * which calls commit and sends the text plus type-specific content to the view model. processLogic
 * reads the launch arguments to preset the entrance type, circle, text, photos or subject before
 * the first user action.
 */
package com.elvovel.app.florida.modules.feed.feedpublish.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.google.android.material.snackbar.Snackbar
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.permission.PermissionUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.event.feed.FeedRightMenuEvent
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.fragments.common.CommonBaseFragment
import com.elvovel.app.florida.models.beans.chat.EmojiDisplayRules
import com.elvovel.app.florida.models.beans.chat.Emojicon
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji
import com.elvovel.app.florida.models.beans.common.Photo
import com.elvovel.app.florida.models.beans.feed.Circle
import com.elvovel.app.florida.models.beans.feed.ClockVo
import com.elvovel.app.florida.models.beans.feed.FeedMomentTypeEnum
import com.elvovel.app.florida.models.beans.feed.Link
import com.elvovel.app.florida.models.beans.feed.MomentImgsVo
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.models.enums.InputButtonTypeEnum
import com.elvovel.app.florida.modules.feed.feedcircle.view.FeedChooseCircleActivity
import com.elvovel.app.florida.modules.feed.feedpublish.FeedPublishViewModel
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.views.common.OnOperationListener
import com.elvovel.app.florida.views.widgets.FeedBottomView
import com.elvovel.app.florida.views.widgets.FeedClockView
import com.elvovel.app.florida.views.widgets.FeedLinkDetailView
import com.elvovel.app.florida.views.widgets.FeedSelectedPhotoView
import com.tooltip.Tooltip
import org.apache.commons.lang3.StringUtils
import unnamed.ApiTrace
import unnamed.ConfirmDialog
import unnamed.DialogUtil
import unnamed.DialogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Fragment behind the publish screen; all view access goes through requireView(), so every handler
 * here assumes the fragment's view exists.
 */
class FeedPublishFragment : CommonBaseFragment() {

    /**
     * True once the clock info reports the user already checked in today; it forces the calendar
     * button unchecked and blocks starting a new check-in.
     */
    private var isClockToday: Boolean = false
    /**
     * Currently selected circle, or null for no circle; a chooser result with id -1 is stored as
     * null.
     */
    private var mCircle: Circle? = null
    /**
     * Last clock info from the view model; compared by circle id with mCircle to decide whether
     * the calendar button applies.
     */
    private var mClockVo: ClockVo? = null
    /**
     * Link resolved through linkInfoLiveData; commit serializes it to JSON as the content of a
     * LINK post.
     */
    private var mLink: Link? = null
    /**
     * Assigned in showLinkDialog before show(), so the dialog callbacks that dismiss it never see
     * it uninitialized.
     */
    private lateinit var mLinkDialog: Dialog

    /**
     * Scoped to the host activity (ac), so the view model is shared with that activity and
     * outlives this fragment's view.
     */
    private val mViewModel by lazy { ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)).get(FeedPublishViewModel::class.java) }

    // 动态类型
    private var momentType: FeedMomentTypeEnum = FeedMomentTypeEnum.TEXT
    /**
     * Accumulated subject tags, e.g. "#java" and then "#java，#kotlin"; sent with every publish
     * call.
     */
    private var subjects: String = ""

    /**
     * The four bottom feature check boxes, filled in buildView; setMomentType only changes the
     * boxes that are in this list.
     */
    private val bottomBtns = ArrayList<CheckBox>()

    /**
     * Built lazily because it needs requireView(); anchored on the circle-name label and shown by
     * showCircleTip.
     */
    private val toolTip by lazy {
        Tooltip.Builder(requireView().findViewById<TextView>(R.id.feed_pub_circlename_textview))
                .setText("发布到圈子能更快获得回答哦~    ")
                .setCancelable(true)
                .setBackgroundColor(Color.BLACK and -0x7f000001)
                .setTextColor(Color.WHITE)
                .setTextSize(R.dimen.font_normal)
                .setPadding(DensityUtil.dip2px(ac, 10f))
                .setCornerRadius(DensityUtil.dip2px(ac, 5f).toFloat())
                .setDrawableEnd(resources.getDrawable(R.drawable.ic_close))
                .setDismissOnClick(true)
                .build()
    }

    /**
     * One shared Runnable instance so removeCallbacks in showCircleTip can cancel an earlier
     * scheduled dismiss.
     */
    private val toolTipDismissRunnable by lazy { Runnable { toolTip.dismiss() } }

    /**
     * Where the screen was opened from; set from the "type" argument in processLogic and passed
     * with every publish call.
     */
    private var entranceType: FeedPubType = FeedPubType.NORMAL

    /**
     * 提交
     */
    private fun commit() {
        // Empty text is refused only for TEXT posts; image, link and clock posts may be published
        // with an empty body.
        if (momentType == FeedMomentTypeEnum.TEXT && TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.feed_pub_edittext).text)) {
            showToast(resources.getString(R.string.text_feed_alert_emptycontent))
        } else {
            // Check-ins go through newClock instead of createMoment. The entrance tag falls back
            // to ApiTrace.lastPathName when the "entrance" argument is missing.
            if (momentType == FeedMomentTypeEnum.CLOCK) {
                mViewModel.newClock(requireView().findViewById<EditText>(R.id.feed_pub_edittext).text.toString(), mCircle,
                        entranceType, ac, subjects, arguments?.getString("entrance") ?: ApiTrace.lastPathName)
            } else {
                // The content payload depends on type: LINK is the resolved link as JSON, IMAGE is
                // the selected photos wrapped in MomentImgsVo as JSON, and any other type sends an
                // empty string.
                val content: String = when {
                    momentType == FeedMomentTypeEnum.LINK -> {
                        JSON.toJSONString(mLink)
                    }
                    momentType == FeedMomentTypeEnum.IMAGE -> {
                        JSON.toJSONString(MomentImgsVo(requireView().findViewById<FeedSelectedPhotoView>(R.id.feed_pub_photo).getPhotoArr()))
                    }
                    else -> {
                        ""
                    }
                }
                mViewModel.createMoment(requireView().findViewById<EditText>(R.id.feed_pub_edittext).text.toString(), momentType.value.toString(),
                        content, mCircle, entranceType, ac, subjects, arguments?.getString("entrance") ?: ApiTrace.lastPathName)
            }
        }
    }

    /**
     * Syncs the calendar box with the selected circle. It acts only when both the circle and the
     * daily-clock circle are known; the box is checked when their ids match and the user has not
     * checked in today, e.g. circle 5 with daily-clock circle 5 and isClockToday false gives
     * checked.
     */
    private fun handleCalendarStatus() {
        if (mCircle != null && mClockVo?.getCircleForDailyClock() != null) {
            requireView().findViewById<CheckBox>(R.id.feed_pub_bottom_calendar).isChecked = mCircle!!.id == mClockVo!!.getCircleForDailyClock().id && !isClockToday
        }
    }

    /**
     * Switches the post type and restyles the UI. TEXT checks all four bottom boxes; CLOCK, IMAGE
     * and LINK each check only their own box plus the face box. The photo strip is visible only
     * for TEXT and IMAGE.
     */
    private fun setMomentType(type: FeedMomentTypeEnum) {
        when (type) {
            FeedMomentTypeEnum.TEXT -> {
                momentType = FeedMomentTypeEnum.TEXT
                bottomBtns.forEach {
                    it.isChecked = true
                }
                requireView().findViewById<FeedSelectedPhotoView>(R.id.feed_pub_photo).visibility = View.VISIBLE
            }
            FeedMomentTypeEnum.CLOCK -> {
                momentType = FeedMomentTypeEnum.CLOCK
                bottomBtns.forEach {
                    it.isChecked = (it.id == R.id.feed_pub_bottom_calendar || it.id == R.id.feed_pub_bottom_face)
                }
                requireView().findViewById<FeedSelectedPhotoView>(R.id.feed_pub_photo).visibility = View.GONE
            }
            FeedMomentTypeEnum.IMAGE -> {
                momentType = FeedMomentTypeEnum.IMAGE
                bottomBtns.forEach {
                    it.isChecked = (it.id == R.id.feed_pub_bottom_photo || it.id == R.id.feed_pub_bottom_face)
                }
                requireView().findViewById<FeedSelectedPhotoView>(R.id.feed_pub_photo).visibility = View.VISIBLE
            }
            FeedMomentTypeEnum.LINK -> {
                momentType = FeedMomentTypeEnum.LINK
                bottomBtns.forEach {
                    it.isChecked = (it.id == R.id.feed_pub_bottom_link || it.id == R.id.feed_pub_bottom_face)
                }
                requireView().findViewById<FeedSelectedPhotoView>(R.id.feed_pub_photo).visibility = View.GONE
            }
            else -> {}
        }

        // Runs after any type change, including CLOCK, so a user who already checked in today
        // never sees the calendar box checked.
        if (isClockToday) {
            requireView().findViewById<CheckBox>(R.id.feed_pub_bottom_calendar).isChecked = false
        }
    }

    /**
     * Shows the circle tooltip and (re)starts its auto-dismiss timer; removing the pending
     * callback first means a second call 2 s after the first dismisses at 5 s rather than at 3 s.
     */
    private fun showCircleTip() {
        if (!toolTip.isShowing) {
            toolTip.show()
        }
        handler.removeCallbacks(toolTipDismissRunnable)
        handler.postDelayed(toolTipDismissRunnable, 3000)
    }

    /**
     * Asks the user for a URL and hands it to the view model for resolving; the resolved link
     * arrives through linkInfoLiveData, which switches the post to LINK.
     */
    private fun showLinkDialog() {
        mLinkDialog = DialogUtil.createInputAlertDialog(ac, 0, resources.getString(R.string.text_feed_insertlink), "",
                "输入链接地址", "取消", "确认", object : DialogUtil.InputCallback {
            override fun onDialogOK(ok: String?, index: Int) {
                var finalContent: String = ok ?: ""
                // Blank input shows a toast and returns without dismissing, leaving the dialog
                // open for another try.
                if (StringUtils.isBlank(finalContent)) {
                    showToast(resources.getString(R.string.text_feed_linknoempty))
                    return
                }
                if (!finalContent.startsWith("http://") && !finalContent.startsWith("https://")) {
                    finalContent = "http://$finalContent"
                }
                mViewModel.requestLinkInfo(finalContent, ac)
                mLinkDialog.dismiss()
            }

            override fun onDialogCancel(index: Int) {
                mLinkDialog.dismiss()
            }

        })
        mLinkDialog.show()
    }

    /**
     * Collects the bottom feature boxes in a fixed order; setMomentType depends on this list being
     * filled first.
     */
    override fun buildView() {
        bottomBtns.run {
            add(requireView().findViewById(R.id.feed_pub_bottom_photo))
            add(requireView().findViewById(R.id.feed_pub_bottom_link))
            add(requireView().findViewById(R.id.feed_pub_bottom_face))
            add(requireView().findViewById(R.id.feed_pub_bottom_calendar))
        }
    }

    /**
     * Each observer below applies one kind of view-model result to the screen; observing with this
     * fragment as owner ties them to its lifecycle.
     */
    @SuppressLint("SetTextI18n")
    override fun initLiveDataObserver() {
        mViewModel.emojiListLiveData.observe(this, {
            requireView().findViewById<FeedBottomView>(R.id.feed_pub_bottom_view).setFaceData(it)
        })

        // A resolved link switches the post to LINK, fills the link card and keeps the link for
        // commit.
        mViewModel.linkInfoLiveData.observe(this, {
            setMomentType(FeedMomentTypeEnum.LINK)
            requireView().findViewById<FeedLinkDetailView>(R.id.feed_link_detail).setData(it.getLink())
            mLink = it.getLink()
        })

        // The payload is a pair of (status-only flag, clock info). The status-only branch just
        // records today's check-in state, while the other branch adopts the daily-clock circle as
        // the selected circle, shows the clock card and switches to CLOCK.
        mViewModel.clockInfoLiveData.observe(this, {
            mClockVo = it.second
            if (it.first) {
                // 只需要查询当天是否已打卡
                isClockToday = it.second.isClockToday()
                handleCalendarStatus()
            } else {
                requireView().findViewById<FeedClockView>(R.id.feed_pub_clock).setData(it.second)
                mCircle = it.second.getCircleForDailyClock()
                requireView().findViewById<TextView>(R.id.feed_pub_circlename_textview).apply {
                    text = it.second.getCircleForDailyClock().name
                }
                requireView().findViewById<TextView>(R.id.feed_pub_circlehint_textview).visibility = View.GONE
                setMomentType(FeedMomentTypeEnum.CLOCK)
            }
        })

        // A null or empty result counts as a failed upload; otherwise the photos are appended to
        // the strip and the post becomes IMAGE.
        mViewModel.photoUploadLiveData.observe(this, {
            if (it.isNullOrEmpty()) {
                ToastUtils.showToast("图片上传失败")
            } else {
                requireView().findViewById<FeedSelectedPhotoView>(R.id.feed_pub_photo).addPhotos(it)
                setMomentType(FeedMomentTypeEnum.IMAGE)
            }
        })

        // Appends the picked subject to the text. One trailing '#' (the one typed to open the
        // picker) is dropped first, so "hello #" with subject "java" becomes "hello  #java# ". The
        // trailing space keeps the text watcher from seeing a final '#' again, and the caret moves
        // to the end.
        mViewModel.feedPublishSubjectLiveData.observe(this, {
            requireView().findViewById<EditText>(R.id.feed_pub_edittext).apply {
                var temp = text.toString()
                if (temp.endsWith("#")) {
                    temp = temp.substring(0, temp.length - 1)
                }
                setText("$temp #$it# ")
                setSelection(text.length)



                // Subjects are joined with a full-width comma, e.g. "#java" then "#java，#kotlin".
                subjects = if (subjects.isBlank()) {
                    "#$it"
                } else {
                    "$subjects，#$it"
                }
            }
        })

        // Shows the publish-limit message in a confirm dialog whose button has an empty action.
        mViewModel.publishLimitLiveData.observe(this, {
            ConfirmDialog.with(ac).content(it).confirm(ValuesUtils.getString(R.string.common_i_know)) { }.show()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored for all request codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Result of the circle chooser started with request code 99 from the circle-select
            // row.
            99 -> {
                val circle: Circle? = data!!.getSerializableExtra("circle") as Circle
                // Id -1 means the user chose no circle: the label and hint are reset, the clock
                // card is hidden, and a pending check-in falls back to TEXT.
                if (circle!!.id == -1) {
                    //切换至未选择圈子
                    mCircle = null
                    requireView().findViewById<CheckBox>(R.id.feed_pub_bottom_calendar).isChecked = !isClockToday
                    requireView().findViewById<TextView>(R.id.feed_pub_circlename_textview).apply {
                        text = "未选择圈子"
                    }
                    requireView().findViewById<TextView>(R.id.feed_pub_circlehint_textview).visibility = View.VISIBLE

                    if (momentType == FeedMomentTypeEnum.CLOCK) {
                        setMomentType(FeedMomentTypeEnum.TEXT)
                    }
                    requireView().findViewById<FeedClockView>(R.id.feed_pub_clock).visibility = View.GONE
                } else {
                    //切换至其他圈子
                    mCircle = circle

                    requireView().findViewById<TextView>(R.id.feed_pub_circlename_textview).apply {
                        text = circle.name
                    }
                    requireView().findViewById<TextView>(R.id.feed_pub_circlehint_textview).visibility = View.GONE

                    // 修改打卡信息
                    mClockVo?.let {
                        if (circle.id == it.getCircleForDailyClock().id) {
                            requireView().findViewById<CheckBox>(R.id.feed_pub_bottom_calendar).isChecked = !isClockToday
                        } else {
                            if (momentType == FeedMomentTypeEnum.CLOCK) {
                                setMomentType(FeedMomentTypeEnum.TEXT)
                            }
                            requireView().findViewById<CheckBox>(R.id.feed_pub_bottom_calendar).isChecked = false
                            requireView().findViewById<FeedClockView>(R.id.feed_pub_clock).visibility = View.GONE
                        }
                    }
                }
            }
            // Only this request code reads result data: the list under "select_result" goes to the
            // view model for upload.
            38 -> if (data != null) {
                mViewModel.uploadPhotoJustSelect(ac, data.getStringArrayListExtra("select_result"))
            }
            // No extras are read here; the view model handles the captured photo itself.
            39 -> {
                mViewModel.uploadPhotoJustTake(ac)
            }

        }
    }

    /**
     * Registration here pairs with unregister in onDestroy, so onEvent receives bus events only
     * between the two.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any FeedRightMenuEvent on the default bus reaches this while registered; only the post
     * action triggers commit.
     */
    @Subscribe
    fun onEvent(event: FeedRightMenuEvent) {
        if (event.getMenuId() == R.id.action_post) {
            commit()
        }
    }

    /**
     * Closes the bottom emoji/function panel whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        requireView().findViewById<FeedBottomView>(R.id.feed_pub_bottom_view).hideLayout()
    }

    /**
     * Handles request codes 32 (read photos) and 33 (camera). Only the first grant result is
     * checked.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 32) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Passes the current photo count to viewPhoto.
                mViewModel.viewPhoto(ac, this, requireView().findViewById<FeedSelectedPhotoView>(R.id.feed_pub_photo).getPhotoArr().size)
            } else {
                showToast("获取读取照片权限失败")
            }
        } else if (requestCode == 33) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mViewModel.takePhoto(ac, this)
            } else {
                showToast("获取照相机权限失败")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun processLogic() {
        if (arguments == null) mViewModel.initClockAndCircleInfo(true, ac)
        arguments?.let {
            //判断入口类型
            entranceType = FeedPubType.getType(it.getInt("type", 0))

            //判断圈子
            val circle = it.getSerializable("circle") as HashMap<String, Any>?
            if (circle != null && circle["circleId"] != null && circle["circleName"] != null) {
                // The circle id arrives as a String in the map and is parsed to Int, e.g. "12"
                // becomes 12.
                mCircle = Circle().apply {
                    id = ((circle["circleId"]) as String).toInt()
                    name = (circle["circleName"]) as String?
                }
                requireView().findViewById<TextView>(R.id.feed_pub_circlename_textview).apply {
                    text = mCircle!!.name
                }
                requireView().findViewById<TextView>(R.id.feed_pub_circlehint_textview).visibility = View.GONE
                handleCalendarStatus()
            }

            var initClock = true
            when (entranceType) {
                // For a check-in entrance the flag passed to initClockAndCircleInfo becomes false
                // instead of true.
                FeedPubType.CLOCK -> {
                    initClock = false
                }
                FeedPubType.LINK -> {
                    // A link entrance resolves the given link right away, with a progress dialog
                    // shown while loading.
                    val feedBundle = it.getSerializable("data") as HashMap<String, String>?
                    if (feedBundle != null && feedBundle["link"] != null) {
                        DialogUtils.startProgressDialog(ac, "加载中")
                        mViewModel.requestLinkInfo(feedBundle["link"]!!, ac)
                    }
                }
                // Restores text and photos handed over in a nested bundle; a non-empty photo list
                // makes the post IMAGE.
                FeedPubType.IMAGELINKS -> {
                    val bundle = it.getBundle("bundle")
                    if (bundle != null) {
                        requireView().findViewById<EditText>(R.id.feed_pub_edittext).apply {
                            setText(bundle.getString("text", ""))
                        }

                        val photos = bundle.getSerializable("photos") as Array<String>?
                        if (!photos.isNullOrEmpty()) {
                            // The array starts as nulls but every index is filled in the loop
                            // below before it is used; each Photo gets size 100 by 100 and an
                            // empty last field.
                            val photoList: Array<Photo> = arrayOfNulls<Photo>(photos.size) as Array<Photo>
                            for (i in photos.indices) {
                                photoList[i] = Photo(photos[i], 100, 100, "")
                            }

                            requireView().findViewById<FeedSelectedPhotoView>(R.id.feed_pub_photo).addPhotos(photoList)
                            setMomentType(FeedMomentTypeEnum.IMAGE)
                        }
                    }
                }
                FeedPubType.SUBJECT, FeedPubType.ACTIVITY -> {
                    // SUBJECT reads the subject from the "data" map, while ACTIVITY reads a
                    // top-level "subject" argument and uses it only if it is a String.
                    val subject: String? = if (entranceType == FeedPubType.SUBJECT) {
                        val feedBundle = it.getSerializable("data") as HashMap<String, String>?
                        if (feedBundle == null || feedBundle["subject"] == null) {
                            null
                        } else {
                            feedBundle["subject"] as String?
                        }
                    } else {
                        if (arguments?.getSerializable("subject") is String) {
                            arguments?.getSerializable("subject") as String?
                        } else {
                            null
                        }
                    }

                    if (subject != null) {
                        requireView().findViewById<EditText>(R.id.feed_pub_edittext).apply {
                            // Replaces any text with "#subject# " and records the tag in subjects,
                            // using the same format as the subject observer.
                            setText("#$subject# ")
                            setSelection(text.length)
                            subjects = if (subjects.isBlank()) {
                                "#$subject"
                            } else {
                                "$subjects，#$subject"
                            }
                        }
                    }
                }
                else -> {

                }
            }
            // Runs for every entrance that has arguments. The emoji load and publish-limit check
            // below run whether or not arguments exist.
            mViewModel.initClockAndCircleInfo(initClock, ac)
        }

        //加载牛客表情
        mViewModel.loadNowCoderEmoji()
        //检查是否可以发布
        mViewModel.checkPublishLimit()
    }

    /**
     * Wires all user input. The close buttons of the link and clock cards, and clearing every
     * photo, return the post to TEXT.
     */
    override fun setListener() {
        //链接详情数据
        requireView().findViewById<FeedLinkDetailView>(R.id.feed_link_detail).setOnCloseListener{
            setMomentType(FeedMomentTypeEnum.TEXT)
        }
        requireView().findViewById<FeedClockView>(R.id.feed_pub_clock).setOnCloseListener {
            setMomentType(FeedMomentTypeEnum.TEXT)
        }

        requireView().findViewById<FeedBottomView>(R.id.feed_pub_bottom_view).setOnOperationListener(object : OnOperationListener {
            // Both emoji kinds are inserted at the caret position rather than appended.
            override fun selectedEmoji(content: Emojicon) {
                val start = requireView().findViewById<EditText>(R.id.feed_pub_edittext).selectionStart
                val text = requireView().findViewById<EditText>(R.id.feed_pub_edittext).text
                text.insert(start, content.value)
            }

            override fun selectedFace(content: NowcoderEmoji) {
                val start = requireView().findViewById<EditText>(R.id.feed_pub_edittext).selectionStart
                val text = requireView().findViewById<EditText>(R.id.feed_pub_edittext).text
                text.insert(start, content.name)
            }

            override fun selectInputBtn(ibte: InputButtonTypeEnum?) {}

            // Code 0 opens the photo picker, which needs storage permission, and code 1 opens the
            // camera, which needs both storage and camera permission. Each asks for permissions
            // only when one is missing and acts only if all requested ones are granted.
            override fun selectedFunction(code: Int) {
                requireView().findViewById<FeedBottomView>(R.id.feed_pub_bottom_view).hideLayout()
                when (code) {
                    0 -> {
                        if (ContextCompat.checkSelfPermission(ac, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.with(this@FeedPublishFragment).requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)).observe(this@FeedPublishFragment, {
                                if (it.permissionsResultMap[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED) {
                                    mViewModel.viewPhoto(ac, this@FeedPublishFragment, requireView().findViewById<FeedSelectedPhotoView>(R.id.feed_pub_photo).getPhotoArr().size)
                                } else {
                                    showToast("获取读取照片权限失败")
                                }
                            })
                        } else {
                            mViewModel.viewPhoto(ac, this@FeedPublishFragment, requireView().findViewById<FeedSelectedPhotoView>(R.id.feed_pub_photo).getPhotoArr().size)
                        }
                    }
                    1 -> {
                        if ((ContextCompat.checkSelfPermission(ac, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) || ContextCompat.checkSelfPermission(ac, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.with(this@FeedPublishFragment).requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)).observe(this@FeedPublishFragment, {
                                if (it.permissionsResultMap[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED
                                        && it.permissionsResultMap[Manifest.permission.CAMERA] == PackageManager.PERMISSION_GRANTED) {
                                    mViewModel.takePhoto(ac, this@FeedPublishFragment)
                                } else {
                                    showToast("获取照相机权限失败")
                                }
                            })
                        } else {
                            mViewModel.takePhoto(ac, this@FeedPublishFragment)
                        }
                    }
                }

            }

            // Deleting is delegated to EmojiDisplayRules.backspace, which works on the edit text
            // directly.
            override fun selectedBackSpace(emojicon: Emojicon?) {
                EmojiDisplayRules.backspace(requireView().findViewById<EditText>(R.id.feed_pub_edittext))
            }

            override fun send(value: String?) {
                // 不处理
            }
        })

        requireView().findViewById<EditText>(R.id.feed_pub_edittext).apply {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    requireView().findViewById<FeedBottomView>(R.id.feed_pub_bottom_view).hideLayout()
                }
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        // Opens the subject picker only when the change inserted characters and
                        // the text now ends with '#'; a deletion that leaves a '#' at the end
                        // (count 0) does not.
                        if (it.endsWith("#") && count > 0) {
                            mViewModel.gotoSubjectPage(ac)
                        } else if (s.endsWith("?") || s.endsWith("？")) {
                            // 判断圈子为空
                            if (mCircle == null || mCircle!!.id <= 0) {
                                showCircleTip()
                            }
                        }

                        // Shows the character counter above 900 characters against a 1000 limit,
                        // e.g. 950 shows 50 remaining and 1020 shows 20 over.
                        if (it.length > 900) {
                            requireView().findViewById<RelativeLayout>(R.id.textcount_remain_layout).visibility = View.VISIBLE
                            if (it.length <= 1000) {
                                requireView().findViewById<TextView>(R.id.text_count_label).text = "还可以输入"
                                requireView().findViewById<TextView>(R.id.text_count).text = "${1000 - it.length}"
                            } else {
                                requireView().findViewById<TextView>(R.id.text_count_label).text = "已超出"
                                requireView().findViewById<TextView>(R.id.text_count).text = "${it.length - 1000}"
                            }
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.textcount_remain_layout).visibility = View.GONE
                        }
                    }

                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            setOnClickListener {
                requireView().findViewById<FeedBottomView>(R.id.feed_pub_bottom_view).hideLayout()
            }
        }

        // 照片详情
        requireView().findViewById<FeedSelectedPhotoView>(R.id.feed_pub_photo).setListener(object : FeedSelectedPhotoView.PhoteSelectedViewListener {
            // Clearing the last photo drops the IMAGE type.
            override fun onPhotoArrCleared() {
                setMomentType(FeedMomentTypeEnum.TEXT)
            }

            // The add-photo tile opens the bottom panel with the same argument as the bottom photo
            // button.
            override fun onPhotoPickBtnClick() {
                requireView().findViewById<FeedBottomView>(R.id.feed_pub_bottom_view).showLayout(2)
            }

        })

        // 选择圈子
        requireView().findViewById<RelativeLayout>(R.id.feed_pub_circleselect_layout).setOnClickListener {
            val intent = Intent(ac, FeedChooseCircleActivity::class.java)
            // Passes the daily-clock circle id to the chooser only while a check-in is being
            // written in that same circle.
            if (momentType == FeedMomentTypeEnum.CLOCK && mClockVo != null && mClockVo!!.getCircleForDailyClock() != null) {
                if (mCircle != null && mCircle!!.id == mClockVo!!.getCircleForDailyClock().id) {
                    intent.putExtra("circleForDailyClock", mClockVo!!.getCircleForDailyClock().id)
                }
            }

            startActivityForResult(intent, 99)
        }

        // 选择照片
        requireView().findViewById<RelativeLayout>(R.id.feed_pub_bottom_photo_rl).setOnClickListener {
            // Photos can't be combined with a check-in or a link, and the strip holds at most 9,
            // so the panel opens only for 0 to 8 photos.
            if (momentType == FeedMomentTypeEnum.CLOCK) {
                showToast("暂不支持同时打卡和图片分享")
            } else if (momentType == FeedMomentTypeEnum.LINK) {
                showToast("暂不支持带图分享链接")
            } else if (requireView().findViewById<FeedSelectedPhotoView>(R.id.feed_pub_photo).getPhotoArr().size >= 9) {
                showToast("最多可以选择9张照片")
            } else {
                requireView().findViewById<FeedBottomView>(R.id.feed_pub_bottom_view).showLayout(2)
            }
        }
        // 选择链接
        requireView().findViewById<RelativeLayout>(R.id.feed_pub_bottom_link_rl).setOnClickListener {
            // Only a type other than CLOCK, IMAGE or LINK, such as TEXT, opens the link dialog.
            when (momentType) {
                FeedMomentTypeEnum.CLOCK -> {
                    showToast("暂不支持同时打卡和链接分享哦，你可以直接在正文中输入要分享的网址")
                }
                FeedMomentTypeEnum.IMAGE -> {
                    showToast("暂不支持带图分享链接，你可以直接在正文中输入要分享的网址")
                }
                FeedMomentTypeEnum.LINK -> {
                    showToast("当前正在分享链接哦")
                }
                else -> {
                    requireView().findViewById<FeedBottomView>(R.id.feed_pub_bottom_view).hideLayout()
                    showLinkDialog()
                }

            }
        }

        // 选择表情
        requireView().findViewById<RelativeLayout>(R.id.feed_pub_bottom_face_rl).setOnClickListener {
            // Focuses the text box before toggling the face panel, so picked emoji go into the
            // post text.
            requireView().findViewById<EditText>(R.id.feed_pub_edittext).requestFocus()
            requireView().findViewById<FeedBottomView>(R.id.feed_pub_bottom_view).switchFaceBtn()
        }
        // 选择打卡
        requireView().findViewById<RelativeLayout>(R.id.feed_pub_bottom_calendar_rl).setOnClickListener {
            // Checks are ordered: already checked in today wins, then conflicts with images or
            // links, then a circle that differs from the daily-clock circle, which offers a
            // snackbar action to request clock info.
            if (isClockToday) {
                ac.showToast("您今日已经打过卡啦")
            } else if (momentType === FeedMomentTypeEnum.IMAGE) {
                ac.showToast("暂不支持同时打卡和图片分享")
            } else if (momentType === FeedMomentTypeEnum.LINK) {
                ac.showToast("暂不支持同时打卡和链接分享")
            } else if (mCircle != null && mClockVo != null && mClockVo!!.getCircleForDailyClock() != null && mCircle!!.id > 0 && mCircle!!.id != mClockVo!!.getCircleForDailyClock().id) {
                Snackbar.make(mRootView, "打卡动态需要发布在“每日监督打卡”圈子，您可以点此切换圈子", Snackbar.LENGTH_LONG).setAction("切换") {
                    requireView().findViewById<FeedBottomView>(R.id.feed_pub_bottom_view).hideLayout()
                    mViewModel.requestClockInfo(false, ac)
                }.show()
            } else {
                requireView().findViewById<FeedBottomView>(R.id.feed_pub_bottom_view).hideLayout()
                mViewModel.requestClockInfo(false, ac)
            }
        }
        // 选择话题
        requireView().findViewById<RelativeLayout>(R.id.feed_pub_bottom_subject_rl).setOnClickListener {
            mViewModel.gotoSubjectPage(ac)
        }
    }

    companion object {

        /**
         * Bundle may be null, in which case processLogic takes its no-arguments path.
         */
        fun newInstance(bundle: Bundle?): BaseFragment {
            val fragment = FeedPublishFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Layout inflated for this fragment; all view ids used above are looked up in it.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_feed_publish
    }

}
