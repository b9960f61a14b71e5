/*
 * A banner showing a daily check-in summary: a calendar line with a date and a day number, and a
 * line listing the study counts that are not zero. init inflates the binding once and adds it as a
 * child; each setData overload makes the banner visible and fills both lines, one using the
 * current time and one using a given time. The close icon hides the banner and then calls the
 * optional listener.
 */
package com.elvovel.app.florida.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DateUtil;
import com.elvovel.app.florida.databinding.ViewFeedClockBinding;
import com.elvovel.app.florida.models.beans.feed.ClockVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.TextUtil;

public class FeedClockView extends RelativeLayout {

    private OnCloseListener onCloseListener;
    private Context context;
    /**
     * Assigned in init, which every constructor calls, so both setData overloads can use it.
     */
    private ViewFeedClockBinding binding;

    public FeedClockView(Context context) {
        super(context);
        init(context);
    }

    public FeedClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FeedClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context) {
        this.context = context;
        // Inflated without a parent and then added, so the child gets this layout's default
        // params.
        binding = ViewFeedClockBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        binding.closeIv.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            // The banner hides itself before the callback runs, so the listener sees it already
            // gone.
            setVisibility(GONE);
            if (onCloseListener != null) {
                onCloseListener.onClose();
            }
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$init$0$GIO0");
        });
    }

    public void setData(ClockVo clockData) {
        setVisibility(VISIBLE);
        // The shown day is clockDay + 1, so clockDay 0 is shown as day 1.
        binding.calendarTv.setText(String.format(context.getString(R.string.feed_title_clock_day), DateUtil.getDayFormatStr(new Date()), clockData.getClockDay() + 1));
        final List<String> achievement = new ArrayList<>();
        // Each count is added only when it is not zero, always in the order questions,
        // submissions, videos.
        if (clockData.getDoneQuestionCount() != 0) {
            achievement.add(String.format(context.getString(R.string.feed_title_clock_study_question), clockData.getDoneQuestionCount()));
        }
        if (clockData.getSubmissionCount() != 0) {
            achievement.add(String.format(context.getString(R.string.feed_title_clock_study_code), clockData.getSubmissionCount()));
        }
        if (clockData.getVodCount() != 0) {
            achievement.add(String.format(context.getString(R.string.feed_title_clock_study_vod), clockData.getVodCount()));
        }
        String achievementString = "";
        // Joins the parts with "/": counts 3, 0 and 2 give the question part, then "/", then the
        // video part.
        for (int i = 0; i < achievement.size(); i++) {
            if (i != 0 && achievement.size() > 1) {
                achievementString += "/" + achievement.get(i);
            } else {
                achievementString += achievement.get(i);
            }
        }
        // With no parts the string stays empty and the zero-study text is shown; otherwise the
        // study prefix is followed by the joined parts.
        binding.achievementTv.setText(TextUtil.isEmpty(achievementString) ? context.getString(R.string.feed_title_clock_study_zero) : context.getString(R.string.feed_title_clock_study) + achievementString);
    }

    /**
     * The date comes from the given time in epoch milliseconds instead of now; the rest matches
     * setData(ClockVo).
     */
    public void setData(ClockVo clockData, long time) {
        setVisibility(VISIBLE);
        binding.calendarTv.setText(String.format(context.getString(R.string.feed_title_clock_day), DateUtil.getDayFormatStr(new Date(time)), clockData.getClockDay() + 1));
        final List<String> achievement = new ArrayList<>();
        if (clockData.getDoneQuestionCount() != 0) {
            achievement.add(String.format(context.getString(R.string.feed_title_clock_study_question), clockData.getDoneQuestionCount()));
        }
        if (clockData.getSubmissionCount() != 0) {
            achievement.add(String.format(context.getString(R.string.feed_title_clock_study_code), clockData.getSubmissionCount()));
        }
        if (clockData.getVodCount() != 0) {
            achievement.add(String.format(context.getString(R.string.feed_title_clock_study_vod), clockData.getVodCount()));
        }
        String achievementString = "";
        for (int i = 0; i < achievement.size(); i++) {
            if (i != 0 && achievement.size() > 1) {
                achievementString += "/" + achievement.get(i);
            } else {
                achievementString += achievement.get(i);
            }
        }
        binding.achievementTv.setText(TextUtil.isEmpty(achievementString) ? context.getString(R.string.feed_title_clock_study_zero) : context.getString(R.string.feed_title_clock_study) + achievementString);
    }

    protected int getLayout() {
        return R.layout.view_feed_clock;
    }

    public void setOnCloseListener(OnCloseListener l) {
        onCloseListener = l;
    }

    /**
     * Called after the banner hides itself on close.
     */
    public interface OnCloseListener {
        void onClose();
    }
}
