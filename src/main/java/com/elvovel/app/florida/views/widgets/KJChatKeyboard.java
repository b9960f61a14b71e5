/*
 * Provides a chat input bar: a message box, send controls, optional photo/@/subject/emoji buttons
 * and an emoji panel that is shown instead of the soft keyboard. Setup runs in three steps: the
 * constructor inflates getLayout() as a child, initKeyboardListener hooks keyboard open/close
 * events, initWidget binds views and click handlers, and initData fills the emoji pager with an
 * empty list before loading categories from the server. Clicks and edits are reported through the
 * shared OnOperationListener. The panel and the keyboard are kept exclusive: opening the keyboard
 * hides the panel, and showing the panel first asks the input method to hide.
 */
package com.elvovel.app.florida.views.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.ability.Toaster;
import com.elvovel.app.florida.fragments.chat.FaceCategoryAdapter;
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmojiVo;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.enums.InputButtonTypeEnum;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.views.common.OnOperationListener;
import com.elvovel.app.florida.views.common.SoftKeyboardStateHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KJChatKeyboard extends RelativeLayout implements SoftKeyboardStateHelper.SoftKeyboardStateListener {

    protected ImageView mBtnSend;
    protected TextView mTvSend;
    protected CheckBox mBtnFace;
    protected View mBtnPhoto;
    protected View mBtnAt;
    protected View mBtnSubject;
    protected CheckBox mCheckBox;
    protected LinearLayout mCheckBoxLL;
    protected ViewPager mPagerFaceCategory;
    protected PagerSlidingTabStrip mFaceTabs;
    protected RelativeLayout mToolboxRelativate;
    protected EditText mEtMsg;
    protected RelativeLayout mRlFace;

    // face
    protected List<NowcoderEmojiVo> mFaceData;
    protected FaceCategoryAdapter adapter;

    /**
     * Set by casting the constructor's Context, so the view must be created with an
     * AppCompatActivity, otherwise construction throws ClassCastException.
     */
    protected AppCompatActivity context;


    protected SoftKeyboardStateHelper mKeyboardHelper;
    /**
     * True only between a detach and the next attach; onAttachedToWindow uses it to rebuild the
     * keyboard helper that onDetachedFromWindow released.
     */
    private boolean mKeyboardListenerReleased;

    private ViewGroup mButtonArea;
    private ViewGroup mSubmitTvRL;
    private ViewGroup mEditErea;
    public SelectedPhotoView selectedPhotoView;

    private ViewGroup iconBtnAera;

    /**
     * When non-null, initWidget and changeLayout build the emoji adapter with this manager instead
     * of the activity's own; set it before calling initAfterSetFragmentManager.
     */
    public FragmentManager fragmentManager;

    public void setOnToolBoxListener(OnToolBoxListener mFaceListener) {
        this.mFaceListener = mFaceListener;
    }

    protected OnToolBoxListener mFaceListener;

    protected OnOperationListener listener;
    /**
     * Remembers which panel type getFunctionBtnListener last opened; compared there to decide
     * between closing and switching.
     */
    protected int layoutType = LAYOUT_TYPE_HIDE;
    public static final int LAYOUT_TYPE_HIDE = 0;
    public static final int LAYOUT_TYPE_FACE = 1;
    /**
     * In the shown code this value only affects setFaceData, where it hides the category tabs.
     */
    public static final int LAYOUT_TYPE_MORE = 2;

    public KJChatKeyboard(Context context) {
        super(context);
        init(context);
    }

    public KJChatKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public KJChatKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates with a null parent and then adds the view, so the inflated root is a direct child
     * of this layout.
     */
    protected void init(Context context) {
        this.context = (AppCompatActivity) context;
        int layout = getLayout();
        View view = inflate(context, layout, null);
        addView(view);
    }

    protected int getLayout() {
        return R.layout.chat_tool_box;
    }

    /**
     * Runs the same three setup steps as onFinishInflate again, so the adapter picks up a
     * fragmentManager assigned after inflation and a fresh keyboard helper is registered.
     */
    public void initAfterSetFragmentManager() {
        initKeyboardListener();
        initWidget();
        initData();
    }

    @Override
    protected void onFinishInflate() {
        // Android calls this only when this view itself is inflated from XML, so a view built in
        // code must call initAfterSetFragmentManager to get its widgets bound.
        super.onFinishInflate();
        initKeyboardListener();
        initWidget();
        initData();
    }

    private void initKeyboardListener() {
        mKeyboardHelper = new SoftKeyboardStateHelper(((Activity) getContext()).getWindow().getDecorView());
        mKeyboardHelper.addSoftKeyboardStateListener(this);
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        hideLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again after a previous detach released the helper.
        if (mKeyboardListenerReleased && mKeyboardHelper == null) {
            mKeyboardListenerReleased = false;
            initKeyboardListener();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the operation listener, so after a reattach send and button clicks are ignored
        // until setOnOperationListener is called again.
        super.onDetachedFromWindow();
        this.listener = null;
        mKeyboardHelper.removeSoftKeyboardStateListener(this);
        mKeyboardHelper = null;
        mKeyboardListenerReleased = true;
    }

    @Override
    public void onSoftKeyboardClosed() {
    }


    /**
     * The empty list gives the pager an adapter and hides the tabs right away (0 + 1 < 2); the
     * server result later replaces it.
     */
    protected void initData() {
        setFaceData(new ArrayList<>());
        loadNowcoderEmoji();
    }

    protected void initWidget() {
        mToolboxRelativate = (RelativeLayout) findViewById(R.id.messageToolBox);

        mEtMsg = (EditText) findViewById(R.id.toolbox_et_message);
        mBtnSend = ((ImageView) findViewById(R.id.toolbox_btn_send));
        mTvSend = ((TextView) findViewById(R.id.submit_tv));
        mBtnFace = (CheckBox) findViewById(R.id.toolbox_btn_face);
        mBtnPhoto = findViewById(R.id.toolbox_btn_photo);
        mBtnAt = findViewById(R.id.toolbox_btn_at);
        mBtnSubject = findViewById(R.id.toolbox_btn_subject);
        mCheckBox = (CheckBox) findViewById(R.id.toolbox_check);
        mCheckBoxLL = (LinearLayout) findViewById(R.id.check_box_ll);
        mSubmitTvRL = (ViewGroup) findViewById(R.id.submit_button_area);
        mEditErea = (ViewGroup) findViewById(R.id.edit_area);
        mButtonArea = (ViewGroup) findViewById(R.id.button_area);
        iconBtnAera = (ViewGroup) findViewById(R.id.icon_btn_area);
        selectedPhotoView = findViewById(R.id.selected_photo_view);

        mRlFace = (RelativeLayout) findViewById(R.id.toolbox_layout_face);
        // The panel starts hidden, which makes isShow false for the first face-button click.
        mRlFace.setVisibility(View.GONE);
        mPagerFaceCategory = (ViewPager) findViewById(R.id.toolbox_pagers_face);
        mFaceTabs = (PagerSlidingTabStrip) findViewById(R.id.toolbox_tabs);

        // Built here as well so setOnOperationListener can reach an adapter before any panel is
        // opened.
        if (fragmentManager == null) {
            adapter = new FaceCategoryAdapter(context, ((FragmentActivity)getContext()).getSupportFragmentManager(), 1);
        } else {
            adapter = new FaceCategoryAdapter(context, fragmentManager, 1);
        }

        if (mBtnSend != null) {

            mBtnSend.setOnClickListener(v -> {
                if (listener != null && mEtMsg != null) {
                    String data = mEtMsg.getText().toString();
                    listener.send(data);
                }
            });

            // The icon send button gets a listener but is hidden; by default sending goes through
            // mTvSend.
            mBtnSend.setVisibility(View.GONE);
        }
        if (mTvSend != null) {
            mTvSend.setOnClickListener(v -> {
                if (listener != null && mEtMsg != null) {
                    String data = mEtMsg.getText().toString();
                    listener.send(data);
                }
                // Hides the keyboard after every tap, even when no listener received the text.
                hideKeyboard(context);
            });
        }
        if (mBtnPhoto != null) {
            mBtnPhoto.setOnClickListener(v -> {
                // A tenth photo is refused with a toast; with nine or more already selected the
                // listener is not asked for an image.
                if (selectedPhotoView == null || selectedPhotoView.getPhotoArr().size() < 9) {
                    if (listener != null) {
                        listener.selectInputBtn(InputButtonTypeEnum.IMAGE);
                    }
                } else {
                    Toaster.INSTANCE.showToast("最多可上传9张图片");
                }

            });
        }
        if (mBtnAt != null)
            mBtnAt.setOnClickListener(v -> {
                if (listener != null) {
                    listener.selectInputBtn(InputButtonTypeEnum.AT);
                }
            });
        if (mBtnSubject != null)
            mBtnSubject.setOnClickListener(v -> {
                if (listener != null) {
                    listener.selectInputBtn(InputButtonTypeEnum.SUBJECT);
                }
            });

        // 表情
        mBtnFace.setOnClickListener(getFunctionBtnListener(LAYOUT_TYPE_FACE));

        if (mCheckBoxLL != null)
            mCheckBoxLL.setOnClickListener(v -> mCheckBox.setChecked(!mCheckBox.isChecked()));

        if (mEtMsg != null) {
            mEtMsg.setOnClickListener(v -> hideLayout());
            mEtMsg.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    checkContent();
                }
            });
            // Photo additions and removals rerun checkContent, so the send control also reacts to
            // attachments, not only to typed text; this needs selectedPhotoView present in the
            // layout.
            selectedPhotoView.setListener(new SelectedPhotoView.PhotoSelectedViewListener() {
                @Override
                public void onPhotoAdded() {
                    checkContent();
                }

                @Override
                public void onPhotoDeleted() {
                    checkContent();
                }
            });
        }
        // Called last so subclasses see every field above already bound and may replace listeners
        // set here.
        initWidgetOther();
    }

    protected void initWidgetOther() {

    }

    /**
     * Toggles a panel: a second tap on the same type while the panel shows closes it and brings
     * back the keyboard; any other tap rebuilds the adapter for that type and shows the panel.
     * Because the panel appears 50 ms after showLayout, a second tap within that window still
     * counts as "not shown" and reopens it.
     */
    protected View.OnClickListener getFunctionBtnListener(int layoutType) {
        return v -> {
            // 如果下面功能面板已显示
            if (isShow() && layoutType == this.layoutType) {
                // 隐藏下面的功能面板
                hideLayout();
                showKeyboard();
            } else { // 否则切换并显示该功能面板
                changeLayout(layoutType);
                showLayout();
                // 表情面板时选中表情按钮
                mBtnFace.setChecked(KJChatKeyboard.this.layoutType == KJChatKeyboard.LAYOUT_TYPE_FACE);
            }
        };
    }

    /***
     * 根据输入框和已选图片是否为空更新发送按钮
     */
    private void checkContent() {
        // Send is enabled when either the text or the photo list is non-empty; e.g. an empty text
        // with one photo enables it and colours it green.
        if (getEditTextBox().getText().length() > 0 || !selectedPhotoView.getPhotoArr().isEmpty()) {
            if (mTvSend != null) {
                mTvSend.setEnabled(true);
                mTvSend.setTextColor(getResources().getColor(R.color.font_green));
            }

        } else {
            if (mTvSend != null) {
                mTvSend.setEnabled(false);
                mTvSend.setTextColor(getResources().getColor(R.color.font_comment_gray));
            }

        }
    }

    /**
     * Requests GET /emoji/data with type=1, decoding items as NowcoderEmojiVo; the reply replaces
     * the face data through setFaceData asynchronously.
     */
    private void loadNowcoderEmoji() {
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/emoji/data");
        requestVo.type = "get";
        requestVo.obj = NowcoderEmojiVo.class;
        requestVo.requestDataMap.put("type", "1");
        Query.queryDataFromServer(requestVo, new DataCallback<List<NowcoderEmojiVo>>() {
            @Override
            public void processData(List<NowcoderEmojiVo> data) {
                setFaceData(data);
            }
        });
    }

    /**
     * Builds a new adapter on each switch, passes it the current listener, stores the type and
     * re-binds the cached emoji data, so mFaceData must already be non-null.
     */
    protected void changeLayout(int layoutType) {
        if (fragmentManager == null) {
            adapter = new FaceCategoryAdapter(context, ((FragmentActivity)getContext()).getSupportFragmentManager(), 1);
        } else {
            adapter = new FaceCategoryAdapter(context, fragmentManager, 1);
        }
        adapter.setOnOperationListener(listener);
        this.layoutType = layoutType;
        setFaceData(mFaceData);
    }

    /**
     * Caches the list, refreshes the adapter and re-attaches it and the tabs to the pager; data
     * must not be null because its size is read.
     */
    protected void setFaceData(List<NowcoderEmojiVo> data) {
        mFaceData = data;
        adapter.refresh(data);
        mPagerFaceCategory.setAdapter(adapter);
        // With at least one category the pager jumps to index 1 instead of 0.
        if (data.size() > 0)
            mPagerFaceCategory.setCurrentItem(1);
        mFaceTabs.setViewPager(mPagerFaceCategory);
        if (layoutType == LAYOUT_TYPE_MORE) {
            mFaceTabs.setVisibility(View.GONE);
        } else if (data.size() + 1 < 2) {
            mFaceTabs.setVisibility(View.GONE);
        } else
            mFaceTabs.setVisibility(View.VISIBLE);
    }

    /***
     * 统一管理互斥布局
     */
    public void showLayout() {
        // Asks the keyboard to hide before posting the reveal, so the panel and the keyboard are
        // not shown at the same time.
        hideKeyboard(context);
        // The panel and the onShowFace callback only happen 50 ms later on the view's message
        // queue.
        postDelayed(() -> {
            mRlFace.setVisibility(VISIBLE);
            if (mFaceListener != null) {
                mFaceListener.onShowFace();
            }
        }, 50);
    }

    public void hideLayout() {
        mRlFace.setVisibility(GONE);
        if (mBtnFace.isChecked())
            mBtnFace.setChecked(false);
    }

    public boolean isShow() {
        return mRlFace.getVisibility() == View.VISIBLE;
    }

    /**
     * Does nothing when the input method is inactive; otherwise hides it using the message box's
     * window token, falling back to the focused view's token when there is no message box.
     */
    public void hideKeyboard(Context context) {
        Activity activity = ((Activity) context);
        if (activity != null) {
            final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm.isActive() && activity.getCurrentFocus() != null) {
                if (getEditTextBox() != null) {
                    imm.hideSoftInputFromWindow(getEditTextBox().getWindowToken(), 0);
                } else {
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                }
            } else if (imm.isActive() && getEditTextBox() != null) {
                // Reached when no view has focus; the message box's token is still used to close
                // the keyboard.
                imm.hideSoftInputFromWindow(getEditTextBox().getWindowToken(), 0);
            }
        }
    }

    /**
     * Requests the soft input for the message box with no flags; whether it opens can depend on
     * the box having focus.
     */
    public void showKeyboard() {
        Activity activity = context;
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.showSoftInput(getEditTextBox(), 0);
        }
    }

    /**
     * Uses the current focus's window token and then toggles the soft input, so the activity must
     * have a focused view or getCurrentFocus() returns null and the call fails.
     */
    public static void showKeyboard(Context mContext) {
        Activity activity = (Activity) mContext;
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.showSoftInputFromInputMethod(activity.getCurrentFocus().getWindowToken(), 0);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mCheckBox.setOnCheckedChangeListener(listener);
    }

    /**
     * Passing true also reveals the button area, but passing false leaves its visibility
     * unchanged.
     */
    public void showCheckBox(boolean isShow) {
        if (isShow) {
            mButtonArea.setVisibility(VISIBLE);
        }
        if (mCheckBoxLL != null)
            mCheckBoxLL.setVisibility(isShow ? VISIBLE : GONE);
        // Each call adds one alignment rule to the icon area's existing params and applies them
        // again.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iconBtnAera.getLayoutParams();

        if (isShow) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }

        iconBtnAera.setLayoutParams(layoutParams);
    }

    public boolean isChecked() {
        return mCheckBox.isChecked();
    }

    /**
     * Also forwarded to the current adapter; adapters created later in changeLayout receive the
     * listener stored here.
     */
    public void setOnOperationListener(OnOperationListener onOperationListener) {
        listener = onOperationListener;
        adapter.setOnOperationListener(onOperationListener);
    }

    public interface OnToolBoxListener {
        void onShowFace();
    }

    /**
     * Only reveals the listed buttons and never hides the others, so call setButtonsGone first to
     * get an exact set; a null list changes nothing, and an empty list leaves the button area as
     * it is.
     */
    public void setButtons(List<InputButtonTypeEnum> buttons) {
        if (buttons != null && buttons.size() > 0) mButtonArea.setVisibility(VISIBLE);
        if (buttons == null) return;
        for (InputButtonTypeEnum buttonTypeEnum : buttons) {
            switch (buttonTypeEnum) {
                case EMOJI:
                    mBtnFace.setVisibility(VISIBLE);
                    break;
                case AT:
                    mBtnAt.setVisibility(VISIBLE);
                    break;
                case SUBJECT:
                    mBtnSubject.setVisibility(VISIBLE);
                    break;
                case IMAGE:
                    mBtnPhoto.setVisibility(VISIBLE);
                    break;
                default:
            }
        }
    }

    public EditText getEditTextBox() {
        return mEtMsg;
    }

    public View getBtnPhoto() {
        return mBtnPhoto;
    }

    public ImageView getBtnSend() {
        return mBtnSend;
    }

    public void setButtonAreaVisible(boolean show) {
        int i = show ? View.VISIBLE : View.GONE;
        mButtonArea.setVisibility(i);
    }

    /**
     * Hides the button area and all four optional buttons, so the layout must contain each of
     * them.
     */
    public void setButtonsGone() {
        mButtonArea.setVisibility(GONE);
        mBtnFace.setVisibility(GONE);
        mBtnAt.setVisibility(GONE);
        mBtnSubject.setVisibility(GONE);
        mBtnPhoto.setVisibility(GONE);
    }

    public OnOperationListener getOnOperationListener() {
        return listener;
    }
}
