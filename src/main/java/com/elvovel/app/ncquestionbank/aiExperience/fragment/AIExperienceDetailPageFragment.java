/*
 * Shows one question from the detail view model: its title as plain text, its reference answer
 * rendered as Markdown, and its collect and dislike states. The question-info observer sets all of
 * these at once, and the collect and dislike status observers each update only their own control.
 * Clicks on collect and dislike call toggle methods on the view model, and the icons change only
 * when the status LiveData emits. newInstance packs the question, entity id and entity type into
 * the arguments.
 */
package com.elvovel.app.ncquestionbank.aiExperience.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_core.structure.base.NCBaseFragment;
import com.elvovel.app.ncquestionbank.aiExperience.vm.AIExperienceQuestionDetailVM;
import com.elvovel.app.ncquestionbank.databinding.FragmentAiExperienceDetailPageBinding;
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.PaperQuestionDetail;

import io.noties.markwon.Markwon;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

/**
 * 单道题目详情页：展示标题、参考答案，处理收藏与点踩
 */
public final class AIExperienceDetailPageFragment extends NCBaseFragment<FragmentAiExperienceDetailPageBinding, AIExperienceQuestionDetailVM>{

    /**
     * Argument key for the Parcelable question stored in newInstance.
     */
    @NotNull
    public static final String EXTRA_KEY_QUESTION = "extra_key_question";

    @NotNull
    public static final Companion COMPANION = new Companion(null);

    /**
     * Built lazily for the first non-null question and reused for later ones, so the link plugin
     * is attached only once.
     */
    @Nullable
    private Markwon markwon;

    @Override
    public void initLiveDataObserver() {
        getMViewModel().getQuestionInfoLiveData().observe(getViewLifecycleOwner(),new PageLiveDataObserver<>(question -> {
            if(question != null){
                // A null title or answer is shown as an empty string.
                getMBinding().title.setText(question.getTitle() != null ? question.getTitle() : "");
                if(markwon == null){
                    markwon = Markwon.builder(requireContext())
                            .usePlugin(new MarkwonLinkPlugin(this))
                            .build();
                }
                if(markwon != null){
                    Markwon realMarkwon = markwon;
                    realMarkwon.setMarkdown(getMBinding().contentText, question.getReferenceAnswer() != null ? question.getReferenceAnswer() : "");
                }
                updateCollectIcon(question.isFollow());
                updateDisLikeColor(question.getDisLiked());
            }
            return Unit.INSTANCE;
        }));
        getMViewModel().getCollectStatusLiveData().observe(getViewLifecycleOwner(),new PageLiveDataObserver<>(isFollow -> {
            // Boolean.TRUE.equals turns null into false, so a missing value shows the uncollected
            // icon.
            updateCollectIcon(Boolean.TRUE.equals(isFollow));
            return Unit.INSTANCE;
        }));
        getMViewModel().getDisLikeStatusLiveData().observe(getViewLifecycleOwner(),new PageLiveDataObserver<>(isDisLiked -> {
            updateDisLikeColor(Boolean.TRUE.equals(isDisLiked));
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void setListener() {
        super.setListener();
        View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == getMBinding().collect) {
                    // The icon is not changed here; it waits for the collect status LiveData to
                    // emit.
                    getMViewModel().toggleCollect();
                } else if (v == getMBinding().dislikeLayout) {
                    getMViewModel().toggleDisLike();
                }
            }
        };
        getMBinding().collect.setOnClickListener(mListener);
        getMBinding().dislikeLayout.setOnClickListener(mListener);
    }

    private void updateCollectIcon(boolean isCollect){
        if(isCollect){
            // icon_h_collect marks a collected question and icon_h_collect0 an uncollected one.
            getMBinding().collect.setImageResource(com.elvovel.app.nc_core.R.drawable.icon_h_collect);
        }else {
            getMBinding().collect.setImageResource(com.elvovel.app.nc_core.R.drawable.icon_h_collect0);
        }
    }

    private void updateDisLikeColor(boolean isDisLike){
        // Uses green when disliked and the assist text color otherwise; the same color tints both
        // the icon and the label.
        int color = isDisLike ?
                ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_main_green) :
                ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text);
        getMBinding().dislike.setImageTintList(ColorStateList.valueOf(color));
        getMBinding().dislikeText.setTextColor(color);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final AIExperienceDetailPageFragment newInstance(@NotNull PaperQuestionDetail question, @Nullable String entityId, @Nullable String entityType) {
            AIExperienceDetailPageFragment fragment = new AIExperienceDetailPageFragment();
            Bundle bundle = new Bundle();
            // The id and type go under literal keys and may be null, so any reader must use the
            // same strings.
            bundle.putParcelable(EXTRA_KEY_QUESTION, question);
            bundle.putString("extra_key_entity_id", entityId);
            bundle.putString("extra_key_entity_type", entityType);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }
    }
}
