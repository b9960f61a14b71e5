/*
 * Shows a text box that is prefilled from an optional ChooseItem argument and gets focus. Every
 * edit is broadcast on EventBus as a CommonInputEvent carrying a new ChooseItem built from the
 * current text. The listener is attached in setListener.
 */
package com.elvovel.app.florida.fragments.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.event.common.CommonInputEvent;
import com.elvovel.app.florida.models.beans.common.ChooseItem;

import org.apache.commons.lang3.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class CommonInputFragment extends CommonBaseFragment {

    private EditText mInputEditText;

    private ChooseItem mInputItem;

    public static CommonInputFragment newInstance(ChooseItem inputItem) {
        CommonInputFragment fragment = new CommonInputFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("inputItem", inputItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void buildView() {
        mInputEditText = (EditText) mRootView.findViewById(R.id.common_input_edit);
        mInputItem = getArguments().getParcelable("inputItem");
        mInputEditText.requestFocus();
        // With a non-blank name, the cursor is placed after the last character so typing continues
        // the text. With no name, it stays at the start of the empty box.
        if (mInputItem != null && StringUtils.isNotBlank(mInputItem.getName())) {
            mInputEditText.setText(mInputItem.getName());
            if (StringUtils.isNotBlank(mInputItem.getName()))
                mInputEditText.setSelection(mInputItem.getName().length());
        } else {
            mInputEditText.setSelection(0);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_common_input;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void setListener() {
        mInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke posts a new event. The item is built from 0, the current text
                // twice and true, so subscribers always get the full text rather than a change.
                EventBus.getDefault().post(new CommonInputEvent(new ChooseItem(0, s.toString(), s.toString(), true)));
            }
        });
    }
}
