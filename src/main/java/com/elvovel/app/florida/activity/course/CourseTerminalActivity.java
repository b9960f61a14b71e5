/*
 * Shows one section of a course, either a video or an exercise, chosen by 1-based chapter and
 * section positions, with previous/next navigation, a comment box with image attachments and a
 * download entry. openCourseTerminal fetches the course info, posts it as a sticky
 * CourseInfoVoEvent and then starts the activity; the sticky handler fills mChapters, which
 * loadViewLayout needs in order to check the positions, pick the current section and choose the
 * layout. updateContent works out mNextSection, which processLogic passes to the video fragment
 * and which nextSection uses for its purchase and end checks. Moving to another section starts a
 * new instance with new position extras and finishes this one. Camera and gallery results come
 * back through onActivityResult and are uploaded with the listener that setListener creates.
 */
package com.elvovel.app.florida.activity.course;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.activity.profile.CacheChoseActivity;
import com.elvovel.app.florida.activity.util.OpenPhotoUtil;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.ability.Toaster;
import com.elvovel.app.florida.commonlib.utils.ActivityManager;
import com.elvovel.app.florida.event.course.CloseCourseTerminalEvent;
import com.elvovel.app.florida.event.course.CourseGotoNextSectionEvent;
import com.elvovel.app.florida.event.course.CourseInfoVoEvent;
import com.elvovel.app.florida.event.course.SectionEvent;
import com.elvovel.app.florida.event.course.VideoFullScreenEvent;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.course.ExerciseCourseFragment;
import com.elvovel.app.florida.fragments.course.VodCourseFragment;
import com.elvovel.app.florida.models.beans.chat.EmojiDisplayRules;
import com.elvovel.app.florida.models.beans.chat.Emojicon;
import com.elvovel.app.florida.models.beans.common.Photo;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.course.CourseInfoVo;
import com.elvovel.app.florida.models.beans.course.VodChapter;
import com.elvovel.app.florida.models.beans.course.VodSection;
import com.elvovel.app.florida.models.beans.question.Comment;
import com.elvovel.app.florida.models.enums.InputButtonTypeEnum;
import com.elvovel.app.florida.modules.message.view.NCChatSessionListActivity;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.NetUtil;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.network.netService.CommentSrv;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.florida.utils.CourseUtil;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.florida.utils.ToastUtils;
import com.elvovel.app.florida.utils.UploadImageTask;
import com.elvovel.app.florida.views.common.OnOperationListener;
import com.elvovel.app.florida.views.widgets.KJChatKeyboard;
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;
import com.elvovel.app.router.app.biz.order.ItemType;
import com.elvovel.app.setting.settingpage.SettingActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DialogUtil;
import unnamed.PermissionRequester2;
import unnamed.UserInfoManager;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * (课程目录控制类，视频课程、练习课程面板)页面
 *
 */
public class CourseTerminalActivity extends BaseActivity {

    /**
     * Fetches the course info with a GET request and only then opens the activity. The course id
     * is put as a long because loadViewLayout reads it with getLongExtra, and an int extra read
     * that way yields the default 0, which would be rejected.
     */
    public static void openCourseTerminal(Context ac, int entityType, int courseId, int chapterPos, int sectionPos) {
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        String url = "";
        // Any entity type other than VOD_COURSE is fetched from the live endpoint.
        if (entityType == EntityTypeEnum.VOD_COURSE.getValue()){
            // For example, courseId 42 gives "/courses/42/get-info".
            url = StringUtils.replace("/courses/{courseId}/get-info", "{courseId}", "" + courseId);
        } else {
            url = StringUtils.replace("/live/{courseId}/get-info", "{courseId}", "" + courseId);
        }
        requestVo.setRequestUrl(url);
        requestVo.type = "get";
        requestVo.obj = CourseInfoVo.class;

        // The progress dialog is attached to whichever activity is current and is closed in both
        // the error and the success callback.
        DialogUtil.startProgressDialog(ActivityManager.INSTANCE.getCurrentActivity());
        Query.queryDataFromServer(requestVo, new DataCallback<CourseInfoVo>() {

            @Override
            public void processError(String errorType, String msg) {
                DialogUtil.closeProgressDialog();
                Toaster.INSTANCE.showToast(msg, 0, "default");
            }

            @Override
            public void processData(CourseInfoVo data) {
                DialogUtil.closeProgressDialog();
                // Posted sticky, so a subscriber that registers after this post still receives it;
                // the sticky onEvent(CourseInfoVoEvent) below reads it into mChapters before the
                // positions are checked.
                EventBus.getDefault().postSticky(new CourseInfoVoEvent(data));
                Intent in = new Intent(ac, CourseTerminalActivity.class);
                in.putExtra("chapterPos", chapterPos);
                in.putExtra("sectionPos", sectionPos);
                in.putExtra("courseId", (long) courseId);
                in.putExtra("entityType", entityType);
                ac.startActivity(in);
            }
        });
    }


    private LinearLayout mFootLayout; // 底部备注与笔记
    private LinearLayout mReplyLayout; // 评论布局
    private LinearLayout mCacheLayout; // 下载布局
    private TextView mPreTextView; // 上一个TextView
    private TextView mNextTextView; // 下一个TextView
    private KJChatKeyboard box; // 聊天键盘

    /**
     * The section being shown. After loadViewLayout passes its checks it is non-null; otherwise
     * the activity finishes.
     */
    private VodSection mCurrentSection;
    /**
     * Filled only from the sticky CourseInfoVoEvent. It is an empty list when the course has no
     * chapters, and loadViewLayout rejects that.
     */
    private List<VodChapter> mChapters; // 课程章节
    private VodChapter mCurrentChapter; // 当前章节
    /**
     * Set only by updateContent. It stays null when there is no next section, for example when the
     * next chapter has no sections.
     */
    private VodSection mNextSection; // 下一个章节
    /**
     * 1-based chapter position; 0, the intent default, is treated as missing data.
     */
    private int mChapterPos;
    /**
     * 1-based section position within the current chapter; 0 is treated as missing data.
     */
    private int mSectionPos;
    private long mCourseId;
    private int mEntityType;
    private BaseFragment mFragment;
    private Toolbar mToolbar;

    private Dialog mDialog;
    private int mBitRate; // 视频比特率
    private String mp4Url; // MP4Url
    /**
     * Fullscreen state of the video. It is updated by VideoFullScreenEvent and passed on by
     * nextSection, so the next section opens in the same mode.
     */
    private boolean mFull = false;

    /**
     * Uri returned when the camera is launched; onActivityResult queries it for request code 39.
     */
    private Uri imageUri; // 图片地址
    private String mCurrentPhotoPath;
    /**
     * Created in setListener and used by both upload paths in onActivityResult.
     */
    private UploadImageTask.PhotoUploadListener photoUploadListener;


    /**
     * 创建一个图片文件
     *
     * @return file 文件对象
     * @throws java.io.IOException IO异常
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // File.createTempFile adds its own unique part between this prefix and the ".jpg" suffix,
        // so two photos in the same second do not collide.
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getAc().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Records the path in the shared field, which onActivityResult also overwrites after a
        // camera result.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Sets up the comment keyboard with emoji and image buttons and routes its callbacks: emoji
     * are inserted at the cursor, images come from the gallery or the camera, and send triggers
     * submit.
     */
    private void initMessageInputToolBox() {
        List<InputButtonTypeEnum> buttons = Arrays.asList(InputButtonTypeEnum.EMOJI,
                InputButtonTypeEnum.IMAGE);
        box.setButtons(buttons);
        box.getEditTextBox().setHint("写下你的见解... ");
        box.setOnOperationListener(new OnOperationListener() {
            @Override
            public void selectInputBtn(InputButtonTypeEnum ibte) {
                if (ibte == InputButtonTypeEnum.IMAGE) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mAc);
                    // Item 0 opens the gallery; any other item goes through the camera permission
                    // flow.
                    builder.setItems(R.array.private_message_select_photo_operations, (di, i) -> {
                        if (i == 0) {
                            viewPhoto();
                        } else {
                            requestTakePhoto();
                        }
                    });
                    builder.create().show();
                }
            }

            @Override
            public void selectedFace(NowcoderEmoji emoji) {
                // Inserts the emoji's name text at the cursor instead of appending it, so typing
                // in the middle of the text keeps its place.
                int index = getChatKeyboard().getEditTextBox().getSelectionStart();
                getChatKeyboard().getEditTextBox().getText().insert(index, emoji.getName());
            }

            @Override
            public void selectedEmoji(Emojicon emoji) {
                int index = getChatKeyboard().getEditTextBox().getSelectionStart();
                getChatKeyboard().getEditTextBox().getText().insert(index, emoji.getValue());
            }

            @Override
            public void selectedBackSpace(Emojicon back) {
                EmojiDisplayRules.backspace(getChatKeyboard().getEditTextBox());
            }

            @Override
            public void send(String content) {
                // The content argument is not used; submit reads the text straight from the edit
                // box. Quick repeated taps are dropped so the comment is not posted twice.
                if (!CommonUtil.isFastDoubleClick()) {
                    submit();
                }
            }

            @Override
            public void selectedFunction(int index) {
                // Index 0 is the gallery and index 1 is the camera; other indexes do nothing.
                switch (index) {
                    case 0:
                        viewPhoto();
                        break;
                    case 1:
                        // The camera permission must be granted, and below API 33 write-storage as
                        // well. 39 is the request code that onActivityResult handles as a camera result.
                        if (ContextCompat.checkSelfPermission(getAc(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(getAc(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                            imageUri = OpenPhotoUtil.INSTANCE.takePhoto(CourseTerminalActivity.this, 39);
                        } else {
                            PermissionRequester2.PermissionBuilder.with(CourseTerminalActivity.this)
                                    .requestPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.CAMERA} : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                                    .observe(CourseTerminalActivity.this, bq -> {
                                        // Takes the photo only if every requested permission was
                                        // granted; from API 33 on, only the camera result is
                                        // checked, because only the camera was requested.
                                        if (bq.getPermissionsResultMap().get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                            && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || bq.getPermissionsResultMap().get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                                        ) {
                                            imageUri = OpenPhotoUtil.INSTANCE.takePhoto(CourseTerminalActivity.this, 39);
                                        } else {
                                            ToastUtils.INSTANCE.showToast("获取照相机权限失败");
                                        }
                                    });
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Starts with the extra keyboard panel collapsed.
        box.hideLayout();
    }

    /**
     * Launches the camera with request code 39 once the permissions are in place. Below API 33 it
     * needs both camera and write-storage permission; from API 33 it needs the camera only. A
     * denial shows a toast and takes no photo.
     */
    private void requestTakePhoto() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getAc(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getAc(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                imageUri = OpenPhotoUtil.INSTANCE.takePhoto(this, 39);
            } else {
                PermissionRequester2.PermissionBuilder.with(this)
                        .requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        .observe(this, bq -> {
                            if (bq.getPermissionsResultMap().get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                    && bq.getPermissionsResultMap().get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            ) {
                                imageUri = OpenPhotoUtil.INSTANCE.takePhoto(this, 39);
                            } else {
                                ToastUtils.INSTANCE.showToast("获取照相机权限失败");
                            }
                        });
            }
        } else {
            if (ContextCompat.checkSelfPermission(getAc(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                imageUri = OpenPhotoUtil.INSTANCE.takePhoto(this, 39);
            } else {
                PermissionRequester2.PermissionBuilder.with(this)
                        .requestPermissions(new String[]{Manifest.permission.CAMERA})
                        .observe(this, bq -> {
                            if (bq.getPermissionsResultMap().get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                imageUri = OpenPhotoUtil.INSTANCE.takePhoto(this, 39);
                            } else {
                                ToastUtils.INSTANCE.showToast("获取照相机权限失败");
                            }
                        });
            }
        }
    }

    /**
     * 上一个小节处理
     */
    private void pre() {
        // 上一个判断
        if ((mSectionPos <= 1) && (mChapterPos == 1)) { // 到顶部<<<
            // The first section of the first chapter has nothing before it, so the button does
            // nothing.
            return;
        }

        int sectionPos = 0;
        int chapterPos = mChapterPos;
        // The first section steps back to the last section of the previous chapter. For example,
        // chapter 3 section 1 becomes chapter 2 with sectionPos equal to the size of
        // mChapters.get(1). If that chapter is empty, sectionPos is 0 and the new instance
        // finishes with the data error toast.
        if (mSectionPos <= 1) { // 第一节，上一章最后一节
            chapterPos -= 1;
            sectionPos = mChapters.get(chapterPos - 1).getSections().size();
        } else {
            sectionPos = mSectionPos - 1;
        }

        // A new instance replaces this one and reads the chapters again from the sticky event.
        // "full" is not passed here, so the previous section always opens out of fullscreen.
        Intent in = new Intent(this, CourseTerminalActivity.class);
        in.putExtra("chapterPos", chapterPos);
        in.putExtra("sectionPos", sectionPos);
        in.putExtra("courseId", mCourseId);
        in.putExtra("entityType", mEntityType);

        startActivity(in);

        finish();
    }

    /**
     * 缓存
     */
    private void cache() {
        // Opens the download chooser for the whole course, identified by id and entity type.
        Intent in = new Intent(this, CacheChoseActivity.class);
        in.putExtra("courseId", mCourseId);
        in.putExtra("entityType", mEntityType);
        startActivity(in);
    }

    /**
     * 下一小节处理
     */
    private void nextSection() {
        // 下一个判断
        if ((mSectionPos >= mCurrentChapter.getSections().size()) && (mChapterPos == mChapters.size())) { // 到底了
            // At the last section of the last chapter, it offers to leave; OK finishes this
            // activity.
            mDialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(), 0, "这是本课程最后一章节啦！", " 是否返回课程主页？",
                    "取消", "确定", new DialogUtil.DialogCallback() {
                        @Override
                        public void onDialogCancel(int flag) {
                            mDialog.dismiss();
                        }

                        @Override
                        public void onDialogOK(int flag) {
                            mDialog.dismiss();
                            finish();
                        }
                    });
            // Reports the dialog to the GrowingIO autotrack injector before showing it; the same
            // pairing is used for every dialog here.
            WindowShowInjector.dialogShow(mDialog);mDialog.show();

            return;
        }

        // 下一节收费且未购买课程时提示购买
        if ((mNextSection != null) && (!mNextSection.isFree()) && (!PrefUtils.isCoursePurchased(mCourseId))) {
            // A paid next section of an unpurchased course leads to the order page instead. The
            // item type follows the entity type: COURSE for VOD, LIVE_COURSE otherwise.
            mDialog = DialogUtil.createAlertDialogWithButtonTitle(mAc, 0, "免费章节已全部学完，请购买全部课程！", "立即去购买？",
                    "取消", "确定", new DialogUtil.DialogCallback() {
                        @Override
                        public void onDialogCancel(int flag) {
                            mDialog.dismiss();
                        }

                        @Override
                        public void onDialogOK(int flag) {
                            ItemType itme_type;
                            if( mEntityType == EntityTypeEnum.VOD_COURSE.getValue()){
                               itme_type = ItemType.COURSE;
                            }else{
                                itme_type = ItemType.LIVE_COURSE;
                            }
                            CourseUtil.gotoOrder(getAc(), mCourseId,itme_type.getValue());
                            mDialog.dismiss();
                            finish();
                        }
                    });

            WindowShowInjector.dialogShow(mDialog);mDialog.show();
            return;
        }

        // 没有下一节，课程已学完
        if(mNextSection == null){
            // Reached when updateContent found no next section. For example, at the end of a
            // chapter whose next chapter has no sections, mNextSection stays null.
            showToast("课程已全部学习完毕");
            return;
        }

        // Moves within the chapter. For example, chapter 2 section 3 of 3 becomes chapter 3
        // section 1, while section 2 of 3 becomes section 3.
        int sectionPos = mSectionPos + 1;
        int chapterPos = mChapterPos;
        if (mSectionPos == mCurrentChapter.getSections().size()) { // 是这一章节最后一节
            sectionPos = 1;
            chapterPos = mChapterPos + 1;
        }

        //切换下一节
        Intent in = new Intent(this, CourseTerminalActivity.class);
        in.putExtra("chapterPos", chapterPos);
        in.putExtra("sectionPos", sectionPos);
        in.putExtra("courseId", mCourseId);
        in.putExtra("entityType", mEntityType);
        // Passes the fullscreen flag on so the next video keeps the current mode.
        in.putExtra("full", mFull);

        startActivity(in);

        finish();
    }

    /**
     * Posts the typed text and any attached photos as a comment on the current section, using
     * VOD_SECTION or LIVE_SECTION as the target type to match the course type. On success it
     * clears the box and brings the footer back.
     */
    private void submit() {
        String sectionType = mEntityType == EntityTypeEnum.VOD_COURSE.getValue() ? (EntityTypeEnum.VOD_SECTION.getValue() + "")
                : (EntityTypeEnum.LIVE_SECTION.getValue() + "");
        CommentSrv.addCommentAfterCheck(
                this, box.getEditTextBox().getText().toString(),
                box.selectedPhotoView.getPhotoArr(),
                String.valueOf(mCurrentSection.getId()),
                sectionType,
                new CommentSrv.OnCommentListener() {
                    @Override
                    public void success(Comment comment) {
                        getChatKeyboard().getEditTextBox().setText("");
                        box.setVisibility(View.GONE);
                        mFootLayout.setVisibility(View.VISIBLE);
                    }
                }
        );
    }

    private void viewPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 38 is handled in onActivityResult as a gallery pick.
        startActivityForResult(intent, 38);
    }

    /**
     * Refreshes the title, the footer visibility and the labels of the previous/next buttons, and
     * computes mNextSection. processLogic must call it before building the fragment, because the
     * video fragment receives mNextSection.
     */
    private void updateContent() {
        // 标题
        if(mToolbar != null){
            // The toolbar is found only for exercise sections, so video sections keep their title
            // unchanged here.
            mToolbar.setTitle(mChapters.get(mChapterPos - 1).getTitle());
        }
        // 练习课程无评论 缓存
        if(mCurrentSection.isPractice()) {
            // Exercise sections have no comments and no download, so both entries are hidden.
            mCacheLayout.setVisibility(View.GONE);
            mReplyLayout.setVisibility(View.GONE);
        } else {
            mCacheLayout.setVisibility(View.VISIBLE);
            mReplyLayout.setVisibility(View.VISIBLE);
        }
        // 是否显示上个章节还是下个章节
        if (mSectionPos <= 1) { // 第一节
            if (mChapterPos == 1) { // 顶部
                mPreTextView.setText(getResources().getString(R.string.menu_course_no_pre_next));
            } else { // 上一章有节
                mPreTextView.setText(getResources().getString(R.string.menu_course_pre_chapter));
            }
        } else { // 大于第一节
            // The previous section's 0-based index is mSectionPos - 2. For example, section 3
            // looks at index 1, which is section 2.
            VodSection preSection = mCurrentChapter.getSections().get(mSectionPos - 2);

            if (preSection != null) {
                // 上一节
                if (preSection.isPractice()) { // 练习
                    mPreTextView.setText(getResources().getString(R.string.menu_course_pre_exercise));
                } else { // 视频
                    mPreTextView.setText(getResources().getString(R.string.menu_course_pre_course));
                }
            } else {
                mPreTextView.setText(getResources().getString(R.string.menu_course_pre_course));
            }
        }

        // 获取下一章相关信息
        if (mSectionPos >= mCurrentChapter.getSections().size()) { // 最后一节
            if (mChapterPos == mChapters.size()) { // 最后一章
                mNextTextView.setText(getResources().getString(R.string.menu_course_no_pre_next));
            } else { // 下一章
                mNextTextView.setText(getResources().getString(R.string.menu_course_next_chapter));
                // 如果有节 则显示下一节为该章第一节
                if (mChapters.get(mChapterPos).getSections().size() > 0) {
                    // Because positions are 1-based, mChapters.get(mChapterPos) is the following
                    // chapter; its first section becomes the next section. If that chapter is
                    // empty, mNextSection stays null.
                    mNextSection = mChapters.get(mChapterPos).getSections().get(0);
                }
            }
        } else { // 不是最后一节
            // The 1-based mSectionPos used as a 0-based index gives the following section. For
            // example, section 2 reads index 2, which is section 3.
            mNextSection = mCurrentChapter.getSections().get(mSectionPos);

            if (mNextSection != null) {
                // 下一节
                if (mNextSection.isPractice()) { // 练习
                    mNextTextView.setText(getResources().getString(R.string.menu_course_next_exercise));
                } else { // 视频
                    mNextTextView.setText(getResources().getString(R.string.menu_course_next_course));
                }
            } else {
                mNextTextView.setText(getResources().getString(R.string.menu_course_next_course));
            }
        }
    }


    @Override
    protected void findViewById() {
        // loadViewLayout may already have called finish on bad data, and then mCurrentSection can
        // be null and no layout was set; the same guard is in processLogic and setListener.
        if (isFinishing()) {
            return;
        }
        mMessageLayout = findViewById(R.id.nav_message);
        mMessageView = findViewById(R.id.message_view);
        box = findViewById(R.id.chat_msg_input_box);
        //自定义输入框工具类
        initMessageInputToolBox();
        // 练习课程
        if(mCurrentSection.isPractice()) {
            // Only exercise sections look up and configure the toolbar, so mToolbar stays null for
            // video sections; updateContent checks for null and setListener checks isPractice
            // before using it.
            mToolbar = (Toolbar) findViewById(R.id.toolbar_layout);
            // 设置返回按钮
            mToolbar.setNavigationIcon(getResources().getDrawable(com.elvovel.app.picture.R.drawable.backarrow));
            mToolbar.setTitleTextAppearance(getAc(), com.elvovel.app.nc_core.R.style.ActionBar_TitleTextStyle);
            mToolbar.inflateMenu(R.menu.menu_common_message);
        }
        mReplyLayout = findViewById(R.id.reply_layout);
        mCacheLayout = findViewById(R.id.cache_layout);

        mPreTextView = findViewById(R.id.pre_text_view);
        mNextTextView = findViewById(R.id.next_text_view);
        mFootLayout = findViewById(R.id.course_footer);
    }


    @Override
    public Handler getHandler() {
        return super.getHandler();
    }

    @Override
    protected void loadViewLayout() {

        Intent in = getIntent();
        if (in != null) {
            // Missing extras default to 0, and the checks below reject 0 for either position and
            // for the course id.
            mChapterPos = in.getIntExtra("chapterPos", 0);
            mSectionPos = in.getIntExtra("sectionPos", 0);
            mCourseId = in.getLongExtra("courseId", 0);
            mEntityType = in.getIntExtra("entityType", EntityTypeEnum.VOD_COURSE.getValue());
            mFull = in.getBooleanExtra("full", false);

            in.getExtras();
            // Uses the stored preferred bitrate when the intent carries none.
            mBitRate = in.getIntExtra("bitRate", PrefUtils.getVideoBitrate());
            mp4Url = in.getStringExtra("mp4Url");
        }

        // mChapters must already be filled from the sticky CourseInfoVoEvent; if it is empty, or a
        // position is 0 or past the end, the activity shows an error and finishes.
        if (CollectionUtils.isEmpty(mChapters) || mSectionPos == 0 || mChapterPos == 0 || mCourseId == 0
                || (mChapterPos > mChapters.size())) {
            showToast(getResources().getString(R.string.error_message_data));
            finish();
            return;
        }

        // Converts the 1-based chapter position to a list index.
        mCurrentChapter = mChapters.get(mChapterPos - 1);
        if (mCurrentChapter == null || CollectionUtils.isEmpty(mCurrentChapter.getSections())) {
            showToast(getResources().getString(R.string.error_message_data));
            finish();
            return;
        }

        if (CollectionUtils.isEmpty(mCurrentChapter.getSections()) || (mSectionPos > mCurrentChapter.getSections().size())) {
            showToast(getResources().getString(R.string.error_message_data));
            finish();
            return;
        }
        // Converts the 1-based section position to a list index; the range was checked just above.
        mCurrentSection = mCurrentChapter.getSections().get(mSectionPos - 1);
        if (mCurrentSection == null) {
            showToast(getResources().getString(R.string.error_message_data));
            finish();
            return;
        }
        // A guest opening a section that requires login is sent to the login page and this screen
        // closes.
        if (!UserInfoManager.INSTANCE.isLogin()) {
            if (mCurrentSection != null && mCurrentSection.isRequireLogin()) {
                LoginUtils.INSTANCE.showLoginPage();
                finish();
                return;
            }
        }
        // Paid sections of unpurchased courses are refused with a toast.
        if ((!mCurrentSection.isFree()) && (!PrefUtils.isCoursePurchased(mCourseId))) {
            showToast(getResources().getString(R.string.error_course_need_purchased));
            finish();
            return;
        }

        // 视频布局
        if (mCurrentSection.isPractice()) {
            // Exercise and video sections use different layouts, and findViewById relies on this
            // choice; for example, only the exercise layout is searched for the toolbar.
            setContentView(R.layout.activity_course_terminal_exercise);
        } else {
            setContentView(R.layout.activity_course_terminal_vod);
        }

    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 39:
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // For a camera result, the file path is read from the DATA column of the uri
                    // that the camera launch stored in imageUri.
                    Cursor cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    mCurrentPhotoPath = cursor.getString(columnIndex);
                    cursor.close();
                    Bitmap bitmap = null;
                    try {
                        File imageFile = new File(mCurrentPhotoPath);
                        bitmap = BitmapFactory.decodeStream(new FileInputStream(imageFile));
                    } catch (FileNotFoundException e) {
                        PalLog.printE(e.getMessage());
                    }

                    // If the file could not be decoded, nothing is uploaded and no progress dialog
                    // is shown.
                    if (bitmap == null) {
                        return;
                    }

                    DialogUtil.startProgressDialog(getAc(), "上传中...");
                    UploadImageTask task = new UploadImageTask(getAc(), photoUploadListener);
                    // Uploads the photo with the listener from setListener, which closes this
                    // progress dialog and attaches the returned photos.
                    task.execute(new Photo(mCurrentPhotoPath, bitmap));
                    break;


                case 38:
                    if (data != null) {
                        // For a gallery pick, the bitmap is decoded from the content uri, and the
                        // uri string is used as the photo's path; any failure is shown as a toast.
                        Uri uri = data.getData();
                        if (uri != null) {
                            try {
                                bitmap =
                                        MediaStore.Images.Media.getBitmap(getAc().getContentResolver(), uri);
                                DialogUtil.startProgressDialog(getAc(), "上传中...");
                                UploadImageTask uploadtask = new UploadImageTask(getAc(), photoUploadListener);
                                uploadtask.execute(new Photo(uri.toString(), bitmap));
                            } catch (Exception e) {
                                showToast(e.getMessage());
                            }
                        }
                    }
                    break;
                // Request code 10 opens the chat session list.
                case 10:
                    Intent in = new Intent(getAc(), NCChatSessionListActivity.class);
                    getAc().startActivity(in);
                default:
                    break;
            }
        }
    }

    @Override
    protected void processLogic() {
        if (isFinishing()) {
            return;
        }

        // Must come before fragment creation so mNextSection is ready.
        updateContent();

        // Video sections get a VodCourseFragment; every other section gets the exercise fragment,
        // which is handed the section through a sticky SectionEvent.
        if (mCurrentSection.isVideo()) {
            mFragment = VodCourseFragment.getInstance(mCurrentSection, mNextSection, mCourseId, mChapterPos, mSectionPos, mFull, mBitRate, mEntityType, mp4Url);
        } else {
            EventBus.getDefault().postSticky(new SectionEvent(mCurrentSection));
            mFragment = ExerciseCourseFragment.getInstance(mCourseId, mChapterPos, mCurrentSection.getPosition(), mEntityType);
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment, mFragment);
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        ft.commitAllowingStateLoss();

        // Stores the current chapter and section as the course's reading progress, separately for
        // each entity type.
        PrefUtils.setCourseChapterProgress(mCourseId, mChapterPos, mEntityType);
        PrefUtils.setCourseSectionProgress(mCourseId, mSectionPos, mEntityType);

        // 统计
        if (UserInfoManager.INSTANCE.isLogin()) {
            // Records the course view in Umeng analytics, split by login state.
            MobclickAgent.onEvent(getAc(), "viewCourse_login");
        } else {
            MobclickAgent.onEvent(getAc(), "viewCourse_unlogin");
        }
    }

    @Override
    protected void setListener() {
        if (isFinishing()) {
            return;
        }
        if(mCurrentSection.isPractice()) {
            // Only exercise sections have a toolbar, so its back handler is set only for them.
            mToolbar.setNavigationOnClickListener((View view) -> {
                processBackEvent();
            });
        }
        mPreTextView.setOnClickListener(this);
        mNextTextView.setOnClickListener(this);
        mReplyLayout.setOnClickListener(this);
        mCacheLayout.setOnClickListener(this);

        // onActivityResult uses this listener for both the camera and the gallery uploads.
        photoUploadListener = new UploadImageTask.PhotoUploadListener() {

            @Override
            public void onFinish(Photo[] urls) {
                DialogUtil.closeProgressDialog();
                // At 9 attached photos or more, the newly uploaded photos are dropped with a
                // notice.
                if (getChatKeyboard().selectedPhotoView != null && getChatKeyboard().selectedPhotoView.getPhotoArr().size() >= 9) {
                    ToastUtils.INSTANCE.showToast("最多可上传9张图片");
                    return;
                }
                // An empty result array means the upload failed.
                if (urls.length > 0) {
                    getChatKeyboard().selectedPhotoView.addPhotos(urls);
                } else {
                    showToast("图片上传失败");
                }
            }
        };
    }

    @Override
    protected void onClickEvent(View v) {
        switch (v.getId()) {

            case R.id.next_text_view:
                nextSection();
                break;
            case R.id.pre_text_view:
                pre();
                break;

            case R.id.cache_layout:
                // Quick repeated taps are ignored.
                if (CommonUtil.isFastDoubleClick()) {
                    break;
                }

                if (mCurrentSection == null) {
                    showToast(getResources().getString(R.string.error_message_data));
                    return;
                }

                // A section without a video id has nothing to download.
                if (StringUtils.isBlank(mCurrentSection.getVideoId())) {
                    showToast("该课程不支持下载");
                    return;
                }

                // On mobile data with mobile downloads turned off, it offers to open settings. On
                // Wi-Fi, with no network at all, or when mobile downloads are allowed, it makes
                // sure the user is logged in and then opens the download chooser.
                if (NetUtil.hasNetwork(getAc()) && !NetUtil.isWifiActive(getAc()) && (!PrefUtils.get3GDownload())) {
                    mDialog = DialogUtil.createAlertDialogWithButtonTitle(mAc, 0, "流量提醒", "您已在设置中禁止使用移动网络播放视频，是否去设置中开启？", "取消", "去开启",
                            new DialogUtil.DialogCallback() {
                                @Override
                                public void onDialogCancel(int flag) {
                                    mDialog.dismiss();
                                }

                                @Override
                                public void onDialogOK(int flag) {
                                    mDialog.dismiss();
                                    Intent in = new Intent(getAc(), SettingActivity.class);
                                    getAc().startActivity(in);
                                }
                            });

                    WindowShowInjector.dialogShow(mDialog);mDialog.show();
                } else {
                    LoginUtils.INSTANCE.ensureLoginDo((UserInfoVo userInfoVo) -> {
                        cache();
                        return null;
                    });
                }
                break;
            case R.id.reply_layout:
                if (CommonUtil.isFastDoubleClick()) {
                    break;
                }
                // Swaps the footer for the comment keyboard and focuses its input so the soft
                // keyboard opens on it.
                mFootLayout.setVisibility(View.GONE); // 隐藏FootView
                box.setVisibility(View.VISIBLE); // 显示键盘
                box.getEditTextBox().requestFocus();
                KJChatKeyboard.showKeyboard(CourseTerminalActivity.this);
                break;
            case R.id.nav_leftimg_layout:
                processBackEvent();
                break;
            default:
                break;

        }
    }

    private KJChatKeyboard getChatKeyboard() {
        return box;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only reacts when system auto-rotate is on. Landscape hides the footer and the comment
        // box; portrait brings back only the footer and leaves the box hidden.
        if (android.provider.Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mFootLayout.setVisibility(View.GONE);
                box.setVisibility(View.GONE);
            } else {
                mFootLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses any open prompt so its window does not outlive the activity.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Subscribe
    public void onEvent(VideoFullScreenEvent event) {
        if (event == null) {
            return;
        }

        // Entering fullscreen hides the footer and the comment box and switches the window flags;
        // leaving it shows the footer again and restores the flags.
        mFull = event.isFull();
        if (mFull) {
            mFootLayout.setVisibility(View.GONE);
            box.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            mFootLayout.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    @Subscribe
    public void onEvent(CourseGotoNextSectionEvent event) {
        if (event == null) {
            return;
        }

        // Goes through nextSection, so the end, purchase and no-next checks apply the same way as
        // for a tap on the button.
        nextSection();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CourseInfoVoEvent event) {
        // Sticky and on the main thread, so course info posted before this activity existed is
        // delivered to it. Null chapters become an empty list, which loadViewLayout rejects.
        mChapters = (event.getCourseInfoVo().getChapters() == null) ? new ArrayList<>() : event.getCourseInfoVo().getChapters();
    }

    @Subscribe
    public void onEvent(CloseCourseTerminalEvent event) {
        // Closing works the same way as the back action.
        processBackEvent();
    }
}
