/*
 * Renders a list of resumes as selectable rows inside one list item and tracks which resume is
 * currently chosen. Each bind clears the container, adds one SelectResumeResumeView per ResumeInfo
 * in list order and picks an initial selection: the first resume flagged as selected, or otherwise
 * the first in the list. Tapping a row calls selectResumeById through the row's callback, which
 * uses the shared list index to update each row's check state and the selectedResume field.
 * Callers read the outcome through getSelectedResume.
 */
package com.elvovel.app.nc_nowpick_c.deliver.selectResume.itemModel;

import android.content.Context;
import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;
import com.immomo.framework.cement.CementModel;
import com.elvovel.app.nc_nowpick_c.R;
import com.elvovel.app.nc_nowpick_c.databinding.LayoutSelectResumeFragmentResumeListBinding;
import com.elvovel.app.nc_nowpick_c.deliver.entity.ResumeInfo;
import com.elvovel.app.nc_nowpick_c.deliver.selectResume.customView.SelectResumeResumeView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class ResumesItemModel extends CementModel<ResumesItemModel.ViewHolder> {

    /**
     * Binds the layout once per item view, so bindData can reach the row container and the title
     * without looking views up again.
     */
    public final class ViewHolder extends CementViewHolder {
        @NotNull
        private final LayoutSelectResumeFragmentResumeListBinding binding;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            LayoutSelectResumeFragmentResumeListBinding bind = LayoutSelectResumeFragmentResumeListBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.binding = bind;
        }

        @NotNull
        public final LayoutSelectResumeFragmentResumeListBinding getMBinding() {
            return this.binding;
        }
    }

    /**
     * Set to null at the start of every bind, then filled by bindData's initial choice or by a row
     * tap; it stays null only when the list is null or empty.
     */
    @Nullable
    private ResumeInfo selectedResume;

    @Nullable
    private final List<ResumeInfo> resumeInfoList;

    public ResumesItemModel(@Nullable List<ResumeInfo> list) {
        this.resumeInfoList = list;
    }

    // Marks the resume with the given id as selected and deselects all others
    private static final Unit selectResumeById(ResumesItemModel resumesItemModel, ViewHolder viewHolder, int i) {
        // Child views are looked up by list index, which holds because bindData adds exactly one
        // row per list entry in list order. If no entry has the given id, every row is deselected
        // but selectedResume keeps its previous value.
        int size = resumesItemModel.resumeInfoList.size();
        for (int index = 0; index < size; index++) {
            Integer id = resumesItemModel.resumeInfoList.get(index).getId();
            SelectResumeResumeView selectResumeResumeView = null;
            // An entry with a null id never matches, so its row is always cleared.
            if (id == null || id.intValue() != i) {
                View childAt = viewHolder.getMBinding().llResumes.getChildAt(index);
                if (childAt instanceof SelectResumeResumeView) {
                    selectResumeResumeView = (SelectResumeResumeView) childAt;
                }
                if (selectResumeResumeView != null) {
                    selectResumeResumeView.updateSelectStatus(false);
                }
            } else {
                resumesItemModel.selectedResume = resumesItemModel.resumeInfoList.get(index);
                View childAt = viewHolder.getMBinding().llResumes.getChildAt(index);
                if (childAt instanceof SelectResumeResumeView) {
                    selectResumeResumeView = (SelectResumeResumeView) childAt;
                }
                if (selectResumeResumeView != null) {
                    selectResumeResumeView.updateSelectStatus(true);
                }
            }
        }
        // Returns Unit so the method can serve as the row's click callback.
        return Unit.INSTANCE;
    }

    private static final ViewHolder createViewHolder(ResumesItemModel resumesItemModel, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // ViewHolder is an inner class, so it has to be built on this model instance.
        return resumesItemModel.new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_select_resume_fragment_resume_list;
    }

    @Nullable
    public final List<ResumeInfo> getResumeInfoList() {
        return this.resumeInfoList;
    }

    @Nullable
    public final ResumeInfo getSelectedResume() {
        return this.selectedResume;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> createViewHolder(this, view);
    }

    public final void setSelectedResume(@Nullable ResumeInfo resumeInfo) {
        this.selectedResume = resumeInfo;
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder may be reused, so old rows are removed first; otherwise rows would pile up
        // and the index-based lookups would point at the wrong children.
        holder.getMBinding().llResumes.removeAllViews();
        this.selectedResume = null;
        List<ResumeInfo> list = this.resumeInfoList;
        // With a null or empty list only the title text is set and no row is added.
        if (list == null || list.isEmpty()) {
            holder.getMBinding().tvTitle.setText("暂无可用简历");
            return;
        }
        int size = this.resumeInfoList.size();
        for (int i = 0; i < size; i++) {
            Context context = holder.getMBinding().getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            SelectResumeResumeView selectResumeResumeView = new SelectResumeResumeView(context);
            // The id passed back by the row is narrowed to int before the match against each
            // entry's id.
            selectResumeResumeView.setData(this.resumeInfoList.get(i), id -> selectResumeById(this, holder, (int) id));
            // Only the first flagged entry wins: with flags [false, true, true], index 1 is
            // selected and marked, while index 2 is neither stored nor marked.
            if (Intrinsics.areEqual(this.resumeInfoList.get(i).getSelectedResume(), Boolean.TRUE) && this.selectedResume == null) {
                this.selectedResume = this.resumeInfoList.get(i);
                selectResumeResumeView.updateSelectStatus(true);
            }
            holder.getMBinding().llResumes.addView(selectResumeResumeView);
        }
        // Fall back to the first resume when none is preselected
        if (this.selectedResume == null) {
            // If the list is [A, B] and neither is flagged, A becomes selectedResume and row 0 is
            // marked.
            this.selectedResume = this.resumeInfoList.get(0);
            View childAt = holder.getMBinding().llResumes.getChildAt(0);
            SelectResumeResumeView selectResumeResumeView2 = childAt instanceof SelectResumeResumeView ? (SelectResumeResumeView) childAt : null;
            if (selectResumeResumeView2 != null) {
                selectResumeResumeView2.updateSelectStatus(true);
            }
        }
    }
}
