/*
 * Renders one tutorial entry. renderItem casts the LoadingStatus item to TutorialListVo and shows
 * its title, a line with chapter and watch counts, and its icon. It then sets the inherited item
 * layout's click listener to open TutorialTerminalActivity for that tutorial. The activity and
 * item are kept in fields for the listener to use.
 */
package com.elvovel.app.florida.views.adapter.interview;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.activity.interview.TutorialTerminalActivity;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.interview.TutorialListVo;
import com.elvovel.app.florida.views.adapter.common.CommonRecycleListHolder;

import unnamed.ImageLoader2;

public class TutorialListHolder extends CommonRecycleListHolder {
    private TextView mTitleNameTextView;
    //内容
    private TextView mDescTextView;
    private ImageView mIconImageView;
    private BaseActivity mAc;
    private TutorialListVo mTutorialListVo;

    public TutorialListHolder(View itemView) {
        super(itemView);
        mTitleNameTextView = itemView.findViewById(R.id.name_text_view);
        mDescTextView = itemView.findViewById(R.id.desc_text_view);
        mIconImageView = itemView.findViewById(R.id.icon_image_view);
    }

    @Override
    protected void renderItem(BaseActivity ac, LoadingStatus loadingStatus) {
        mAc = ac;
        // The cast throws ClassCastException for any other LoadingStatus kind, so the list must
        // hold only TutorialListVo items.
        mTutorialListVo = (TutorialListVo) loadingStatus;
        mTitleNameTextView.setText(mTutorialListVo.getTitle());
        // With chapter count 5 and watch count 120 this shows 共5章 120学习.
        mDescTextView.setText("共" + mTutorialListVo.getChpCount() + "章 " + mTutorialListVo.getWatchCount() + "学习");

        ImageLoader2.INSTANCE.displayImage(mTutorialListVo.getIconUrl(), mIconImageView);
        // The listener reads mAc and mTutorialListVo at click time, not when it is set, so it acts
        // on the item most recently bound to this holder.
        mItemLayout.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            final Intent intent = new Intent(mAc, TutorialTerminalActivity.class);
            // tid, logo and name are the keys the tutorial screen reads; renaming one here needs
            // the same change where it is read.
            intent.putExtra("tid", mTutorialListVo.getId());
            intent.putExtra("logo", mTutorialListVo.getIconUrl());
            intent.putExtra("name", mTutorialListVo.getTitle());
            mAc.startActivity(intent);
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$renderItem$0$GIO0");
        });
    }

}
