/*
 * Discussion variant of the chat input bar: it inflates a layout with a rich editor and adds link,
 * vote and a text face button. The extra views are bound in the initWidgetOther hook after the
 * base widgets, and the text button opens the same emoji panel as the face button.
 */
package com.elvovel.app.florida.views.widgets;

import com.elvovel.app.nc_core.emoji.NkRichEditor;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvovel.app.florida.R;

public class KJChatKeyboardDiscuss extends KJChatKeyboard {
    private NkRichEditor mEtRichEditor;
    private View mLink;
    private View mVote;
    private ImageView mVoteImg;
    private TextView mTvFace;

    public KJChatKeyboardDiscuss(Context context) {
        super(context);
    }

    public KJChatKeyboardDiscuss(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KJChatKeyboardDiscuss(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.chat_tool_box_discuss;
    }

    @Override
    protected void initWidgetOther() {
        mEtRichEditor = (NkRichEditor) findViewById(R.id.toolbox_rich_editor);
        mLink = findViewById(R.id.action_insert_link);
        mVote = findViewById(R.id.action_vote);
        mVoteImg = (ImageView) findViewById(R.id.action_vote_img);
        mTvFace = (TextView) findViewById(R.id.tv_btn_face);

        // Tapping the rich editor closes the emoji panel, as tapping the plain message box does in
        // the base class.
        mEtRichEditor.setOnClickListener(v -> hideLayout());
        mTvFace.setOnClickListener(getFunctionBtnListener(LAYOUT_TYPE_FACE));

    }

    public NkRichEditor getRichEditTextBox() {
        return mEtRichEditor;
    }

    public View getLinkImageView() {
        return mLink;
    }
    /**
     * Getting the vote button also makes it visible, so callers that never fetch it keep it in its
     * layout visibility.
     */
    public View getVoteBtn() {
        mVote.setVisibility(View.VISIBLE);
        return mVote;
    }
    public void setVoteIcon(Drawable drawable) {
        mVoteImg.setImageDrawable(drawable);
    }
}
