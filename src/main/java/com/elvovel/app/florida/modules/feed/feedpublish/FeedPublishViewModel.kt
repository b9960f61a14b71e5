/*
 * ViewModel for a feed post composer: it loads the user's joined circles and then clock-in info,
 * fetches emoji and link previews, runs photo capture, selection and upload, and submits either a
 * moment or a clock-in. Each network call runs on Dispatchers.IO and switches to Main before it
 * touches LiveData, progress dialogs or the activity, and results reach the view only through the
 * LiveData fields. Photo capture and upload share mCurrentPhotoPath, so takePhoto must run before
 * uploadPhotoJustTake or uploadPhoto. Topic selection comes back as an EventBus
 * HybridBroadcastEvent handled by onEvent.
 */
package com.elvovel.app.florida.modules.feed.feedpublish

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.feed.FeedSubjectQueryActivity
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.StringUtil
import unnamed.HybridBroadcastEvent
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmojiVo
import com.elvovel.app.florida.models.beans.common.Photo
import com.elvovel.app.florida.models.beans.feed.Circle
import com.elvovel.app.florida.models.beans.feed.CircleVo
import com.elvovel.app.florida.models.beans.feed.ClockVo
import com.elvovel.app.florida.models.beans.feed.FeedBackVo
import com.elvovel.app.florida.models.beans.feed.FeedMomentTypeEnum
import com.elvovel.app.florida.models.beans.feed.LinkVo
import com.elvovel.app.florida.models.beans.clock.TodayClockInfoVo
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.modules.feed.commonbean.CircleListRequestBean
import com.elvovel.app.florida.modules.feed.feedforward.bean.EmojiListRequestBean
import com.elvovel.app.florida.modules.feed.feedpublish.bean.CircleApplyRequestBean
import com.elvovel.app.florida.modules.feed.feedpublish.bean.CircleApplyResponseBean
import com.elvovel.app.florida.modules.feed.feedpublish.bean.FeedClockInfoRequestBean
import com.elvovel.app.florida.modules.feed.feedpublish.bean.FeedCreateMomentRequestBean
import com.elvovel.app.florida.modules.feed.feedpublish.bean.FeedLinkInfoRequestBean
import com.elvovel.app.florida.modules.feed.feedpublish.bean.NewClockRequestBean
import com.elvovel.app.florida.modules.feed.feedpublish.view.FeedPublishActivity
import com.elvovel.app.florida.modules.feed.feedpublish.view.FeedPublishFragment
import com.elvovel.app.florida.modules.feed.publish.PublishUtils
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.utils.UploadImageTask
import com.elvovel.app.nc_core.trace.Gio
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DialogUtils
import unnamed.LoginStateManager
import com.winfo.photoselector.PhotoSelector
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class FeedPublishViewModel(
    application: Application
) : AndroidViewModel(
    application
) {

    val emojiListLiveData = MutableLiveData<List<NowcoderEmojiVo>>()

    val linkInfoLiveData = MutableLiveData<LinkVo>()

    /**
     * First is the onlyCheck flag passed to requestClockInfo, so observers can tell a silent check
     * from a user-started load; second is the fetched clock info.
     */
    val clockInfoLiveData = MutableLiveData<Pair<Boolean,ClockVo>>()

    /**
     * Set from photoUploadListener with whatever array UploadImageTask reports when it finishes.
     */
    val photoUploadLiveData = MutableLiveData<Array<Photo>>()

    /**
     * Receives only non-empty limit messages from checkPublishLimit.
     */
    val publishLimitLiveData = MutableLiveData<String>()

    /**
     * Receives the topic text picked on the topic page, relayed by onEvent.
     */
    val feedPublishSubjectLiveData = MutableLiveData<String>()

    val createMomentResultLiveData = MutableLiveData<Boolean>()

    val defaultBitmapLiveData = MutableLiveData<Bitmap>()

    var feedPubType: FeedPubType = FeedPubType.NORMAL

    // 已加入的圈子列表
    val mCircleList = ArrayList<Circle>()

    // 点击拍照后的临时文件存放
    private var mCurrentPhotoPath: String = ""

    /**
     * Both are read only by publishedSuccess, where an empty value is reported as "空".
     */
    var channel: String = ""
    var contentTag: String = ""

    // 拍照，选择照片回调，统一处理
    private val photoUploadListener by lazy {
        // Lazy, so one listener instance is shared by every upload call; it closes the progress
        // dialog that each upload method opens before starting UploadImageTask.
        object : UploadImageTask.PhotoUploadListener {
            override fun onFinish(photos: Array<Photo>) {
                DialogUtils.closeProgressDialog()
                photoUploadLiveData.value = photos
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HybridBroadcastEvent) {
        // Events without a target list are ignored.
        val to = event.to ?: return
        for (item in to) {
            // 只处理发给当前页面的话题选择事件
            if (getVcid().equals(item, true)) {
                // The same vcid listed twice in "to" makes the topic be set twice, with the same
                // value.
                val data = event.rawData
                // Only "selectSubject" events with a JSONObject payload count; an empty content is
                // skipped, so the previously chosen topic stays.
                if (event.name == "selectSubject" && data is JSONObject) {
                    val content = data.getString("content")
                    if (!StringUtil.isEmpty(content)) {
                        feedPublishSubjectLiveData.value = content
                    }
                }
            }
        }
    }

    // 获取选择话题的虚拟vcid
    private fun getVcid(): String {
        // This one constant is sent as the vcid when opening the topic page and is matched against
        // incoming event targets, which ties the round trip together.
        return "feedpub"
    }

    // 跳转话题选择页
    fun gotoSubjectPage(activity: BaseActivity) {
        val intent = Intent(activity, FeedSubjectQueryActivity::class.java)
        val data = JSONObject()
        // onEvent later matches this vcid against the event targets.
        data.put("vcid", getVcid())
        data.put("canCustom", 1)
        data.put("placeholder", "输入关键词搜索话题")
        intent.putExtra("data", data)
        activity.startActivity(intent)
    }

    // 获取当前已加入的圈子信息
    private fun getJoinedCircleInfo(uid: String, context: BaseActivity): Job {
        // Returns the Job so initClockAndCircleInfo can join it. mCircleList is changed only on
        // Main, and only when the call succeeds with non-null data; otherwise the old list stays.
        return viewModelScope.launch(Dispatchers.IO) {
            KcHttpRequest(CircleListRequestBean(uid))
                .executeAsObject<CircleVo>(CircleVo::class.java)
                .also {
                    withContext(Dispatchers.Main) {
                        if (it.isSuccess) {
                            // isSuccess is taken to mean success is non-null.
                            val success = it.success!!
                            success.data?.let { circleVo ->
                                mCircleList.clear()
                                mCircleList.addAll(circleVo.data)
                            }
                        }
                    }
                }
        }
    }

    // 自动加入打卡圈
    private fun joinClockCircle(circleId: Int): Job {
        // Fire-and-forget: the response is ignored. The Job is returned only so the caller can
        // wait for the request to finish.
        return viewModelScope.launch(Dispatchers.IO) {
            KcHttpRequest(CircleApplyRequestBean(circleId))
                .executeAsObject<CircleApplyResponseBean>(CircleApplyResponseBean::class.java)
        }
    }

    // 初始化打卡和默认发送圈子的信息
    fun initClockAndCircleInfo(onlyCheck: Boolean, activity: BaseActivity) {
        // A user id of 0 is treated as not logged in, and the method returns before any dialog
        // appears.
        val uid = LoginStateManager.userId
        if (uid == 0L) {
            return
        }
        // Runs on the main dispatcher by default; only the inner requests switch to IO.
        viewModelScope.launch {
            DialogUtils.startProgressDialog(activity, "加载中")
            // The join makes mCircleList complete before requestClockInfo checks whether the user
            // is already in the clock-in circle.
            getJoinedCircleInfo(uid.toString(), activity).join()
            requestClockInfo(onlyCheck, activity)
        }
    }

    // 拉取打卡信息
    fun requestClockInfo(onlyCheck: Boolean, activity: BaseActivity) {
        if (LoginStateManager.userId == 0L) {
            return
        }
        // onlyCheck skips opening the dialog, but the close call on completion still runs.
        if (onlyCheck.not()){
            DialogUtils.startProgressDialog(activity, "加载中")
        }
        viewModelScope.launch(Dispatchers.IO) {
            KcHttpRequest(FeedClockInfoRequestBean())
                .executeAsObject<ClockVo>(ClockVo::class.java)
                .also {
                    withContext(Dispatchers.Main) {
                        DialogUtils.closeProgressDialog()
                        if (it.isSuccess) {
                            val success = it.success!!
                            // A success with no data returns without setting clockInfoLiveData.
                            val clockVo = success.data ?: return@withContext
                            // Only on a non-check load, join the clock-in circle if its id is not
                            // in mCircleList and wait for that before posting. For example, with
                            // circleForDailyClock.id 5 and joined ids [1, 3], find returns null
                            // and circle 5 is joined. mCircleList itself is not updated afterward.
                            if (!onlyCheck && mCircleList.find { circle -> circle.id == clockVo.circleForDailyClock.id } == null) {
                                joinClockCircle(clockVo.circleForDailyClock.id).join()
                            }
                            // Observers receive the onlyCheck flag together with the data.
                            clockInfoLiveData.value = Pair(onlyCheck,clockVo)
                        } else {
                            // The failure path expects both error and its message to be present.
                            ToastUtils.showToast(it.error!!.errorMessage!!)
                        }
                    }
                }
        }
    }

    // 创建动态
    fun createMoment(
        content: String,
        type: String,
        extString: String,
        circle: Circle?,
        entranceType: FeedPubType,
        activity: BaseActivity,
        subjects: String,
        entrance: String
    ) {
        if (LoginStateManager.userId == 0L) {
            return
        }
        // The dialog opens before the launch, and the main-thread block closes it on both the
        // success and failure paths.
        DialogUtils.startProgressDialog(activity, "正在提交...")
        viewModelScope.launch(Dispatchers.IO) {
            // A null circle or a null id is sent as an empty string; a circle with id 12 is sent
            // as "12".
            val circleStr = circle?.id?.toString() ?: ""
            KcHttpRequest(
                FeedCreateMomentRequestBean(
                    content,
                    type,
                    extString,
                    circleStr
                )
            )
                .executeAsObject<FeedBackVo>(FeedBackVo::class.java)
                .also {
                    withContext(Dispatchers.Main) {
                        DialogUtils.closeProgressDialog()
                        if (it.isSuccess) {
                            // 通知发布成功
                            publishSuccess = true
                            // publishSuccess is set and the success event is posted before the
                            // activity finishes, so listeners see them while the screen is still
                            // alive.
                            EventBus.getDefault().post(
                                FeedPublishActivity.FeedPublishSuccessEvent(
                                    it.success?.data
                                )
                            )
                            //埋点
                            publishedSuccess(type, circle, subjects, entrance)
                            // 从打卡入口进入时，返回成功结果
                            if (entranceType == FeedPubType.CLOCK) {
                                // setResult has to come before finish for the calling screen to
                                // receive RESULT_OK.
                                activity.setResult(Activity.RESULT_OK)
                            }
                            MobclickAgent.onEvent(activity, "publishFeed")
                            activity.finish()
                        } else {
                            ToastUtils.showToast(it.error!!.errorMessage!!)
                        }
                    }
                }
        }
    }

    // 提交打卡
    fun newClock(
        feeling: String,
        circle: Circle?,
        entranceType: FeedPubType,
        activity: BaseActivity,
        subjects: String,
        entrance: String
    ) {
        // Unlike createMoment, this path neither posts FeedPublishSuccessEvent nor sets
        // publishSuccess.
        if (LoginStateManager.userId == 0L) {
            return
        }
        DialogUtils.startProgressDialog(activity)
        viewModelScope.launch(Dispatchers.IO) {
            val circleStr = circle?.id?.toString() ?: ""
            KcHttpRequest(
                NewClockRequestBean(
                    feeling,
                    circleStr
                )
            )
                .executeAsObject<TodayClockInfoVo>(TodayClockInfoVo::class.java)
                .also {
                    withContext(Dispatchers.Main) {
                        DialogUtils.closeProgressDialog()
                        if (it.isSuccess) {
                            // 从打卡入口进入时，返回成功结果
                            if (entranceType == FeedPubType.CLOCK) {
                                activity.setResult(Activity.RESULT_OK)
                            }
                            // publishedSuccess parses this string with toInt, so the type must
                            // render as a number.
                            publishedSuccess(FeedPubType.CLOCK.type.toString(), circle, subjects, entrance)
                            MobclickAgent.onEvent(activity, "publishFeed")
                            activity.finish()
                        } else {
                            ToastUtils.showToast(it.error!!.errorMessage!!)
                        }
                    }
                }
        }
    }

    // 拉取表情列表
    fun loadNowCoderEmoji() {
        // No login check here. A failed request leaves the list unchanged; null entries are
        // dropped, and if the data is null the LiveData is set to null.
        viewModelScope.launch(Dispatchers.IO) {
            KcHttpRequest(EmojiListRequestBean())
                .executeAsList<NowcoderEmojiVo>(NowcoderEmojiVo::class.java)
                .also {
                    withContext(Dispatchers.Main) {
                        if (it.isSuccess) {
                            it.success?.let { list ->
                                emojiListLiveData.value = list.data?.filterNotNull()
                            }
                        }
                    }

                }
        }
    }

    // 获取链接信息
    fun requestLinkInfo(link: String, activity: BaseActivity) {
        if (LoginStateManager.userId == 0L) {
            return
        }
        DialogUtils.startProgressDialog(activity)
        viewModelScope.launch(Dispatchers.IO) {
            KcHttpRequest(
                FeedLinkInfoRequestBean(link)
            ).executeAsObject<LinkVo>(LinkVo::class.java)
                .also {
                    withContext(Dispatchers.Main) {
                        DialogUtils.closeProgressDialog()
                        if (it.isSuccess) {
                            // A success with null data still sets the LiveData, to null.
                            linkInfoLiveData.value = it.success!!.data
                        } else {
                            ToastUtils.showToast(it.error!!.errorMessage!!)
                        }
                    }
                }
        }
    }

    /*
      根据选取的图片个数，并对其数量上限进行匹配规范
        @afterCount 已加入的图片数量
     */
    fun viewPhoto(baseActivity: BaseActivity, fragment: FeedPublishFragment, afterCount: Int) {
        // The selector limit is the room left out of nine; afterCount 4 allows 5 more picks. The
        // camera tile is hidden because capture goes through takePhoto instead.
        val intent: Intent = PhotoSelector.builder()
            .setShowCamera(false)
            .setMaxSelectCount(9 - afterCount)
            .setSelected(null)
            .setGridColumnCount(3)
            .setMaterialDesign(true)
            .setToolBarColor(
                ContextCompat.getColor(baseActivity, R.color.ucrop_color_toolbar)
            )
            .setBottomBarColor(
                ContextCompat.getColor(baseActivity, R.color.ucrop_color_toolbar)
            )
            .setStatusBarColor(
                ContextCompat.getColor(baseActivity, R.color.ucrop_color_toolbar)
            )
            .getIntent(baseActivity)
        // The fragment tells the results apart by request code: 38 for the selector here and 39
        // for the camera in takePhoto.
        fragment.startActivityForResult(intent, 38)
    }

    /*
      处理拍照后的图片文件（生成文件名并返回文件）
     */
    private fun createImageFile(context: BaseActivity): File {
        // The timestamp has one-second resolution. createTempFile adds its own unique characters
        // to the prefix, so two calls within the same second still get different files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val fileName = "JPEG_${timeStamp}_"
        // getExternalFilesDir may return null, and createTempFile then falls back to the default
        // temporary directory.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            fileName,  //prefix
            ".jpg",  //suffix
            dir  //directory
        )
        // 保存文件路径，供拍照后上传使用
        mCurrentPhotoPath = image.absolutePath
        // mCurrentPhotoPath is already set, so later upload calls read this file.
        return image
    }

    /*
      执行拍照
     */
    fun takePhoto(baseActivity: BaseActivity, fragment: FeedPublishFragment) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile: File?
        var photoURI: Uri?
        try {
            // If creating the file fails with IOException, photoURI stays null and the camera is
            // never launched.
            photoFile = createImageFile(baseActivity)
            // The authority built here must match a FileProvider declared for the app, or no URI
            // can be built.
            photoURI = FileProvider.getUriForFile(
                baseActivity,
                baseActivity.applicationContext.packageName + ".com.elvovel.app.florida.provider",
                photoFile
            )
        } catch (ex: IOException) {
            ex.printStackTrace()
            photoURI = null
        }
        // Nothing happens when no app handles ACTION_IMAGE_CAPTURE or when no URI was produced.
        if (takePictureIntent.resolveActivity(baseActivity.packageManager) != null && photoURI != null) {
            // The camera writes the full-size image to the URI instead of returning a thumbnail,
            // and uploadPhotoJustTake later reads it from mCurrentPhotoPath.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            fragment.startActivityForResult(
                takePictureIntent,
                39
            )
        }
    }

    // 上传拍照得到的图片
    fun uploadPhoto(activity: BaseActivity, bitmap: Bitmap) {
        // Uploads the caller's bitmap under the last path made by createImageFile.
        DialogUtils.startProgressDialog(activity, "上传中...")
        UploadImageTask(
            activity,
            photoUploadListener
        ).execute(Photo(mCurrentPhotoPath, bitmap))
    }

    // 上传路径为@mCurrentPhotoPath所指出的拍照后的图片位置
    fun uploadPhotoJustTake(activity: BaseActivity) {
        var bm: Bitmap? = null
        try {
            val file = File(mCurrentPhotoPath)
            // decodeStream returns null for data it cannot decode, so both a missing file and an
            // unreadable image end at the null check below.
            bm = BitmapFactory.decodeStream(FileInputStream(file))
        } catch (e: FileNotFoundException) {
            PalLog.printE(e.message)
        }
        // Returns before opening the dialog, so no dialog is left open.
        if (null == bm) return
        DialogUtils.startProgressDialog(activity, "上传中...")
        UploadImageTask(
            activity,
            photoUploadListener
        ).execute(Photo(mCurrentPhotoPath, bm))
    }

    // 录入选择照片列表数据，并执行图片上传
    fun uploadPhotoJustSelect(activity: BaseActivity, list: ArrayList<String>?) {
        // A null or empty selection does nothing, and no dialog is shown.
        if (list == null || list.size == 0) return
        val len = list.size
        // 读取失败的图片在对应位置留空
        val photoArrays = arrayOfNulls<Photo>(len)
        for (i in 0 until len) {
            try {
                val file = FileInputStream(list[i])
                val bm = BitmapFactory.decodeStream(file)
                photoArrays[i] = Photo(list[i], bm)
            } catch (e: Exception) {
                if (e.message != null) {
                    // Each failure shows its own toast, as long as the exception carries a
                    // message.
                    ToastUtils.showToast(e.message!!)
                }
            }
        }
        // The dialog and the upload still start even if every image failed to load.
        DialogUtils.startProgressDialog(activity, "上传中...")
        UploadImageTask(
            activity,
            photoUploadListener
        ).execute(*photoArrays)
    }

    //判断允许是否发动态
    fun checkPublishLimit() {
        PublishUtils.checkPublishLimit("74") {
            // Empty results mean no limit applies, so observers only hear about actual
            // restrictions.
            if (!StringUtil.isEmpty(it)) {
                publishLimitLiveData.value = it
            }
        }
    }


    // 是否已发布成功
    var publishSuccess = false;

    /**
     * Sends the contentPublish tracking event. fType must be a numeric string, because toInt
     * throws on anything else. contentTopic becomes the topic and contentMode the entrance page,
     * and channel and contentTag come from the instance fields.
     */
    fun publishedSuccess(
        fType: String,
        circle: Circle?,
        contentTopic: String,
        contentMode: String
    ) {
        //发布类型
        val publishEntrance = when (fType.toInt()) {
            // Unknown type codes map to a fallback label, not an exception.
            FeedMomentTypeEnum.TEXT.value -> "文字"
            FeedMomentTypeEnum.CLOCK.value -> "打卡"
            FeedMomentTypeEnum.LINK.value -> "链接"
            FeedMomentTypeEnum.IMAGE.value -> "图片"
            else -> "数据有误，联系开发"
        }

        //圈子
        val circleName = if (circle == null) "空" else circle.name
        // Each empty or missing value is reported as the literal "空", so the map never holds an
        // empty string.
        Gio.track(
            "contentPublish",
            mapOf(
                //发布入口
                "publishEntrance_var" to if (fType.toInt() == FeedMomentTypeEnum.CLOCK.value) "打卡" else "发动态",
                //发布入口页面
                "publishEntrancePage_var" to contentMode,
                //内容类型
                "contentType_var" to "动态",
                //内容ID
                "contentID_var" to "空",
                //发布模块
                "postModule_var" to "空",
                //内容标签
                "contentTag_var" to if (contentTag.isEmpty()) "空" else contentTag,
                //所属频道
                "channel_var" to if (channel.isEmpty()) "空" else channel,
                //邀请类型
                "invitationType_var" to "空",
                //圈子名称
                "circleName_var" to circleName,
                //内容标题
                "contentTopic_var" to if (contentTopic.isEmpty()) "空" else contentTopic,
                //内容模式
                "contentMode_var" to if (publishEntrance.isNotEmpty()) publishEntrance else "空"
            )
        )
    }
}
