/*
 * Fills one final-test row and makes it open the question screen. The constructor looks up the
 * row's views once. bindData then writes the cover, chapter name, question and practice counts and
 * book name. It also sets a click listener that starts QuestionTerminalActivity in FINAL_REVIEW
 * mode with extras for that chapter. Because holders are reused, each bind replaces the previous
 * listener.
 */
package com.elvovel.app.florida.views.adapter.final_test;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.activity.question.QuestionTerminalActivity;
import com.elvovel.app.florida.models.beans.final_test.FinalTestVo;
import com.elvovel.app.florida.models.enums.ViewQuestionTypeEnum;

import unnamed.ImageLoader2;

public class FinalTestHolder extends RecyclerView.ViewHolder {
    private LinearLayout itemLayoutView;
    private ImageView chapterCoverView;
    private TextView summaryView;
    private TextView questionNumView;
    private TextView personCntView;
    private TextView imageSummary;
    private TextView imageChapter;

    public FinalTestHolder(View itemView) {
        super(itemView);
        itemLayoutView = itemView.findViewById(R.id.item_layout_logout);
        chapterCoverView = itemView.findViewById(R.id.chapter_cover);
        summaryView = itemView.findViewById(R.id.final_test_summary);
        questionNumView = itemView.findViewById(R.id.final_test_question_num);
        personCntView = itemView.findViewById(R.id.final_test_person_cnt);
        imageSummary = itemView.findViewById(R.id.image_summary);
        imageChapter = itemView.findViewById(R.id.image_chapter);
    }

    public void bindData(BaseActivity ac, FinalTestVo finalTestVo) {
        // A null item leaves the row showing whatever an earlier bind wrote, click listener
        // included.
        if (finalTestVo == null) {
            return;
        }
        // getC() is used without a check, so a non-null item whose C is null throws here.
        ImageLoader2.INSTANCE.displayImage(finalTestVo.getC().getCoverUrl(), chapterCoverView);
        summaryView.setText(finalTestVo.getC().getName());
        // String.valueOf turns the count into text, so setText never takes a number as a string
        // resource id.
        questionNumView.setText(String.valueOf(finalTestVo.getQuestionCount()));
        personCntView.setText(String.valueOf(finalTestVo.getPracticeCount()));
        imageSummary.setText(finalTestVo.getC().getName());
        imageChapter.setText(finalTestVo.getBookName());

        // The lambda captures this bind's finalTestVo and ac, so a recycled row opens the item it
        // currently shows.
        itemLayoutView.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            Intent intent = new Intent(view.getContext(), QuestionTerminalActivity.class);
            // tagId is sent as the C id in string form, while totalNum keeps the count's own type;
            // the receiving screen must read each with a matching getter.
            intent.putExtra("tagId", String.valueOf(finalTestVo.getC().getId()));
            intent.putExtra("title", finalTestVo.getBookName());
            intent.putExtra("totalNum", finalTestVo.getQuestionCount());
            intent.putExtra("tagName", finalTestVo.getC().getName());
            intent.putExtra("type", ViewQuestionTypeEnum.FINAL_REVIEW.getValue());
            ac.startActivity(intent);

        });
    }
}
