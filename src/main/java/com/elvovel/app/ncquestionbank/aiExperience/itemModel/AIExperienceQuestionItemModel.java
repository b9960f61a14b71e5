/*
 * Describes one question row in a Cement-adapter list: it holds a PaperQuestionDetail and, when
 * bound, sets the title, renders the reference answer as Markdown with link colors set by
 * LinkColorPlugin, and picks a collect icon from the follow state. The Markwon renderer is built
 * on the first bind and cached on the model, so later binds reuse it. A null detail still binds:
 * both texts are built from StringUtil.check applied to null, and the icon is the unfollowed one.
 */
package com.elvovel.app.ncquestionbank.aiExperience.itemModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.databinding.ItemAiExpQuestionBinding;
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.PaperQuestionDetail;

import io.noties.markwon.Markwon;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
    描述：体验问题item
 */
public final class AIExperienceQuestionItemModel extends CementModel<AIExperienceQuestionItemModel.ViewHolder> {
    /**
     * Mutable through setData; bindData reads the field again at each step, so a change shows only
     * at the next bind.
     */
    @Nullable
    private PaperQuestionDetail data;
    /**
     * Created lazily with the context of the first holder bound, then reused for every later bind
     * of this model.
     */
    @Nullable
    private Markwon markwon;

    public AIExperienceQuestionItemModel(@Nullable PaperQuestionDetail data) {
        this.data = data;
    }

    @Nullable
    public final PaperQuestionDetail getData() {
        return this.data;
    }

    public final void setData(@Nullable PaperQuestionDetail paperQuestionDetail) {
        this.data = paperQuestionDetail;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_ai_exp_question;
    }

    private static final ViewHolder getViewHolderCreator$lambda$0(final AIExperienceQuestionItemModel model, final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return 
        (model.new ViewHolder(view));
    }

    @NotNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> getViewHolderCreator$lambda$0(this, view);
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");         int collectIcon;
        TextView titleView = holder.getMBinding().tvTitle;
        PaperQuestionDetail detail = this.data;
        titleView.setText(StringUtil.check(detail != null ? detail.getTitle() : null));
        if (this.markwon == null) {
            this.markwon = Markwon
                    .builder(holder.itemView.getContext())
                    .usePlugin(new LinkColorPlugin())
                    .build();
        }

        detail = this.data;
        String answer = StringUtil.check(detail != null ? detail.getReferenceAnswer() : null);
        Markwon currentMarkwon = this.markwon;
        if (currentMarkwon != null) {
            TextView markdownView = holder.getMBinding().tvContent;
            currentMarkwon.setMarkdown(markdownView, answer);
        }

        TextView contentView = holder.getMBinding().tvContent;
        // Applied after rendering, so any movement method set while rendering is cleared; the text
        // view then takes neither clicks nor focus, and taps on links in the answer are not
        // handled by it.
        contentView.setMovementMethod(null);
        contentView.setClickable(false);
        contentView.setFocusable(false);
        ImageView collectView = holder.getMBinding().ivCollect;
        detail = this.data;
        // A followed detail gets icon_h_collect; a null detail or an unfollowed one gets
        // icon_h_collect0.
        if (detail != null && detail.isFollow()) {
            collectIcon = com.elvovel.app.nc_core.R.drawable.icon_h_collect;
        } else {
            collectIcon = com.elvovel.app.nc_core.R.drawable.icon_h_collect0;
        }

        collectView.setImageResource(collectIcon);
    }

    public final class ViewHolder extends CementBindingViewHolder<ItemAiExpQuestionBinding> {
        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
