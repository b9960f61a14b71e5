/*
 * Rich-text variant of the chat input bar that inflates its own layout and sends the rich editor's
 * HTML instead of the plain message box text.
 */
package com.elvovel.app.florida.views.widgets;

import com.elvovel.app.nc_core.emoji.NkRichEditor;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.elvovel.app.florida.R;

public class KJChatKeyboardRicherEdit extends KJChatKeyboard {
    private NkRichEditor mEtRichEditor;

    public KJChatKeyboardRicherEdit(Context context) {
        super(context);
    }

    public KJChatKeyboardRicherEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KJChatKeyboardRicherEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.chat_tool_box_rich;
    }

    @Override
    protected void initWidgetOther() {
        // Both buttons are shown here, but the send button is hidden again below, so only the
        // photo button stays visible after setup.
        mBtnPhoto.setVisibility(VISIBLE);
        mBtnSend.setVisibility(VISIBLE);
        mEtRichEditor = (NkRichEditor) findViewById(R.id.toolbox_rich_editor);

        mEtRichEditor.setOnClickListener(v -> hideLayout());

        if (mBtnSend != null) {
            // Replaces the base listener, so a send passes mEtRichEditor.getHtml() to the listener
            // and does not hide the keyboard.
            mBtnSend.setOnClickListener(v -> {
                if (listener != null) {
                    String data = mEtRichEditor.getHtml();
                    listener.send(data);
                }
            });
            mBtnSend.setVisibility(View.GONE);
        }

    }
    public NkRichEditor getRichEditTextBox() {
        return mEtRichEditor;
    }
}
