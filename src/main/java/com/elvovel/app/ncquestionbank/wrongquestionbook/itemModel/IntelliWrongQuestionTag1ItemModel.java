/*
 * Renders a first-level tag as a header row that folds open a nested list of its second-level
 * tags. bindData fills the header, builds a fresh child adapter of
 * IntelliWrongQuestionTag2ItemModel rows, and sets the list height, arrow angle and title colour
 * from the entity's expanded flag. A click on the row runs toggleExpand, which flips that flag and
 * animates the list between 0 and its measured height. The flag lives on the shared entity, so the
 * state survives holder recycling and a later rebind draws the state the animation ended in.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.itemModel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.SimpleCementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.ncquestionbank.databinding.ItemIntelliWrongTag1QuestionBinding;
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.WrongQuestionItemEntity;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration;
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import com.elvovel.app.florida.views.animation.ExpandAnimator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nIntelliWrongQuestionTag1ItemModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IntelliWrongQuestionTag1ItemModel.kt\ncom/nowcoder/app/ncquestionbank/wrongquestionbook/itemModel/IntelliWrongQuestionTag1ItemModel\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,113:1\n1863#2,2:114\n*S KotlinDebug\n*F\n+ 1 IntelliWrongQuestionTag1ItemModel.kt\ncom/nowcoder/app/ncquestionbank/wrongquestionbook/itemModel/IntelliWrongQuestionTag1ItemModel\n*L\n52#1:114,2\n*E\n")
public final class IntelliWrongQuestionTag1ItemModel extends CementModel<IntelliWrongQuestionTag1ItemModel.ViewHolder> {
   @NotNull
   private final WrongQuestionItemEntity data;
   /**
    * Handed to every nested child adapter, so clicks on second-level rows reach the owner of this
    * model rather than being handled by this row.
    */
   @NotNull
   private final CementAdapter.OnItemClickListener onChildClickListener;

   public IntelliWrongQuestionTag1ItemModel(@NotNull WrongQuestionItemEntity data, @NotNull CementAdapter.OnItemClickListener onChildClickListener) {
      super();
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(onChildClickListener, "onChildClickListener");
      this.data = data;
      this.onChildClickListener = onChildClickListener;
   }

   /**
    * Runs on a header click. The order matters: the starting height is read from the flag before
    * it is flipped, and start then receives the new value. So going from open to closed animates
    * from the full height, and going from closed to open animates from 0.
    */
   private static final void bindData$lambda$2$toggleExpand(ItemIntelliWrongTag1QuestionBinding $binding, IntelliWrongQuestionTag1ItemModel this$0, View view) {
      ViewClickInjector.viewOnClick(null, view);
      // Measure the full height of the child list, at its own width, to animate towards
      int widthSpec = View.MeasureSpec.makeMeasureSpec($binding.questionList.getWidth(), View.MeasureSpec.EXACTLY);
      // An AT_MOST spec with a large bound lets the list report its whole content height rather
      // than its current layout height, which is 0 while folded.
      int heightSpec = View.MeasureSpec.makeMeasureSpec(536870912, View.MeasureSpec.AT_MOST);
      $binding.questionList.measure(widthSpec, heightSpec);
      int contentHeight = $binding.questionList.getMeasuredHeight();
      RecyclerView rvQuestion = $binding.questionList;
      Intrinsics.checkNotNullExpressionValue(rvQuestion, "rvQuestion");
      int currentHeight;
      // Example: an open list that measures 300 px starts at 300, while a folded one starts at 0.
      if (this$0.data.getExpanded()) {
         currentHeight = contentHeight;
      } else {
         currentHeight = 0;
      }

      // 16 and null are the default-argument mask and marker of the Kotlin constructor
      ExpandAnimator expandAnimator = new ExpandAnimator(rvQuestion, 0, contentHeight, currentHeight, 200L);
      // Rotates the arrow with the animation fraction: 0 gives 0°, 0.5 gives 90° and 1 gives 180°.
      expandAnimator.setUpdateListener((fraction, duration) -> bindData$lambda$2$toggleExpand$lambda$0($binding, (float) fraction, (long) duration));
      // When the list finishes opening, the title turns green; when it finishes folding, it goes
      // back to the normal title colour. These match what bindData draws for each state.
      expandAnimator.setExpandedCallback(() -> bindData$lambda$2$toggleExpand$lambda$1($binding));
      expandAnimator.setFoldedCallback(() -> bindData$lambda$2$toggleExpand$lambda$2($binding));
      WrongQuestionItemEntity entity = this$0.data;
      // Flipping the flag on the entity rather than on the view keeps the state with the data row
      // when the holder is reused.
      entity.setExpanded(!entity.getExpanded());
      expandAnimator.start(this$0.data.getExpanded());
   }

   private static final Unit bindData$lambda$2$toggleExpand$lambda$0(ItemIntelliWrongTag1QuestionBinding $binding, float fraction, long duration) {
      $binding.downArrow.setRotation(fraction * 180.0F);
      return Unit.INSTANCE;
   }

   private static final Unit bindData$lambda$2$toggleExpand$lambda$1(ItemIntelliWrongTag1QuestionBinding $binding) {
      $binding.tagName.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_green_text));
      return Unit.INSTANCE;
   }

   private static final Unit bindData$lambda$2$toggleExpand$lambda$2(ItemIntelliWrongTag1QuestionBinding $binding) {
      $binding.tagName.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_title_text));
      return Unit.INSTANCE;
   }

   private static final IntelliWrongQuestionTag1ItemModel.ViewHolder getViewHolderCreator$lambda$0(IntelliWrongQuestionTag1ItemModel this$0, View view) throws IllegalAccessException, InvocationTargetException {
      Intrinsics.checkNotNullParameter(view, "view");
      return this$0.new ViewHolder(view);
   }

   @NotNull
   public final WrongQuestionItemEntity getData() {
      return this.data;
   }

   @Override
   public int getLayoutRes() {
      return com.elvovel.app.ncquestionbank.R.layout.item_intelli_wrong_tag1_question;
   }

   @NotNull
   public final CementAdapter.OnItemClickListener getOnChildClickListener() {
      return this.onChildClickListener;
   }

   @Override
   @NotNull
   public CementAdapter.IViewHolderCreator<IntelliWrongQuestionTag1ItemModel.ViewHolder> getViewHolderCreator() {
      IntelliWrongQuestionTag1ItemModel model = this;
      return view -> getViewHolderCreator$lambda$0(model, view);
   }

   @Override
   public void bindData(@NotNull IntelliWrongQuestionTag1ItemModel.ViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      super.bindData(holder);
      ItemIntelliWrongTag1QuestionBinding mBinding = holder.getMBinding();
      mBinding.tagName.setText(this.data.getTitle());
      mBinding.wrongNumber.setText(this.data.getWrongTotal() + "道");
      RecyclerView rvQuestion = mBinding.questionList;
      // Holders are reused, so the height-12 end spacer is added only on the first bind; without
      // this check each rebind would stack another decoration and widen the gaps.
      if (rvQuestion.getItemDecorationCount() == 0) {
         Context context = rvQuestion.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         RecyclerView.ItemDecoration decoration = new NCDividerDecoration.Builder(context).color(R.color.transparent).around(NCItemDecorationConfig.Around.END).height(12.0F).build();
         rvQuestion.addItemDecoration(decoration);
      }

      // A new adapter is built on every bind, so the children always mirror the current childList;
      // an empty childList simply yields no rows.
      SimpleCementAdapter adapter = new SimpleCementAdapter();
      List itemModels = new ArrayList();
      for (WrongQuestionItemEntity child : this.data.getChildList()) {
         // Every child receives this first-level tag's id, which it keeps as parentTagId, so a
         // clicked child row carries its parent tag as well.
         String id = this.data.getId();
         itemModels.add(new IntelliWrongQuestionTag2ItemModel(child, id));
      }

      adapter.updateDataList(itemModels);
      adapter.setOnItemClickListener(this.onChildClickListener);
      rvQuestion.setAdapter(adapter);
      // Sets the final state without animating. Open means WRAP_CONTENT height, the arrow at 180°
      // and a green title; folded means height 0, the arrow at 0° and the normal title colour.
      // requestLayout makes the changed height take effect.
      if (this.data.getExpanded()) {
         ViewGroup.LayoutParams layoutParams = rvQuestion.getLayoutParams();
         layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
         mBinding.downArrow.setRotation(180.0F);
         mBinding.tagName.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_green_text));
         rvQuestion.requestLayout();
      } else {
         ViewGroup.LayoutParams layoutParams = rvQuestion.getLayoutParams();
         layoutParams.height = 0;
         mBinding.downArrow.setRotation(0.0F);
         mBinding.tagName.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_title_text));
         rvQuestion.requestLayout();
      }

      IntelliWrongQuestionTag1ItemModel model = this;
      // The listener is replaced on each bind, so it captures the current binding and this model
      // instead of those of an earlier item.
      mBinding.getRoot().setOnClickListener(view -> bindData$lambda$2$toggleExpand(mBinding, model, view));
   }

   /**
    * Inner class giving typed access to the header, arrow and nested list views through
    * getMBinding.
    */
   public final class ViewHolder extends CementBindingViewHolder<ItemIntelliWrongTag1QuestionBinding> {
      public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, "itemView");
      }
   }
}
