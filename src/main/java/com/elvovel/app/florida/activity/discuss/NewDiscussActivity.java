/*
 * Runs the screen for writing a new discussion post or editing an existing one, with a title field
 * and a rich HTML editor that can insert emoji, links, uploaded images, @-mentions of users and a
 * vote. At start, mPostId decides the path. A value of 0 loads the server draft. Any other value
 * loads that post. Both paths strip the vote markup from the HTML and fetch the vote on its own.
 * Edits to the title or editor save the draft to the server once typing has paused for 3 seconds.
 * The "next" action caches every field in PublishCacheUtil and opens a hybrid settings page, and
 * later resumes read tags, type, reward and subjects back from that cache. Votes are created on a
 * hybrid page that reports back through a HybridEvent addressed to this screen's vcid.
 */
package com.elvovel.app.florida.activity.discuss;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.activity.message.queryuser.QueryUserActivityV2;
import com.elvovel.app.florida.activity.message.queryuser.QueryUserInfo;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.ability.Logger;
import com.elvovel.app.florida.commonlib.utils.CollectionUtils;
import com.elvovel.app.florida.commonlib.utils.InputFilterUtils;
import com.elvovel.app.florida.commonlib.utils.SplitUtils;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.models.beans.chat.EmojiDisplayRules;
import com.elvovel.app.florida.models.beans.chat.Emojicon;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.discuss.DiscussPost;
import com.elvovel.app.florida.models.beans.discuss.DiscussPostDraft;
import com.elvovel.app.florida.models.beans.question.NowcoderTag;
import com.elvovel.app.florida.models.beans.vote.VoteVo;
import com.elvovel.app.florida.models.enums.InputButtonTypeEnum;
import com.elvovel.app.florida.modules.feed.publish.PublishUtils;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.HttpManager;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.florida.utils.ToastUtils;
import com.elvovel.app.florida.utils.discuss.PublishCacheUtil;
import com.elvovel.app.florida.views.common.OnOperationListener;
import com.elvovel.app.florida.views.widgets.KJChatKeyboardDiscuss;
import com.elvovel.app.florida.views.widgets.VoteView;
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.InputInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CommonDialog;
import unnamed.DialogUtil;
import unnamed.DomainConfig;
import kotlin.jvm.functions.Function1;
import unnamed.FinishEvent;
import unnamed.HybridActivityParam;
import unnamed.HybridEvent;
import unnamed.ImageSaver;
import unnamed.NCBaseDialog;
import unnamed.NightModeHelper;
import unnamed.PageStackTracker;
import unnamed.PermissionRequester2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TokenManager;
import kotlin.Unit;
import unnamed.WebPageOpener;

/**
 * Registered under this routing path, so other screens can open it by path and pass extras such as
 * "id", "entrance", "entranceId", "contentHint" and "selectedSubjects".
 */
@Route(path = "/discussCreate/index")
public class NewDiscussActivity extends BaseActivity {

    /**
     * Composite input widget that holds the rich HTML editor together with the emoji panel and the
     * link, image and vote buttons.
     */
    private KJChatKeyboardDiscuss box;
    private EditText mTitleEditText;
    private InputMethodManager imm;

    /**
     * HTML snapshot of the editor, taken when "next" is pressed or loaded by getPostContent, which
     * then pushes it into the editor.
     */
    private String mContent;
    private String mTitle;
    /**
     * Tags string sent with drafts and the publish cache. Coming from getPostContent it holds tag
     * ids joined with ",". Coming from a draft it holds the draft's raw tags.
     */
    private String mTags;
    /**
     * Sent as discussType. getDiscussDraft treats 0 as unset and fills it only in that case.
     */
    private int mType;
    private int reward;
    private String subjects;
    /**
     * The "selectedSubjects" intent extra. When it is not empty it replaces subjects in the
     * publish cache, but drafts are still saved with subjects.
     */
    private String defaultSubjects;
    /**
     * 0 means a new post. Any other value is the id of the post being edited, parsed from the "id"
     * intent extra.
     */
    private long mPostId;

    /**
     * 0 means the post has no vote. It is set from drafts, posts, vote placeholders in the HTML or
     * a createVote event, and cleared when the user deletes the vote.
     */
    private int voteId;
    /**
     * Holds the most recently shown link or delete-vote dialog, so its callbacks can dismiss it
     * and onDestroy can close it if it is still open.
     */
    private Dialog mDialog;
    /**
     * File path of the image being uploaded. createImageFile sets it before the camera opens, and
     * a gallery pick sets it to the picked Uri's path. The camera branch decodes from it and the
     * upload task reads rotation from it.
     */
    private String mCurrentPhotoPath;

    private Toolbar mToolbar;

    private VoteView voteView;

    // 区分首次进入和从后台返回，从后台返回时才保存草稿
    private boolean isFirstAppear = true;
    /**
     * Becomes true once the user confirms the edit-vote warning, so the warning appears at most
     * once per activity instance.
     */
    private boolean isReminderEditVote = false;

    /**
     * Binds the views, sets up the toolbar and configures the editor. The editor gets a
     * placeholder, a stylesheet and empty HTML. Empty HTML matters because the draft and mention
     * logic tests whether the editor HTML is blank or ends with "@".
     */
    @Override
    protected void findViewById() {
        mTitleEditText = findViewById(R.id.discuss_title_input);
        box = findViewById(R.id.discuss_content_input);
        voteView = findViewById(R.id.vote_area);

        mToolbar = findViewById(R.id.toolbar_layout);
        mToolbar.setNavigationIcon(getResources().getDrawable(com.elvovel.app.picture.R.drawable.backarrow));
        mToolbar.setTitle(getResources().getString(R.string.new_discuss));
        mToolbar.setTitleTextAppearance(getAc(), com.elvovel.app.nc_core.R.style.ActionBar_TitleTextStyle);
        mToolbar.inflateMenu(R.menu.menu_new_discuss);
        box.getRichEditTextBox().setPlaceholder("写下你的想法");
        // The "contentHint" extra, when present, replaces the default placeholder set just above.
        if (getIntent().getStringExtra("contentHint") != null) {
            box.getRichEditTextBox().setPlaceholder(getIntent().getStringExtra("contentHint"));
        }
        box.getRichEditTextBox().loadCSS("file:///assets/nk_discuss.css");
        box.getRichEditTextBox().setHtml("");
        mTitleEditText.requestFocus();

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // In night mode, the editor's page body background and text fill colour are overridden by
        // JavaScript. This runs inside post() so it happens after the view is attached, and the
        // runnable returns early if the editor is gone by then.
        if (NightModeHelper.INSTANCE.isNight()) {
            box.getRichEditTextBox().post(() -> {
                if (null == box || null == box.getRichEditTextBox()) {
                    return;
                }

                String js = String.format("document.body.style.backgroundColor='%s'", "#000000");
                Logger.INSTANCE.logD(js);
                box.getRichEditTextBox().evaluateJavascript(js,null);

                String js2 = String.format("document.getElementsByTagName('body')[0].style.webkitTextFillColor='%s'", "#CCCCCC");
                Logger.INSTANCE.logD(js2);
                box.getRichEditTextBox().evaluateJavascript(js2,null);

            });
        }
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_discuss_new);
    }

    /**
     * Posts the live title and editor HTML, plus type, tags, post id, subjects and vote id, to the
     * draft-save endpoint. Null strings are sent as "". entityId is "0" for a new post. The
     * response is only logged. It is called from the 3-second debounces, after "next", and on
     * every resume except the first.
     */
    private void saveDiscussDraft() {
        String title = mTitleEditText.getText().toString();
        String content = box.getRichEditTextBox().getHtml();

        final RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<>();
        vo.setRequestUrl("/discuss/draft/save");
        vo.type = "post";
        vo.obj = Object.class;
        vo.requestDataMap.put("discussType", String.valueOf(mType));
        vo.requestDataMap.put("title", title == null ? "" : title);
        vo.requestDataMap.put("content", content == null ? "" : content);
        vo.requestDataMap.put("tags", mTags == null ? "" : mTags);
        vo.requestDataMap.put("entityId", mPostId + "");
        vo.requestDataMap.put("subjects", subjects == null ? "" : subjects);
        vo.requestDataMap.put("voteId", voteId + "");
        PalLog.printD("save discuss post draft " + content);
        Query.queryDataFromServer(vo, new DataCallback<Object>() {
            @Override
            public void processData(Object result) {
                PalLog.printD("save discuss post draft succ" + content);
            }
        });
    }

    /**
     * initMessageInputToolBox runs first because it registers the mention result launcher and the
     * editor listeners before any draft or post content is loaded into the editor.
     */
    @Override
    protected void processLogic() {
        // 聊天键盘初始化消息输入区域
        initMessageInputToolBox();

        if (TextUtils.isEmpty(mTitleEditText.getText())) {
            mTitleEditText.requestFocus();
        }

        //继续编辑时获取上次编辑内容
        Intent intent = getIntent();

        if (intent != null) {
            try {
                // A missing or non-numeric "id" throws inside the try. The exception is caught, so
                // mPostId stays 0 and the screen behaves as a new post. For example, "123" gives
                // 123 and takes the edit path.
                mPostId = Long.parseLong(Objects.requireNonNull(intent.getStringExtra("id")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            defaultSubjects = intent.getStringExtra("selectedSubjects");
        }

        // New posts restore the draft and send the publish-click analytics event. Existing posts
        // load the post itself instead.
        if (mPostId == 0) {
            getDiscussDraft();
            submitGio();
        } else {
            getPostContent();
        }

        checkPublishLimit();

    }


    /**
     * Wires up the toolbar actions and the title's auto-save. setListener and processLogic each
     * start their own independent 3-second debounce: this one for the title, the other one for the
     * editor.
     */
    @Override
    protected void setListener() {
        // 夜间主题
        if (PrefUtils.isNightMode()) {
            box.getRichEditTextBox().setBackgroundColor(getResources().getColor(R.color.night_primary_bg));
        }

        // 下一步
        mToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_next) {
                mTitle = mTitleEditText.getText().toString();
                mContent = box.getRichEditTextBox().getHtml();

                // Checks run in order: a blank title stops with a toast before the content is
                // checked. StringUtils.isBlank also rejects strings that are only whitespace.
                if (StringUtils.isBlank(mTitle)) {
                    showToast("标题不能为空");
                } else if (StringUtils.isBlank(mContent)) {
                    showToast("帖子内容不能为空");
                } else {
                    // Falls back to the last page name from PageStackTracker when no "entrance"
                    // extra was passed. submitGio applies the same fallback.
                    String entrance = getIntent().getStringExtra("entrance");
                    if (entrance == null || entrance.isEmpty()) {
                        entrance = PageStackTracker.INSTANCE.getLastPathName();
                    }
                    final String finalEntrance = entrance;

                    HashMap<String, String> newEntrance = new HashMap<>();
                    if (getIntent().getStringExtra("entranceId") != null) {
                        newEntrance.put("collectionId_var", getIntent().getStringExtra("entranceId"));
                    } else {
                        newEntrance.put("collectionId_var", "");
                    }
                    boolean saveSucc;
                    // A non-empty "selectedSubjects" extra wins over subjects loaded from a draft
                    // or post. All other fields come from the activity's current state.
                    if (TextUtils.isEmpty(defaultSubjects)) {
                        saveSucc = PublishCacheUtil.cacheContent(mPostId, mTitle, mContent, mType + "", mTags, reward + "", subjects, voteId + "", finalEntrance, newEntrance);
                    } else {
                        saveSucc = PublishCacheUtil.cacheContent(mPostId, mTitle, mContent, mType + "", mTags, reward + "", defaultSubjects, voteId + "", finalEntrance, newEntrance);
                    }
                    if (!saveSucc) {
                        showToast("缓存失败，请重试");
                    } else {
                        // Only opens the settings page once the cache write succeeded. When
                        // editing, it passes the post id so that page can tell an edit from a new
                        // post.
                        HybridActivityParam param = new HybridActivityParam();
                        param.setUrl("discussCreate/setting");

                        if (mPostId != 0) {
                            JSONObject params = new JSONObject();
                            params.put("id", mPostId);
                            param.setParams(params);
                        }

                        WebPageOpener.openHybridPage(this, param);
                    }

                    // 再保存一次
                    saveDiscussDraft();
                }
            }
            // Returning true consumes every menu click, including items other than action_next.
            return true;
        });

        // toolbar返回
        mToolbar.setNavigationOnClickListener(v -> processBackEvent());

        // BehaviorSubject plus debounce(3 s): each title change restarts the timer, and
        // saveDiscussDraft runs once 3 seconds pass with no further change. observeOn(mainThread)
        // is needed because saveDiscussDraft reads the views.
        BehaviorSubject<String> saveDraftEmit = BehaviorSubject.create();
        mTitleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                saveDraftEmit.onNext(mTitleEditText.getText().toString());
            }
        });
        // setFilters replaces any existing filters on the title with the emoji filter alone.
        mTitleEditText.setFilters(new InputFilter[]{InputFilterUtils.Companion.getEmojiInputFilter()});
        saveDraftEmit.debounce(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> saveDiscussDraft(), e -> PalLog.printE(e.getMessage()));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Fetches the saved draft (type "2", postId 0 on this path) and merges it into the form
     * without overwriting anything the user has already entered. Title, tags and type are filled
     * only when empty. Subjects and voteId are taken whenever the draft has them.
     */
    private void getDiscussDraft() {
        final RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<>();
        vo.setRequestUrl("/discuss/draft/get");
        vo.type = "get";
        vo.obj = DiscussPostDraft.class;
        vo.requestDataMap.put("type", "2");
        vo.requestDataMap.put("postId", mPostId + "");

        Query.queryDataFromServer(vo, new DataCallback<DiscussPostDraft>() {
            @Override
            public void processData(DiscussPostDraft obj) {
                if (obj != null) {
                    if (getType(NewDiscussActivity.this) == 0) {
                        setType2(NewDiscussActivity.this, obj.getType());
                    }
                    // 仅在标题为空时填充，防止重复填充
                    if (StringUtils.isBlank(getTitleEditText(NewDiscussActivity.this).getText().toString()) && StringUtils.isNotBlank(obj.getTitle())) {
                        // Draft titles come back HTML-escaped, so "&amp;" becomes "&" before
                        // display. The cursor is then placed after the last character.
                        String title = StringEscapeUtils.unescapeHtml4(obj.getTitle());
                        getTitleEditText(NewDiscussActivity.this).setText(title);
                        if (StringUtils.isNotBlank(obj.getTitle())) {
                            getTitleEditText(NewDiscussActivity.this).setSelection(title.length());
                        }
                    }

                    // handleContent can set voteId and start requestVote when the draft HTML holds
                    // a vote placeholder.
                    String parsedDraftHtml = handleContent(obj.getContent());
                    // Blankness is tested now, not when the delayed runnable runs 600 ms later, so
                    // text typed during that delay is replaced by the draft.
                    if (StringUtils.isBlank(box.getRichEditTextBox().getHtml()) && StringUtils.isNotBlank(parsedDraftHtml)) {
                        // 延时填充内容
                        getAc().getHandler().postDelayed(() -> {
                            box.getRichEditTextBox().setHtml(parsedDraftHtml);
                            box.getRichEditTextBox().focusEditor();
                        }, 600);
                    }


                    if (StringUtils.isBlank(getTags(NewDiscussActivity.this)) && StringUtils.isNotBlank(obj.getTags())) {
                        setTags(NewDiscussActivity.this, obj.getTags());
                    }

                    if (StringUtils.isNotBlank(obj.getSubjects())) {
                        setSubjects(NewDiscussActivity.this, obj.getSubjects());
                    }
                    if (obj.getVoteId() != 0) {
                        setVoteId(NewDiscussActivity.this, obj.getVoteId());
                        requestVote();
                    }
                }
            }
        });

    }

    /**
     * Loads an existing post under a progress dialog. Both callbacks close that dialog. Unlike the
     * draft path, content, title, type, reward, vote and tags are overwritten unconditionally.
     */
    private void getPostContent() {
        final RequestVo vo = new RequestVo();
        vo.setRequestUrl("/discuss/get-discuss-info");
        vo.requestDataMap = new HashMap<>();
        vo.requestDataMap.put("discussId", String.valueOf(mPostId));
        vo.type = "get";
        vo.obj = DiscussPost.class;
        DialogUtil.startProgressDialog(mAc);

        Query.queryDataFromServer(vo, new DataCallback<DiscussPost>() {
            @Override
            public void processError(String code, String msg) {
                DialogUtil.closeProgressDialog();
                showToast(msg);
            }

            @Override
            public void processData(DiscussPost paramObject) {
                DialogUtil.closeProgressDialog();
                if (paramObject != null) {
                    // handleContent runs before setVoteId, so the post's own voteId replaces any
                    // id read from a placeholder in the content.
                    setContent(NewDiscussActivity.this, handleContent(paramObject.getContent()));
                    setType2(NewDiscussActivity.this, paramObject.getPostType());
                    setTitle(NewDiscussActivity.this, paramObject.getPostTitle());
                    // reward is cast to int, so any fractional part is dropped.
                    setReward(NewDiscussActivity.this, (int) paramObject.getReward());
                    setVoteId(NewDiscussActivity.this, paramObject.getVoteId());
                    if (getVoteId(NewDiscussActivity.this) != 0) {
                        requestVote();
                    }

                    if (StringUtils.isNotBlank(paramObject.getAuthorSubjectsStr())) {
                        setSubjects(NewDiscussActivity.this, paramObject.getAuthorSubjectsStr());
                    }

                    if (!CollectionUtils.isEmpty(paramObject.getTags())) {
                        List<Integer> tagList = new ArrayList<>();
                        for (NowcoderTag tag : paramObject.getTags()) {
                            tagList.add(tag.getId());
                        }
                        // Tag objects are reduced to their ids and joined with ",". For example,
                        // tags with ids 3 and 7 become "3,7".
                        setTags(NewDiscussActivity.this, SplitUtils.appendListToString(tagList, ","));
                    }

                    if (StringUtils.isNotBlank(getContent(NewDiscussActivity.this))) {
                        // 延时填充内容
                        getAc().getHandler().postDelayed(() -> {
                            box.getRichEditTextBox().setHtml(getContent(NewDiscussActivity.this));
                            box.getRichEditTextBox().focusEditor();
                        }, 600);
                    }

                    if (StringUtils.isNotBlank(getTitle(NewDiscussActivity.this))) {
                        getTitleEditText(NewDiscussActivity.this).setText(StringEscapeUtils.unescapeHtml4(getTitle(NewDiscussActivity.this)));
                    }
                }
            }
        });
    }

    /**
     * Connects the input widget's callbacks to this screen. Emoji insert text, the image button
     * offers gallery or camera, and the link and vote buttons open dialogs. An "@" in the editor
     * opens a user picker, and every editor change feeds the draft debounce.
     */
    private void initMessageInputToolBox() {
        box.setOnOperationListener(new OnOperationListener() {

            @Override
            public void send(String content) {
            }

            @Override
            public void selectedFace(NowcoderEmoji bean) {
                // Inserts the emoji's name text at the cursor, unlike selectedEmoji, which inserts
                // the emoji's value.
                box.getRichEditTextBox().insertText(bean.getName());
            }

            @Override
            public void selectedEmoji(Emojicon emoji) {
                box.getRichEditTextBox().insertText(emoji.getValue());

            }

            @Override
            public void selectedFunction(int index) {
            }

            @Override
            public void selectInputBtn(InputButtonTypeEnum inputBtnTypeEnum) {
                if (inputBtnTypeEnum == InputButtonTypeEnum.IMAGE) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mAc);
                    builder.setItems(R.array.private_message_select_photo_operations, (dialog, which) -> {
                        // Item 0 opens the gallery. Any other item uses the camera, asking for
                        // CAMERA permission first if it is missing. The permission result is
                        // observed with this activity as lifecycle owner.
                        if (which == 0) {
                            viewPhoto();
                        } else if (ContextCompat.checkSelfPermission(getAc(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            PermissionRequester2.Companion.with(NewDiscussActivity.this).requestPermissions(new String[]{Manifest.permission.CAMERA})
                                    .observe(NewDiscussActivity.this, result -> {
                                        if (result.getPermissionsResultMap().get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                            takePhoto();
                                        } else {
                                            ToastUtils.INSTANCE.showToast("获取照相机权限失败");
                                        }
                                    });
                        } else {
                            takePhoto();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }

            @Override
            public void selectedBackSpace(Emojicon backSpace) {
                EmojiDisplayRules.backspace(box.getRichEditTextBox());
            }
        });

        // Builds a two-field dialog for link text and address. Tokens 0 and 1 from buildLinkInputs
        // tell the two returned values apart.
        box.getLinkImageView().setOnClickListener(v -> {
            final ArrayList<InputInfo> infos = buildLinkInputs();
            Dialog dialog = DialogUtil.createMultiInputAlertDialog(getAc(), 0, "插入链接", infos, new DialogUtil.MultiInputCallback() {
                @Override
                public void onDialogCancel(int requestCode) {
                    mDialog.dismiss();
                }

                @Override
                public void onDialogOK(List<Pair<Integer, String>> infoList, int requestCode) {
                    String title = "";
                    String href = "";
                    // Any pair whose first value is not 0 is read as the address. A blank field
                    // shows a toast and returns, leaving the dialog open so the user can correct
                    // it.
                    for (Pair<Integer, String> info : infoList) {
                        if (info.getFirst() == 0) {
                            title = info.getSecond();
                            if (StringUtils.isBlank(title)) {
                                showToast("内容不能为空");
                                return;
                            }
                        } else {
                            href = info.getSecond();
                            if (StringUtils.isBlank(href)) {
                                showToast("链接地址不能为空");
                                return;
                            }
                        }
                    }

                    if (!href.startsWith("http://") && !href.startsWith("https://")) {
                        href = "http://" + href;
                    }
                    box.getRichEditTextBox().insertLink(href, title);
                    mDialog.dismiss();
                }
            });
            // Stored before show() so the OK and cancel callbacks, which run later, can dismiss
            // this dialog.
            mDialog = dialog;
            WindowShowInjector.dialogShow(mDialog);
            dialog.show();
        });

        box.getVoteBtn().setOnClickListener(v -> onVoteClicked());
        voteView.editBtn().setOnClickListener(v -> onVoteClicked());
        // Deleting a vote only resets voteId to 0, hides the vote card and swaps the toolbar icon.
        // The HTML needs no change because vote markup is stripped when content is loaded.
        voteView.closeBtn().setOnClickListener(v -> {
            Dialog dialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(), 0, "是否删除当前投票", "", "取消", "确定", new DialogUtil.DialogCallback() {
                @Override
                public void onDialogCancel(int requestCode) {
                    mDialog.dismiss();
                }

                @Override
                public void onDialogOK(int requestCode) {
                    mDialog.dismiss();
                    setVoteId(NewDiscussActivity.this, 0);
                    getVoteView(NewDiscussActivity.this).setVisibility(View.GONE);
                    getBox(NewDiscussActivity.this).setVoteIcon(getResources().getDrawable(R.drawable.ic_edit_vote2));
                }
            });
            mDialog = dialog;
            WindowShowInjector.dialogShow(mDialog);
            dialog.show();
        });

        BehaviorSubject<String> saveDraftEmit = BehaviorSubject.create();

        // Registered while the activity is being set up, because the AndroidX result API requires
        // registration before the activity reaches STARTED.
        choseUserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    Intent data = result.getData();
                    QueryUserInfo user = data.getParcelableExtra("user");
                    // Acts only if the editor HTML still ends with "@". That "@" is replaced with
                    // an anchor that carries the escaped user id and nickname, followed by a
                    // space. For example, "hi @" becomes "hi " followed by the anchor "@name".
                    if (user != null && StringUtils.endsWith(box.getRichEditTextBox().getHtml(), "@")) {

                        String hyperText = "<a href=\"javascript:void(0);\" data-card-uid=\"" + StringEscapeUtils.escapeHtml4(String.valueOf(user.getId())) + "\" >@" + StringEscapeUtils.escapeHtml4(user.getNickname()) + "</a> ";
                        box.getRichEditTextBox().setHtml(box.getRichEditTextBox().getHtml().substring(0, box.getRichEditTextBox().getHtml().length() - 1) + hyperText);
                        box.getRichEditTextBox().moveCursorToEnd();
                    }

                    imm.showSoftInput(box.getRichEditTextBox(), 1);
                }
            }
        });

        // Each change pushes the HTML into the debounce. Text ending in "@" opens the user search
        // screen (type 1), and its result is handled by choseUserLauncher.
        box.getRichEditTextBox().setOnTextChangeListener(v -> {
            saveDraftEmit.onNext(box.getRichEditTextBox().getHtml());
            if (v.endsWith("@")) {
                Intent choseUserIntent = new Intent(getAc(), QueryUserActivityV2.class);
                choseUserIntent.putExtra("type", 1);
                choseUserLauncher.launch(choseUserIntent);
            }
        });

        saveDraftEmit.debounce(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> saveDiscussDraft(), e -> PalLog.printE(e.getMessage()));

        // Collapses the widget's panels, then focuses the editor and asks for the soft keyboard.
        box.hideLayout();
        box.getRichEditTextBox().focusEditor();
        imm.showSoftInput(box.getRichEditTextBox(), InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Title comes first with token 0, then address with token 1. These tokens are what onDialogOK
     * tests.
     */
    private ArrayList<InputInfo> buildLinkInputs() {
        ArrayList<InputInfo> ret = new ArrayList<>(4);
        InputInfo title = new InputInfo();
        title.setHint("输入链接内容");
        title.setToken(0);

        InputInfo link = new InputInfo();
        link.setHint("输入链接地址");
        link.setToken(1);

        ret.add(title);
        ret.add(link);
        return ret;
    }

    // 点击投票的回调
    private void onVoteClicked() {
        // 编辑已有帖子且还没提示过时，修改投票前先给个提示
        if (mPostId != 0 && !isReminderEditVote) {
            CommonDialog.Companion
                    .with(this)
                    .title("提示")
                    .content("修改投票内容，会清空历史投票数据，请确认是否修改？")
                    .cancel("取消修改", null)
                    .confirm("确认修改", new Function1<NCBaseDialog, Unit>() {
                        @Override
                        public Unit invoke(NCBaseDialog dialog) {
                            setReminderEditVote(NewDiscussActivity.this, true);
                            launchVotePage();
                            return null;
                        }
                    })
                    .show();
        } else {
            launchVotePage();
        }
    }

    /**
     * Opens the hybrid vote page with this screen's vcid and the current voteId (0 when there is
     * no vote). The vcid is the same string onEvent(HybridEvent) matches against event.getTo().
     */
    private void launchVotePage() {
        // 跳转投票页面
        JSONObject voteParams = new JSONObject();
        voteParams.put("vcid", getVcid());
        voteParams.put("voteId", voteId);
        HybridActivityParam votePageParam = new HybridActivityParam();
        votePageParam.setUrl("discussCreate/vote");
        votePageParam.setParams(voteParams);
        WebPageOpener.openHybridPage(this, votePageParam);
    }

    /**
     * Request code 38 equals the 0x26 used by viewPhoto (gallery), and 39 equals the 0x27 used by
     * takePhoto (camera). Results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 38) {
                Uri selectedImage = data.getData();
                // The picked Uri's path is stored so UploadImageTask can read rotation from it.
                // Any failure while loading the bitmap is shown as a toast, and nothing is
                // uploaded.
                mCurrentPhotoPath = selectedImage.getPath();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getAc().getContentResolver(), selectedImage);
                    DialogUtil.startProgressDialog(getAc(), "上传中...");
                    new UploadImageTask().execute(bitmap);
                } catch (Exception e) {
                    showToast(e.getMessage());
                }
            } else if (requestCode == 39) {
                // The camera writes to the file from createImageFile, so the image is decoded from
                // mCurrentPhotoPath rather than from data. If the file is missing, the error is
                // logged and nothing is uploaded.
                Bitmap bitmap = null;
                try {
                    File file = new File(mCurrentPhotoPath);
                    bitmap = BitmapFactory.decodeStream(new FileInputStream(file));
                } catch (FileNotFoundException e) {
                    PalLog.printE(e.getMessage());
                }
                if (bitmap != null) {
                    DialogUtil.startProgressDialog(getAc(), "上传中...");
                    new UploadImageTask().execute(bitmap);
                }
            }
        }
    }

    /**
     * Creates a temporary file and wraps it in a FileProvider Uri for the camera to write into.
     * The camera opens only when the file was created and an activity can handle the capture
     * intent.
     */
    private void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        Uri uri = null;
        try {
            // Create the File where the photo should go

            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() +
                            ".com.elvovel.app.florida.provider",
                    createImageFile());
        } catch (IOException ex) {
            // Error occurred while creating the File
            ex.printStackTrace();
        }

        if (takePictureIntent.resolveActivity(getAc().getPackageManager()) != null && uri != null) {
            // Continue only if the File was successfully created
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(takePictureIntent, 0x27);
        }
    }

    /**
     * Creates a uniquely named .jpg in the app's external Pictures directory. The name is "JPEG_",
     * then a yyyyMMdd_HHmmss timestamp, then "_", then a random part added by createTempFile. It
     * also stores the absolute path in mCurrentPhotoPath as a side effect.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        );

        // Save a file: path for use with ACTION_VIEW intents
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Starts the gallery picker with request code 0x26 (38), which onActivityResult handles.
     */
    private void viewPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        startActivityForResult(intent, 0x26);
    }

    /**
     * Scales and rotates the bitmap, uploads it as multipart form data with the user's token and
     * watermark setting, and returns the "url" field of the JSON response. The result is null when
     * the request fails or throws. A non-"0" code shows the server's message, and the url returned
     * is then usually blank.
     */
    private class UploadImageTask extends AsyncTask<Bitmap, Void, String> {
        @Override
        protected String doInBackground(Bitmap... params) {
            try {
                final String fileName = "discuss_" + System.currentTimeMillis() + ".jpeg";
                final int rotateDegree = ImageSaver.getRotateDegree(mCurrentPhotoPath);
                byte[] photo = ImageSaver.readFileToByte(ImageSaver.scaleBitMap(params[0], getAc(), rotateDegree));

                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                RequestBody requestBody = builder
                        .addFormDataPart("type", 8 + "")
                        .addFormDataPart("t", TokenManager.INSTANCE.getToken())
                        .addFormDataPart("watermark", PrefUtils.isWatermarkMode() + "")
                        .addFormDataPart("file", fileName,
                                RequestBody.create(MediaType.parse("media/type"), photo))
                        .build();

                Request.Builder httpRequest = new Request.Builder()
                        .url(DomainConfig.getServerDomain() + "/uploadImage").post(requestBody);
                final Response httpResponse = HttpManager.execute(httpRequest, getAc());

                if (httpResponse != null && httpResponse.isSuccessful()) {
                    org.json.JSONObject data = new org.json.JSONObject(httpResponse.body().string());
                    if (!data.optString("code", "").equals("0")) {
                        String errorMessage = data.optString("msg");
                        if (!TextUtils.isEmpty(errorMessage)) {
                            ToastUtils.INSTANCE.showToast(errorMessage);
                        }
                    }
                    return data.optString("url");
                }
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            } finally {
                // The finally block recycles the input bitmap on every path, so the bitmap must
                // not be used after execute().
                if (params[0] != null) {
                    params[0].recycle();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String filePath) {
            DialogUtil.closeProgressDialog();
            if (!StringUtils.isBlank(filePath)) {
                box.getRichEditTextBox().requestFocus();
                box.getRichEditTextBox().insertImage(filePath, "");
            }
        }
    }

    /**
     * Loads the vote for the current voteId under a progress dialog. A result fills and shows the
     * vote card and switches the vote icon to its edit form. A null result hides the card.
     */
    private void requestVote() {
        final RequestVo rv = new RequestVo();
        rv.setRequestUrl("/nccommon/vote/info");
        rv.requestDataMap = new HashMap<>();
        rv.requestDataMap.put("voteId", voteId + "");
        rv.type = "get";
        rv.obj = VoteVo.class;
        DialogUtil.startProgressDialog(mAc);

        Query.queryDataFromServer(rv, new DataCallback<VoteVo>() {
            @Override
            public void processError(String code, String msg) {
                DialogUtil.closeProgressDialog();
                showToast(msg);
            }

            @Override
            public void processData(VoteVo paramObject) {
                DialogUtil.closeProgressDialog();
                if (paramObject != null) {
                    getVoteView(NewDiscussActivity.this).setData(paramObject);
                    getVoteView(NewDiscussActivity.this).setVisibility(View.VISIBLE);
                    getBox(NewDiscussActivity.this).setVoteIcon(getResources().getDrawable(R.drawable.ic_edit_vote));
                } else {
                    getVoteView(NewDiscussActivity.this).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Handles permission results for request code 33 (camera, then takePhoto) and 32 (gallery,
     * then viewPhoto). Only the first grant result is checked.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 33) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                showToast("获取照相机权限失败");
            }
        } else if (requestCode == 32) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewPhoto();
            } else {
                showToast("获取读取照片权限失败");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    private void checkPublishLimit() {
        // An empty message from the limit check means nothing is shown. Otherwise the message is
        // displayed in a one-button dialog.
        PublishUtils.INSTANCE.checkPublishLimit("250", new Function1<String, Unit>() {
            @Override
            public Unit invoke(String toast) {
                if (StringUtil.isEmpty(toast)) {
                    return null;
                }

                CommonDialog.Companion
                        .with(getAc())
                        .content(toast)
                        .confirm(ValuesUtils.Companion.getString(R.string.common_i_know), dialog -> null)
                        .show();

                return null;
            }
        });
    }

    /**
     * Sends the publish-click analytics event with the entrance page, using the same fallback to
     * the last page name as the "next" action.
     */
    private void submitGio() {
        HashMap<String, String> params = new HashMap<>();
        String entrance = getIntent().getStringExtra("entrance");
        if (entrance == null || entrance.isEmpty()) {
            entrance = PageStackTracker.INSTANCE.getLastPathName();
        }
        params.put("publishEntrance_var", "发帖子");
        params.put("publishEntrancePage_var", entrance);
        Gio.INSTANCE.track("publishbuttonClick", params);
    }

    /**
     * The first resume is skipped. Every later resume, such as coming back from the settings page,
     * reads tags, type, reward and subjects from the cache's value.data object, then saves the
     * draft. A blank type or reward becomes "0".
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstAppear) {
            JSONObject obj = PublishCacheUtil.getContentCache();
            if (obj != null && obj.getJSONObject("value") != null && obj.getJSONObject("value").getJSONObject("data") != null) {
                JSONObject objValue = obj.getJSONObject("value").getJSONObject("data");
                mTags = objValue.getString("tags");
                mType = Integer.parseInt(StringUtils.defaultIfBlank(objValue.getString("type"), "0"));
                reward = Integer.parseInt(StringUtils.defaultIfBlank(objValue.getString("reward"), "0"));
                subjects = objValue.getString("selectedSubjects");
            }
            saveDiscussDraft();
        }
        isFirstAppear = false;
    }

    /**
     * Any FinishEvent delivered on the main thread closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishEvent event) {
        getAc().finish();
    }

    /**
     * Only events whose target list contains this screen's vcid are handled, compared ignoring
     * case. A "createVote" event with a JSONObject payload sets voteId from it and loads that
     * vote.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HybridEvent event) {
        String[] vcidList = event.getTo();

        if (vcidList == null || vcidList.length <= 0) {
            return;
        }

        for (String eventVCId : vcidList) {
            if (getVcid().equalsIgnoreCase(eventVCId)) {
                // 其它页面过来的事件
                String eventName = event.getName();
                if ("createVote".equals(eventName) && (event.getRawData() instanceof JSONObject)) {
                    JSONObject data = (JSONObject) event.getRawData();
                    if (data != null) {
                        voteId = data.getIntValue("voteId");
                        requestVote();
                    }
                }
            }
        }

    }

    /**
     * Fixed id used both as the vcid sent to the vote page and as the match key for incoming
     * HybridEvents.
     */
    private String getVcid() {
        return "NewDiscussActivity";
    }

    /**
     * 1、移除投票占位图
     * 2、移除投票链接的html
     * 3、加载对应的投票数据并展示
     */
    private String handleContent(String content) {
        // Null content becomes "", so callers can safely test and insert the result.
        if (content == null) {
            return "";
        }

        // 提取投票占位图中的 data-vote-id
        String reg = "<img src=\"https://static.app.example/images/vote-placeholder.png\" data-vote-id=\"(\\d+)\" />";
        // Only the first placeholder sets voteId. For example, data-vote-id="42" sets voteId to 42
        // and starts requestVote.
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            voteId = Integer.parseInt(matcher.group(1));
            requestVote();
        }

        // reg is reused as a regex, so every placeholder is removed, not only the first. The
        // second pattern removes anchor tags that carry a data-vote-id attribute followed by an
        // http(s) href containing a "/vote/" path, together with their text.
        return content
                .replaceAll(reg, "")
                .replaceAll("<a\\s+[^>]*?data-vote-id=[^>]*?\\s+href=['\"](https?:\\/\\/.+?\\.com\\/vote\\/.+?)([^'\"]+)[^>]*>\\s?.+?\\s?<\\/a>", "")
                ;
    }

    /**
     * Static accessors used from the anonymous callbacks. Each one reads or writes the named field
     * of the given activity directly.
     */
    private static String getTitle(NewDiscussActivity activity) {
        return activity.mTitle;
    }

    private static EditText getTitleEditText(NewDiscussActivity activity) {
        return activity.mTitleEditText;
    }


    private static String getTags(NewDiscussActivity activity) {
        return activity.mTags;
    }

    private static void setTags(NewDiscussActivity activity, String mTags) {
        activity.mTags = mTags;
    }


    private static int getType(NewDiscussActivity activity) {
        return activity.mType;
    }

    private static void setType2(NewDiscussActivity activity, int mType) {
        activity.mType = mType;
    }

    private static String getContent(NewDiscussActivity activity) {
        return activity.mContent;
    }

    private static void setContent(NewDiscussActivity activity, String mContent) {
        activity.mContent = mContent;
    }

    private static void setTitle(NewDiscussActivity activity, String mTitle) {
        activity.mTitle = mTitle;
    }

    private static void setReward(NewDiscussActivity activity, int reward) {
        activity.reward = reward;
    }

    private static KJChatKeyboardDiscuss getBox(NewDiscussActivity activity) {
        return activity.box;
    }

    private static VoteView getVoteView(NewDiscussActivity activity) {
        return activity.voteView;
    }

    private static int getVoteId(NewDiscussActivity activity) {
        return activity.voteId;
    }

    private static void setVoteId(NewDiscussActivity activity, int voteId) {
        activity.voteId = voteId;
    }

    private static void setSubjects(NewDiscussActivity activity, String subjects) {
        activity.subjects = subjects;
    }

    private static void setReminderEditVote(NewDiscussActivity activity, boolean isReminderEditVote) {
        activity.isReminderEditVote = isReminderEditVote;
    }

    /**
     * Assigned in initMessageInputToolBox and launched whenever the editor text ends with "@". Its
     * result inserts the chosen user as a mention.
     */
    private ActivityResultLauncher<Intent> choseUserLauncher;

}
