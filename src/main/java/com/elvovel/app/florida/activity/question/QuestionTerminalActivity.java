/*
 * Shows a swipeable set of questions, one ViewQuestionFragment per page, and drives the toolbar
 * actions (collect, shield, share, correction, search), the answer button and a bottom sheet for
 * editing collection tags. Each fragment reports its loaded question through passData, which fills
 * the per-page SparseArrays; updateContent reads them to refresh the toolbar icons and the button,
 * but only for the visible page. processLogic and setListener use views and menu items that
 * findViewById assigns, so they rely on it having run first. The reading position is restored from
 * a cache or the server on start and saved in onPause. Results from the answer editor (code 93)
 * and the tag input screen (code 92) return through onActivityResult.
 */
package com.elvovel.app.florida.activity.question;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.activity.common.CommonInputActivity;
import com.elvovel.app.florida.common.Constant;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.SplitUtils;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.event.QuestionNavigatorEvent;
import com.elvovel.app.florida.event.common.CommonBottomShowEvent;
import com.elvovel.app.florida.event.question.QuestionTerminalScrollEvent;
import com.elvovel.app.florida.event.question.ToDeleteAnswerEvent;
import com.elvovel.app.florida.fragments.question.view.ViewQuestionFragment;
import com.elvovel.app.florida.models.beans.common.ChooseItem;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.question.FollowTag;
import com.elvovel.app.florida.models.beans.question.FollowTagVo;
import com.elvovel.app.florida.models.beans.question.ViewQuestionInfo;
import com.elvovel.app.florida.models.callback.IQuestionTerminalListener;
import com.elvovel.app.florida.models.enums.ViewQuestionTypeEnum;
import com.elvovel.app.florida.modules.question.utils.QuestionConstants;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.florida.utils.ShareUtil;
import com.elvovel.app.florida.views.adapter.common.FollowTagFlowAdapter;
import com.elvovel.app.florida.views.view.test.TestResultDialog;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.ncquestionbank.common.entity.Question;
import com.elvovel.app.ncquestionbank.event.DeleteAnswerEvent;
import com.elvovel.app.router.collection.service.CollectionService;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import unnamed.ServiceRouter;
import unnamed.PageStackTracker;
import unnamed.NcHtmlTemplateHelper;
import unnamed.DialogUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.UserInfoManager2;
import unnamed.ReturnHomeEvent;
import unnamed.AesCipher;

public class QuestionTerminalActivity extends BaseActivity implements IQuestionTerminalListener {
    private static final long serialVersionUID = 1L;

    private Toolbar mToolbar;
    private FloatingActionButton mFab;
    private MenuItem mFollowItem, mShieldItem;
    private ViewPager mPageViewer;
    private QuestionPageAdapter mQuestionPageAdapter;
    private FragmentManager mFragmentManager;
    private String mTagId;

    private int mType = 0;
    private int mTotalNum;

    private String mTitle;
    private int mToCommentId;
    private long mUid;
    private String mUuid = "";
    private boolean onlyWrong;
    private String mTagName;

    /**
     * Question id per page position; a null entry means the page has not reported through passData
     * yet, which gotoAddAnswer, gotoJiucuo and follow check before acting.
     */
    private final SparseArray<Integer> mQuestionIdMap = new SparseArray<>();
    /**
     * Question entity per page position, read by sharing and by gioData; decrypting its fields
     * needs the matching entry in mTimeStampMap.
     */
    private final SparseArray<Question> mQuestionMap = new SparseArray<>();
    /**
     * The current user's own answer id per page position; a value above 0 switches the button to
     * edit mode and gotoAddAnswer to the edit/delete menu.
     */
    private final SparseArray<Integer> mHostAnswerIdMap = new SparseArray<>();
    private final SparseArray<String> mHostAnswerContentMap = new SparseArray<>();
    /**
     * Collected state per page position; updateContent refreshes nothing while this is null for
     * the page.
     */
    private final SparseArray<Boolean> mFollowMap = new SparseArray<>();
    /**
     * Shield state keyed by question id, not by page position; onDestroy walks it to announce
     * every question left shielded.
     */
    private final SparseArray<Boolean> mShieldMap = new SparseArray<>();
    /**
     * Per-page timestamp appended to Constant.getDesPwd() to form the key that decrypts that
     * page's question content, title and uuid.
     */
    private final SparseArray<Long> mTimeStampMap = new SparseArray<>();
    private final SparseArray<ViewQuestionInfo> mViewQuestionMap = new SparseArray<>();
    private Dialog mDialog;

    private int mChangeScore;
    private int mTestType;
    private int mTestTagId;
    private String mTestName;
    private int mTestPaperId;
    /**
     * Set when a drag starts on the last page; if the pager settles while still on that page, the
     * end-of-set dialog appears, so it takes a second swipe past the end to trigger it.
     */
    private boolean isLastPage = false;

    //增加标签
    private List<FollowTag> followTags = new ArrayList<>();
    /**
     * The tag bottom sheet shares followTags with its adapter: getFollowTag fills it, tag clicks
     * toggle entries, results with code 92 insert new ones, and the save button sends the selected
     * names.
     */
    private CardView mFollowTagBottomSheet;
    private BottomSheetBehavior bottomSheetBehavior;
    private TextView mFollowTagCancelTextView;
    private TextView mFollowTagSaveTextView;
    private TagFlowLayout mFollowTagGrdView;
    private TagAdapter adapter;
    /**
     * The spring drives the button scale: value 0 shows it at full size and value 1 shrinks it to
     * nothing (see the listener in setListener).
     */
    private SpringSystem springSystem;
    private Spring spring;
    private ImageView mCoverImgView;

    /**
     * An answerId of 0 means there is nothing to delete, so no request is sent. On success the
     * visible page's answer id is reset to 0, so updateContent switches the button back to add
     * mode.
     */
    private void delete(final long answerId, final int qid) {
        if (answerId == 0) return;
        RequestVo request = new RequestVo();
        request.requestDataMap = new HashMap<>();
        request.setRequestUrl("/comment/delete");
        request.requestDataMap.put("id", String.valueOf(answerId));
        request.type = "post";
        request.obj = Object.class;
        Query.queryDataFromServer(request, new DataCallback<Object>() {
            @Override
            public void processData(Object data) {
                mHostAnswerIdMap.put(mPageViewer.getCurrentItem(), 0);
                //发送指定消息给订阅者，同时保存事件
                EventBus.getDefault().postSticky(new DeleteAnswerEvent(answerId, qid));
                updateContent(mPageViewer.getCurrentItem());
            }
        });
    }

    /**
     * Toggles the collected state of the visible question through the routed CollectionService; if
     * no provider is found, nothing happens and no message is shown.
     */
    private void follow() {
        final int currentItem = mPageViewer.getCurrentItem();
        final Boolean isFollowed = mFollowMap.get(currentItem);
        if (isFollowed == null) {
            showToast("出错，请刷新后重试");
            return;
        }
        CollectionService service = ServiceRouter.INSTANCE.getServiceProvider(CollectionService.class);
        if (service != null) {
            // The current state is passed in so the service knows which way to toggle; the
            // callback then flips the local state and swaps the menu icon and title to match.
            service.toggle(isFollowed, String.valueOf(mQuestionIdMap.get(currentItem)), "3", null, false, (collectResult) -> {
                mFollowMap.put(currentItem, !isFollowed);
                try {
                    if (isFollowed) {
                        showToast("已取消收藏");
                        mFollowItem.setIcon(2131233314);
                        mFollowItem.setTitle(getResources().getText(R.string.action_menu_follow));
                    } else {
                        // Collecting a question (not uncollecting it) also opens the tag sheet,
                        // because getFollowTag expands it once the tag list arrives.
                        getFollowTag();
                        //数据埋点
                        Map<String, String> attributes = gioData();
                        attributes.put("authorID_var", "" + CacheUtil.getUserInfo().getUserId());
                        attributes.put("operationType_var", "收藏");
                        attributes.put("commentID_var", mToCommentId +"");
                        Gio.INSTANCE.track("questionInteractive",attributes);
                        mFollowItem.setIcon(2131233313);
                        mFollowItem.setTitle(getResources().getText(R.string.action_menu_unfollow));

                    }
                } catch (Exception e) {
                    PalLog.printE(e.getMessage());
                }
                return null;
            }, null);
        }
    }

    //获取当前有哪些标签
    private void getFollowTag() {
        final int currentItem = mPageViewer.getCurrentItem();
        final int qid = mQuestionIdMap.get(currentItem);
        RequestVo request = new RequestVo();
        request.setRequestUrl("/sns/followdata");
        request.requestDataMap = new HashMap<>();
        request.requestDataMap.put("id", String.valueOf(qid));
        request.requestDataMap.put("type", String.valueOf(EntityTypeEnum.PROBLEM.getValue()));
        request.requestDataMap.put("isEdit", "true");
        request.type = "get";
        request.obj = FollowTagVo.class;
        Query.queryDataFromServer(request, new DataCallback<FollowTagVo>() {
            @Override
            public void processData(FollowTagVo data) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                List<String> allTags = SplitUtils.splitStringToList(data.getAllTags());
                List<String> draftTags = SplitUtils.splitStringToList(data.getDraftTags());
                followTags.clear();
                for (String s : allTags) {
                    FollowTag tag = new FollowTag(s, draftTags.contains(s));
                    followTags.add(tag);
                }
                adapter.notifyDataChanged();
            }
        });

    }

    /**
     * The server stores positions counted from 1 (syncProgress sends page + 1), so a reply of 5
     * moves to page index 4. Replies of 0 or 1 leave the pager where it is, and a non-numeric
     * reply makes parseInt throw.
     */
    private void getProgressFromServer() {
        RequestVo progress = new RequestVo();
        progress.setRequestUrl("/questions/get-progress");
        progress.requestDataMap = new HashMap<>();
        progress.requestDataMap.put("tagId", String.valueOf(mTagId));
        progress.requestDataMap.put("type", String.valueOf(mType));
        progress.type = "get";
        progress.obj = String.class;
        Query.queryDataFromServer(progress, new DataCallback<String>() {
            @Override
            public void processData(String data) {
                int num = Integer.parseInt(data);
                if (num > 1) {
                    mPageViewer.setCurrentItem(num - 1);
                }
            }
        });
    }

    /**
     * Opens AddAnswerActivity for the visible question. If the user already answered it, a menu
     * offers edit (item 0, which passes the existing answer) or delete (behind a confirmation
     * dialog).
     */
    private void gotoAddAnswer() {
        int currentItem = mPageViewer.getCurrentItem();
        if (mQuestionIdMap.get(currentItem) == null) {
            showToast(getResources().getString(R.string.view_question_wait_data_loaded));
            return;
        }

        // passData fills the id and answer-id maps together, so once the question id check above
        // passes, this entry is present for unboxing.
        final int hostAnswerId = mHostAnswerIdMap.get(currentItem);
        final Intent intent = new Intent(this, AddAnswerActivity.class);
        intent.putExtra("qid", mQuestionIdMap.get(currentItem));
        final String hostAnswerContent = mHostAnswerContentMap.get(currentItem);
        if (hostAnswerId > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getAc());
            builder.setItems(R.array.answer_operations, (dialog, which) -> {
                if (which == 0) {
                    intent.putExtra("hostAnswerId", hostAnswerId);
                    intent.putExtra("hostAnswerContent", hostAnswerContent);
                    // Request code 93 is matched in onActivityResult, which records an analytics
                    // event when the editor returns RESULT_OK.
                    startActivityForResult(intent, 93);
                } else {
                    mDialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(),
                            0, getAc().getResources().getString(R.string.warning_answer_delete_title),
                            getAc().getResources().getString(R.string.warning_answer_delete_content),
                            getAc().getResources().getString(R.string.info_dialog_cancel),
                            getAc().getResources().getString(R.string.info_dialog_ok),
                            new DialogUtil.DialogCallback() {
                                @Override
                                public void onDialogOK(int requestCode) {
                                    mDialog.dismiss();
                                    delete(hostAnswerId, mQuestionIdMap.get(currentItem));
                                }

                                @Override
                                public void onDialogCancel(int requestCode) {
                                    mDialog.dismiss();
                                }
                            });
                    mDialog.show();
                }
            });
            builder.create().show();
        } else {
            // With no existing answer, the editor opens directly in add mode because only qid is
            // passed.
            startActivityForResult(intent, 93);
        }
    }

    private void gotoJiucuo() {
        final Intent intent = new Intent(this, JiucuoActivity.class);
        int currentItem = mPageViewer.getCurrentItem();
        if (mQuestionIdMap.get(currentItem) == null) {
            showToast(getResources().getString(R.string.view_question_wait_data_loaded));
            return;
        }
        intent.putExtra("entityId", (long) mQuestionIdMap.get(currentItem));
        intent.putExtra("entityType", EntityTypeEnum.PROBLEM.getValue());
        startActivity(intent);
    }

    /**
     * Saves the chosen tag names for the visible question and hides the sheet once the server
     * accepts them; on failure the sheet stays open.
     */
    private void saveFollowTag(List<String> followTags) {
        int currentItem = mPageViewer.getCurrentItem();
        final int qid = mQuestionIdMap.get(currentItem);
        RequestVo vo = new RequestVo();
        vo.setRequestUrl("/sns/followtags/edit");
        // 2 << 2 is 8, enough initial room for the three parameters without rehashing at the
        // default load factor.
        int capacity = 2 << 2;
        vo.requestDataMap = new HashMap<>(capacity);
        vo.requestDataMap.put("id", String.valueOf(qid));
        vo.requestDataMap.put("type", String.valueOf(EntityTypeEnum.PROBLEM.getValue()));
        vo.requestDataMap.put("tags", SplitUtils.appendListToString(followTags));
        vo.type = "POST";
        vo.obj = String.class;
        Query.queryDataFromServer(vo, new DataCallback<String>() {
            @Override
            public void processData(String data) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                showToast(getResources().getString(R.string.followed_sucess));
            }
        });
    }

    /**
     * Flips the shield state of the visible question. The request sends the opposite of the
     * recorded state, and the reply updates the map and the icon. For example, a recorded true
     * sends isShield=false, shows the unshield message, stores false and shows the not-shielded
     * icon.
     */
    private void shieldQuestion() {
        int currentItem = mPageViewer.getCurrentItem();
        // A page that has not loaded yet yields question id 0 here instead of a null unboxing.
        final int qid = mQuestionIdMap.get(currentItem, 0);
        final boolean isShield = mShieldMap.get(qid) == null ? true : mShieldMap.get(qid);

        RequestVo vo = new RequestVo();
        vo.setRequestUrl("/itest/question/shield");
        vo.requestDataMap = new HashMap<>();
        vo.requestDataMap.put("qid", String.valueOf(qid));
        vo.requestDataMap.put("isShield", String.valueOf(!isShield));
        vo.type = "post";
        vo.obj = Object.class;
        DataCallback<Object> dataCallback = new DataCallback<Object>() {
            @Override
            public void processData(Object data) {
                showToast(isShield?"取消屏蔽成功":"该题已屏蔽，将不出现在以后的组卷中");
                mShieldMap.put(qid, !isShield);
                mShieldItem.setIcon(isShield?R.drawable.question_not_shielded:R.drawable.question_shielded);
            }

            @Override
            public void processError(String data, String msg) {
                showToast(msg);
            }
        };
        Query.queryDataFromServer(vo, dataCallback);
    }

    /**
     * Saves the page index under a cache key built from tag, type and user id, then sends it to
     * the server counted from 1 (page 0 is sent as "1"). A cache failure is only logged, and the
     * server sync still runs.
     */
    private void syncProgress(Integer progress) {
        try {
            CacheUtil.cacheObj("global_config",
                    QuestionConstants.getQuestionProgressKey(mTagId, mType, UserInfoManager2.INSTANCE.getUserId()),
                    progress);
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
        RequestVo req = new RequestVo();
        req.setRequestUrl("/questions/sync-progress");
        req.requestDataMap = new HashMap<>();
        req.requestDataMap.put("tagId", String.valueOf(mTagId));
        req.requestDataMap.put("pos", String.valueOf(progress + 1));
        req.requestDataMap.put("type", String.valueOf(mType));
        req.type = "post";
        req.obj = Object.class;
        Query.queryDataFromServer(req, new DataCallback() {
            @Override
            public void processData(Object data) {

            }

            @Override
            public void processError(String data, String msg) {
                PalLog.printE(msg);
            }
        });
    }

    /**
     * Refreshes the toolbar icons and the button from the maps, but only when the user is logged
     * in, the index is the visible page, and that page has reported its collected state. Calls for
     * off-screen pages, such as passData from preloaded neighbours, are ignored.
     */
    private void updateContent(int index) {
        if (UserInfoManager2.INSTANCE.isLogin()) {
            if (mPageViewer.getCurrentItem() != index) { // 只处理当前显示的页
                return;
            }

            Boolean isFollowed = mFollowMap.get(index);
            if (isFollowed != null) {
                int qid = mQuestionIdMap.get(index);
                Boolean isShield = mShieldMap.get(qid);
                if (isShield != null) {
                    // A question with no recorded shield state shows the shielded icon, the same
                    // as an explicit true.
                    mShieldItem.setIcon(isShield ? R.drawable.question_shielded : R.drawable.question_not_shielded);
                } else {
                    mShieldItem.setIcon(R.drawable.question_shielded);
                }
                try {
                    if (isFollowed) {
                        mFollowItem.setIcon(2131233313);
                        mFollowItem.setTitle(getResources().getText(R.string.action_menu_unfollow));
                    } else {
                        mFollowItem.setIcon(2131233314);
                        mFollowItem.setTitle(getResources().getText(R.string.action_menu_follow));
                    }
                } catch (Exception e) {
                    PalLog.printE(e.getMessage());
                }

                // A page that reported an existing answer shows an edit icon on the button;
                // otherwise it shows an add icon.
                if (mHostAnswerIdMap.get(index) > 0) {
                    if (mFab != null) {
                        Drawable edit = getResources().getDrawable(R.drawable.ic_mode_edit_white_24dp);
                        mFab.setImageDrawable(edit);
                    }
                } else {
                    if (mFab != null) {
                        Drawable add = getResources().getDrawable(R.drawable.ic_add_white_24dp);
                        mFab.setImageDrawable(add);
                    }
                }
            }
        }
    }

    @Override
    protected void findViewById() {
        mToolbar = findViewById(R.id.toolbar_layout);
        mToolbar.setNavigationIcon(getResources().getDrawable(com.elvovel.app.picture.R.drawable.backarrow));
        mToolbar.setTitleTextAppearance(getAc(), com.elvovel.app.nc_core.R.style.ActionBar_TitleTextStyle);
        mFab = findViewById(R.id.floating_action_btn);

        // The menu is inflated into the toolbar itself, and the collect and shield items kept here
        // are changed later by processLogic, updateContent, follow and shieldQuestion.
        mToolbar.inflateMenu(R.menu.menu_question_terminal);
        mFollowItem = mToolbar.getMenu().findItem(R.id.action_follow);
        mShieldItem = mToolbar.getMenu().findItem(R.id.action_shield);
        mPageViewer = findViewById(R.id.question_viewPager);
        mFragmentManager = getAc().getSupportFragmentManager();

        springSystem = SpringSystem.create();
        spring = springSystem.createSpring();
        mFollowTagBottomSheet = findViewById(R.id.follow_tag_bottom_sheet);
        mFollowTagCancelTextView = findViewById(R.id.follow_tag_cancel_text_view);
        mFollowTagSaveTextView = findViewById(R.id.save_follow_tag_text_view);
        mFollowTagGrdView = findViewById(R.id.follow_tag_flow_view);
        bottomSheetBehavior = BottomSheetBehavior.from(mFollowTagBottomSheet);
        mCoverImgView = findViewById(R.id.cover);
        // The cover view stays hidden until the bottom sheet callback shows it on expansion.
        mCoverImgView.setVisibility(View.GONE);
        // The adapter is given the same followTags list instance, so later changes to the list
        // only need notifyDataChanged.
        adapter = new FollowTagFlowAdapter(getAc(),followTags);
        mFollowTagGrdView.setAdapter((FollowTagFlowAdapter) adapter);
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_question_terminal);
    }

    /**
     * Reads the launch extras, decides which toolbar items are visible, installs the pager adapter
     * and picks the starting page. With no intent, nothing is set up.
     */
    @Override
    protected void processLogic() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mTagId = intent.getStringExtra("tagId");
        int pos = intent.getIntExtra("pos", -1);
        mType = intent.getIntExtra("type", 0);
        mTitle = intent.getStringExtra("title");
        mTotalNum = intent.getIntExtra("totalNum", 1);
        onlyWrong = intent.getBooleanExtra("onlyWrong", false);
        mTagName = intent.getStringExtra("tagName");
        mToCommentId = intent.getIntExtra("toCommentId", 0);
        mUid = intent.getLongExtra("uid", 0);
        mChangeScore = intent.getIntExtra("changeScore", 0);
        mTestType = intent.getIntExtra("testType", 0);
        mTestTagId = intent.getIntExtra("testTagId", 0);
        mTestName = intent.getStringExtra("testName");
        mTestPaperId = intent.getIntExtra("testPaperId", 0);
        mUuid = intent.getStringExtra("uuid");
        // A UUID-type view without a uuid stops here, before the adapter is installed, so the
        // pager stays empty.
        if (mType == ViewQuestionTypeEnum.UUID.getValue() && StringUtils.isBlank(mUuid)) {
            showToast(getResources().getString(R.string.error_message_data));
            return;
        }

        // Shield is offered on test analysis only for test types 1 and 3, and on the
        // shielded-question list; that list also hides the collect item.
        if (mType == ViewQuestionTypeEnum.TEST_ANALYSIS.getValue() && (mTestType == 1 || mTestType == 3)) {
            mShieldItem.setVisible(true);
        } else if (mType == ViewQuestionTypeEnum.SHIELD_QUESTION.getValue()) {
            mFollowItem.setVisible(false);
            mShieldItem.setVisible(true);
        } else {
            mShieldItem.setVisible(false);
        }

        mToolbar.setTitle(StringUtils.defaultString(mTitle, "查看题目"));
        mQuestionPageAdapter = new QuestionPageAdapter(mFragmentManager, mTotalNum);
        mPageViewer.setAdapter(mQuestionPageAdapter);

        // Only normal, final-review and topic types track progress, and only when the caller gave
        // no explicit position (pos -1).
        if (pos == -1 &&
                (mType == ViewQuestionTypeEnum.NORMAL.getValue() ||
                        mType == ViewQuestionTypeEnum.FINAL_REVIEW.getValue() || mType == ViewQuestionTypeEnum.TOPIC.getValue())) {
            String key = QuestionConstants.getQuestionProgressKey(mTagId, mType, UserInfoManager2.INSTANCE.getUserId());
            try {
                Integer p = (Integer) CacheUtil.getCacheObj("global_config", key);
                // With no cached value, normal and final-review types also ask the server. That
                // reply arrives later and may move the pager after it has started at page 0.
                if (p == null && (mType == ViewQuestionTypeEnum.NORMAL.getValue() || mType == ViewQuestionTypeEnum.FINAL_REVIEW.getValue())) {
                    getProgressFromServer();
                }
                pos = p == null ? 0 : p;
            } catch (IOException e) {
                PalLog.printE(e.getMessage());
            } catch (ClassNotFoundException e) {
                PalLog.printE(e.getMessage());
            }
        }
        // Clamps the start page into [0, mTotalNum - 1]; with 10 questions, a saved 15 becomes 9
        // and -1 becomes 0.
        pos = Math.min(Math.max(pos, 0), mTotalNum - 1); // 进度限制在题目范围内
        mPageViewer.setCurrentItem(pos);
        // Keeps one page on each side alive, so neighbours load and report through passData before
        // they are shown.
        mPageViewer.setOffscreenPageLimit(1);
    }

    @Override
    protected void setListener() {
        // Adding or editing an answer requires login; ensureLoginDo runs the lambda only once a
        // login is available.
        mFab.setOnClickListener(view -> LoginUtils.INSTANCE.ensureLoginDo(vo -> {
            gotoAddAnswer();
            return null;
        }));

        mToolbar.setOnMenuItemClickListener((item) -> {
            switch (item.getItemId()) {
                case R.id.action_shield:
                    shieldQuestion();
                    break;
                case R.id.action_correct:
                    LoginUtils.INSTANCE.ensureLoginDo(vo -> {
                        gotoJiucuo();
                        return null;
                    });

                    break;
                case R.id.action_share:
                    final int currentItem = mPageViewer.getCurrentItem();
                    if (mQuestionMap.get(currentItem) == null) {
                        showToast(getResources().getString(R.string.view_question_wait_data_loaded));
                        break;
                    }

                    final Question question = mQuestionMap.get(currentItem);
                    try {
                        // Content, title and uuid are decrypted with the key Constant.getDesPwd()
                        // plus this page's timestamp; any failure lands in the catch and shows the
                        // data error message.
                        String html = AesCipher.decrypt(question.getContent(),
                                Constant.getDesPwd() + String.valueOf(mTimeStampMap.get(currentItem)));
                        String title = AesCipher.decrypt(question.getTitle(),
                                Constant.getDesPwd() + String.valueOf(mTimeStampMap.get(currentItem)));
                        String uuid = AesCipher.decrypt(question.getUuid(),
                                Constant.getDesPwd() + String.valueOf(mTimeStampMap.get(currentItem)));
                        // The non-greedy pattern removes each tag separately, so "<p>a</p>"
                        // becomes "a" instead of removing everything from the first '<' to the
                        // last '>'.
                        String content = html.replaceAll("\\<.*?\\>", "");
                        // The title is cut to 100 characters before sharing.
                        ShareUtil.shareLink(this, StringUtil.truncationStr(title, 100), content, "http://m.quizhub.example/questions?uuid=" + uuid, null, null, null);
                        //数据埋点
                        Map<String, String> attributes = gioData();
                        attributes.put("authorID_var", "" + CacheUtil.getUserInfo().getUserId());
                        attributes.put("operationType_var", "分享");
                        Gio.INSTANCE.track("questionInteractive",attributes);
                    } catch (Exception e) {
                        PalLog.printE(e.getMessage());
                        showToast(getResources().getString(R.string.error_message_data));
                    }
                    break;
                case R.id.action_follow:
                    LoginUtils.INSTANCE.ensureLoginDo(vo -> {
                        follow();
                        return null;
                    });
                    break;
                case R.id.action_search:
                    final Intent searchIntent = new Intent(getAc(), QuestionSearchActivity.class);
                    getAc().startActivity(searchIntent);
                    break;
            }
            return true;
        });
        mToolbar.setNavigationOnClickListener(view -> processBackEvent());
        mPageViewer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                PalLog.printD("question terminal page selected" + position);
                // The refresh runs 200 ms later, and updateContent then checks that this position
                // is still the visible page, so pages swiped past quickly are skipped.
                getHandler().postDelayed(() -> updateContent(position),200);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Entering DRAGGING records whether the drag began on the last page; returning to
                // IDLE while still on the last page shows a dialog whose wording and action depend
                // on mTestType.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        if (mPageViewer.getCurrentItem() == mPageViewer.getAdapter().getCount() - 1 && isLastPage) {
                            if (mTestType == 1) {
                                // Test type 1 shows the result dialog with the tag name, score
                                // change and test tag id.
                                TestResultDialog.show(QuestionTerminalActivity.this, mTagName, mChangeScore, mTestTagId);
                            } else if (mTestType == 2) {
                                mDialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(),
                                        0, "本套练习已完成。", " 是否返回首页？",
                                        "取消", "确定", new DialogUtil.DialogCallback() {
                                            @Override
                                            public void onDialogOK(int requestCode) {
                                                mDialog.dismiss();
                                                // For test type 2, confirming also posts
                                                // ReturnHomeEvent before closing this screen.
                                                EventBus.getDefault().post(new ReturnHomeEvent());
                                                finish();
                                            }

                                            @Override
                                            public void onDialogCancel(int requestCode) {
                                                mDialog.dismiss();
                                            }
                                        });
                                mDialog.show();
                            } else {
                                mDialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(),
                                        0, "这类题目已经浏览完毕。", "是否返回首页？",
                                        "取消", "确定", new DialogUtil.DialogCallback() {
                                            @Override
                                            public void onDialogOK(int requestCode) {
                                                mDialog.dismiss();
                                                finish();
                                            }

                                            @Override
                                            public void onDialogCancel(int requestCode) {
                                                mDialog.dismiss();
                                            }
                                        });
                                mDialog.show();
                            }
                        }
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        isLastPage = mPageViewer.getCurrentItem() == mPageViewer.getAdapter().getCount() - 1 ? true : false;
                        break;
                    default:
                        break;
                }
            }
        });

        spring.addListener(new SimpleSpringListener(){
            @Override
            public void onSpringUpdate(Spring spring) {
                // Maps the spring value to a scale: 0 gives 1.0 (shown), 1 gives 0.0 (hidden), and
                // values in between shrink the button in step.
                float progress = 1.0f - (float) spring.getCurrentValue();
                mFab.setScaleX(progress);
                mFab.setScaleY(progress);
            }
        });
        //取消按钮点击监听
        mFollowTagCancelTextView.setOnClickListener(view -> bottomSheetBehavior.setState(bottomSheetBehavior.STATE_HIDDEN));

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Hiding the sheet hides the cover and posts CommonBottomShowEvent(false);
                // expanding shows the cover and posts true.
                if(newState == BottomSheetBehavior.STATE_HIDDEN){
                    mCoverImgView.setVisibility(View.GONE);
                    EventBus.getDefault().post(new CommonBottomShowEvent(false));
                }else if(newState == BottomSheetBehavior.STATE_EXPANDED){
                    mCoverImgView.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new CommonBottomShowEvent(true));
                }else if(newState == BottomSheetBehavior.STATE_DRAGGING){
                    // A drag is immediately reset to expanded, so the sheet cannot be swiped
                    // closed; only cancel or a successful save hides it.
                    bottomSheetBehavior.setState(bottomSheetBehavior.STATE_EXPANDED);
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if(slideOffset == 0){
                    mCoverImgView.setVisibility(View.GONE);
                }
            }
        });

        // Collects the names of the selected tags in list order and sends them to saveFollowTag.
        mFollowTagSaveTextView.setOnClickListener(view -> {
            List<String> selectFollowTags = new ArrayList<>();
            for(FollowTag tag : followTags){
                if(tag.isSelected()){
                    selectFollowTags.add(tag.getTagName());
                }
            }
            saveFollowTag(selectFollowTags);
        });

        mFollowTagGrdView.setOnTagClickListener(
                // view点击的view对象，postion:点击的位置
                // FlowLayout的对象
                (view, position, parent) -> {
                    // Position 0 of the flow layout opens the new-tag input (result code 92); any
                    // other position p toggles followTags[p - 1], so the tag list is offset by one
                    // from the layout positions.
                    if(position == 0){
                        Intent intent = new Intent(getAc(),CommonInputActivity.class);
                        intent.putExtra("inputItem",new ChooseItem(0,"","",true));
                        intent.putExtra("title","新增标签");
                        getAc().startActivityForResult(intent,92);
                    }else{
                        FollowTag tag = followTags.get(position-1);
                        tag.setSelected(!tag.isSelected());
                        adapter.notifyDataChanged();
                    }
                    return true;
                }
        );

    }

    /**
     * Builds the analytics attributes for the visible question. If the question has not loaded
     * yet, it returns an empty mutable map, so callers can still add their own keys.
     */
    Map<String,String> gioData(){
        int currentItem = mPageViewer.getCurrentItem();
        Question question = mQuestionMap.get(currentItem);
        ViewQuestionInfo viewQuestionInfo = mViewQuestionMap.get(currentItem);
        if(question == null){
            return new HashMap<>();
        }
        Map<String,String> map = new HashMap<>();
        map.put("questionBankType_var",mTestType == 2?"公司真题":"专项练习");
        map.put("pageEnter_var", PageStackTracker.INSTANCE.getThisPathName());
        map.put("company_var",viewQuestionInfo == null?"":viewQuestionInfo.getCompany());
        map.put("position_var",viewQuestionInfo == null?"":viewQuestionInfo.getPosition());
        map.put("testPaperID_var",getIntent().getIntExtra("testPaperID_var",0)+"");
        map.put("testPaperYear_var",viewQuestionInfo == null?"":viewQuestionInfo.getTestPaperYear());
        map.put("testPaperName_var",getIntent().getStringExtra("testPaperName_var"));
        map.put("questionID_var",""+ question.getId());
        try {
            // The title is decrypted with the page's ViewQuestionInfo timestamp, or 0 when that
            // info is missing; on failure the name is left out and the rest of the map is still
            // returned.
            map.put("questionName_var",AesCipher.decrypt(question.getTitle(), Constant.getDesPwd() + (viewQuestionInfo != null ?viewQuestionInfo.getTimeStamp(): 0)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("questionLevel1_var",viewQuestionInfo == null?"":viewQuestionInfo.getQuestionLevel1());
        map.put("knowledgePoint_var",question.getKnowledgePoint());
        String[] questionTypeStringShow = new String[]{"单选题","不定项选题","填空题","编程题","问答题","数据挖掘题"};
        // Question types 1 to 5 index the label array at type - 1; for example, type 4 gives
        // "编程题". Types of 6 or more get an empty label.
        map.put("questionType_var",question.getType() < 6 ?questionTypeStringShow[question.getType()-1]:"");
        map.put("questionMode_var","练习模式");
        String[] difficulty = new String[]{"不限","入门","简单","中等","较难","困难"};
        // The difficulty extra, defaulting to 0, indexes the six labels directly, so 0 means "不限".
        map.put("difficulty_var",difficulty[getIntent().getIntExtra("difficulty_var", 0)]);
        return map;

    }

    @Override
    protected boolean registerEventbus() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, including the sheet listener setup below.
        if(resultCode != RESULT_OK){ return;}
        switch (requestCode){
            // Code 93 comes back from the answer editor opened by gotoAddAnswer and only records
            // an analytics event.
            case 93: {
                //数据埋点
                Map<String, String> attributes = gioData();
                attributes.put("operationType_var", "添加评论");
                Gio.INSTANCE.track("questionDiscussion",attributes);
                break;
            }
            // Code 92 comes from the new-tag input. The name is rejected if it is longer than 20
            // characters or already in the list; otherwise it is added as selected.
            case 92: {
                ChooseItem tagItem = data.getParcelableExtra("inputItem");
                if(tagItem != null){
                    String tagName = tagItem.getName();
                    int length = StringUtils.length(tagName);
                    if(length > 20){
                        showToast("标签长度在20个字符以内");
                        return;
                    }
                    for (FollowTag tag : followTags) {
                        if (StringUtils.equals(tag.getTagName(),tagName)){
                            showToast("该标签已存在，请勿重复添加。");
                            return;
                        }
                    }
                    // Counts the leading run of selected tags, so the new tag lands right after
                    // it. For [selected, selected, unselected, selected] the count is 2, and the
                    // tag is inserted at index 2.
                    int sum = 0;
                    for (FollowTag followTag: followTags) {
                        if(followTag.isSelected()){
                            sum++;
                        }else{
                            break;
                        }
                    }
                    followTags.add(sum, new FollowTag(tagName,true));
                    adapter.notifyDataChanged();
                }
            }
        }

        // An empty click listener makes the sheet clickable, so taps on it are consumed and do not
        // reach the views beneath; the early returns above skip this step.
        mFollowTagBottomSheet.setOnClickListener(v -> {});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stores one loaded page's state in the per-position maps (the shield state is keyed by
     * question id), resizes the pager if the reported total differs, then refreshes the toolbar if
     * this page is the visible one.
     */
    @Override
    public void passData(int pos, int qId, String answerContent, int answerId, boolean isFollowed, ViewQuestionInfo viewQuestionInfo, long timestamp, int totalNum, boolean isShield) {
        mQuestionIdMap.put(pos, qId);
        mHostAnswerIdMap.put(pos, answerId);
        mHostAnswerContentMap.put(pos, answerContent);
        mFollowMap.put(pos, isFollowed);
        mQuestionMap.put(pos, viewQuestionInfo.getQuestion());
        mTimeStampMap.put(pos, timestamp);
        mShieldMap.put(qId, isShield);
        mViewQuestionMap.put(pos,viewQuestionInfo);


        // A changed total updates the adapter count and calls notifyDataSetChanged, which the
        // pager needs before it shows the new page count.
        if (totalNum != mTotalNum) {
            mTotalNum = totalNum;
            mQuestionPageAdapter.setCount(mTotalNum);
            mQuestionPageAdapter.notifyDataSetChanged();
        }

        updateContent(pos);
    }

    /**
     * Saves the visible page before the screen goes to the background, but only for the types
     * whose progress processLogic restores.
     */
    @Override
    public void onPause() {
        int currentItem = mPageViewer.getCurrentItem();
        if (mType == ViewQuestionTypeEnum.NORMAL.getValue() ||
                mType == ViewQuestionTypeEnum.FINAL_REVIEW.getValue() ||
                mType == ViewQuestionTypeEnum.TOPIC.getValue()) {
            syncProgress(currentItem);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Each question still marked shielded is announced as a sticky DeleteAnswerEvent with
        // answer id 0 and that question id.
        for (int i = 0; i< mShieldMap.size(); i++) {
            if (mShieldMap.valueAt(i)) {
                EventBus.getDefault().postSticky(new DeleteAnswerEvent(0L, mShieldMap.keyAt(i)));
            }
        }

        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * 根据滚动方向缩放悬浮按钮
     */
    @Subscribe
    public void onEvent(QuestionTerminalScrollEvent event) {
        // A positive direction drives the spring to 1, which shrinks the button away; any other
        // direction drives it to 0 and brings it back.
        if (event.getDirection() > 0) {
            spring.setEndValue(1.0);
        } else {
            spring.setEndValue(0.0);
        }
    }

    @Subscribe
    public void onEvent(final ToDeleteAnswerEvent event) {
        // The question id arrives as a wider type and is narrowed to int for delete.
        delete(event.getAnswerId(), (int) event.getQid());
    }

    @Subscribe
    public void onEvent(QuestionNavigatorEvent event) {
        // Navigation events whose total count differs from this pager's total are ignored.
        // Otherwise the visible page is refreshed if the index is already current; a real page
        // change is refreshed later by onPageSelected.
        if (event.getTotalCount() != mTotalNum) return;
        updateContent(event.getIndex());
        mPageViewer.setCurrentItem(event.getIndex());
    }

    /**
     * Creates a ViewQuestionFragment for each position. The count starts from the intent extra and
     * is replaced through setCount when passData reports a different total.
     */
    private class QuestionPageAdapter extends FragmentStatePagerAdapter {
        private int mCount = 0;

        private final long baseId = 0;

        public QuestionPageAdapter(FragmentManager fm, int count) {
            super(fm);
            mCount = count;
        }

        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new fragment built from this screen's shared launch values plus its
            // own position; the fragment loads the question itself.
            Fragment fragment = ViewQuestionFragment.getInstance();
            ((ViewQuestionFragment) fragment).initVal(mTagId, mType, onlyWrong, position,
                    NcHtmlTemplateHelper.Companion.getNCHtmlTemplate(null), mTagName, mUuid, mToCommentId, mUid);
            PalLog.printD("用户查看了一道题目：" + position);
            //友盟埋点
            if(UserInfoManager2.INSTANCE.isLogin()){
                MobclickAgent.onEvent(getAc(),"browseQuestion_login");
            }else{
                MobclickAgent.onEvent(getAc(),"browseQuestion_unlogin");
            }


            return fragment;
        }

        /**
         * Changes only the stored count; the caller must follow with notifyDataSetChanged, as
         * passData does.
         */
        public void setCount(int count) {
            mCount = count;
        }
    }

}
