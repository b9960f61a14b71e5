/*
 * Binds one FollowTag row of the tag picker, showing its name and a check image that is visible
 * only while the tag is selected. A tap flips the tag's selected flag and updates the image in
 * place without notifying the adapter. It then posts a ChoseDiscussTagV2Event with the tag name
 * and new state, the same event the recommend adapter posts.
 */
package com.elvovel.app.florida.views.adapter.discuss;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.event.discuss.ChoseDiscussTagV2Event;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.question.FollowTag;
import com.elvovel.app.florida.views.adapter.common.CommonRecycleListHolder;

import org.greenrobot.eventbus.EventBus;

public class NewDiscussTagSettingHolder extends CommonRecycleListHolder {

	// 当前分类名
	private TextView mChooseNameTextView;
	// 是否选中
	private ImageView mChooseImageView;
	// 点击View
	private RelativeLayout mChooseLayout;

	public NewDiscussTagSettingHolder(View itemView) {
		super(itemView);

		mChooseImageView = (ImageView) itemView.findViewById(R.id.choose_select);
		mChooseNameTextView = (TextView) itemView.findViewById(R.id.choose_name_tv);
		mChooseLayout = (RelativeLayout) itemView.findViewById(R.id.choose_item_relative);
	}

	@Override
	protected void renderItem(BaseActivity ac, LoadingStatus item) {

		// The cast requires every item in this list to be a FollowTag, and any other LoadingStatus
		// subtype throws ClassCastException.
		final FollowTag tag = (FollowTag) item;

        // Visibility is set in both branches because a recycled holder may still show the previous
        // tag's state.
        if (tag.isSelected()) {
            mChooseImageView.setVisibility(View.VISIBLE);
        } else {
            mChooseImageView.setVisibility(View.GONE);
        }
        mChooseNameTextView.setText(tag.getTagName());
        // The listener captures this bind's tag and is replaced whenever the holder is bound
        // again.
        mChooseLayout.setOnClickListener(v -> {

            ViewClickInjector.viewOnClick(null, v);
            // The flag flips first and the image follows it, e.g. an unselected tag becomes
            // selected, its image turns VISIBLE, and the event below carries true.
            tag.setSelected(!tag.isSelected());
            if (tag.isSelected()) {
                mChooseImageView.setVisibility(View.VISIBLE);
            } else {
                mChooseImageView.setVisibility(View.GONE);
            }

            EventBus.getDefault().post(new ChoseDiscussTagV2Event(tag.getTagName(),tag.isSelected()));
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$renderItem$0$GIO0");
        });

	}

}
